package data.db.label.store;

import com.blankj.utilcode.util.Utils;
import com.draterel.greendao.gen.DaoMaster;
import com.draterel.greendao.gen.DaoSession;
import com.draterel.greendao.gen.DraftBeanDao;
import com.e.label.canvas.LabelRecord;

import java.util.List;

import d.c.a.b.DatabaseOpenHelper;

/**
 * Local label drafts (table DRAFT_BEAN), read and deleted by type, over one session on the app's database.
 */
public class DraftStore {
    /**
     * Shared by every DraftStore. It is created by the first constructor call and kept for the
     * whole process.
     */
    private static DaoSession session;
    private final DraftBeanDao dao;

    public DraftStore() {
        dao = session().getDraftBeanDao();
    }

    /**
     * Synchronized so that two stores made at once do not open the database twice.
     */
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
