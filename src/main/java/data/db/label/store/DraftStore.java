package data.db.label.store;

import com.blankj.utilcode.util.Utils;
import com.draterel.greendao.gen.DaoMaster;
import com.draterel.greendao.gen.DaoSession;
import com.draterel.greendao.gen.DraftBeanDao;
import com.e.label.GreenDaoApplication;
import com.e.label.canvas.LabelRecord;

import java.util.List;

import d.c.a.b.DatabaseOpenHelper;

/**
 * Local label drafts (table DRAFT_BEAN), read and deleted by type. Uses the label module's session when
 * its application runs, else opens the same database once for the app.
 */
public class DraftStore {
    private static DaoSession session;
    private final DraftBeanDao dao;

    public DraftStore() {
        GreenDaoApplication app = GreenDaoApplication.getInstance();
        dao = (app != null && app.getDaoSession() != null ? app.getDaoSession() : session()).getDraftBeanDao();
    }

    private static synchronized DaoSession session() {
        if (session == null) {
            session = new DaoMaster(new DatabaseOpenHelper(Utils.getApp()).getWritableDatabase()).newSession();
        }
        return session;
    }

    /** Drafts of one type, newest first. */
    public List<LabelRecord> queryByType(int type) {
        return dao.queryBuilder()
                .where(DraftBeanDao.Properties.draftType.eq(type))
                .orderDesc(DraftBeanDao.Properties.id)
                .list();
    }

    public void delete(LabelRecord record) {
        dao.delete(record);
    }
}
