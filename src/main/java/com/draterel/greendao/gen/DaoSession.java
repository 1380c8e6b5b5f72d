/*
 * Holds one DAO per draft table for a single session, each built on its own copy of the master's
 * config. LabelRecord and LabelDetail are registered against these DAOs, so the base session
 * routes its work by entity class.
 */
package com.draterel.greendao.gen;

import java.util.Map;

import com.e.label.canvas.LabelDetail;
import com.e.label.canvas.LabelRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Session of the two draft DAOs; one identity scope per session.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig draftBeanDaoConfig;
    private final DaoConfig imageCavasDraftDaoConfig;

    private final DraftBeanDao draftBeanDao;
    private final ImageCavasDraftDao imageCavasDraftDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own identity scope instead of sharing one. The class must
        // be registered in DaoMaster, or get returns null and this line throws.
        draftBeanDaoConfig = daoConfigMap.get(DraftBeanDao.class).clone();
        draftBeanDaoConfig.initIdentityScope(type);

        imageCavasDraftDaoConfig = daoConfigMap.get(ImageCavasDraftDao.class).clone();
        imageCavasDraftDaoConfig.initIdentityScope(type);

        draftBeanDao = new DraftBeanDao(draftBeanDaoConfig, this);
        imageCavasDraftDao = new ImageCavasDraftDao(imageCavasDraftDaoConfig, this);

        registerDao(LabelRecord.class, draftBeanDao);
        registerDao(LabelDetail.class, imageCavasDraftDao);
    }

    public DraftBeanDao getDraftBeanDao() {
        return draftBeanDao;
    }
}
