/*
 * Supplies the RxJava transformers that request classes compose onto Retrofit's
 * Observable<Response<ResponseBody>>. Both run the call on the io scheduler, switch to the Android
 * main thread, convert the body with a mapper and route errors to RetryFuntcion. transformer also
 * hands the calling request to MapFuntcion, while transformerConstr gives MapConstrFuntcion only
 * the type and emits R.
 */
package com.talvotec.libbase.network.transformer;

import com.talvotec.libbase.network.data.IResponse;
import com.talvotec.libbase.network.func.MapConstrFuntcion;
import com.talvotec.libbase.network.func.MapFuntcion;
import com.talvotec.libbase.network.func.RetryFuntcion;
import com.talvotec.libbase.network.request.IRequest;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class RequestTransformer {

    /**
     * 一般请求
     * @param gType 泛型类型
     * @param request  请求类型
     * @param <T> 哪种泛型
     * @return observable
     */
    public static <T> ObservableTransformer<Response<ResponseBody>, T>  transformer(Type gType, IRequest request) {
        return new ObservableTransformer<Response<ResponseBody>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<Response<ResponseBody>> upstream) {
                // Operator order matters. subscribeOn and unsubscribeOn keep the call and its
                // disposal on io, while observeOn comes before map, so the mapping runs on the
                // main thread. retryWhen sits last, so errors from both the network and the
                // mapping reach RetryFuntcion, and a resubscribe repeats the whole chain.
                return upstream.subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(new MapFuntcion<T>(gType,request))
                        .retryWhen(new RetryFuntcion());
            }
        };
    }

    /**
     * 框架请求
     * @param gType 泛型类型
     * @param <T> 哪种泛型
     * @return observable
     */
    public static <T extends IResponse<R>,R>  ObservableTransformer<Response<ResponseBody>, R>  transformerConstr(Type gType) {
        return new ObservableTransformer<Response<ResponseBody>, R>() {
            @Override
            public ObservableSource<R> apply(Observable<Response<ResponseBody>> upstream) {
                // Same chain as transformer. Only the mapper differs.
                return upstream.subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(new MapConstrFuntcion<T, R>(gType))
                        .retryWhen(new RetryFuntcion());
            }
        };
    }

}
