/*
 * Requests a logo for the given dictValue, then posts the String reply to logo or the
 * ResponseException to exception.
 */
package com.mivalin.mivalin.model.repository

import android.arch.lifecycle.MutableLiveData

import com.talvotec.libbase.network.INetworkLifecycleOwner
import com.talvotec.libbase.network.exception.ResponseException
import com.mivalin.mivalin.network.NetworkInterface

class LogoRepository(private val owner: INetworkLifecycleOwner,
                     private val logo: MutableLiveData<String>,
                     exception: MutableLiveData<ResponseException>): BaseRepository(exception) {


    /**
     * Makes no checks on dictValue before sending it.
     */
    fun getLogo(dictValue: String) {
        NetworkInterface.getLogo(owner, dictValue, {
            logo.postValue(it)
        }, {
            exception.postValue(it)
        })
    }
}
