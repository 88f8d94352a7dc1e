/*
 * Defines the Room entity for the std_post table, with one instance per row keyed by the integer
 * id.
 */
package com.mivalin.mivalin.addressbook.table

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

@Entity (tableName = "std_post")
data class StdPost (
        @PrimaryKey
        var id: Int,

        var stdpostName: String?,

        var stdpostType: Int?,

        var stdpostState: Int?,
        var parentId: Int?,

        var stdpostRemark: String?,

        var stdpostCode : String?
)
