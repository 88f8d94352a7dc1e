/*
 * Groups nineteen properties into one data class value, where only id and loginName are non-null
 * and every other field may be null.
 */
package com.mivalin.mivalin.model

/**
 * basePath is the only var, so it alone can be reassigned after construction; equals, hashCode and
 * copy still include it.
 */
data class MineInfoModel(
    val id: Int,
    val loginName: String,
    val userName: String?,
    val address: String?,
    val phoneNo: String?,
    val userStatus: Int?,
    val email: String?,
    val  zipCode: String?,
    val workExperience:Int?,
    val remark:String?,
    val education:Int?,
    val nativePlace:String?,
    val sex: Int?,
    val birthday: String?,
    val userType: Int?,
    val avatar: String?,
    val stdpostName:String?,
    val orgName:String?,
    var basePath:String?
)
