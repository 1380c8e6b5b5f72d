/*
 * Opens a web search for one radical name from StrokeResources when a stroke row's lower image is
 * tapped.
 */
package com.caldalio.adapter;

import android.view.View;

import com.caldalio.activity.home.SearchActivity;
import com.caldalio.constant.StrokeResources;

class CharacterClickListener implements View.OnClickListener {
    final StrokeAdapter adapter;
    final int position;

    CharacterClickListener(StrokeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // position is already zero-based into the StrokeResources lists. StrokeAdapter passes the
        // row position minus one for its header.
        String s = StrokeResources.radicalNames.get(position);
        String url = "https://dict.example/chineseCharacter?value=" + s;
        SearchActivity.startWebPageWithHanZi(adapter.context, url, true, 7, s);
    }
}
