package d.c.a.b;

import android.content.Context;

import com.draterel.greendao.gen.DaoMaster;

/**
 * Opens the label draft database; tables are created on first open.
 */
public class DatabaseOpenHelper extends DaoMaster.OpenHelper {
    /**
     * Renaming this opens a new, empty database file, and existing drafts stay in the old one.
     */
    public static final String DB_NAME = "label_draft.db";

    public DatabaseOpenHelper(Context context) {
        super(context, DB_NAME);
    }
}
