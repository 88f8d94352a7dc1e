/*
 * Holds the address-book search state: a search key, a LiveData holding the latest result list,
 * and a coroutine Job tied to the lifecycle callbacks. search() reads and trims the key, shows a
 * toast when it is empty, and otherwise starts a coroutine that queries the repository and posts
 * the result for observers. onCreate must run before search(), because job is lateinit and the
 * coroutine context reads it.
 */
package com.mivalin.mivalin.addressbook

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.databinding.ObservableField

import com.talvotec.libbase.base.BaseActivity
import com.talvotec.libbase.utils.SharedUtils
import com.mivalin.mivalin.R
import com.mivalin.mivalin.viewmodel.BaseViewModel

import io.reactivex.Single

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchModel(application: Application, private val activity: BaseActivity)
    : BaseViewModel(application, activity.lifecycle), CoroutineScope {

    val searchKey = ObservableField<String>()
    val searchResult: MutableLiveData<List<ResultUser>> by lazy { MutableLiveData<List<ResultUser>>() }

    private lateinit var job: Job
    /**
     * Each read combines the current job with the IO dispatcher, so searches run off the main
     * thread and are cancelled together when onDestroy cancels job.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO

    /**
     * Built on first use, so nothing is created until a lookup or search happens.
     */
    private val repository by lazy {
        AdressRepository(activity,exception)
    }

    /**
     * Job在ViewModel初始化时创建，在ViewModel销毁时取消其中的任务
     */
    override fun onCreate() {
        super.onCreate()
        job = Job()
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    /**
     * Looks up the display name for the login name stored under "account" in shared preferences.
     */
    fun getUserName(): Single<String> = repository.getUserName(SharedUtils.getString("account"))
    
    fun search() {
        val key=searchKey.get()?.trim()
        // For example, "   " trims to "", so a toast is shown and no query runs.
        if (key.isNullOrEmpty()){
            activity.showToast(R.string.search_hint)
            return
        }
        launch {
            // postValue is used because this runs on an IO thread, not the main thread.
            searchResult.postValue(repository.search(key!!))
        }
    }

    class Factory(private val application: Application, private val activity: BaseActivity)
        : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            // Ignores modelClass and returns a new SearchModel on each call.
            return SearchModel(application, activity) as T
        }

    }

}
