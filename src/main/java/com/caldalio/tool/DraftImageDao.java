package com.caldalio.tool;

import com.caldalio.entity.DraftImageEntity;

import java.util.List;

/**
 * Room DAO for the canvas items of a draft.
 */
public interface DraftImageDao {
    /**
     * Returns the items whose draft_Id matches, or an empty list if none do.
     */
    List<DraftImageEntity> queryByDraftId(long draftId);
}
