/*
 * Builds the launch screen's ViewModel, which hands its launch LiveData and the shared exception
 * LiveData to a LaunchRepository at construction.
 */
package com.mivalin.mivalin.viewmodel

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

import com.talvotec.libbase.base.BaseActivity
import com.mivalin.mivalin.model.repository.LaunchRepository

class LaunchViewModel(
    application: Application, private val activity: BaseActivity
) : BaseViewModel(application, activity.lifecycle) {

    /**
     * Although lazy, it is created during construction, because init reads it.
     */
    val launch: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    init {
        // The repository is created for its side effects only
        LaunchRepository(activity, launch, exception)
    }

    class Factory(private val application: Application, private val activity: BaseActivity) :
        ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always returns a LaunchViewModel.
         */
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return LaunchViewModel(application, activity) as T
        }
    }

}
