/*
 * Forwards a debounced click on the document entry to ForeignMainRight.onLayoutNoteClicked, which
 * opens DocPrintActivity when it sees that view's id.
 */
package com.caldalio.fragment.foregin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DocClickListener extends DebouncingOnClickListener {
  final ForeignMainRight_ViewBinding binding;

  final ForeignMainRight right;

  DocClickListener(ForeignMainRight_ViewBinding binding, ForeignMainRight right) {
    this.binding = binding;
    this.right = right;
  }

  @Override
  public void doClick(View p0) {
    right.onLayoutNoteClicked(p0);
  }
}
