/*
 * Bridges LiveData into RxJava. Each conversion registers a forever observer that forwards
 * non-null values, and removes that observer when the stream is disposed so the LiveData stops
 * holding it.
 */
package com.mivalin.mivalin.util

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.MainThreadDisposable

/**
 * LiveData扩展
 */
fun <T> LiveData<T>.toObserver(): Observable<T> {
    return Observable.create { emitter ->
        val observer: Observer<T> = Observer { value -> if (value != null) emitter.onNext(value) }
        // observeForever must be called on the main thread, so subscription has to happen there.
        // Null values are dropped because RxJava 2 rejects null items.
        this.observeForever(observer)

        // MainThreadDisposable runs onDispose on the main thread, as removeObserver requires.
        emitter.setDisposable(object : MainThreadDisposable() {
            override fun onDispose() {
                removeObserver(observer)
            }

        })
    }
}

/**
 * 暂时用观察者处理，因为使用VM+LiveData等的处理方式，
 * 所以有没必须适用Flowable等函数来控制背压，暂时备用
 */
fun <T> LiveData<T>.toFlowable(): Flowable<T> {
    // With LATEST backpressure, only the newest value is kept while the subscriber lags.
    return Flowable.create({ emitter ->
        val observer: Observer<T> = Observer { value ->
            if (value != null)
                emitter.onNext(value)
        }
        this.observeForever(observer)

        emitter.setDisposable(object : MainThreadDisposable() {
            override fun onDispose() {
                removeObserver(observer)
            }

        })
    }, BackpressureStrategy.LATEST)
}
