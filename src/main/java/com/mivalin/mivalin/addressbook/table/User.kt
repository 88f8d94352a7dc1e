/*
 * Maps each person to one row of the Room table "user", keyed by an integer id that the caller
 * must supply.
 */
package com.mivalin.mivalin.addressbook.table

import android.arch.persistence.room.Entity
import android.arch.persistence.room.Index
import android.arch.persistence.room.PrimaryKey

/**
 * Uniqueness covers the loginName and empCode pair together, so inserting a duplicate pair fails;
 * SQLite counts NULLs as distinct, so rows without an empCode never clash.
 */
@Entity(
        tableName = "user",
        indices = [Index(value = ["loginName", "empCode"], unique = true)]
)
/**
 * Only isPhoneHidden (0) and sortNumber (99999) have defaults, so every other column must be
 * passed to the constructor.
 */
data class User (
        @PrimaryKey()
        var id : Int,
        var empCode :String?,
        var loginName :String,
        var userName : String? ,
        var address : String? ,
        var phoneNo : String? ,
        var lastLogin : String? ,
        var userStatus : Int? ,
        var email : String? ,
        var zipCode : String? ,
        var workExperience : Int? ,
        var hiredateTime : String? ,
        var remark : String? ,
        var education : Int?,
        var nativePlace : String? ,
        var sex :Int? ,
        var modifyTime :String? ,
        var irthday : String?,
        var userType : Int? ,
        var state : Int? ,
        var avatar : String?,
        var businessPhone :String?,
        var isPhoneHidden :Int = 0,
        var sortNumber : Int = 99999,
        var company :String?
)
