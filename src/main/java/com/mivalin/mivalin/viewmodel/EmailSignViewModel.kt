/*
 * View model that starts an email sign request through a repository and exposes the resulting sign
 * text as LiveData. It follows the lifecycle of the owner's activity and shares the inherited
 * exception LiveData with the repository, which it builds lazily on first use.
 */
package com.mivalin.mivalin.viewmodel

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

import com.talvotec.libbase.network.INetworkLifecycleOwner
import com.mivalin.mivalin.model.repository.EmailSignRepository

class EmailSignViewModel(application: Application, private val owner: INetworkLifecycleOwner) : BaseViewModel(application, owner.getOwnerActivity().lifecycle) {

    val signInfo: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    private val repository by lazy {
        EmailSignRepository(owner, signInfo, exception)
    }

    fun signEmail() {
        repository.signEmail()
    }

    /**
     * Lets ViewModelProvider build this view model with the network owner it needs; modelClass is
     * ignored and an EmailSignViewModel is always cast to T.
     */
    class Factory(private val application: Application, private val owner: INetworkLifecycleOwner) : ViewModelProvider.Factory {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return EmailSignViewModel(application, owner) as T
        }

    }
}
