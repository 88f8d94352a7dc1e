/*
 * Sends a change-unread request for an id and type, then forwards the String reply to menuView or
 * the ResponseException to the shared exception LiveData.
 */
package com.mivalin.mivalin.model.repository

import android.arch.lifecycle.MutableLiveData

import com.talvotec.libbase.network.INetworkLifecycleOwner
import com.talvotec.libbase.network.exception.ResponseException
import com.mivalin.mivalin.network.NetworkInterface

class ChangeMsgRepository(private val owner: INetworkLifecycleOwner,
                          private val menuView: MutableLiveData<String>,
                          exception: MutableLiveData<ResponseException>) : BaseRepository(exception) {


    /**
     * Returns at once, and the result arrives later through the LiveData.
     */
    fun changeUnread(id: Int, type: Int) {
        NetworkInterface.requestchangeUnread(owner, id, type, {
            menuView.postValue(it)
        }, {
            exception.postValue(it)
        })
    }

}
