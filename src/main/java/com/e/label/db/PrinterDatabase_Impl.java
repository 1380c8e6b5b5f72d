package com.e.label.db;

import android.annotation.SuppressLint;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

@SuppressLint("RestrictedApi")
public class PrinterDatabase_Impl extends PrinterDatabase {
  @Override
  protected InvalidationTracker c() {
    // Registers both tables so changes to either are tracked.
    return new InvalidationTracker(this, "Draft", "DraftImage");
  }

  @Override
  protected b.f.a.c_2 a(DatabaseConfiguration configuration) {
    // Schema version 1; the two hash strings are checked against the stored schema on open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new DraftDbCallback(this, 1), "05801d8459d8347a7240a1bbb5d13f36", "333c679a7950519465e8520b4a8fd0af");
    final b.f.a.c_2.b_2.a_2 _builder = b.f.a.c_2.b_2.a(configuration.b);
    _builder.a(configuration.c);
    _builder.a(_openCallback);
    return configuration.a.a(_builder.a());
  }
}
