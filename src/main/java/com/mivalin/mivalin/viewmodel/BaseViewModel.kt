/*
 * Base view model that carries an Android lifecycle and a shared exception LiveData for its
 * subclasses. While it observes that lifecycle, each annotated hook below runs on the matching
 * event and does nothing unless a subclass overrides it. When the view model is cleared, it
 * detaches itself from that lifecycle.
 */
package com.mivalin.mivalin.viewmodel

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.OnLifecycleEvent

import com.talvotec.libbase.network.exception.ResponseException

abstract class BaseViewModel(application: Application, private val lifecycle: Lifecycle) : AndroidViewModel(application), LifecycleObserver{

    /**
     * Created on first access; subclasses pass it to their repositories so request failures can be
     * observed here.
     */
    val exception by lazy { MutableLiveData<ResponseException>() }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStart() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStop() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
    }

    override fun onCleared() {
        super.onCleared()
        // Removes this view model from the lifecycle so lifecycle events no longer reach its hooks
        // after it has been cleared.
        lifecycle.removeObserver(this)
    }

}
