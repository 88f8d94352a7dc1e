/*
 * Room data access for the sys_light_app table: rows are written whole and read back one at a time
 * by their integer id.
 */
package com.mivalin.mivalin.workbench.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import com.mivalin.mivalin.workbench.table.LightApp

@Dao
interface LightAppDao {

    /**
     * A row whose id already exists is overwritten, not rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLightApp(app: LightApp)

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM sys_light_app lightApp WHERE lightApp.id LIKE :id")
    fun queryAppById(id:Int):LightApp?

}
