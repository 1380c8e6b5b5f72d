/*
 * Draft storage operations; PrinterDatabase_Impl hands out DraftDaoImpl to implement them.
 */
package com.caldalio.tool;

import com.caldalio.entity.DraftEntity;

import java.util.List;

public interface DraftDao {
    void insert(DraftEntity draftEntity);

    List<DraftEntity> getAll();

    void delete(DraftEntity draftEntity);
}
