/*
 * Fetches an AppByUidModel through NetworkInterface, passing the BaseActivity along, and publishes
 * the result to choose or the failure to exception.
 */
package com.mivalin.mivalin.model.repository

import android.arch.lifecycle.MutableLiveData

import com.talvotec.libbase.base.BaseActivity
import com.talvotec.libbase.network.exception.ResponseException
import com.mivalin.mivalin.model.AppByUidModel
import com.mivalin.mivalin.network.NetworkInterface

class ChooseRepository(private val activity: BaseActivity,
                       private val choose: MutableLiveData<AppByUidModel>,
                       exception: MutableLiveData<ResponseException>) : BaseRepository(exception) {

    /**
     * Success and failure go to separate LiveData.
     */
    fun requestAppByUid() {
        NetworkInterface.getAppByUid(activity, {
            // If several values are posted before the main thread dispatches them, postValue keeps
            // only the latest, so observers may miss earlier results.
            choose.postValue(it)
        }, {
            exception.postValue(it)
        })
    }
}
