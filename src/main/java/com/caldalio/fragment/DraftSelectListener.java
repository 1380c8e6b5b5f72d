package com.caldalio.fragment;

import com.caldalio.adapter.DraftBoxAdapter;
import com.caldalio.entity.TextEditDraftBoxEntity;

import java.util.ArrayList;
import java.util.List;

class DraftSelectListener implements DraftBoxAdapter.OnItemSelectListener {
  final DraftListFragmentNew fragment;

  DraftSelectListener(DraftListFragmentNew fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemSelected(int position) {
        if (position == -1) {
            return;
        }
        List<TextEditDraftBoxEntity> lists = new ArrayList<>();
        for (TextEditDraftBoxEntity boxEntity : fragment.drafts) {
            if (boxEntity.isSelect()) {
                lists.add(boxEntity);
            }
        }
        fragment.selectedDrafts.size();
  }
}
