/*
 * Supplies the concrete database behind AppDatabase: it defines the SQLite schema for seven
 * tables, checks that schema after a migration, tracks writes and hands out one AddressbookDao.
 * createOpenHelper wraps a RoomOpenHelper whose delegate creates and drops the tables, forwards
 * create and open events to registered callbacks, and validates every table against an expected
 * description. The helper factory taken from the configuration then builds the helper that opens
 * the file. createInvalidationTracker lists the same seven tables so observers learn of writes.
 * clearAllTables empties all of them in one transaction and then compacts the file, while
 * addressbookDao builds the DAO lazily under a lock.
 */
package com.mivalin.mivalin.addressbook.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.mivalin.mivalin.addressbook.dao.AddressbookDao;
import com.mivalin.mivalin.addressbook.dao.AddressbookDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO; volatile so a thread that reads it outside the lock in addressbookDao sees the
   * instance only after it has been fully built inside the synchronized block.
   */
  private volatile AddressbookDao _addressbookDao;

  /**
   * Builds no connection itself; it only describes how to create, open and check the database, and
   * the returned helper runs these callbacks when it first opens the file.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built for schema version 1; the two hash strings passed after it let
    // RoomOpenHelper compare this schema with the one recorded in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only id, loginName, isPhoneHidden and sortNumber are NOT NULL; every other user column
        // accepts null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `empCode` TEXT, `loginName` TEXT NOT NULL, `userName` TEXT, `address` TEXT, `phoneNo` TEXT, `lastLogin` TEXT, `userStatus` INTEGER, `email` TEXT, `zipCode` TEXT, `workExperience` INTEGER, `hiredateTime` TEXT, `remark` TEXT, `education` INTEGER, `nativePlace` TEXT, `sex` INTEGER, `modifyTime` TEXT, `irthday` TEXT, `userType` INTEGER, `state` INTEGER, `avatar` TEXT, `businessPhone` TEXT, `isPhoneHidden` INTEGER NOT NULL, `sortNumber` INTEGER NOT NULL, `company` TEXT, PRIMARY KEY(`id`))");
        // Unique over the pair (loginName, empCode): two rows with the same pair fail to insert,
        // but since SQLite treats NULLs as distinct, rows sharing a loginName with a null empCode
        // do not collide.
        _db.execSQL("CREATE UNIQUE INDEX `index_user_loginName_empCode` ON `user` (`loginName`, `empCode`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_org` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `orgId` INTEGER, `mainFlag` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_org_post` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `orgpostId` INTEGER, `mainFlag` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `std_post` (`id` INTEGER NOT NULL, `stdpostName` TEXT, `stdpostType` INTEGER, `stdpostState` INTEGER, `parentId` INTEGER, `stdpostRemark` TEXT, `stdpostCode` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `organization` (`id` INTEGER NOT NULL, `orgName` TEXT, `parentId` INTEGER, `orgQuality` INTEGER, `orgCode` TEXT, `orgStatus` INTEGER, `orgRemark` TEXT, `orgOrdernumber` INTEGER, `orgStaffcount` INTEGER, `orgFullname` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `org_post` (`id` INTEGER NOT NULL, `postName` TEXT, `orgId` INTEGER, `stdpostId` INTEGER, `superiorStdpostId` INTEGER, `superiorStdpostName` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sys_constant` (`id` INTEGER NOT NULL, `basePath` TEXT NOT NULL, `lastTime` INTEGER NOT NULL, `dbVersion` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The row with id 42 stores the schema hash, and INSERT OR REPLACE keeps a single such row
        // however often tables are recreated; the stored value must stay equal to the first hash
        // passed to RoomOpenHelper or the open check will reject the database.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"4ee0c0ba575af214e109ef02557fde20\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the seven data tables but leaves room_master_table; createAllTables later
        // overwrites its hash row.
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `user_org`");
        _db.execSQL("DROP TABLE IF EXISTS `user_org_post`");
        _db.execSQL("DROP TABLE IF EXISTS `std_post`");
        _db.execSQL("DROP TABLE IF EXISTS `organization`");
        _db.execSQL("DROP TABLE IF EXISTS `org_post`");
        _db.execSQL("DROP TABLE IF EXISTS `sys_constant`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when none were registered; the size is read once and each callback
        // runs in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before the tracker and callbacks run, so anything they call
        // through this object already sees an open database.
        mDatabase = _db;
        // The invalidation tracker is set up before user callbacks run, so writes those callbacks
        // make can already be tracked.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // For each table it builds an expected TableInfo, reads the actual one with
        // TableInfo.read, and throws IllegalStateException with both descriptions at the first
        // mismatch; tables are checked in a fixed order, so only the first bad table is reported.
        // Column arguments are name, type, notNull and primary-key position, e.g. id is
        // ("INTEGER", true, 1) while empCode is ("TEXT", false, 0).
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(25);
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUser.put("empCode", new TableInfo.Column("empCode", "TEXT", false, 0));
        _columnsUser.put("loginName", new TableInfo.Column("loginName", "TEXT", true, 0));
        _columnsUser.put("userName", new TableInfo.Column("userName", "TEXT", false, 0));
        _columnsUser.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        _columnsUser.put("phoneNo", new TableInfo.Column("phoneNo", "TEXT", false, 0));
        _columnsUser.put("lastLogin", new TableInfo.Column("lastLogin", "TEXT", false, 0));
        _columnsUser.put("userStatus", new TableInfo.Column("userStatus", "INTEGER", false, 0));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsUser.put("zipCode", new TableInfo.Column("zipCode", "TEXT", false, 0));
        _columnsUser.put("workExperience", new TableInfo.Column("workExperience", "INTEGER", false, 0));
        _columnsUser.put("hiredateTime", new TableInfo.Column("hiredateTime", "TEXT", false, 0));
        _columnsUser.put("remark", new TableInfo.Column("remark", "TEXT", false, 0));
        _columnsUser.put("education", new TableInfo.Column("education", "INTEGER", false, 0));
        _columnsUser.put("nativePlace", new TableInfo.Column("nativePlace", "TEXT", false, 0));
        _columnsUser.put("sex", new TableInfo.Column("sex", "INTEGER", false, 0));
        _columnsUser.put("modifyTime", new TableInfo.Column("modifyTime", "TEXT", false, 0));
        _columnsUser.put("irthday", new TableInfo.Column("irthday", "TEXT", false, 0));
        _columnsUser.put("userType", new TableInfo.Column("userType", "INTEGER", false, 0));
        _columnsUser.put("state", new TableInfo.Column("state", "INTEGER", false, 0));
        _columnsUser.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0));
        _columnsUser.put("businessPhone", new TableInfo.Column("businessPhone", "TEXT", false, 0));
        // Must agree with the NOT NULL constraint in createAllTables; a migration leaving this
        // column nullable fails the check.
        _columnsUser.put("isPhoneHidden", new TableInfo.Column("isPhoneHidden", "INTEGER", true, 0));
        _columnsUser.put("sortNumber", new TableInfo.Column("sortNumber", "INTEGER", true, 0));
        _columnsUser.put("company", new TableInfo.Column("company", "TEXT", false, 0));
        // No foreign keys are expected, so a migrated user table that declared one would also fail
        // the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(1);
        // Must match the index in createAllTables exactly: same name, unique flag set, and columns
        // in the order loginName then empCode.
        _indicesUser.add(new TableInfo.Index("index_user_loginName_empCode", true, Arrays.asList("loginName","empCode")));
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        // equals compares name, columns, foreign keys and indices, so an extra column, a changed
        // type or a different nullability each raise the exception.
        if (! _infoUser.equals(_existingUser)) {
          throw new IllegalStateException("Migration didn't properly handle user(com.mivalin.mivalin.addressbook.table.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsUserOrg = new HashMap<String, TableInfo.Column>(4);
        _columnsUserOrg.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        // userId is the only NOT NULL column besides the key in user_org; orgId and mainFlag may
        // be null.
        _columnsUserOrg.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0));
        _columnsUserOrg.put("orgId", new TableInfo.Column("orgId", "INTEGER", false, 0));
        _columnsUserOrg.put("mainFlag", new TableInfo.Column("mainFlag", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserOrg = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserOrg = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserOrg = new TableInfo("user_org", _columnsUserOrg, _foreignKeysUserOrg, _indicesUserOrg);
        final TableInfo _existingUserOrg = TableInfo.read(_db, "user_org");
        if (! _infoUserOrg.equals(_existingUserOrg)) {
          throw new IllegalStateException("Migration didn't properly handle user_org(com.mivalin.mivalin.addressbook.table.UserOrg).\n"
                  + " Expected:\n" + _infoUserOrg + "\n"
                  + " Found:\n" + _existingUserOrg);
        }
        final HashMap<String, TableInfo.Column> _columnsUserOrgPost = new HashMap<String, TableInfo.Column>(4);
        _columnsUserOrgPost.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        // Same shape as user_org but keyed to orgpostId instead of orgId.
        _columnsUserOrgPost.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0));
        _columnsUserOrgPost.put("orgpostId", new TableInfo.Column("orgpostId", "INTEGER", false, 0));
        _columnsUserOrgPost.put("mainFlag", new TableInfo.Column("mainFlag", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserOrgPost = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserOrgPost = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserOrgPost = new TableInfo("user_org_post", _columnsUserOrgPost, _foreignKeysUserOrgPost, _indicesUserOrgPost);
        final TableInfo _existingUserOrgPost = TableInfo.read(_db, "user_org_post");
        if (! _infoUserOrgPost.equals(_existingUserOrgPost)) {
          throw new IllegalStateException("Migration didn't properly handle user_org_post(com.mivalin.mivalin.addressbook.table.UserOrgPost).\n"
                  + " Expected:\n" + _infoUserOrgPost + "\n"
                  + " Found:\n" + _existingUserOrgPost);
        }
        final HashMap<String, TableInfo.Column> _columnsStdPost = new HashMap<String, TableInfo.Column>(7);
        _columnsStdPost.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsStdPost.put("stdpostName", new TableInfo.Column("stdpostName", "TEXT", false, 0));
        _columnsStdPost.put("stdpostType", new TableInfo.Column("stdpostType", "INTEGER", false, 0));
        _columnsStdPost.put("stdpostState", new TableInfo.Column("stdpostState", "INTEGER", false, 0));
        _columnsStdPost.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0));
        _columnsStdPost.put("stdpostRemark", new TableInfo.Column("stdpostRemark", "TEXT", false, 0));
        _columnsStdPost.put("stdpostCode", new TableInfo.Column("stdpostCode", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStdPost = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStdPost = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStdPost = new TableInfo("std_post", _columnsStdPost, _foreignKeysStdPost, _indicesStdPost);
        final TableInfo _existingStdPost = TableInfo.read(_db, "std_post");
        if (! _infoStdPost.equals(_existingStdPost)) {
          throw new IllegalStateException("Migration didn't properly handle std_post(com.mivalin.mivalin.addressbook.table.StdPost).\n"
                  + " Expected:\n" + _infoStdPost + "\n"
                  + " Found:\n" + _existingStdPost);
        }
        // The ResultOrg fields id, orgName, parentId and orgStaffcount share their names with
        // columns of this table; all organization columns except id are nullable.
        final HashMap<String, TableInfo.Column> _columnsOrganization = new HashMap<String, TableInfo.Column>(10);
        _columnsOrganization.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsOrganization.put("orgName", new TableInfo.Column("orgName", "TEXT", false, 0));
        _columnsOrganization.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0));
        _columnsOrganization.put("orgQuality", new TableInfo.Column("orgQuality", "INTEGER", false, 0));
        _columnsOrganization.put("orgCode", new TableInfo.Column("orgCode", "TEXT", false, 0));
        _columnsOrganization.put("orgStatus", new TableInfo.Column("orgStatus", "INTEGER", false, 0));
        _columnsOrganization.put("orgRemark", new TableInfo.Column("orgRemark", "TEXT", false, 0));
        _columnsOrganization.put("orgOrdernumber", new TableInfo.Column("orgOrdernumber", "INTEGER", false, 0));
        _columnsOrganization.put("orgStaffcount", new TableInfo.Column("orgStaffcount", "INTEGER", false, 0));
        _columnsOrganization.put("orgFullname", new TableInfo.Column("orgFullname", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrganization = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrganization = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrganization = new TableInfo("organization", _columnsOrganization, _foreignKeysOrganization, _indicesOrganization);
        final TableInfo _existingOrganization = TableInfo.read(_db, "organization");
        if (! _infoOrganization.equals(_existingOrganization)) {
          throw new IllegalStateException("Migration didn't properly handle organization(com.mivalin.mivalin.addressbook.table.Org).\n"
                  + " Expected:\n" + _infoOrganization + "\n"
                  + " Found:\n" + _existingOrganization);
        }
        // Expected org_post layout: six columns, no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsOrgPost = new HashMap<String, TableInfo.Column>(6);
        _columnsOrgPost.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsOrgPost.put("postName", new TableInfo.Column("postName", "TEXT", false, 0));
        _columnsOrgPost.put("orgId", new TableInfo.Column("orgId", "INTEGER", false, 0));
        _columnsOrgPost.put("stdpostId", new TableInfo.Column("stdpostId", "INTEGER", false, 0));
        _columnsOrgPost.put("superiorStdpostId", new TableInfo.Column("superiorStdpostId", "INTEGER", false, 0));
        _columnsOrgPost.put("superiorStdpostName", new TableInfo.Column("superiorStdpostName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrgPost = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrgPost = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrgPost = new TableInfo("org_post", _columnsOrgPost, _foreignKeysOrgPost, _indicesOrgPost);
        final TableInfo _existingOrgPost = TableInfo.read(_db, "org_post");
        if (! _infoOrgPost.equals(_existingOrgPost)) {
          throw new IllegalStateException("Migration didn't properly handle org_post(com.mivalin.mivalin.addressbook.table.OrganizationPost).\n"
                  + " Expected:\n" + _infoOrgPost + "\n"
                  + " Found:\n" + _existingOrgPost);
        }
        // Unlike the other tables, every sys_constant column is NOT NULL, so a migration must fill
        // basePath, lastTime and dbVersion for any existing rows.
        final HashMap<String, TableInfo.Column> _columnsSysConstant = new HashMap<String, TableInfo.Column>(4);
        _columnsSysConstant.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSysConstant.put("basePath", new TableInfo.Column("basePath", "TEXT", true, 0));
        _columnsSysConstant.put("lastTime", new TableInfo.Column("lastTime", "INTEGER", true, 0));
        _columnsSysConstant.put("dbVersion", new TableInfo.Column("dbVersion", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSysConstant = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSysConstant = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSysConstant = new TableInfo("sys_constant", _columnsSysConstant, _foreignKeysSysConstant, _indicesSysConstant);
        final TableInfo _existingSysConstant = TableInfo.read(_db, "sys_constant");
        if (! _infoSysConstant.equals(_existingSysConstant)) {
          throw new IllegalStateException("Migration didn't properly handle sys_constant(com.mivalin.mivalin.addressbook.table.DBConstant).\n"
                  + " Expected:\n" + _infoSysConstant + "\n"
                  + " Found:\n" + _existingSysConstant);
        }
      }
    }, "4ee0c0ba575af214e109ef02557fde20", "f3c999a4629085ece2924de0e1c03341");
    // Takes context and file name from the Room configuration; a null name yields an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the underlying SQLite implementation can be
    // swapped without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The names must match the tables created above; a table missing here would never notify
    // observers of its changes.
    return new InvalidationTracker(this, "user","user_org","user_org_post","std_post","organization","org_post","sys_constant");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls on the main thread as Room's configuration dictates, since deleting and
    // vacuuming block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The seven deletes run in one transaction: if any throws, setTransactionSuccessful is
      // skipped and endTransaction rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `user_org`");
      _db.execSQL("DELETE FROM `user_org_post`");
      _db.execSQL("DELETE FROM `std_post`");
      _db.execSQL("DELETE FROM `organization`");
      _db.execSQL("DELETE FROM `org_post`");
      _db.execSQL("DELETE FROM `sys_constant`");
      super.setTransactionSuccessful();
    } finally {
      // Everything in this block runs even when a delete threw, so the checkpoint and vacuum are
      // attempted after a rollback as well.
      super.endTransaction();
      // A FULL checkpoint writes the write-ahead log back into the main file; the returned cursor
      // is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction, such
      // as one opened by a caller around clearAllTables, is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AddressbookDao addressbookDao() {
    // Fast path without locking once the DAO exists; the second null check inside the lock stops
    // two threads that both saw null from each creating an instance.
    if (_addressbookDao != null) {
      return _addressbookDao;
    } else {
      synchronized(this) {
        if(_addressbookDao == null) {
          _addressbookDao = new AddressbookDao_Impl(this);
        }
        return _addressbookDao;
      }
    }
  }
}
