/*
 * Keeps a local database of users, organisations and posts in step with the server, and reads it
 * back for search and display. requestUserRelation reads the stored sync time on an IO thread. It
 * passes that time to the network call on the main thread and hands the response to
 * saveInfoToDatabase in a background coroutine. Network and save failures both go to the shared
 * exception LiveData. getOrgTree builds a nested organisation tree from the root rows and numbers
 * each level.
 */
package com.mivalin.mivalin.addressbook

import android.arch.lifecycle.MutableLiveData

import com.talvotec.libbase.network.INetworkLifecycleOwner
import com.talvotec.libbase.network.exception.ResponseException
import com.talvotec.libbase.utils.LogUtils
import com.talvotec.libbase.utils.SharedUtils
import com.mivalin.mivalin.addressbook.dao.AddressbookDao
import com.mivalin.mivalin.addressbook.database.AppDatabase
import com.mivalin.mivalin.addressbook.table.DBConstant
import com.mivalin.mivalin.model.UserRelationModel
import com.mivalin.mivalin.model.repository.BaseRepository
import com.mivalin.mivalin.network.NetworkInterface

import io.reactivex.Single

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Holds one database handle and its DAO for the repository's lifetime.
 */
class AdressRepository(private val owner: INetworkLifecycleOwner, exception:MutableLiveData<ResponseException>): BaseRepository(exception) {
    val database: AppDatabase = AppDatabase.getDatabase()
    val dao: AddressbookDao = database.addressbookDao()

    fun requestUserRelation(onComplete: () -> Unit) {
        LogUtils.i("AdressFragment===============requestUserRelation")
        CoroutineScope(Dispatchers.IO).launch {
            // When no constant row is stored, time becomes -1, which the callback below treats as
            // a first sync.
            val time = dao.queryGlobalCons()?.lastTime ?: -1
            launch(Dispatchers.Main) {
                NetworkInterface.getUserRelation(owner, time, {
                    // save data to database
                    GlobalScope.launch {
                        // For example, a time of -1 gives isFirst true, so rows are inserted
                        // without deleting any old rows first.
                        if(time == -1L) {
                            saveInfoToDatabase(it, true)
                        } else {
                            saveInfoToDatabase(it, false)
                        }
                        onComplete()
                    }
                }, {
                    exception.postValue(it)
                })
            }
        }
    }

    fun search(key: String): List<ResultUser> {
       // Wraps the key for a substring pattern, so "li" becomes "%li%".
       return dao.searchByKey("%" + key + "%")
    }

    fun saveInfoToDatabase(info: UserRelationModel, isFirst: Boolean) {
        // The writes below persist only if setTransactionSuccessful is reached, because
        // endTransaction runs in finally.
        database.beginTransaction()
        try {
            if(isFirst) {
                dao.insertAllUserOrgPost(info.userOrgpost)
                dao.insertAllUserOrg(info.userOrg)
            } else {
                // On a later sync, each returned user's existing rows are deleted before the new
                // rows are inserted, so they are replaced rather than merged.
                info.userOrg.forEach {
                    val rows = dao.queryUserOrgByUserId(it.userId)
                    dao.deleteUserOrgs(rows)
                }
                dao.insertAllUserOrg(info.userOrg)
                LogUtils.i(">>>>>>>>>>  userOrg" + info.userOrg)
                info.userOrgpost.forEach {
                    val rowsPost = dao.queryUserOrgPostByUserId(it.userId)
                    dao.deleteUserOrgPosts(rowsPost)
                }
                dao.insertAllUserOrgPost(info.userOrgpost)
                LogUtils.i(">>>>>>>>>>  userOrgpost" + info.userOrgpost)
            }
            dao.insertAllOrg(info.org)
            dao.insertAllOrgPost(info.orgpost)
            dao.insertAllUser(info.user)
            dao.insertAllStdPost(info.stdpost)
            // Stores the server timeStamp in constant row 1, which the next requestUserRelation
            // reads as lastTime.
            dao.insertGlobalConstant(DBConstant(1, info.basePath, info.timeStamp,"1.9"))
            database.setTransactionSuccessful()
            SharedUtils.putBoolean("frist_time_save_adress", true) // true -> sync success
        } catch (e: Exception) {
            // Any failure inside the transaction is posted to the LiveData instead of being
            // thrown.
            exception.postValue(ResponseException(7, "\u901a\u8baf\u5f55\u540c\u6b65\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5...", e))
        } finally {
            database.endTransaction()
        }
    }

    fun getUserName(loginName: String): Single<String> {
        return dao.queryUserName(loginName)
    }

    fun getOrgTree(): List<ResultOrg> {
        val data = dao.queryRootOrg()
        // Marks the first root as selected; an empty result skips this step.
        if(data.isNotEmpty()) {
            data.first().isSelected = true
        }
        // Fills in the children depth-first, with one query per organisation.
        recursionOrg(data)
        data.forEach {
            // Each child's level is its parent's level plus one, so a root at 0 gives children at
            // 1 and grandchildren at 2.
            setHierarchy(it.hierarchy, it.childOrg)
        }
        return data
    }

    fun recursionOrg(data: List<ResultOrg>) {
        data.forEach {
            it.childOrg.addAll(dao.queryOrgByParentId(it.id))
            recursionOrg(it.childOrg)
        }
    }

    fun setHierarchy(upHierarchy: Int, list: MutableList<ResultOrg>) {
        list.forEach {
            it.hierarchy = upHierarchy + 1
            setHierarchy(it.hierarchy, it.childOrg)
        }
    }

    fun queryGlobalCons(): DBConstant? {
        return dao.queryGlobalCons()
    }
}
