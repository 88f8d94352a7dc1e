/*
 * Backs a verification step. getCode and requestUpdatePwd pass their arguments straight to a
 * VerifyRepository that is built on first use. The repository shares the verify LiveData and the
 * inherited exception holder.
 */
package com.mivalin.mivalin.viewmodel

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.talvotec.libbase.base.BaseActivity
import com.mivalin.mivalin.model.repository.VerifyRepository

class VerifyViewModel(application: Application, private val activity: BaseActivity) : BaseViewModel(application, activity.lifecycle) {
    /**
     * Created on first access and handed to the repository, so observers of verify see what it
     * posts.
     */
    val verify: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val repository by lazy {
        VerifyRepository(activity, verify, exception)
    }

    class Factory(private val application: Application, private val activity: BaseActivity) : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always builds a VerifyViewModel, so it must only be used for that
         * class.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T = VerifyViewModel(application, activity) as T

    }

    fun getCode(phone: String) {
        repository.getVerifyCode(1, phone)
    }

    fun requestUpdatePwd(phone: String, password: String, messageCode: String) {
        repository.findPwd(phone, password, messageCode)
    }
}
