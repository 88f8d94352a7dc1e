/*
 * A Room DAO over the local address-book tables: users, organizations, user-org and user-post
 * links, standard and org posts, and the sys_constant row. Bulk inserts replace rows that share a
 * primary key, so a sync can write whole lists again. The join queries flatten each user into one
 * ResultUser or MineInfoModel, with basePath taken from sys_constant. Methods that return Single
 * run their query when subscribed; the other methods block their caller.
 */
package com.mivalin.mivalin.addressbook.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Delete
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import android.arch.persistence.room.Update

import com.mivalin.mivalin.addressbook.ResultOrg
import com.mivalin.mivalin.addressbook.ResultUser
import com.mivalin.mivalin.addressbook.table.DBConstant
import com.mivalin.mivalin.addressbook.table.Org
import com.mivalin.mivalin.addressbook.table.OrganizationPost
import com.mivalin.mivalin.addressbook.table.StdPost
import com.mivalin.mivalin.addressbook.table.User
import com.mivalin.mivalin.addressbook.table.UserOrg
import com.mivalin.mivalin.addressbook.table.UserOrgPost
import com.mivalin.mivalin.model.MineInfoModel
import com.mivalin.mivalin.model.UserAvatarModel

import io.reactivex.Single

@Dao
interface AddressbookDao {
    /**
     * Returns every membership row for the user, or an empty list when there are none.
     */
    @Query(value = "SELECT * FROM user_org uo WHERE uo.userId = :userId")
    fun queryUserOrgByUserId(userId: Int): List<UserOrg>

    @Query(value = "SELECT * FROM user_org_post uop WHERE uop.userId = :userId")
    fun queryUserOrgPostByUserId(userId: Int): List<UserOrgPost>

    /**
     * REPLACE deletes any row with the same primary key and then inserts the new one, so inserting
     * a duplicate does not throw.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllUser(users: List<User>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllOrg(orgs: List<Org>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllUserOrg(userOrgs: List<UserOrg>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllUserOrgPost(userOrgPosts: List<UserOrgPost>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllStdPost(stdPosts: List<StdPost>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllOrgPost(orgPosts: List<OrganizationPost>)

    /**
     * Room matches the rows to delete by primary key; rows that are not found are skipped.
     */
    @Delete
    fun deleteUserOrgs(userOrgs: List<UserOrg>)

    @Delete
    fun deleteUserOrgPosts(userOrgPosts: List<UserOrgPost>)

    @Update
    fun updateOrg(org: Org)

    @Delete
    fun deleteOrg(org: Org)

    /**
     * A root is an active organization whose parentId is -1.
     */
    @Query(value = "SELECT org.id,org.parentId,org.orgName,org.orgStaffcount FROM organization org WHERE org.orgStatus = 1 AND parentId = -1")
    fun queryRootOrg(): List<ResultOrg>

    /**
     * LIKE with an integer and no wildcards compares the values as text, so 12 matches 12 but not
     * 120. Children come back sorted by orgOrdernumber.
     */
    @Query(value = "SELECT org.id,org.parentId,org.orgName,org.orgStaffcount FROM organization org WHERE org.orgStatus = 1 AND parentId LIKE :parentId ORDER BY org.orgOrdernumber")
    fun queryOrgByParentId(parentId: Int): List<ResultOrg>

