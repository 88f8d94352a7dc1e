package com.talvotec.libbase.network.func;

import com.talvotec.libbase.network.config.NetworkConfig;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * For retryWhen: an I/O failure is retried up to NetworkConfig.MAX_RECONN_NUM times, each after
 * NetworkConfig.TIMEOUT_RECONN seconds; any other error is passed on at once.
 */
public class RetryFuntcion implements Function<Observable<Throwable>, ObservableSource<?>> {

    private int mRetryCount = 0;

    @Override
    public ObservableSource<?> apply(Observable<Throwable> throwableObservable) throws Exception {
        return throwableObservable.flatMap(new Function<Throwable, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Throwable throwable) throws Exception {
                if (throwable instanceof IOException && mRetryCount < NetworkConfig.MAX_RECONN_NUM) {
                    mRetryCount++;
                    return Observable.timer(NetworkConfig.TIMEOUT_RECONN, TimeUnit.SECONDS);
                }
                return Observable.error(throwable);
            }
        });
    }
}
