/*
 * Reads and writes the address-book SQLite tables through one RoomDatabase: organizations, org
 * posts, standard posts, users, the user-to-org and user-to-post links, and a constants table. The
 * constructor builds one statement adapter per table and operation. Each insert, delete and update
 * method wraps one adapter call in a transaction. Query methods bind their arguments into a pooled
 * RoomSQLiteQuery and copy cursor rows into result objects by column name, then close the cursor
 * and release the statement. Two queries return an RxJava Single that runs its SQL only on
 * subscription, and several user queries join sys_constant to attach its basePath to each row.
 */
package com.mivalin.mivalin.addressbook.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.mivalin.mivalin.addressbook.ResultOrg;
import com.mivalin.mivalin.addressbook.ResultUser;
import com.mivalin.mivalin.addressbook.table.DBConstant;
import com.mivalin.mivalin.addressbook.table.Org;
import com.mivalin.mivalin.addressbook.table.OrganizationPost;
import com.mivalin.mivalin.addressbook.table.StdPost;
import com.mivalin.mivalin.addressbook.table.User;
import com.mivalin.mivalin.addressbook.table.UserOrg;
import com.mivalin.mivalin.addressbook.table.UserOrgPost;
import com.mivalin.mivalin.model.MineInfoModel;
import com.mivalin.mivalin.model.UserAvatarModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Most methods run their SQL on the calling thread before returning; only queryOrgUser and
 * queryUserName defer the work to whoever subscribes to the returned Single.
 */
@SuppressWarnings("unchecked")
public class AddressbookDao_Impl implements AddressbookDao {
  /**
   * Shared by every adapter and query; all transactions and cursors in this class go through this
   * one database handle.
   */
  private final RoomDatabase __db;

  /**
   * Each insertion adapter is built once in the constructor and reused by every call to the
   * matching insertAll or insert method.
   */
  private final EntityInsertionAdapter __insertionAdapterOfOrg;

  private final EntityInsertionAdapter __insertionAdapterOfOrganizationPost;

  private final EntityInsertionAdapter __insertionAdapterOfUserOrgPost;

  private final EntityInsertionAdapter __insertionAdapterOfStdPost;

  private final EntityInsertionAdapter __insertionAdapterOfUser;

  private final EntityInsertionAdapter __insertionAdapterOfUserOrg;

  private final EntityInsertionAdapter __insertionAdapterOfDBConstant;

