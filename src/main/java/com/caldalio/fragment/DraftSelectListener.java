/*
 * Reacts to selection changes in the draft adapter by collecting the fragment's currently selected
 * drafts into a new list.
 */
package com.caldalio.fragment;

import com.caldalio.adapter.DraftBoxAdapter2;
import com.caldalio.entity.TextEditDraftBoxEntity;

import java.util.ArrayList;
import java.util.List;

class DraftSelectListener implements DraftBoxAdapter2.OnSelectionChangedListener {
  final DraftListFragmentNew fragment;

  DraftSelectListener(DraftListFragmentNew fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSelectionChanged(int position) {
        // Position -1 returns at once without scanning the drafts.
        if (position == -1) {
            return;
        }
        // The list is rebuilt on each call by testing isSelect on every entry of fragment.drafts,
        // and it stays local to this method.
        List<TextEditDraftBoxEntity> lists = new ArrayList<>();
        for (TextEditDraftBoxEntity boxEntity : fragment.drafts) {
            if (boxEntity.isSelect()) {
                lists.add(boxEntity);
            }
        }
        fragment.drafts.size();
  }
}
