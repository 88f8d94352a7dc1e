/*
 * Room entity for the org_post table, keyed by id, with nullable columns only.
 */
package com.mivalin.mivalin.addressbook.table

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

/**
 * orgId and stdpostId have no declared foreign keys, so Room does not check that they match
 * existing rows.
 */
@Entity(tableName = "org_post")
data class OrganizationPost(
        @PrimaryKey
        var id:Int,//岗位ID
        var postName:String?,//岗位名称
        var orgId:Int?,//所属组织ID
        var stdpostId:Int?,//标准岗位ID
        var superiorStdpostId:Int?,//上级标准岗位ID
        var superiorStdpostName:String?//上级标准岗位名
)