  /**
   * Deletion adapters match rows by primary key only, so only the id of each passed object matters
   * for a delete.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfOrg;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfUserOrg;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfUserOrgPost;

  /**
   * Kept apart from the Org insertion adapter because an update must not create a row when none
   * matches, while INSERT OR REPLACE would.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfOrg;

  public AddressbookDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrg = new EntityInsertionAdapter<Org>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a re-sent organization with an existing id overwrite the stored row
        // instead of failing, so repeated syncs of the same list are idempotent. The ten
        // placeholders map by position to the column list, so a column added here needs a matching
        // bind index below.
        return "INSERT OR REPLACE INTO `organization`(`id`,`orgName`,`parentId`,`orgQuality`,`orgCode`,`orgStatus`,`orgRemark`,`orgOrdernumber`,`orgStaffcount`,`orgFullname`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Org value) {
        // The id is bound with no null branch, while every boxed field below binds SQL NULL when
        // its getter returns null rather than failing on unboxing.
        stmt.bindLong(1, value.getId());
        if (value.getOrgName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrgName());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getParentId());
        }
        if (value.getOrgQuality() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getOrgQuality());
        }
        if (value.getOrgCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOrgCode());
        }
        if (value.getOrgStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getOrgStatus());
        }
        if (value.getOrgRemark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOrgRemark());
        }
        if (value.getOrgOrdernumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getOrgOrdernumber());
        }
        if (value.getOrgStaffcount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getOrgStaffcount());
        }
        if (value.getOrgFullname() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOrgFullname());
        }
      }
    };
    // Same pattern as the organization adapter for the org_post table: a repeated id replaces the
    // stored post, and each nullable getter becomes SQL NULL.
    this.__insertionAdapterOfOrganizationPost = new EntityInsertionAdapter<OrganizationPost>(__db) {
      @Override
      public String createQuery() {
        // Six placeholders in column order; bind indexes 1 to 6 below must follow this order.
        return "INSERT OR REPLACE INTO `org_post`(`id`,`postName`,`orgId`,`stdpostId`,`superiorStdpostId`,`superiorStdpostName`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrganizationPost value) {
        stmt.bindLong(1, value.getId());
        if (value.getPostName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPostName());
        }
        if (value.getOrgId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getOrgId());
        }
        if (value.getStdpostId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getStdpostId());
        }
        if (value.getSuperiorStdpostId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSuperiorStdpostId());
        }
        if (value.getSuperiorStdpostName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSuperiorStdpostName());
        }
      }
    };
    // Link rows between a user and an org post; replacing by id lets a resent link update its post
    // or main flag in place.
    this.__insertionAdapterOfUserOrgPost = new EntityInsertionAdapter<UserOrgPost>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_org_post`(`id`,`userId`,`orgpostId`,`mainFlag`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserOrgPost value) {
        stmt.bindLong(1, value.getId());
        // userId is bound directly with no null branch, unlike orgpostId and mainFlag, which may
        // be stored as NULL.
        stmt.bindLong(2, value.getUserId());
        if (value.getOrgpostId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getOrgpostId());
        }
        if (value.getMainFlag() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getMainFlag());
        }
      }
    };
    // Standard posts use the same replace-on-id rule; parentId, type, state, remark and code are
    // all optional and stored as NULL when absent.
    this.__insertionAdapterOfStdPost = new EntityInsertionAdapter<StdPost>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `std_post`(`id`,`stdpostName`,`stdpostType`,`stdpostState`,`parentId`,`stdpostRemark`,`stdpostCode`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StdPost value) {
        stmt.bindLong(1, value.getId());
        if (value.getStdpostName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStdpostName());
        }
        if (value.getStdpostType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getStdpostType());
        }
        if (value.getStdpostState() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getStdpostState());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getParentId());
        }
        if (value.getStdpostRemark() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStdpostRemark());
        }
        if (value.getStdpostCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStdpostCode());
        }
      }
    };
    // User rows carry twenty-five columns; index N in bind() must stay aligned with the N-th
    // column named here, including the column spelled irthday.
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user`(`id`,`empCode`,`loginName`,`userName`,`address`,`phoneNo`,`lastLogin`,`userStatus`,`email`,`zipCode`,`workExperience`,`hiredateTime`,`remark`,`education`,`nativePlace`,`sex`,`modifyTime`,`irthday`,`userType`,`state`,`avatar`,`businessPhone`,`isPhoneHidden`,`sortNumber`,`company`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        stmt.bindLong(1, value.getId());
        if (value.getEmpCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmpCode());
        }
        if (value.getLoginName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLoginName());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddress());
        }
        if (value.getPhoneNo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhoneNo());
        }
        if (value.getLastLogin() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLastLogin());
        }
        if (value.getUserStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getUserStatus());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEmail());
        }
        if (value.getZipCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getZipCode());
        }
        if (value.getWorkExperience() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getWorkExperience());
        }
        if (value.getHiredateTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHiredateTime());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRemark());
        }
        if (value.getEducation() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getEducation());
        }
        if (value.getNativePlace() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNativePlace());
        }
        if (value.getSex() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getSex());
        }
        if (value.getModifyTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getModifyTime());
        }
        if (value.getIrthday() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIrthday());
        }
        if (value.getUserType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getUserType());
        }
        if (value.getState() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getState());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAvatar());
        }
        if (value.getBusinessPhone() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getBusinessPhone());
        }
        // isPhoneHidden and sortNumber have no null branch, so their getters' values are written
        // as numbers directly; sortNumber later drives the ORDER BY of the member lists.
        stmt.bindLong(23, value.isPhoneHidden());
        stmt.bindLong(24, value.getSortNumber());
        if (value.getCompany() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCompany());
        }
      }
    };
    // Links a user to an organization; the queries below treat the row with mainFlag 1 as the
    // user's main organization.
    this.__insertionAdapterOfUserOrg = new EntityInsertionAdapter<UserOrg>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_org`(`id`,`userId`,`orgId`,`mainFlag`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserOrg value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        if (value.getOrgId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getOrgId());
        }
        if (value.getMainFlag() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getMainFlag());
        }
      }
    };
    // Writes the constants row; with OR REPLACE, writing again with the same id overwrites
    // basePath, lastTime and dbVersion.
    this.__insertionAdapterOfDBConstant = new EntityInsertionAdapter<DBConstant>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `sys_constant`(`id`,`basePath`,`lastTime`,`dbVersion`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBConstant value) {
        stmt.bindLong(1, value.getId());
        if (value.getBasePath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBasePath());
        }
        // lastTime is bound straight as a long with no null branch, and queryGlobalCons reads it
        // back with getLong.
        stmt.bindLong(3, value.getLastTime());
        if (value.getDbVersion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDbVersion());
        }
      }
    };
    // Deletes one organization row by id; other fields of the passed Org are ignored.
    this.__deletionAdapterOfOrg = new EntityDeletionOrUpdateAdapter<Org>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `organization` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Org value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Deletes user_org links by id, one statement execution per list element.
    this.__deletionAdapterOfUserOrg = new EntityDeletionOrUpdateAdapter<UserOrg>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_org` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserOrg value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Deletes user_org_post links by id, again ignoring every field but the id.
    this.__deletionAdapterOfUserOrgPost = new EntityDeletionOrUpdateAdapter<UserOrgPost>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_org_post` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserOrgPost value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // UPDATE OR ABORT makes a constraint violation raise an error and undo this statement rather
    // than silently replacing another row.
    this.__updateAdapterOfOrg = new EntityDeletionOrUpdateAdapter<Org>(__db) {
      @Override
      public String createQuery() {
        // The id appears both in SET and in WHERE, so the row is found by the object's own id and
        // rewritten with the same id.
        return "UPDATE OR ABORT `organization` SET `id` = ?,`orgName` = ?,`parentId` = ?,`orgQuality` = ?,`orgCode` = ?,`orgStatus` = ?,`orgRemark` = ?,`orgOrdernumber` = ?,`orgStaffcount` = ?,`orgFullname` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Org value) {
        stmt.bindLong(1, value.getId());
        if (value.getOrgName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrgName());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getParentId());
        }
        if (value.getOrgQuality() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getOrgQuality());
        }
        if (value.getOrgCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOrgCode());
        }
        if (value.getOrgStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getOrgStatus());
        }
        if (value.getOrgRemark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOrgRemark());
        }
        if (value.getOrgOrdernumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getOrgOrdernumber());
        }
        if (value.getOrgStaffcount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getOrgStaffcount());
        }
        if (value.getOrgFullname() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOrgFullname());
        }
        // Parameter 11 feeds the WHERE clause; if no row has this id the update touches nothing
        // and raises no error.
        stmt.bindLong(11, value.getId());
      }
    };
  }

  @Override
  public void insertAllOrg(List<Org> orgs) {
    // Begin, write, mark successful, then end in finally: if insert throws, the success mark is
    // skipped and endTransaction rolls back, so a list of three orgs whose second row fails stores
    // none of them.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrg.insert(orgs);
      // Only this call makes endTransaction commit; any statement added after it inside the try
      // still runs but cannot change the commit decision.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllOrgPost(List<OrganizationPost> posts) {
    __db.beginTransaction();
    try {
      // Org posts are written all-or-nothing in one transaction, with the same rollback rule as
      // insertAllOrg.
      __insertionAdapterOfOrganizationPost.insert(posts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllUserOrgPost(List<UserOrgPost> userOrgPosts) {
    __db.beginTransaction();
    try {
      // Each link in the list is inserted inside a single transaction, so a failure leaves the
      // user_org_post table as it was before the call.
      __insertionAdapterOfUserOrgPost.insert(userOrgPosts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllStdPost(List<StdPost> stdPosts) {
    __db.beginTransaction();
    try {
      // Standard posts follow the same single-transaction rule: either every row in the list is
      // stored or none is.
      __insertionAdapterOfStdPost.insert(stdPosts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllUser(List<User> users) {
    __db.beginTransaction();
    try {
      // One transaction covers the whole user list; for large syncs this also avoids a separate
      // commit per row.
      __insertionAdapterOfUser.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllUserOrg(List<UserOrg> userOrgs) {
    __db.beginTransaction();
    try {
      // user_org links are inserted under the same commit-or-rollback scheme as the other bulk
      // inserts.
      __insertionAdapterOfUserOrg.insert(userOrgs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertGlobalConstant(DBConstant consstant) {
    __db.beginTransaction();
    try {
      // A single object is inserted here, yet it still runs inside a transaction like the list
      // writes.
      __insertionAdapterOfDBConstant.insert(consstant);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOrg(Org org) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is dropped here; deleting an id that is
      // not stored is not an error.
      __deletionAdapterOfOrg.handle(org);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUserOrgs(List<UserOrg> userOrgs) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per element; inside the transaction a failure part-way
      // rolls back the earlier deletes too.
      __deletionAdapterOfUserOrg.handleMultiple(userOrgs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUserOrgPosts(List<UserOrgPost> userOrgPosts) {
    __db.beginTransaction();
    try {
      // Same all-or-nothing delete for user_org_post links; an empty list deletes nothing and
      // still commits.
      __deletionAdapterOfUserOrgPost.handleMultiple(userOrgPosts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateOrg(Org org) {
    __db.beginTransaction();
    try {
      // The changed-row count is dropped here too, so callers cannot tell whether the org existed.
      __updateAdapterOfOrg.handle(org);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ResultOrg> queryRootOrg() {
    // Root organizations are the active ones (orgStatus 1) whose parentId is -1; rows come back in
    // whatever order SQLite returns them, since there is no ORDER BY.
    final String _sql = "SELECT org.id,org.parentId,org.orgName,org.orgStaffcount FROM organization org WHERE org.orgStatus = 1 AND parentId = -1";
    // The second argument is the placeholder count, zero here; RoomSQLiteQuery.acquire may hand
    // back a pooled object, which is why release is required.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are looked up by name once before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is renamed in the SQL.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parentId");
      final int _cursorIndexOfOrgName = _cursor.getColumnIndexOrThrow("orgName");
      final int _cursorIndexOfOrgStaffcount = _cursor.getColumnIndexOrThrow("orgStaffcount");
      // The list is pre-sized to the row count; an empty result gives an empty list, never null.
      final List<ResultOrg> _result = new ArrayList<ResultOrg>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ResultOrg _item;
        _item = new ResultOrg();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.parentId = _cursor.getInt(_cursorIndexOfParentId);
        _item.orgName = _cursor.getString(_cursorIndexOfOrgName);
        _item.orgStaffcount = _cursor.getInt(_cursorIndexOfOrgStaffcount);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and both happen even when
      // reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ResultOrg> queryOrgByParentId(int id) {
    // LIKE with a bound number compares text, so with no wildcard characters id 12 matches
    // parentId 12 but not 120; children come back sorted by orgOrdernumber and only active ones
    // (orgStatus 1) are listed.
    final String _sql = "SELECT org.id,org.parentId,org.orgName,org.orgStaffcount FROM organization org WHERE org.orgStatus = 1 AND parentId LIKE ? ORDER BY org.orgOrdernumber";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholder indexes start at 1, matching the single ? in the SQL.
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parentId");
      final int _cursorIndexOfOrgName = _cursor.getColumnIndexOrThrow("orgName");
      final int _cursorIndexOfOrgStaffcount = _cursor.getColumnIndexOrThrow("orgStaffcount");
      final List<ResultOrg> _result = new ArrayList<ResultOrg>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ResultOrg _item;
        _item = new ResultOrg();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.parentId = _cursor.getInt(_cursorIndexOfParentId);
        _item.orgName = _cursor.getString(_cursorIndexOfOrgName);
        _item.orgStaffcount = _cursor.getInt(_cursorIndexOfOrgStaffcount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<ResultUser>> queryOrgUser(int id) {
    // Builds each active user's (userStatus 1, userType 0) row from the main org link and main
    // post link (mainFlag 1), keeping the post only if it belongs to that same org. WHERE on
    // org.orgStatus drops users with no active main org. The inner select sorts by sortNumber; the
    // outer join adds the parent org's name, or NULL when no org has that parentId.
    final String _sql = "select nei.*,org.orgName as parentOrgName from (SELECT user.id,user.loginName,user.avatar,user.userName,user.sex,              user.phoneNo,sp.stdpostName AS stdpostName,cons.basePath,              org.orgName,user.email,user.businessPhone,user.isPhoneHidden ,org.parentId              FROM user,sys_constant cons              LEFT JOIN user_org uo ON (user.id  = uo.userId  AND uo.mainFlag = 1)              LEFT JOIN organization org ON org.id = uo.orgId               LEFT JOIN user_org_post uop ON (uop.userId = user.id  AND uop.mainFlag = 1)               LEFT JOIN org_post op ON op.id = uop.orgpostId AND op.orgId = org.id              LEFT JOIN std_post sp ON op.stdpostId = sp.id              WHERE user.userStatus =1 AND org.orgStatus= 1 AND user.userType =0 AND org.id LIKE ? ORDER BY user.sortNumber )  as nei LEFT JOIN organization org ON nei.parentId = org.id ";
    // The comma join with sys_constant repeats each user once per constants row, so one constants
    // row gives one row per user and an empty table gives no rows at all.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The org id is bound now, at call time, so each subscription runs the query with the id
    // passed to this call.
    _statement.bindLong(_argIndex, id);
    // Nothing touches the database until subscription; the callable then runs on the subscribing
    // thread and the Single emits the list or an error.
    return Single.fromCallable(new Callable<List<ResultUser>>() {
      @Override
      public List<ResultUser> call() throws Exception {
        // Each subscription opens a new cursor on the same bound statement and closes it in
        // finally, so the Single can be subscribed more than once.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfLoginName = _cursor.getColumnIndexOrThrow("loginName");
          final int _cursorIndexOfAvatar = _cursor.getColumnIndexOrThrow("avatar");
          final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
          final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
          final int _cursorIndexOfPhoneNo = _cursor.getColumnIndexOrThrow("phoneNo");
          final int _cursorIndexOfStdpostName = _cursor.getColumnIndexOrThrow("stdpostName");
          final int _cursorIndexOfBasePath = _cursor.getColumnIndexOrThrow("basePath");
          final int _cursorIndexOfOrgName = _cursor.getColumnIndexOrThrow("orgName");
          final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
          final int _cursorIndexOfBusinessPhone = _cursor.getColumnIndexOrThrow("businessPhone");
          final int _cursorIndexOfIsPhoneHidden = _cursor.getColumnIndexOrThrow("isPhoneHidden");
          // parentOrgName exists only because the outer select aliases the parent org's orgName;
          // renaming that alias makes this lookup throw.
          final int _cursorIndexOfParentOrgName = _cursor.getColumnIndexOrThrow("parentOrgName");
          final List<ResultUser> _result = new ArrayList<ResultUser>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ResultUser _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpLoginName;
            _tmpLoginName = _cursor.getString(_cursorIndexOfLoginName);
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            final int _tmpSex;
            _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            final String _tmpPhoneNo;
            _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
            final String _tmpStdpostName;
            _tmpStdpostName = _cursor.getString(_cursorIndexOfStdpostName);
            final String _tmpBasePath;
            _tmpBasePath = _cursor.getString(_cursorIndexOfBasePath);
            final String _tmpOrgName;
            _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpBusinessPhone;
            _tmpBusinessPhone = _cursor.getString(_cursorIndexOfBusinessPhone);
            final int _tmpIsPhoneHidden;
            _tmpIsPhoneHidden = _cursor.getInt(_cursorIndexOfIsPhoneHidden);
            final String _tmpParentOrgName;
            _tmpParentOrgName = _cursor.getString(_cursorIndexOfParentOrgName);
            // The constructor order differs from the column order, with basePath second and
            // parentOrgName before email, so arguments must be matched by name, not position.
            _item = new ResultUser(_tmpId,_tmpBasePath,_tmpAvatar,_tmpLoginName,_tmpUserName,_tmpSex,_tmpPhoneNo,_tmpStdpostName,_tmpOrgName,_tmpParentOrgName,_tmpEmail,_tmpBusinessPhone,_tmpIsPhoneHidden);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is only returned when this callable is garbage-collected, since the
        // Single may be subscribed again at any time before that.
        _statement.release();
      }
    });
  }

  @Override
  public DBConstant queryGlobalCons() {
    // Only the first row of sys_constant is read; any further rows are ignored.
    final String _sql = "SELECT * FROM sys_constant";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfBasePath = _cursor.getColumnIndexOrThrow("basePath");
      final int _cursorIndexOfLastTime = _cursor.getColumnIndexOrThrow("lastTime");
      final int _cursorIndexOfDbVersion = _cursor.getColumnIndexOrThrow("dbVersion");
      final DBConstant _result;
      // moveToFirst returns false on an empty table, so the method returns null rather than
      // throwing.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpBasePath;
        _tmpBasePath = _cursor.getString(_cursorIndexOfBasePath);
        final long _tmpLastTime;
        _tmpLastTime = _cursor.getLong(_cursorIndexOfLastTime);
        final String _tmpDbVersion;
        _tmpDbVersion = _cursor.getString(_cursorIndexOfDbVersion);
        _result = new DBConstant(_tmpId,_tmpBasePath,_tmpLastTime,_tmpDbVersion);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ResultUser> searchByKey(String key) {
    // The same key filters userName, loginName and phoneNo with LIKE, so the caller must supply
    // wildcards: "%li%" matches any user with "li" anywhere in those fields, and LIKE ignores
    // ASCII letter case. The joins and status filters repeat those of queryOrgUser, but no org id
    // limits the search.
    final String _sql = "select nei.*,org.orgName as parentOrgName from(SELECT user.id,user.loginName,user.avatar,user.userName,user.sex,              user.phoneNo,sp.stdpostName as stdpostName,cons.basePath,              org.orgName,user.email,user.businessPhone,user.isPhoneHidden ,org.parentId              FROM user,sys_constant cons               LEFT JOIN user_org uo ON (user.id  = uo.userId AND uo.mainFlag = 1)                LEFT JOIN organization org ON org.id = uo.orgId\n"
            + "              LEFT JOIN user_org_post uop ON (uop.userId = user.id AND uop.mainFlag = 1)              LEFT JOIN org_post op ON op.id = uop.orgpostId AND op.orgId = org.id               LEFT JOIN std_post sp ON op.stdpostId = sp.id               WHERE  (user.userName LIKE ? OR user.loginName LIKE ? OR user.phoneNo LIKE ?) AND user.userStatus =1 AND user.userType =0 AND org.orgStatus= 1 ORDER BY user.sortNumber ) as nei LEFT JOIN organization org ON nei.parentId = org.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The three placeholders get the same value; a null key binds NULL to all three, and LIKE NULL
    // is never true, so no rows match.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 3;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // Unlike queryOrgUser this runs synchronously on the caller's thread.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfLoginName = _cursor.getColumnIndexOrThrow("loginName");
      final int _cursorIndexOfAvatar = _cursor.getColumnIndexOrThrow("avatar");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
      final int _cursorIndexOfPhoneNo = _cursor.getColumnIndexOrThrow("phoneNo");
      final int _cursorIndexOfStdpostName = _cursor.getColumnIndexOrThrow("stdpostName");
      final int _cursorIndexOfBasePath = _cursor.getColumnIndexOrThrow("basePath");
      final int _cursorIndexOfOrgName = _cursor.getColumnIndexOrThrow("orgName");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfBusinessPhone = _cursor.getColumnIndexOrThrow("businessPhone");
      final int _cursorIndexOfIsPhoneHidden = _cursor.getColumnIndexOrThrow("isPhoneHidden");
      final int _cursorIndexOfParentOrgName = _cursor.getColumnIndexOrThrow("parentOrgName");
      final List<ResultUser> _result = new ArrayList<ResultUser>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ResultUser _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpLoginName;
        _tmpLoginName = _cursor.getString(_cursorIndexOfLoginName);
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        final int _tmpSex;
        _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        final String _tmpPhoneNo;
        _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
        final String _tmpStdpostName;
        _tmpStdpostName = _cursor.getString(_cursorIndexOfStdpostName);
        final String _tmpBasePath;
        _tmpBasePath = _cursor.getString(_cursorIndexOfBasePath);
        final String _tmpOrgName;
        _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpBusinessPhone;
        _tmpBusinessPhone = _cursor.getString(_cursorIndexOfBusinessPhone);
        final int _tmpIsPhoneHidden;
        _tmpIsPhoneHidden = _cursor.getInt(_cursorIndexOfIsPhoneHidden);
        final String _tmpParentOrgName;
        _tmpParentOrgName = _cursor.getString(_cursorIndexOfParentOrgName);
        // Same argument order as in queryOrgUser: basePath second, parentOrgName tenth.
        _item = new ResultUser(_tmpId,_tmpBasePath,_tmpAvatar,_tmpLoginName,_tmpUserName,_tmpSex,_tmpPhoneNo,_tmpStdpostName,_tmpOrgName,_tmpParentOrgName,_tmpEmail,_tmpBusinessPhone,_tmpIsPhoneHidden);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UserAvatarModel queryUserAvatar(String login) {
    // The login must match exactly; the comma join attaches basePath so the caller gets both parts
    // of the avatar location in one row.
    final String _sql = "SELECT user.avatar,cons.basePath FROM user,sys_constant cons WHERE  user.loginName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (login == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, login);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAvatar = _cursor.getColumnIndexOrThrow("avatar");
      final int _cursorIndexOfBasePath = _cursor.getColumnIndexOrThrow("basePath");
      final UserAvatarModel _result;
      // null when no user has this login or when sys_constant is empty, since the comma join then
      // yields no rows.
      if(_cursor.moveToFirst()) {
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        final String _tmpBasePath;
        _tmpBasePath = _cursor.getString(_cursorIndexOfBasePath);
        // basePath is passed before avatar, the reverse of the select list.
        _result = new UserAvatarModel(_tmpBasePath,_tmpAvatar);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<String> queryUserName(String login) {
    // Exact-match lookup of the display name; the result is deferred into a Single.
    final String _sql = "SELECT user.userName FROM user WHERE  user.loginName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (login == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, login);
    }
    return Single.fromCallable(new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            // Column 0 is userName, the only selected column.
            _result = _cursor.getString(0);
          } else {
            _result = null;
          }
          // An absent user and a stored NULL userName both end here, so the Single reports
          // EmptyResultSetException through onError instead of emitting null.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As in queryOrgUser, the statement is returned to the pool only when this callable is
        // collected.
        _statement.release();
      }
    });
  }

  @Override
  public MineInfoModel queryUserByLoginName(String login) {
    // Unlike the list queries, this one neither filters on status or type nor requires the post to
    // belong to the main org, so a user without a main org or post still gets a row with null
    // orgName and stdpostName.
    final String _sql = "SELECT user.*,cons.basePath,org.orgName,sp.stdpostName FROM user,sys_constant cons LEFT JOIN user_org uo ON user.id  = uo.userId AND uo.mainFlag = 1 LEFT JOIN organization org ON org.id = uo.orgId LEFT JOIN user_org_post uop ON uop.userId = user.id AND uop.mainFlag = 1 LEFT JOIN org_post op ON op.id = uop.orgpostId LEFT JOIN std_post sp ON op.stdpostId = sp.id WHERE  user.loginName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (login == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, login);
    }
    // Runs on the calling thread; only the first matching row is turned into the result.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfLoginName = _cursor.getColumnIndexOrThrow("loginName");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfPhoneNo = _cursor.getColumnIndexOrThrow("phoneNo");
      final int _cursorIndexOfUserStatus = _cursor.getColumnIndexOrThrow("userStatus");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfZipCode = _cursor.getColumnIndexOrThrow("zipCode");
      final int _cursorIndexOfWorkExperience = _cursor.getColumnIndexOrThrow("workExperience");
      final int _cursorIndexOfRemark = _cursor.getColumnIndexOrThrow("remark");
      final int _cursorIndexOfEducation = _cursor.getColumnIndexOrThrow("education");
      final int _cursorIndexOfNativePlace = _cursor.getColumnIndexOrThrow("nativePlace");
      final int _cursorIndexOfSex = _cursor.getColumnIndexOrThrow("sex");
      final int _cursorIndexOfUserType = _cursor.getColumnIndexOrThrow("userType");
      final int _cursorIndexOfAvatar = _cursor.getColumnIndexOrThrow("avatar");
      final int _cursorIndexOfBasePath = _cursor.getColumnIndexOrThrow("basePath");
      final int _cursorIndexOfOrgName = _cursor.getColumnIndexOrThrow("orgName");
      final int _cursorIndexOfStdpostName = _cursor.getColumnIndexOrThrow("stdpostName");
      final MineInfoModel _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpLoginName;
        _tmpLoginName = _cursor.getString(_cursorIndexOfLoginName);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpPhoneNo;
        _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
        final Integer _tmpUserStatus;
        // Nullable integer columns are checked with isNull so a NULL becomes a null Integer rather
        // than a number.
        if (_cursor.isNull(_cursorIndexOfUserStatus)) {
          _tmpUserStatus = null;
        } else {
          _tmpUserStatus = _cursor.getInt(_cursorIndexOfUserStatus);
        }
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpZipCode;
        _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
        final Integer _tmpWorkExperience;
        if (_cursor.isNull(_cursorIndexOfWorkExperience)) {
          _tmpWorkExperience = null;
        } else {
          _tmpWorkExperience = _cursor.getInt(_cursorIndexOfWorkExperience);
        }
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        final Integer _tmpEducation;
        if (_cursor.isNull(_cursorIndexOfEducation)) {
          _tmpEducation = null;
        } else {
          _tmpEducation = _cursor.getInt(_cursorIndexOfEducation);
        }
        final String _tmpNativePlace;
        _tmpNativePlace = _cursor.getString(_cursorIndexOfNativePlace);
        final Integer _tmpSex;
        if (_cursor.isNull(_cursorIndexOfSex)) {
          _tmpSex = null;
        } else {
          _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        }
        final Integer _tmpUserType;
        if (_cursor.isNull(_cursorIndexOfUserType)) {
          _tmpUserType = null;
        } else {
          _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
        }
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        final String _tmpBasePath;
        _tmpBasePath = _cursor.getString(_cursorIndexOfBasePath);
        final String _tmpOrgName;
        _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
        final String _tmpStdpostName;
        _tmpStdpostName = _cursor.getString(_cursorIndexOfStdpostName);
        _result = new MineInfoModel(_tmpId,_tmpLoginName,_tmpUserName,_tmpAddress,_tmpPhoneNo,_tmpUserStatus,_tmpEmail,_tmpZipCode,_tmpWorkExperience,_tmpRemark,_tmpEducation,_tmpNativePlace,_tmpSex,null,_tmpUserType,_tmpAvatar,_tmpStdpostName,_tmpOrgName,_tmpBasePath);
      } else {
        _result = null;
      }
      // null when no user has the login or when sys_constant has no row.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserOrg> queryUserOrgByUserId(int userId) {
    // Returns every user_org link for the user, main or not; an unknown user gives an empty list.
    final String _sql = "SELECT * FROM user_org uo WHERE uo.userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfOrgId = _cursor.getColumnIndexOrThrow("orgId");
      final int _cursorIndexOfMainFlag = _cursor.getColumnIndexOrThrow("mainFlag");
      final List<UserOrg> _result = new ArrayList<UserOrg>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserOrg _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final Integer _tmpOrgId;
        // orgId and mainFlag may be NULL in the table, so they are read as nullable Integers.
        if (_cursor.isNull(_cursorIndexOfOrgId)) {
          _tmpOrgId = null;
        } else {
          _tmpOrgId = _cursor.getInt(_cursorIndexOfOrgId);
        }
        final Integer _tmpMainFlag;
        if (_cursor.isNull(_cursorIndexOfMainFlag)) {
          _tmpMainFlag = null;
        } else {
          _tmpMainFlag = _cursor.getInt(_cursorIndexOfMainFlag);
        }
        _item = new UserOrg(_tmpId,_tmpUserId,_tmpOrgId,_tmpMainFlag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String queryUserNameByLoginName(String loginName) {
    // LIKE here, unlike the exact match in queryUserName, ignores ASCII case and treats % and _ in
    // loginName as wildcards; the first matching row wins.
    final String _sql = "SELECT user.userName FROM user WHERE  user.loginName LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (loginName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, loginName);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // No match gives null instead of an exception, and a stored NULL userName is also returned
      // as null.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserOrgPost> queryUserOrgPostByUserId(int userId) {
    // Returns every user_org_post link for the user, including ones whose mainFlag is not 1; an
    // unknown user gives an empty list.
    final String _sql = "SELECT * FROM user_org_post uop WHERE uop.userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfOrgpostId = _cursor.getColumnIndexOrThrow("orgpostId");
      final int _cursorIndexOfMainFlag = _cursor.getColumnIndexOrThrow("mainFlag");
      final List<UserOrgPost> _result = new ArrayList<UserOrgPost>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserOrgPost _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final Integer _tmpOrgpostId;
        // orgpostId and mainFlag can be NULL, and each such column maps to a null field in the
        // returned link.
        if (_cursor.isNull(_cursorIndexOfOrgpostId)) {
          _tmpOrgpostId = null;
        } else {
          _tmpOrgpostId = _cursor.getInt(_cursorIndexOfOrgpostId);
        }
        final Integer _tmpMainFlag;
        if (_cursor.isNull(_cursorIndexOfMainFlag)) {
          _tmpMainFlag = null;
        } else {
          _tmpMainFlag = _cursor.getInt(_cursorIndexOfMainFlag);
        }
        _item = new UserOrgPost(_tmpId,_tmpUserId,_tmpOrgpostId,_tmpMainFlag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
