/*
 * Room database holding the single sys_light_app table and handing out its DAO. createOpenHelper
 * wires a RoomOpenHelper delegate, at schema version 1, into the configured SQLite open helper
 * factory: the delegate creates the tables, checks the schema after a migration, and on open
 * records the database and starts the invalidation tracker before the registered callbacks run.
 * lightAppDao lazily creates one LightAppDao_Impl shared by every caller, and clearAllTables
 * empties the table off the main thread.
 */
package com.mivalin.mivalin.workbench.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.mivalin.mivalin.workbench.dao.LightAppDao;
import com.mivalin.mivalin.workbench.dao.LightAppDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class LightAppDatabase_Impl extends LightAppDatabase {
  /**
   * volatile so a DAO published under the lock in lightAppDao is seen fully built by threads that
   * read it without the lock.
   */
  private volatile LightAppDao _lightAppDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column types and NOT NULL flags here must match what validateMigration expects, or
        // opening after a migration throws.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sys_light_app` (`id` INTEGER NOT NULL, `group` TEXT, `selected` TEXT, `unselected` TEXT, PRIMARY KEY(`id`))");
        // Room's own bookkeeping table; row 42 keeps the identity hash, the same value passed as
        // the first hash to RoomOpenHelper below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"6b1f0d7a2c3e4f5a8b9c0d1e2f3a4b5c\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `sys_light_app`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks may be null when no callback was registered, so it is checked before the
        // loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before the invalidation tracker is set up and before the
        // callbacks run, so those callbacks can already use it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Expected shape of sys_light_app: id is the only primary key column (position 1), the
        // three TEXT columns are nullable, and there are no foreign keys or indices.
        // TableInfo.read gives the actual shape, and any difference stops the open with both
        // shapes in the message.
        final HashMap<String, TableInfo.Column> _columnsSysLightApp = new HashMap<String, TableInfo.Column>(4);
        _columnsSysLightApp.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSysLightApp.put("group", new TableInfo.Column("group", "TEXT", false, 0));
        _columnsSysLightApp.put("selected", new TableInfo.Column("selected", "TEXT", false, 0));
        _columnsSysLightApp.put("unselected", new TableInfo.Column("unselected", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSysLightApp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSysLightApp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSysLightApp = new TableInfo("sys_light_app", _columnsSysLightApp, _foreignKeysSysLightApp, _indicesSysLightApp);
        final TableInfo _existingSysLightApp = TableInfo.read(_db, "sys_light_app");
        if (! _infoSysLightApp.equals(_existingSysLightApp)) {
          throw new IllegalStateException("Migration didn't properly handle sys_light_app(com.mivalin.mivalin.workbench.table.LightApp).\n"
                  + " Expected:\n" + _infoSysLightApp + "\n"
                  + " Found:\n" + _existingSysLightApp);
        }
      }
    }, "6b1f0d7a2c3e4f5a8b9c0d1e2f3a4b5c", "0a9b8c7d6e5f4a3b2c1d0e9f8a7b6c5d");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only sys_light_app is tracked, so only changes to it notify observers.
    return new InvalidationTracker(this, "sys_light_app");
  }

  @Override
  public void clearAllTables() {
    // Deleting and vacuuming are blocking work, so a call from the main thread fails here.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `sys_light_app`");
      super.setTransactionSuccessful();
    } finally {
      // Clean-up runs even if the delete fails: the transaction is closed first, then a full WAL
      // checkpoint is forced, and VACUUM runs only when no outer transaction is still open, since
      // SQLite refuses VACUUM inside a transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LightAppDao lightAppDao() {
    // Double-checked locking: once built, the DAO is returned without locking; the second null
    // check under the lock stops two threads from both creating one.
    if (_lightAppDao != null) {
      return _lightAppDao;
    } else {
      synchronized(this) {
        if(_lightAppDao == null) {
          _lightAppDao = new LightAppDao_Impl(this);
        }
        return _lightAppDao;
      }
    }
  }
}
