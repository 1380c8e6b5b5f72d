/*
 * Event object carrying a list of WordListEntity words given at construction. getMList returns the
 * same list reference, so both sides see changes to it.
 */
package com.caldalio.entity.event;

import com.caldalio.entity.DailyWordEntity;
import java.util.List;

/**
 * Carries the words chosen for printing.
 */
public class DailyWordEvent {

    public DailyWordEvent(List<DailyWordEntity.DataEntity.WordListEntity> mList) {
        this.mList = mList;
    }

    private List<DailyWordEntity.DataEntity.WordListEntity> mList;

    public List<DailyWordEntity.DataEntity.WordListEntity> getMList() {
        return mList;
    }
}
