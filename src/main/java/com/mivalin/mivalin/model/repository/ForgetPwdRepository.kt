/*
 * Sends a phone number, a new password and a message code through NetworkInterface.forgetPwd, then
 * posts the BaseResponse to updatePwd on success or the ResponseException to exception on failure.
 */
package com.mivalin.mivalin.model.repository

import android.arch.lifecycle.MutableLiveData

import com.talvotec.libbase.base.BaseActivity
import com.talvotec.libbase.network.data.BaseResponse
import com.talvotec.libbase.network.exception.ResponseException
import com.mivalin.mivalin.network.NetworkInterface

class ForgetPwdRepository(private val activity: BaseActivity,
                          private val updatePwd: MutableLiveData<BaseResponse<String>>,
                          exception: MutableLiveData<ResponseException>) : BaseRepository(exception) {

    /**
     * The whole BaseResponse wrapper is posted, not just its payload.
     */
    fun findPwd(phone: String, password: String, messageCode: String) {
        NetworkInterface.forgetPwd(activity, phone, password, messageCode, {
            // No status check happens here, so observers must inspect the response themselves.
            updatePwd.postValue(it)
        }, {
            exception.postValue(it)
        })
    }
}
