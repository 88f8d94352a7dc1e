/*
 * Stores and reads LightApp rows of the sys_light_app table through Room's RoomDatabase. The
 * constructor builds one insertion adapter, and insertLightApp reuses its INSERT OR REPLACE
 * statement inside a transaction, so writing a row whose id already exists replaces that row.
 * queryAppById runs a one-argument query, maps at most the first row of the cursor to a LightApp,
 * and releases the cursor and pooled statement whatever happens.
 */
package com.mivalin.mivalin.workbench.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.mivalin.mivalin.workbench.table.LightApp;

/**
 * Room-backed implementation of LightAppDao over the sys_light_app table.
 */
@SuppressWarnings("unchecked")
public class LightAppDao_Impl implements LightAppDao {
  private final RoomDatabase __db;

  /**
   * Built once per DAO; it holds the insert SQL and the binding of a LightApp to its four
   * placeholders.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLightApp;

  public LightAppDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLightApp = new EntityInsertionAdapter<LightApp>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `sys_light_app`(`id`,`group`,`selected`,`unselected`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LightApp value) {
        // Placeholders are numbered from 1 in the column order of the INSERT: id, group, selected,
        // unselected. A null string goes through bindNull, which writes SQL NULL into those
        // nullable TEXT columns.
        stmt.bindLong(1, value.getId());
        if (value.getGroup() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroup());
        }
        if (value.getSelected() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSelected());
        }
        if (value.getUnselected() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUnselected());
        }
      }
    };
  }

  @Override
  public void insertLightApp(LightApp app) {
    // The transaction makes the insert all or nothing: setTransactionSuccessful is reached only
    // when insert returns, otherwise endTransaction rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLightApp.insert(app);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LightApp queryAppById(int id) {
    final String _sql = "SELECT * FROM sys_light_app lightApp WHERE lightApp.id LIKE ?";
    // acquire takes a statement from Room's pool sized for one argument; release in the finally
    // block gives it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once, before any row is read, and
      // getColumnIndexOrThrow throws when a column is not in the result.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfGroup = _cursor.getColumnIndexOrThrow("group");
      final int _cursorIndexOfSelected = _cursor.getColumnIndexOrThrow("selected");
      final int _cursorIndexOfUnselected = _cursor.getColumnIndexOrThrow("unselected");
      final LightApp _result;
      // Only the first row is read; with no row the method returns null, so callers must handle a
      // missing id.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpGroup;
        _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
        final String _tmpSelected;
        _tmpSelected = _cursor.getString(_cursorIndexOfSelected);
        final String _tmpUnselected;
        _tmpUnselected = _cursor.getString(_cursorIndexOfUnselected);
        _result = new LightApp(_tmpId,_tmpGroup,_tmpSelected,_tmpUnselected);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
