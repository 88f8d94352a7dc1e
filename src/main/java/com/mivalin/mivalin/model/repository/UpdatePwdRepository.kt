/*
 * Sends password changes and fetches the user profile, using the activity as the request owner.
 * The server's reply to a password change goes to `message`, and failures from both calls go to
 * the base repository's exception LiveData.
 */
package com.mivalin.mivalin.model.repository

import android.arch.lifecycle.MutableLiveData
import com.talvotec.libbase.base.BaseActivity
import com.talvotec.libbase.network.data.BaseResponse
import com.talvotec.libbase.network.exception.ResponseException
import com.mivalin.mivalin.model.MineModel
import com.mivalin.mivalin.network.NetworkInterface

class UpdatePwdRepository(
    private val activity: BaseActivity,
    private val message: MutableLiveData<BaseResponse<String>>,
    exception: MutableLiveData<ResponseException>) : BaseRepository(exception) {

    fun updatePwd(oldPwd: String, newPwd: String) {
        NetworkInterface.updatePwd(
            activity,
            oldPwd,
            newPwd, {
                message.postValue(it)
            }, {
                exception.postValue(it)
            }
        )
    }

    /**
     * The profile goes straight to the caller's callback instead of a LiveData. Errors still go to
     * `exception`, so the callback runs only when the request succeeds.
     */
    fun queryUserName(userInfo: (MineModel)->Unit) {
        NetworkInterface.getUserInfo(activity,{ info ->
            userInfo(info)
        }, {
            exception.postValue(it)
        })
    }
}
