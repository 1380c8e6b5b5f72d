/*
 * Attaches debounced click listeners to the search, banner and doc views of ForeignMainRight's
 * layout, each forwarding to onLayoutNoteClicked. The view references are kept only for unbind,
 * which detaches and clears them. After one unbind the target is null, so another call throws
 * IllegalStateException.
 */
package com.caldalio.fragment.foregin;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class ForeignMainRight_ViewBinding implements Unbinder {
  private ForeignMainRight target;

  private View searchView;

  private View bannerView;

  private View docView;

  public ForeignMainRight_ViewBinding(final ForeignMainRight target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with its description if the id is missing from source.
    view = Utils.findRequiredView(source, R.id.layout_search, "method 'onLayoutNoteClicked'");
    searchView = view;
    view.setOnClickListener(new SearchClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_banner, "method 'onLayoutNoteClicked'");
    bannerView = view;
    view.setOnClickListener(new BannerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_doc, "method 'onLayoutNoteClicked'");
    docView = view;
    view.setOnClickListener(new DocClickListener(this, target));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    searchView.setOnClickListener(null);
    searchView = null;
    bannerView.setOnClickListener(null);
    bannerView = null;
    docView.setOnClickListener(null);
    docView = null;
  }
}
