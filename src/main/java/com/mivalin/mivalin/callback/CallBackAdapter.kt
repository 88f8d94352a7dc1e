/*
 * Builds network CallBack<T> objects from Kotlin lambdas, each as an anonymous CallBackWrapper
 * subclass. Every override first calls the superclass hook and only then the caller's lambda, so
 * wrapper behaviour runs before user code. Each factory wires a different subset of the four hooks
 * (before, succeed, failed, complete), and hooks with no lambda just delegate to super. Null
 * results and null exceptions reach the superclass but never the lambdas.
 */
package com.mivalin.mivalin.callback

import com.talvotec.libbase.network.callback.CallBack
import com.talvotec.libbase.network.exception.ResponseException
import io.reactivex.disposables.Disposable

/**
 * Wires all four hooks. The T: Any bound lets succeed take a non-null T even though the wrapper
 * hands over T?.
 */
fun <T: Any> callBack(
        before:(Disposable?) -> Unit,
        succeed:(T) -> Unit,
        failed:(ResponseException)-> Unit,
        complete: () -> Unit
):CallBack<T> {
    return object : CallBackWrapper<T>() {
        override fun onBefore(disposable: Disposable?) {
            // Super runs first, so before sees the disposable only after the wrapper's own
            // onBefore has handled it.
            super.onBefore(disposable)
            before(disposable)
        }

        override fun onSucceed(result: T?) {
            super.onSucceed(result)
            // A null result is dropped here. For example, a success carrying null calls
            // super.onSucceed(null) but never succeed.
            if (result != null) {
                succeed(result)
            }
        }

        override fun onFailed(e: ResponseException?) {
            super.onFailed(e)
            // As with results, a null exception reaches only super.onFailed, and failed is not
            // called.
            if (e != null) {
                failed(e)
            }
        }

        override fun onComplete() {
            super.onComplete()
            // Called unconditionally after super, with no check of whether success or failure came
            // first.
            complete()
        }
    }
}

/**
 * Only success and failure reach the caller. onBefore and onComplete delegate to super, so they
 * behave as in the base wrapper.
 */
fun <T: Any> callBackSucceedAndFailed(
        succeed:(T) -> Unit,
        failed:(ResponseException)-> Unit
):CallBack<T> {
    return object : CallBackWrapper<T>() {
        override fun onBefore(disposable: Disposable?) {
            super.onBefore(disposable)
        }

        override fun onSucceed(result: T?) {
            super.onSucceed(result)
            if (result != null) {
                succeed(result)
            }
        }

        override fun onFailed(e: ResponseException?) {
            super.onFailed(e)
            if (e != null) {
                failed(e)
            }
        }

        override fun onComplete() {
            super.onComplete()
        }
    }
}


/**
 * Same as callBack except that the before hook has no lambda. The disposable goes only to super.
 */
fun <T: Any> callBackSucFailComp(
        succeed:(T) -> Unit,
        failed:(ResponseException)-> Unit,
        complete: () -> Unit
):CallBack<T> {
    return object : CallBackWrapper<T>() {
        override fun onBefore(disposable: Disposable?) {
            super.onBefore(disposable)
        }

        override fun onSucceed(result: T?) {
            super.onSucceed(result)
            if (result != null) {
                succeed(result)
            }
        }

        override fun onFailed(e: ResponseException?) {
            super.onFailed(e)
            if (e != null) {
                failed(e)
            }
        }

        override fun onComplete() {
            super.onComplete()
            complete()
        }
    }
}

/**
 * Failures are passed to super and nothing else, so a caller using this factory gets no error
 * lambda.
 */
fun <T: Any> callBackSucceedAndComplete(
        succeed:(T) -> Unit,
        complete: () -> Unit
):CallBack<T> {
    return object : CallBackWrapper<T>() {
        override fun onBefore(disposable: Disposable?) {
            super.onBefore(disposable)
        }

        override fun onSucceed(result: T?) {
            super.onSucceed(result)
            if (result != null) {
                succeed(result)
            }
        }

        override fun onFailed(e: ResponseException?) {
            super.onFailed(e)

        }

        override fun onComplete() {
            super.onComplete()
            complete()
        }
    }
}

fun <T: Any> callBackBefore(
        before:(Disposable?) -> Unit
) :CallBack<T> {
    return object : CallBackWrapper<T>() {
        override fun onBefore(disposable: Disposable?) {
            super.onBefore(disposable)
            // The disposable is forwarded as received and may be null, which is why before takes
            // Disposable?.
            before(disposable)
        }

        override fun onSucceed(result: T?) {
            super.onSucceed(result)
        }

        override fun onFailed(e: ResponseException?) {
            super.onFailed(e)
        }

        override fun onComplete() {
            super.onComplete()
        }
    }

}

/**
 * Success only. A null result or any failure produces no user callback.
 */
fun <T: Any> callBackSucceed(
        succeed:(T) -> Unit
) :CallBack<T> {
    return object : CallBackWrapper<T>() {
        override fun onBefore(disposable: Disposable?) {
            super.onBefore(disposable)
        }

        override fun onSucceed(result: T?) {
            super.onSucceed(result)
            if (result != null) {
                succeed(result)
            }
        }

        override fun onFailed(e: ResponseException?) {
            super.onFailed(e)
        }

        override fun onComplete() {
            super.onComplete()
        }
    }
}

/**
 * Failure only. Successful results are handed to super and not exposed.
 */
fun <T: Any> callBackFailed(
        failed:(ResponseException)-> Unit
):CallBack<T> {
    return object : CallBackWrapper<T>() {
        override fun onBefore(disposable: Disposable?) {
            super.onBefore(disposable)
        }

        override fun onSucceed(result: T?) {
            super.onSucceed(result)
        }

        override fun onFailed(e: ResponseException?) {
            super.onFailed(e)
            if (e != null) {
                failed(e)
            }
        }

        override fun onComplete() {
            super.onComplete()
        }
    }
}

/**
 * Only completion is reported. The result and error are never passed to the caller.
 */
fun <T: Any> callBackComplete(
        complete: () -> Unit
):CallBack<T> {
    return object : CallBackWrapper<T>() {
        override fun onBefore(disposable: Disposable?) {
            super.onBefore(disposable)
        }

        override fun onSucceed(result: T?) {
            super.onSucceed(result)
        }

        override fun onFailed(e: ResponseException?) {
            super.onFailed(e)
        }

        override fun onComplete() {
            super.onComplete()
            complete()
        }
    }
}