    /**
     * The inner query keeps active users of type 0 together with their main org and main post. The
     * std_post name joins only when the org post belongs to that same org. The outer join adds the
     * parent org's name. Because the WHERE clause tests org.orgStatus, users without an active
     * main org drop out. Each user row is crossed with every sys_constant row.
     */
    @Query(value = "SELECT nei.*,org.orgName as parentOrgName from " +
            "(SELECT user.id,user.loginName,user.avatar,user.userName,user.sex," +
            "             user.phoneNo,sp.stdpostName AS stdpostName,cons.basePath," +
            "             org.orgName,user.email,user.businessPhone,user.isPhoneHidden ,org.parentId" +
            "             FROM user,sys_constant cons" +
            "             LEFT JOIN user_org uo ON (user.id  = uo.userId  AND uo.mainFlag = 1)" +
            "             LEFT JOIN organization org ON org.id = uo.orgId " +
            "              LEFT JOIN user_org_post uop ON (uop.userId = user.id  AND uop.mainFlag = 1) " +
            "              LEFT JOIN org_post op ON op.id = uop.orgpostId AND op.orgId = org.id" +
            "             LEFT JOIN std_post sp ON op.stdpostId = sp.id" +
            "             WHERE user.userStatus =1 AND org.orgStatus= 1 AND user.userType =0 AND org.id LIKE :orgId " +
            "ORDER BY user.sortNumber )  as nei " +
            "LEFT JOIN organization org ON nei.parentId = org.id ")
    fun queryOrgUser(orgId: Int): Single<List<ResultUser>>

    /**
     * The key is used as the LIKE pattern exactly as passed, so any % wildcards must come from the
     * caller. A match on name, login name or phone number counts, and SQLite LIKE ignores ASCII
     * case.
     */
    @Query(value = "select nei.*,org.orgName as parentOrgName from(SELECT user.id,user.loginName,user.avatar,user.userName,user.sex," +
            "             user.phoneNo,sp.stdpostName as stdpostName,cons.basePath," +
            "             org.orgName,user.email,user.businessPhone,user.isPhoneHidden ,org.parentId" +
            "             FROM user,sys_constant cons " +
            "              LEFT JOIN user_org uo ON (user.id  = uo.userId AND uo.mainFlag = 1) " +
            "               LEFT JOIN organization org ON org.id = uo.orgId\n" +
            "             LEFT JOIN user_org_post uop ON (uop.userId = user.id AND uop.mainFlag = 1) " +
            "             LEFT JOIN org_post op ON op.id = uop.orgpostId AND op.orgId = org.id " +
            "              LEFT JOIN std_post sp ON op.stdpostId = sp.id " +
            "              WHERE  (user.userName LIKE :key OR user.loginName LIKE :key OR user.phoneNo LIKE :key) " +
            "AND user.userStatus =1 AND user.userType =0 AND org.orgStatus= 1 ORDER BY user.sortNumber ) as nei" +
            " LEFT JOIN organization org ON nei.parentId = org.id")
    fun searchByKey(key: String):List<ResultUser>

    /**
     * Returns null when no user has that login name.
     */
    @Query(value = "SELECT user.avatar,cons.basePath FROM user,sys_constant cons WHERE  user.loginName = :loginName")
    fun queryUserAvatar(loginName: String): UserAvatarModel?

    @Query(value = "SELECT user.userName FROM user WHERE  user.loginName = :loginName")
    fun queryUserName(loginName: String): Single<String>

    /**
     * Returns null when no row matches; the parameter is used as a LIKE pattern.
     */
    @Query(value = "SELECT user.userName FROM user WHERE  user.loginName LIKE :loginName")
    fun queryUserNameByLoginName(loginName: String): String?

    @Query(value = "SELECT user.*,cons.basePath,org.orgName,sp.stdpostName FROM user,sys_constant cons " +
            "LEFT JOIN user_org uo ON user.id  = uo.userId AND uo.mainFlag = 1 LEFT JOIN organization org ON org.id = uo.orgId " +
            "LEFT JOIN user_org_post uop ON uop.userId = user.id AND uop.mainFlag = 1 " +
            "LEFT JOIN org_post op ON op.id = uop.orgpostId LEFT JOIN std_post sp ON op.stdpostId = sp.id " +
            "WHERE  user.loginName = :loginName")
    /**
     * The org_post join here does not require the post's org to equal the main org, and no status
     * filters apply. The result is null when the login name is unknown.
     */
    fun queryUserByLoginName(loginName: String): MineInfoModel?

    @Query(value = "SELECT * FROM sys_constant")
    fun queryGlobalCons(): DBConstant?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGlobalConstant(constants: DBConstant)
}
