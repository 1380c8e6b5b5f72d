/*
 * Click handler that closes the given OptionDialog whenever its view is tapped.
 */
package com.caldalio.views;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
  final OptionDialog dialog;

  DismissClickListener(OptionDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
