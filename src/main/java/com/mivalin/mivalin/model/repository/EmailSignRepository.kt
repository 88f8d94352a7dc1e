/*
 * Runs an email sign request tied to the given network lifecycle owner, then hands the String
 * reply to signInfo and any failure to the shared exception LiveData.
 */
package com.mivalin.mivalin.model.repository

import android.arch.lifecycle.MutableLiveData

import com.talvotec.libbase.network.INetworkLifecycleOwner
import com.talvotec.libbase.network.exception.ResponseException
import com.mivalin.mivalin.network.NetworkInterface

class EmailSignRepository(private val owner: INetworkLifecycleOwner,
                          private val signInfo: MutableLiveData<String>,
                          exception: MutableLiveData<ResponseException>) : BaseRepository(exception) {

    fun signEmail() {
        NetworkInterface.emailSign(owner, {
            // Uses postValue rather than setValue, so this callback may run off the main thread.
            signInfo.postValue(it)
        }, {
            exception.postValue(it)
        })
    }

}
