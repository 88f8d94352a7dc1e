package com.mivalin.mivalin.util

import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField

import com.mivalin.mivalin.R

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

/**
 * Counts the 60 seconds before another SMS code may be requested down on [verifyText], then
 * restores the request text and turns [verifyEnable] back on. [isStopped] is checked at each tick.
 */
fun startVerifyTimer(context: Context, verifyText: ObservableField<String>, verifyEnable: ObservableBoolean, isStopped: () -> Boolean) {
    // Set at once because the first tick arrives only after one second.
    verifyText.set("60S")
    // Emits 1 to 60, the first after one second, so the label counts 59S down to 0S;
    // completion then restores the request text and re-enables the button.
    Observable.intervalRange(1, 60, 1, 1, TimeUnit.SECONDS)
        .takeWhile { !isStopped() }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ t ->
            verifyText.set("${60 - t}S")
        }, {}, {
            verifyText.set(context.getString(R.string.request_verify_code))
            verifyEnable.set(true)
        })
}
