/*
 * Implements the Room database: builds the open helper from the configuration's factory with
 * PrinterDatabaseCallback as its open delegate, tracks changes on the Draft and DraftImage tables,
 * and hands out one lazily built DAO of each kind. openDatabase and getCallbacks let that delegate
 * install the opened connection and reach the registered callbacks.
 */
package com.caldalio.tool;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;

public class PrinterDatabase_Impl extends PrinterDatabase {
  private volatile DraftDao _draftDao;

  private volatile DraftImageDao _draftImageDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "Draft","DraftImage");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new PrinterDatabaseCallback(this,1), "05801d8459d8347a7240a1bbb5d13f36", "333c679a7950519465e8520b4a8fd0af");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    // A null configuration.name gives an in-memory database.
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public DraftDao getDraftDao() {
    // Double-checked creation on the volatile field yields one DraftDaoImpl per database; later
    // calls skip the lock.
    if (_draftDao != null) {
      return _draftDao;
    } else {
      synchronized(this) {
        if(_draftDao == null) {
          _draftDao = new DraftDaoImpl(this);
        }
        return _draftDao;
      }
    }
  }

  @Override
  public DraftImageDao getDraftImageDao() {
    if (_draftImageDao != null) {
      return _draftImageDao;
    } else {
      synchronized(this) {
        if(_draftImageDao == null) {
          _draftImageDao = new DraftImageDaoImpl(this);
        }
        return _draftImageDao;
      }
    }
  }

  // The open-helper delegate is a class of its own, so it reaches these protected members here.
  List<RoomDatabase.Callback> getCallbacks() {
    return mCallbacks;
  }

  void openDatabase(SupportSQLiteDatabase _db) {
    // Stored first so this database works on the new connection; the invalidation tracker is then
    // set up on the same one.
    mDatabase = _db;
    internalInitInvalidationTracker(_db);
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction: if either fails, setTransactionSuccessful is not
      // reached and endTransaction rolls back, leaving both tables as they were.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Draft`");
      _db.execSQL("DELETE FROM `DraftImage`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }
}
