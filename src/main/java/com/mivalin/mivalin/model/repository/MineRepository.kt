/*
 * Keeps the signed-in user's profile in step across the server, the local SQLite `user` table and
 * shared preferences. Network calls report through LiveData: profile data goes to `userInfo`,
 * update replies go to `updateState`, and errors go to the base repository's exception LiveData.
 * The local update methods run on the IO dispatcher and write through one writable database.
 */
package com.mivalin.mivalin.model.repository

import android.arch.lifecycle.MutableLiveData
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.talvotec.libbase.network.INetworkLifecycleOwner
import com.talvotec.libbase.network.data.BaseResponse
import com.talvotec.libbase.network.exception.ResponseException
import com.talvotec.libbase.utils.SharedUtils
import com.mivalin.mivalin.addressbook.database.AppDatabase
import com.mivalin.mivalin.model.MineModel
import com.mivalin.mivalin.network.NetworkInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MineRepository(private val owner: INetworkLifecycleOwner,
                     private val userInfo: MutableLiveData<MineModel>,
                     private val updateState: MutableLiveData<BaseResponse<String>>,
                     exception: MutableLiveData<ResponseException>) : BaseRepository(exception) {

    /**
     * Opened on first use, which happens inside the IO coroutines below, so the database is never
     * opened on the calling thread.
     */
    val database by lazy {
        AppDatabase.getDatabase().openHelper.writableDatabase
    }

    fun requestUserInfo() {
        NetworkInterface.getUserInfo(
            owner, {
                userInfo.postValue(it)
            },{
                exception.postValue(it)
            }
        )

    }

    /**
     * Changes only the server record. `updateLocalUserInfo` must be called separately to change
     * the local row.
     */
    fun updateUser(id: Int, phone: String) {
        NetworkInterface.updateUserInfo(owner,id, phone,{
             updateState.postValue(it)
            }, {
                exception.postValue(it)
        })

    }

    fun updateLocalAvatarUrl(loginName: String, url: String) {
        CoroutineScope(Dispatchers.IO).launch {
            // The shared preference is written only when the global-constants row and its
            // `basePath` exist. For example, basePath "/files/" and url "a.png" store
            // "/files/a.png".
            val dbConstant = AppDatabase.getDatabase().addressbookDao().queryGlobalCons()
            if (dbConstant != null && dbConstant.basePath != null) {
                SharedUtils.putString("key_user_avatar_url", dbConstant.basePath + url)
            }
            val values = ContentValues().apply {
                put("avatar", url)
            }
            // The table keeps the relative url. The row is matched by the given loginName, and
            // zero rows change if none matches.
            database.update("user", SQLiteDatabase.CONFLICT_ABORT, values, "loginName=?", arrayOf<Any?>(loginName))
        }
    }

    fun updateLocalUserInfo(phone: String) {
        CoroutineScope(Dispatchers.IO).launch {
            val values = ContentValues().apply {
                put("phoneNo",phone)
            }
            // The row is found by the "account" value in shared preferences rather than by a
            // parameter.
            database.update("user", SQLiteDatabase.CONFLICT_ABORT, values, "loginName=?", arrayOf<Any?>(SharedUtils.getString("account")))
        }
    }
}
