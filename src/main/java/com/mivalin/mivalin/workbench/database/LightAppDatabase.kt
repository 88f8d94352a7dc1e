/*
 * Room database holding only the LightApp table, built lazily once and shared through the
 * companion's database property, from which callers get the DAO.
 */
package com.mivalin.mivalin.workbench.database

import android.arch.persistence.room.Database
import android.arch.persistence.room.Room
import android.arch.persistence.room.RoomDatabase

import com.mivalin.mivalin.App
import com.mivalin.mivalin.workbench.dao.LightAppDao
import com.mivalin.mivalin.workbench.table.LightApp

@Database(entities = [LightApp::class],version = 1)
abstract class LightAppDatabase: RoomDatabase(){

    abstract fun lightAppDao(): LightAppDao

    companion object {
        /**
         * Volatile, so a thread reading outside the lock sees a fully published instance.
         */
        @Volatile
        private var instance:LightAppDatabase? = null

        /**
         * Double-checked locking: the unlocked read skips synchronization once built, and the
         * second read inside the lock stops two threads from building it twice.
         */
        val database:LightAppDatabase get(){
            var database = instance
            if (database == null){
                synchronized(this){
                    database = instance
                    if (database == null){
                        // Opens lightApp.db with the application context and TRUNCATE journaling.
                        database =Room.databaseBuilder(App.getApplication(),LightAppDatabase::class.java,"lightApp.db")
                            .setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
                            .build()
                        instance = database
                    }
                }
            }
            // Non-null here, since it was either read or just assigned.
            return database!!
        }
    }

}
