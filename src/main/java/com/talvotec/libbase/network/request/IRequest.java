package com.talvotec.libbase.network.request;

import android.support.annotation.NonNull;
import android.view.View;

import com.talvotec.libbase.network.INetworkLifecycleOwner;
import com.talvotec.libbase.network.callback.CallBack;
import com.talvotec.libbase.network.data.IResponse;
import com.talvotec.libbase.utils.IGenericTypeWrapper;

import io.reactivex.Observable;

import java.io.File;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Fluent builder for one HTTP call; every setter returns the same instance. All request variants
 * throw IllegalArgumentException when no url is set. The CallBack and wrapper variants also throw
 * it when bindLifecycle was not called. Their result type comes from the first generic argument of
 * the callback or wrapper. A raw RequestBody cannot be combined with form params or file parts.
 */
public interface IRequest {
    /**
     * 发起网络请求，可获取指定类型的返回数据
     *
     * @param genericType Type
     * @param <T>         指定类型
     * @return Observable<T>
     */
    <T> Observable<T> request(Type genericType) throws IllegalArgumentException;

    /**
     * 发起网络请求，可获取指定类型的返回数据
     *
     * @param callBack 回调接口
     */
    <T> void request(CallBack<T> callBack);

    /**
     * 发起网络请求，可获取使用外部定义的常规数据格式的返回数据
     *
     * @param genericType Type
     * @param <T>         常规数据格式类型
     * @param <R>         指定类型
     * @return Observable<R>
     * @throws IllegalArgumentException 未设置url
     */
    <T extends IResponse<R>, R> Observable<R> requestConstr(Type genericType) throws IllegalArgumentException;

    /**
     * 发起网络请求，可获取使用外部定义的常规数据格式的返回数据
     *
     * @param wrapper  可以获取包装泛型的类型
     * @param callBack 回调接口
     * @param <T>      常规数据格式类型
     * @param <R>      指定类型
     */
    <T extends IResponse<R>, R> void requestConstr(IGenericTypeWrapper<T> wrapper, CallBack<R> callBack);

    /**
     * In BaseRequest this returns the live map itself, so edits made through it change what is
     * sent.
     */
    Map<String, Object> getRequestParams();

    /**
     * 绑定请求的创建者
     *
     * @param lifecycleOwner INetworkLifecycleOwner
     * @return IRequest
     */
    IRequest bindLifecycle(@NonNull INetworkLifecycleOwner lifecycleOwner);

    /**
     * 设置请求是否绑定到创建者的生命周期
     *
     * @param bindLifecycle boolean
     * @return IRequest
     */
    IRequest setBindLifecycle(boolean bindLifecycle);

    /**
     * 设置请求的url地址
     *
     * @param url 请求url
     * @return IRequest
     */
    IRequest setUrl(@NonNull String url);

    /**
     * 设置请求的参数
     *
     * @param params 参数
     * @return IRequest
     */
    IRequest setRequestParams(@NonNull Map<String, Object> params);

    /**
     * 如果需要上传json格式的数据，使用这个
     *
     * @param json boolean
     * @return IRequest
     */
    IRequest setParamsTypeJson(boolean json);

    /**
     * 添加请求参数
     *
     * @param key   key
     * @param value value
     * @return IRequest
     */
    IRequest addRequestParam(@NonNull String key, Object value);

    /**
     * 直接设置请求体，不能与表单参数或上传文件同时使用
     *
     * @param requestBody RequestBody
     * @return IRequest
     */
    IRequest setRequestBody(@NonNull RequestBody requestBody);

    /**
     * 以"multipart/form-data"的格式添加多个文件表单，key为表单名称
     *
     * @param fileParts 表单数据
     * @return IRequest
     */
    IRequest setFormDataParts(@NonNull Map<String, File> fileParts);

    /**
     * 以"multipart/form-data"的格式添加一份表单数据，可以添加多次
     *
     * @param key         表单提交的key
     * @param fileName    文件名
     * @param requestBody RequestBody
     * @return IRequest
     */
    IRequest addFormDataPart(@NonNull String key, @NonNull String fileName, @NonNull RequestBody requestBody);

    /**
     * 以"multipart/form-data"的格式添加一个上传文件，可以添加多次形成多个文件
     *
     * @param key  表单提交的key
     * @param file 文件
     * @return IRequest
     */
    IRequest addFormDataPart(@NonNull String key, @NonNull File file);

    /**
     * 封装好的显示LoadingView，如果不想显示则此方法传false
     *
     * @param showLoading boolean
     * @return IRequest
     */
    IRequest showLoadingView(boolean showLoading);

    /**
     * 设置LoadingView是否可以取消
     *
     * @param cancelable boolean
     * @return IRequest
     */
    IRequest setCancelable(boolean cancelable);

    /**
     * 封装好的显示LoadingView，如果有自己自定义的LoadingView，通过此方法设置上去
     *
     * @param loadingView View
     * @return IRequest
     */
    IRequest setLoadingView(View loadingView);

    /**
     * 获取我们的Url字符串
     *
     * @return String
     */
    String getUrl();
}
