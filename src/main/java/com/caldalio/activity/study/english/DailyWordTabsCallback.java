package com.caldalio.activity.study.english;

/**
 * Receives the learning groups of the word bank when the screen opens, as {@link DailyWordInfoCallback} does.
 */
class DailyWordTabsCallback extends DailyWordInfoCallback {

    /**
     * Adds no behaviour; all handling is inherited from DailyWordInfoCallback.
     */
    DailyWordTabsCallback(DailyWordActivity activity) {
        super(activity);
    }
}
