/*
 * Drives a gesture re-login screen. onCreate restores the saved account and observes the login
 * LiveData, which LoginRepository fills when login() runs. A response with a token saves it,
 * refreshes the API service, sets the login flags and opens TransparentActivity over the host.
 * getUserAvatar loads the avatar and sex, posting errors to exception.
 */
package com.mivalin.mivalin.viewmodel

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.content.Intent
import android.databinding.ObservableField

import com.talvotec.libbase.base.BaseActivity
import com.talvotec.libbase.network.data.BaseResponse
import com.talvotec.libbase.utils.SharedUtils
import com.mivalin.mivalin.App
import com.mivalin.mivalin.TransparentActivity
import com.mivalin.mivalin.activity.LoginActivity
import com.mivalin.mivalin.model.repository.LoginRepository
import com.mivalin.mivalin.network.NetworkInterface

class LoginGestureViewModel(application: Application,private val activity: BaseActivity):BaseViewModel(application,activity.lifecycle) {

    /**
     * Needed because the view model takes an activity; create ignores modelClass and always builds
     * a LoginGestureViewModel, hence the unchecked cast.
     */
    class Factory(private val application: Application, private val activity: BaseActivity): ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return LoginGestureViewModel(application,activity) as T
        }
    }

    val account = ObservableField<String>()

    //头像地址
    val avatarStr = ObservableField<String>()
    val userSex by lazy { MutableLiveData<Int>() }
    val login by lazy { MutableLiveData<BaseResponse<String>>() }
    /**
     * Shares the login and exception LiveData, so its results reach the observers set up here.
     */
    private val loginRepository by lazy { LoginRepository(activity, login, exception) }

    override fun onCreate() {
        account.set(SharedUtils.getString("account"))
        login.observe(activity, Observer {
            // Only a response with non-empty data counts as success, and that data is stored as
            // the token.
            if(it!=null&&!it.data.isNullOrEmpty()){
                //保存token
                SharedUtils.putString("token",it.data)
                App.application.updateApiService()//更新api接口
                SharedUtils.putString("account",account.get())
                SharedUtils.putBoolean("login_account",false)
                SharedUtils.putBoolean("login_gesture",true)
                SharedUtils.putLong("gesture_err_time",-1L)
                TransparentActivity.setParentActivity(activity)
                activity.startActivity(Intent(activity,TransparentActivity::class.java))
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        // The observer was tied to the activity in onCreate, so it is removed here.
        login.removeObservers(activity)
    }

    //用户头像,用户性别
    fun getUserAvatar(){
        NetworkInterface.getUserInfo(activity,{
            // The avatar URL is the base URL joined directly to the avatar path.
            avatarStr.set(it.baseUrl+it.avatar)
            userSex.postValue(it.sex)
        },{
            exception.postValue(it)
        })
    }

    //重新登录
    fun login(){
        // With no saved account, the user goes to the full login screen and this one closes.
        if(account.get().isNullOrEmpty()){
            activity.startActivity( Intent(activity,LoginActivity::class.java))
            activity.finish()
        }else{
            loginRepository.login(account.get()!!,"",1)
        }
    }

}
