/*
 * Room entity for the organization table, keyed by id. Every other column is nullable.
 */
package com.mivalin.mivalin.addressbook.table

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

/**
 * parentId is a plain column with no declared foreign key, so Room does not check that it names an
 * existing row.
 */
@Entity(tableName = "organization")
data class Org(
        @PrimaryKey
        var id:Int,
        var orgName:String?,//机构名称
        var parentId:Int?,//父级ID
        var orgQuality:Int?,//组织类型
        var orgCode:String?,//组织代码
        var orgStatus:Int?,//组织状态
        var orgRemark:String?,//组织描述
        var orgOrdernumber:Int?,//组织排序号
        var orgStaffcount:Int?,//人员数量
        var orgFullname:String?//组织全名
)
