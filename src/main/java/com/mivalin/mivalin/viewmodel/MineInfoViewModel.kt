/*
 * Backs a profile-editing screen. It holds the phone, address and email fields bound to the view,
 * starts avatar uploads and writes a new avatar URL into the local user table. It then posts a
 * refresh event so other screens can reload the user info. isUpdate ties these steps together: in
 * this class only updateAvatarUrl sets it, and notifyRefreshUserInfo posts only when it is set.
 */
package com.mivalin.mivalin.viewmodel

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.arch.persistence.db.SupportSQLiteDatabase
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import com.talvotec.libbase.base.BaseActivity
import com.talvotec.libbase.utils.LogUtils
import com.mivalin.mivalin.addressbook.database.AppDatabase
import com.mivalin.mivalin.event.UpdateUserInfoEvent
import com.mivalin.mivalin.model.repository.UploadAvatarRepository
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class MineInfoViewModel(application: Application,private val activity: BaseActivity):BaseViewModel(application,activity.lifecycle) {

    //需要修改的字段
    val phone:ObservableField<String> = ObservableField()
    val adress:ObservableField<String> = ObservableField()
    val email:ObservableField<String> = ObservableField()
    /**
     * Once set to true, nothing here resets it, so every later notifyRefreshUserInfo call posts
     * again.
     */
    val isUpdate:ObservableBoolean = ObservableBoolean(false)    //是否更新了内容

    //头像上传结果
    val uploadAvatar:MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * Lazy, so the writable database opens on first access; from updateAvatarUrl that first access
     * happens on the IO thread.
     */
    val  database : SupportSQLiteDatabase by lazy {
        AppDatabase.getDatabase().openHelper.writableDatabase
    }

    private val uploadAvatarRepository:UploadAvatarRepository by lazy {
        // The repository is handed uploadAvatar and exception, the objects this ViewModel exposes
        // for the upload outcome.
        UploadAvatarRepository(activity,uploadAvatar,exception)
    }
    /**
     * 上传头像
     */
    fun uploadAvatar(file:File){
        uploadAvatarRepository.upload(file)
    }

    /**
     * 数据库中头像url
     */
    fun updateAvatarUrl(loginName:String,url:String){
        //标记已更新，之后用于通知刷新
        isUpdate.set(true)

        // isUpdate is already true before this write runs, so it stays set even if the update
        // fails or matches no row.
        CoroutineScope(Dispatchers.IO).launch {
            val values = ContentValues()
            values.put("avatar",url)
            // Updates every user row whose loginName equals the argument; if no row matches,
            // nothing changes.
            database.update("user", SQLiteDatabase.CONFLICT_ABORT, values, "loginName=?", arrayOf<Any>(loginName))
        }

    }
    /**
     * 检查员工是否有需要提交的修改
     */
    fun apdateUserInfo(id:Int,loginName:String){
        // The toast is shown only when all four values are null or empty strings.
        if (phone.get().isNullOrEmpty()&&adress.get().isNullOrEmpty()&&email.get().isNullOrEmpty()&&uploadAvatar.value.isNullOrEmpty()){
            activity.showToast("没有需要提交的修改")
            return
        }

    }

    /**
     * 更新了就发送刷新用户信息的事件
     */
    fun notifyRefreshUserInfo(){
        if (isUpdate.get()) {
            LogUtils.i( ">>>>>>>>>>   notify")
            EventBus.getDefault().post(UpdateUserInfoEvent())
        }
    }

    class Factory(private val application: Application,private val activity: BaseActivity) : ViewModelProvider.Factory {

        /**
         * modelClass is not checked; a MineInfoViewModel is always returned, cast to T.
         */
        override fun <T: ViewModel?> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return MineInfoViewModel(application, activity) as T
        }
    }


    override fun onCleared() {
        super.onCleared()
    }
}
