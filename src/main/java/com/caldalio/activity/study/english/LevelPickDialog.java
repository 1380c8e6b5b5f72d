/*
 * Option dialog for the daily word count. A picked position becomes the matching levelNames entry,
 * which is sent with the current level id; ChangeLevelCallback handles the reply.
 */
package com.caldalio.activity.study.english;

import android.content.Context;

import com.caldalio.network.ApiClient2;
import com.caldalio.views.OptionDialog;

import java.util.List;

class LevelPickDialog extends OptionDialog {
    final EnglishActivity activity;

    LevelPickDialog(EnglishActivity activity, Context context, List list) {
        super(context, list);
        this.activity = activity;
    }

    @Override
    public void onItemSelected(List<String> list, int position) {
        String count = activity.levelNames.get(position);
        // Needs activity.level to be non-null; EnglishActivity opens this dialog only after
        // checking that.
        ApiClient2.getInstance().updateDailyCount(count, activity.level.getId() + "", new ChangeLevelCallback(this));
        activity.initView();
    }
}
