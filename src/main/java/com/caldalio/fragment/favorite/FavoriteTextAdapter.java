/*
 * Extends CrossTalkAdapter so that tapping a picture inside a text favorite opens
 * FavoritePhotoActivity on that entry's pictures.
 */
package com.caldalio.fragment.favorite;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.activity.setting.FavoritePhotoActivity;
import com.caldalio.adapter.CrossTalkAdapter;
import com.caldalio.entity.fodder.Picture;

import java.util.List;

class FavoriteTextAdapter extends CrossTalkAdapter {
  final FavoriteTextFragment fragment;

  FavoriteTextAdapter(FavoriteTextFragment fragment, List list,
      Context context) {
    super(list, context);
    this.fragment = fragment;
  }

  /**
   * adapterPosition selects the entry in the fragment's crossTalks, which is the list given to the
   * constructor, so the indexes match what is on screen. position selects the picture within that
   * entry. For example, entry 2 and picture 0 open entry 2's picture list at its first image, sent
   * as JSON.
   */
  @Override
  public void onPictureClick(int adapterPosition, int position) {
    List<Picture> pictures = fragment.crossTalks.get(adapterPosition).getPictureList();
    Intent intent = new Intent(fragment.activity, FavoritePhotoActivity.class);
    intent.putExtra("POSITION", position);
    intent.putExtra("JSON_STRING", JSON.toJSONString(pictures));
    ActivityUtils.startActivity(intent);
  }
}
