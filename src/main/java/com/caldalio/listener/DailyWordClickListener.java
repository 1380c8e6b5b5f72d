package com.caldalio.listener;

import android.view.View;

public interface DailyWordClickListener {
    /**
     * Delivers all submitted text fields at once, together with the isReset flag.
     */
    void onInfoSubmitted(View view, String before, String after, String content, String signature, String date, boolean isReset);
}
