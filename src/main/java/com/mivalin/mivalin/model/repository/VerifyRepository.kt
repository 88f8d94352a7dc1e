/*
 * Sends verification-code and password-reset requests through NetworkInterface, scoped to the
 * given activity. Both calls post to the same verify LiveData, so an observer cannot tell which
 * request a string came from. Failures go to the inherited exception LiveData.
 */
package com.mivalin.mivalin.model.repository

import android.arch.lifecycle.MutableLiveData
import com.talvotec.libbase.base.BaseActivity
import com.talvotec.libbase.network.exception.ResponseException
import com.mivalin.mivalin.network.NetworkInterface

class VerifyRepository(
        private val activity: BaseActivity,
        private val verify: MutableLiveData<String>
        , exception: MutableLiveData<ResponseException>
) : BaseRepository(exception) {

    fun getVerifyCode(type: Int, phone: String) {
        NetworkInterface.getVerifyCode(activity, type, phone, {
            verify.postValue(it)
        }, {
            exception.postValue(it)
        })
    }

    fun findPwd(phone: String, password: String, messageCode: String) {
        NetworkInterface.forgetPwd(activity, phone, password, messageCode, {
            // Only the message field of the reset response is posted, not the whole response.
            verify.postValue(it.message)
        }, {
            exception.postValue(it)
        })
    }
}
