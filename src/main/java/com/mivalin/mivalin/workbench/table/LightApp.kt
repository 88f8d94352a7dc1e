/*
 * One sys_light_app row; id is the primary key, the other columns may be null.
 */
package com.mivalin.mivalin.workbench.table

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

@Entity(tableName = "sys_light_app")
data class LightApp(
    @PrimaryKey
    var id:Int,
    var group: String?,
    var selected:String?,
    var unselected:String?
)
