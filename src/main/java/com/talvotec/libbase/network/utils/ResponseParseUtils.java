/*
 * Turns Retrofit Observable<Response<T>> streams into callback results tied to an owner's
 * lifecycle. Every void overload ends in one of three Observable-returning cores: parseResponse,
 * parseResponseConstr or parseResponseConstrList. It then applies owner.bindLifecycle() and
 * subscribes a ResponseObserver wrapping the callback. parseResponse runs checkResponse, which
 * retries once and unwraps the body. The Constr variants then check the status against
 * CODE_RESPONSE_SUCCEED and emit the data or fail. Shorter overloads fill their missing boolean
 * with true.
 */
package com.talvotec.libbase.network.utils;

import static com.talvotec.libbase.network.config.NetworkConfig.CODE_RESPONSE_SUCCEED;

import android.content.Context;
import android.view.View;

import com.talvotec.libbase.network.INetworkLifecycleOwner;
import com.talvotec.libbase.network.callback.CallBack;
import com.talvotec.libbase.network.data.IResponse;
import com.talvotec.libbase.network.data.IResponseData;
import com.talvotec.libbase.network.exception.ExceptionEngine;
import com.talvotec.libbase.network.exception.ResponseException;
import com.talvotec.libbase.network.observable.ResponseObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

public class ResponseParseUtils {

    /**
     * Passes true for cancelable.
     */
    public static <T extends IResponse<R>,R> void parseResponseConstr(INetworkLifecycleOwner owner,
                                                                      boolean isDefaultProgress, Observable<Response<T>> observable, CallBack<R> callBack) {
        parseResponseConstr(owner,isDefaultProgress,true,observable,callBack);
    }

    public static <T extends IResponse<R>,R> void parseResponseConstr(INetworkLifecycleOwner owner,
                                                                      boolean isDefaultProgress, boolean cancelable, Observable<Response<T>> observable, CallBack<R> callBack) {
        // The converter from owner.bindLifecycle() is applied before subscribing, so the owner's
        // lifecycle governs this subscription and ResponseObserver receives its events.
        parseResponseConstr(owner,observable).as(owner.bindLifecycle())
                .subscribe(new ResponseObserver<>(owner,isDefaultProgress,cancelable,callBack));
    }


    /**
     * Passes true as the boolean flag after containerView.
     */
    public static <T extends IResponse<R>,R> void parseResponseConstr(INetworkLifecycleOwner owner,
                                                                      View containerView, Observable<Response<T>> observable, CallBack<R> callBack) {
        parseResponseConstr(owner,containerView,true,observable,callBack);
    }

    public static <T extends IResponse<R>,R> void parseResponseConstr(INetworkLifecycleOwner owner,
                                                                      View containerView,
                                                                      boolean isDefaultProgress,
                                                                      Observable<Response<T>> observable, CallBack<R> callBack) {
        parseResponseConstr(owner,observable).as(owner.bindLifecycle())
                .subscribe(new ResponseObserver<>(owner,containerView,isDefaultProgress,callBack));
    }

    /**
     * After the body is unwrapped, the model's status decides the outcome. If it equals
     * CODE_RESPONSE_SUCCEED, getData() is emitted. Otherwise the stream fails with a
     * ResponseException carrying code 5 and the server message, with a RuntimeException cause
     * holding the same message. If getData() returns null, RxJava's map signals a
     * NullPointerException instead.
     */
    public static <T extends IResponse<R>,R> Observable<R> parseResponseConstr(INetworkLifecycleOwner lifecycleOwner,
                                                                        Observable<Response<T>> observable) {
        return  parseResponse(lifecycleOwner, observable)
                .map(new Function<T, R>() {
                     @Override
                     public R apply(T model) throws Exception {
                         if (model.getStatus() != CODE_RESPONSE_SUCCEED) {
                             throw new ResponseException(5,model.getMessage(), new RuntimeException(model.getMessage()));
                         } else {
                             return model.getData();
                         }
                     }
                 });
    }

    /**
     * Passes true for cancelable into the delayed overload.
     */
    public static <T extends IResponse<List<R>>,R extends IResponseData> void parseResponseConstrList(INetworkLifecycleOwner owner,
                                                                                                boolean isDefaultProgress, Observable<Response<T>> observable, CallBack<List<R>> callBack) {
        parseResponseConstrList(owner,isDefaultProgress,true,observable,callBack);
    }

