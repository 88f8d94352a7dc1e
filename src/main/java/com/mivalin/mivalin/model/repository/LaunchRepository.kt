/*
 * Starts the launch-info request as soon as the repository is constructed, then posts the String
 * result to launch or the failure to exception.
 */
package com.mivalin.mivalin.model.repository

import android.arch.lifecycle.MutableLiveData

import com.talvotec.libbase.base.BaseActivity
import com.talvotec.libbase.network.exception.ResponseException
import com.mivalin.mivalin.network.NetworkInterface

class LaunchRepository(private val activity: BaseActivity,
                       private val launch: MutableLiveData<String>,
                       exception: MutableLiveData<ResponseException>) : BaseRepository(exception){

    /**
     * Construction is the only trigger, so requesting again takes a new instance.
     */
    init {
        NetworkInterface.getLaunchInfo(activity,{
            launch.postValue(it)
        },{
            exception.postValue(it)
        })
    }
}
