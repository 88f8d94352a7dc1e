/*
 * Holds the address book screen's state. On create it starts a coroutine on the IO dispatcher that
 * loads the organisation tree from the repository and posts it to mOrgTree, and on destroy it
 * cancels that coroutine's job. The other methods pass through to the repository or to stored
 * shared values, and Factory builds the model with the fragment it needs.
 */
package com.mivalin.mivalin.addressbook

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.databinding.ObservableField

import com.talvotec.libbase.base.BaseFragment
import com.talvotec.libbase.utils.SharedUtils
import com.mivalin.mivalin.viewmodel.BaseViewModel

import io.reactivex.Single

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AdressViewModel(application: Application, private val fragment: BaseFragment)
    : BaseViewModel(application, fragment.lifecycle), CoroutineScope {

    /**
     * Created in onCreate, so onDestroy must not run before onCreate or reading this property
     * throws.
     */
    private lateinit var job: Job
    override fun onCreate() {
        super.onCreate()
        job = Job()
        launch {
            getOrgTree()
        }
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    val basePath = ObservableField<String>()

    val userName = ObservableField<String>()

    val mOrgTree: MutableLiveData<List<ResultOrg>> by lazy {
        MutableLiveData<List<ResultOrg>>()
    }
    private val repository: AdressRepository by lazy {
        AdressRepository(fragment, exception)
    }

    fun requestUserRelation(onComplete: () -> Unit)  = repository.requestUserRelation(onComplete)

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    class Factory(private val application: Application, private val fragment: BaseFragment)
        : ViewModelProvider.Factory {

        /**
         * Ignores modelClass and returns an AdressViewModel, cast unchecked to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
                AdressViewModel(application, fragment) as T
    }

    fun getOrgTree() {
        // postValue is used because this runs on an IO thread rather than the main thread.
        mOrgTree.postValue(repository.getOrgTree())
    }

    fun getUserName_2(): Single<String> = repository.getUserName(SharedUtils.getString("account"))

    /**
     * Negates the stored flag, so it reports true while that flag reads false.
     */
    fun isFristTimeSaveAdress(): Boolean = !SharedUtils.getBoolean("frist_time_save_adress")

}
