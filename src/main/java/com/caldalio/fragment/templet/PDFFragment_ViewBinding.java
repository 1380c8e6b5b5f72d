/*
 * Connects PDFFragment's photoView field to the view with id photoView in the inflated layout, and
 * releases it on unbind.
 */
package com.caldalio.fragment.templet;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.caldalio.R;

public class PDFFragment_ViewBinding implements Unbinder {
  private PDFFragment target;

  public PDFFragment_ViewBinding(PDFFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks that id or the view there is not a PhotoView.
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photoView, "field 'photoView'", PhotoView.class);
  }

  @Override
  public void unbind() {
    PDFFragment target = this.target;
    // A repeated unbind throws, because target is nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoView = null;
  }
}
