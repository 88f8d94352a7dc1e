/*
 * Room database holding seven address-book tables at schema version 1, opened lazily as one shared
 * instance. Callers obtain it through getDatabase and reach the tables through addressbookDao.
 */
package com.mivalin.mivalin.addressbook.database

import android.arch.persistence.room.Database
import android.arch.persistence.room.Room
import android.arch.persistence.room.RoomDatabase

import com.mivalin.mivalin.App
import com.mivalin.mivalin.addressbook.dao.AddressbookDao
import com.mivalin.mivalin.addressbook.table.DBConstant
import com.mivalin.mivalin.addressbook.table.Org
import com.mivalin.mivalin.addressbook.table.OrganizationPost
import com.mivalin.mivalin.addressbook.table.StdPost
import com.mivalin.mivalin.addressbook.table.User
import com.mivalin.mivalin.addressbook.table.UserOrg
import com.mivalin.mivalin.addressbook.table.UserOrgPost

//通讯录数据库
@Database(entities = arrayOf(User::class,UserOrg::class,UserOrgPost::class,StdPost::class,Org::class,OrganizationPost::class,DBConstant::class), version = 1)
abstract class AppDatabase :RoomDatabase(){
    //获取表操作
    abstract fun addressbookDao(): AddressbookDao

    companion object {

        /**
         * Volatile makes an instance written by one thread visible to threads that read it outside
         * the lock.
         */
        @Volatile
        private var database: AppDatabase? = null

        fun getDatabase(): AppDatabase {
            // Double-checked locking: the unlocked read skips the lock once the database exists,
            // and the second check inside the lock stops two threads that both saw null from
            // building two instances.
            return database ?: synchronized(this) {
                database ?: Room.databaseBuilder(App.getApplication(), AppDatabase::class.java, "mivalin_" + "love_city" + ".db")
                        .setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
                        .build()
                        .also {
                            // Stores the new instance so later calls return it without building
                            // again.
                            database= it
                        }
            }
        }
    }

}
