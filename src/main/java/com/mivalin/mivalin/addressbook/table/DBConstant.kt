/*
 * Room entity for the sys_constant table, with one row for each integer id.
 */
package com.mivalin.mivalin.addressbook.table

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

@Entity(tableName = "sys_constant")
data class DBConstant(
        @PrimaryKey
        var id:Int,
        var basePath:String,
        var lastTime:Long,
        var dbVersion:String
)
