/*
 * Wraps several login-related requests: password login, phone-code login, push registration id
 * updates and location upload, each sent through NetworkInterface with the BaseActivity. Every
 * method except updateRegistrationIdHw sends its successful reply to the single login LiveData, so
 * an observer cannot tell which call produced a given BaseResponse. Failures go to exception.
 */
package com.mivalin.mivalin.model.repository

import android.arch.lifecycle.MutableLiveData

import com.talvotec.libbase.base.BaseActivity
import com.talvotec.libbase.network.data.BaseResponse
import com.talvotec.libbase.network.exception.ResponseException
import com.talvotec.libbase.utils.SharedUtils
import com.mivalin.mivalin.network.NetworkInterface

class LoginRepository(private val activity: BaseActivity,
                      private val login: MutableLiveData<BaseResponse<String>>,
                      exception: MutableLiveData<ResponseException>) : BaseRepository(exception) {

    /**
     * Passes logType to the request unchanged.
     */
    fun login(username: String, password: String, logType: Int) {
        NetworkInterface.requestLogin(activity,
                username, password, logType, {
            login.postValue(it)
        }, {
            exception.postValue(it)
        })
    }

    /**
     * Shares the login LiveData with login(), so both sign-in paths reach the same observer.
     */
    fun loginByPhone(phone: String, signCode: String) {
        NetworkInterface.requestLoginPhone(activity,
                phone, signCode, {
            login.postValue(it)
        }, {
            exception.postValue(it)
        })
    }

    fun updateRegistrationId(loginName: String, registrationId: String, pushType: Int) {
        NetworkInterface.requestupdateRegistrationId(activity,
                loginName, registrationId, pushType, {
            login.postValue(it)
        }, {
            exception.postValue(it)
        })
    }

    /**
     * Passes no callbacks, so this call posts nothing to login or exception.
     */
    fun updateRegistrationIdHw(loginName: String, registrationId: String, pushType: Int) {
        NetworkInterface.requestupdateRegistrationIdforHwPush(activity,
                loginName, registrationId, pushType
        )
    }

    fun setLocation() {
        NetworkInterface.setLocationNet(activity,
                SharedUtils.getString("token"), {
            login.postValue(it)
        }, {
            exception.postValue(it)
        })
    }
}
