/*
 * View model that asks a repository for AppByUidModel data and exposes the result as LiveData. The
 * repository is built lazily from the activity, the choose LiveData and the inherited exception
 * LiveData, so results and errors reach whoever observes those two fields.
 */
package com.mivalin.mivalin.viewmodel

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

import com.talvotec.libbase.base.BaseActivity
import com.mivalin.mivalin.model.AppByUidModel
import com.mivalin.mivalin.model.repository.ChooseRepository

class ChooseViewModel(application: Application, private val activity: BaseActivity) : BaseViewModel(application, activity.lifecycle) {

    val choose by lazy  {
        MutableLiveData<AppByUidModel>()
    }

    private val repository by lazy {
        ChooseRepository(activity, choose, exception)
    }

    fun requestAppByUid(){
        repository.requestAppByUid()
    }

    /**
     * Lets ViewModelProvider build this view model with the activity it needs; modelClass is
     * ignored and a ChooseViewModel is always cast to T.
     */
    class Factory(private val application: Application, private val activity: BaseActivity) : ViewModelProvider.Factory {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return ChooseViewModel(application, activity) as T
        }
    }

}