    public static <T extends IResponse<List<R>>,R extends IResponseData> void parseResponseConstrList(INetworkLifecycleOwner owner,
                                                                                                boolean isDefaultProgress,boolean cancelable, Observable<Response<T>> observable, CallBack<List<R>> callBack) {

        // Only this overload delays delivery: the parsed list reaches the callback on the main
        // thread 2 seconds after it arrives. Errors are not delayed.
        parseResponseConstrList(owner,observable).delay(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .as(owner.bindLifecycle())
                .subscribe(new ResponseObserver<>(owner,isDefaultProgress,cancelable,callBack));

    }


    /**
     * Passes true for cancelable. Unlike the isDefaultProgress path, this one applies no delay.
     */
    public static <T extends IResponse<List<R>>,R extends IResponseData> void parseResponseConstrList(INetworkLifecycleOwner owner,
                                                                                                View containerView, Observable<Response<T>> observable, CallBack<List<R>> callBack) {
        parseResponseConstrList(owner,containerView,true,observable,callBack);
    }

    public static <T extends IResponse<List<R>>,R extends IResponseData> void parseResponseConstrList(INetworkLifecycleOwner owner,
                                                                                                View containerView, boolean cancelable, Observable<Response<T>> observable, CallBack<List<R>> callBack) {
        parseResponseConstrList(owner,observable).as(owner.bindLifecycle())
                .subscribe(new ResponseObserver<>(owner,containerView,cancelable,callBack));
    }

    /**
     * Same status check as parseResponseConstr, but the emitted data is the list itself, with
     * elements bound to IResponseData.
     */
    public static <T extends IResponse<List<R>>,R extends IResponseData> Observable<List<R>> parseResponseConstrList(INetworkLifecycleOwner lifecycleOwner,
                                                                                                              Observable<Response<T>> observable) {
        return parseResponse(lifecycleOwner, observable)
                .map(new Function<T, List<R>>() {
                    @Override
                    public List<R> apply(T model) throws Exception {
                        if (model.getStatus() != CODE_RESPONSE_SUCCEED) {
                            throw new ResponseException(5,model.getMessage(), new RuntimeException(model.getMessage()));
                        } else {
                            return model.getData();
                        }
                    }
                });
    }


    /**
     * Plain variants do no status check. Whatever body type T arrives is handed to the callback as
     * is.
     */
    public static <T> void parseResponse(INetworkLifecycleOwner owner,
                                         boolean isDefaultProgress, Observable<Response<T>> observable, CallBack<T> callBack) {
        parseResponse(owner,isDefaultProgress,true,observable,callBack);
    }


    public static <T> void parseResponse(INetworkLifecycleOwner owner,
                                         boolean isDefaultProgress,boolean cancelable, Observable<Response<T>> observable, CallBack<T> callBack) {
        parseResponse(owner,observable).as(owner.bindLifecycle())
                .subscribe(new ResponseObserver<>(owner,isDefaultProgress,cancelable,callBack));
    }


    /**
     * Passes true for cancelable.
     */
    public static <T> void parseResponse(INetworkLifecycleOwner owner,
                                         View containerView, Observable<Response<T>> observable, CallBack<T> callBack) {
        parseResponse(owner,containerView,true,observable,callBack);
    }


    public static <T> void parseResponse(INetworkLifecycleOwner owner,
                                         View containerView,
                                         boolean cancelable,
                                         Observable<Response<T>> observable, CallBack<T> callBack) {
        parseResponse(owner,observable).as(owner.bindLifecycle())
                .subscribe(new ResponseObserver<>(owner,containerView,cancelable,callBack));
    }


    /**
     * owner.getOwnerActivity() must return non-null, or this throws before any Observable is
     * built. subscribeOn(newThread) starts the subscription, and so the call, on a fresh thread.
     * observeOn delivers results on the main thread.
     */
    public static <T> Observable<T> parseResponse(INetworkLifecycleOwner owner,
                                                  Observable<Response<T>> observable) {
        Context applicationContext = owner.getOwnerActivity().getApplicationContext();
        return checkResponse(applicationContext, observable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }




    /**
     * Wraps the source with retry handling, then unwraps each Response into its body.
     */
    private static <T> Observable<T> checkResponse(Context myApplication,
                                                   Observable<Response<T>> observable) {
        return  observable.retryWhen(new Function<Observable<Throwable>, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Observable<Throwable> throwableObservable) throws Exception {
                return throwableObservable.flatMap(new Function<Throwable, ObservableSource<?>>() {
                    // The retry count lives in the flatMap function. retryWhen builds this once
                    // per subscription, so the count starts at 1 for each subscribe and persists
                    // across retries within it.
                    int curCount = 1;
                    @Override
                    public ObservableSource<?> apply(Throwable throwable) throws Exception {
                        // A DNS failure is not retried. It is converted by ExceptionEngine and
                        // ends the stream at once.
                        if (throwable instanceof UnknownHostException) {
                            return Observable.error(ExceptionEngine.handleException(throwable));
                        }
                        // Trace: the first other error finds curCount 1, raises it to 2, waits 5
                        // seconds and resubscribes. A second error finds 2 and emits the original
                        // throwable. That gives two attempts at most.
                        if (curCount < 2) {
                            curCount++;
                            return Observable.timer(5, TimeUnit.SECONDS);
                        }
                        return Observable.error(throwable);
                    }
                });
            }

        }).map(new Function<Response<T>, T>() {
            @Override
            public T apply(Response<T> response) throws Exception {
                // Retrofit's body() is null for non-2xx responses, and RxJava's map then signals a
                // NullPointerException rather than emitting null.
                return response.body();
            }
        });

    }

}
