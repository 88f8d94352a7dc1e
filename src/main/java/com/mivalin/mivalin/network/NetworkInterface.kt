/*
 * Wraps each backend endpoint the app calls in one static function that builds a request on
 * HttpManager, fills in its parameters, and turns the library's callback into a plain Kotlin
 * success lambda and failure lambda. Each function picks a GET, POST or upload builder, binds the
 * request to the caller's INetworkLifecycleOwner, and adds values that it either receives as
 * arguments or reads from SharedUtils (the stored account, app_id and token). Results come back in
 * one of two ways. With requestConstr and an IGenericTypeWrapper, the success handler casts the
 * result to the inner payload type. With request, the handler casts it to the whole BaseResponse.
 * The object keeps no state of its own, so functions that read SharedUtils send whatever those
 * keys hold at the moment of the call.
 */
package com.mivalin.mivalin.network

import com.talvotec.libbase.network.HttpManager
import com.talvotec.libbase.network.INetworkLifecycleOwner
import com.talvotec.libbase.network.data.BaseResponse
import com.talvotec.libbase.network.exception.ResponseException
import com.talvotec.libbase.utils.IGenericTypeWrapper
import com.talvotec.libbase.utils.SharedUtils
import com.mivalin.mivalin.callback.CallBackWrapper
import com.mivalin.mivalin.model.AppByUidModel
import com.mivalin.mivalin.model.MenuListModel
import com.mivalin.mivalin.model.MineModel
import com.mivalin.mivalin.model.UserRelationModel
import com.mivalin.mivalin.model.VersionModel

import io.reactivex.disposables.Disposable

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

object NetworkInterface {

    /**
     * 获取登录页信息
     *
     * @param owner INetworkLifecycleOwner
     * @param dictValue String
     * @param succeed Function1<String, Unit>
     * @param failed Function1<ResponseException, Unit>
     */
    @JvmStatic
    fun getLogo(
        owner: INetworkLifecycleOwner,
        dictValue: String,
        succeed: (String) -> Unit,
        failed: (ResponseException) -> Unit
    ) {
        // The empty anonymous object passed to requestConstr keeps BaseResponse<String> as its
        // generic interface, which the JVM records in class metadata and reflection can read at
        // runtime. A bare type argument would be erased, so the `{}` is required and must not be
        // removed.
        HttpManager.getInstance()
            .post()
            .setUrl("/api/mobile/sysStartpage/getLoginPage")
            .showLoadingView(false)
            .bindLifecycle(owner)
            .addRequestParam("dictValue", dictValue)
            .requestConstr(object : IGenericTypeWrapper<BaseResponse<String>> {},
                object : CallBackWrapper<Any>() {
                    // This override only delegates to CallBackWrapper, so the base class's
                    // handling of the Disposable runs unchanged.
                    override fun onBefore(disposable: Disposable?) {
                        super.onBefore(disposable)

                    }

                    // The result arrives typed as Any because the wrapper is declared
                    // CallBackWrapper<Any>. The real type is recovered only by the cast below.
                    override fun onSucceed(result: Any?) {
                        super.onSucceed(result)
                        // The cast targets String, not BaseResponse<String>. This handler
                        // therefore depends on requestConstr passing on the payload taken out of
                        // the response envelope, and a result of any other type makes the cast
                        // throw inside onSucceed. A null result is dropped by ?.let, so in that
                        // case neither succeed nor failed is called.
                        result?.let { succeed.invoke(it as String) }
                    }

                    override fun onFailed(e: ResponseException?) {
                        // The base class's onFailed always runs before the caller's lambda, so any
                        // shared error handling in CallBackWrapper happens first.
                        super.onFailed(e)
                        // A null exception is swallowed by ?.let, and the caller gets no callback
                        // at all for that case.
                        e?.let { failed?.invoke(it) }
                    }

                    // This override only delegates to the base class. The caller's lambdas are not
                    // involved in completion.
                    override fun onComplete() {
                        super.onComplete()
                    }
                })
    }

    /**
     * 登录请求
     *
     * @param owner INetworkLifecycleOwner
     * @param username String
     * @param password String
     * @param succeed Function1<BaseResponse<String>, Unit>
     * @param failed Function1<ResponseException, Unit>
     */
    @JvmStatic
    fun requestLogin(
        owner: INetworkLifecycleOwner,
        username: String,
        password: String,
        logType: Int,
        succeed: (BaseResponse<String>) -> Unit,
        failed: (ResponseException) -> Unit
    ) {
        // Uses request rather than requestConstr, so the success handler receives the whole
        // BaseResponse<String> envelope and not just its payload. Only username, password and
        // logType come from the caller. deviceId and appid are fixed literals. The parameters are
        // flagged as JSON, and setCancelable(false) is set explicitly.
        HttpManager.getInstance()
            .post()
            .setUrl("/api/auth/jwt/mobileToken")
            .bindLifecycle(owner)
            .addRequestParam("username", username)
            .addRequestParam("password", password)
            .addRequestParam("deviceId", "test_id")
            .addRequestParam("appid", 1)
            .addRequestParam("logType", logType)
            .setParamsTypeJson(true)
            .setCancelable(false)
            .request(object : CallBackWrapper<Any>() {
                // Only delegates to CallBackWrapper.
                override fun onBefore(disposable: Disposable?) {
                    super.onBefore(disposable)
                }

                // On success the result is the full envelope, because no type wrapper was given to
                // the builder.
                override fun onSucceed(result: Any?) {
                    super.onSucceed(result)
                    // At runtime this cast checks only that the object is a BaseResponse. The
                    // String type argument is erased, so a payload of another type is not caught
                    // here; it fails later, when the caller reads the payload as a String.
                    result?.let { succeed.invoke(it as BaseResponse<String>) }
                }

                override fun onFailed(e: ResponseException?) {
                    super.onFailed(e)
                    // As in every handler here, a null exception reaches neither the base class's
                    // caller path nor the failed lambda.
                    e?.let { failed?.invoke(it) }
                }

                override fun onComplete() {
                    super.onComplete()
                }
            })
    }

    /**
     *获取验证码登录
     *
     * @param owner INetworkLifecycleOwner
     * @param succeed Function1<BaseResponse<String>, Unit>
     * @param failed Function1<ResponseException, Unit>
     */
    @JvmStatic
    fun requestLoginPhone(
        owner: INetworkLifecycleOwner,
        phoneNo: String,
        signCode: String,
        succeed: (BaseResponse<String>) -> Unit,
        failed: (ResponseException) -> Unit
    ) {
        // Unlike requestLogin, this builds a GET and does not flag the parameters as JSON. phoneNo
        // and signCode are added exactly as the caller passed them. It shares setCancelable(false)
        // with the password login.
        HttpManager.getInstance().get()
            .setUrl("/api/auth/jwt/loginByPhone")
            .bindLifecycle(owner)
            .addRequestParam("phoneNo", phoneNo)
            .addRequestParam("signCode", signCode)
            .setCancelable(false)
            .request(object : CallBackWrapper<Any>() {
                override fun onBefore(disposable: Disposable?) {
                    super.onBefore(disposable)
                }

                // Delivers the whole BaseResponse<String>, so both login functions hand their
                // callers the same envelope type.
                override fun onSucceed(result: Any?) {
                    super.onSucceed(result)
                    // The cast is unchecked in its type argument, so only the BaseResponse class
                    // is verified here.
                    result?.let { succeed.invoke(it as BaseResponse<String>) }
                }

                override fun onFailed(e: ResponseException?) {
                    super.onFailed(e)
                    // The failure is forwarded only when the exception is non-null.
                    e?.let { failed?.invoke(it) }
                }

                override fun onComplete() {
                    super.onComplete()
                }
            })
    }

    /**
     * 获取应用信息
     *
     * @param owner INetworkLifecycleOwner
     * @param succeed Function1<AppByUidModel, Unit>
     * @param failed Function1<ResponseException, Unit>
     */
    @JvmStatic
    fun getAppByUid(
        owner: INetworkLifecycleOwner,
        succeed: (AppByUidModel) -> Unit,
        failed: (ResponseException) -> Unit
    ) {
        // The userId parameter is not an argument of this function. It is read from SharedUtils
        // under "account" when the request is built, so it reflects the account stored at that
        // moment.
        HttpManager.getInstance()
            .get()
            .setUrl("/api/mobile/sysMobile/getSysMobileAppByUid")
            .bindLifecycle(owner)
            .addRequestParam("userId", SharedUtils.getString("account"))
            .requestConstr(object : IGenericTypeWrapper<BaseResponse<AppByUidModel>> {},
                object : CallBackWrapper<Any>() {
                    override fun onBefore(disposable: Disposable?) {
                        super.onBefore(disposable)
                    }

                    override fun onSucceed(result: Any?) {
                        super.onSucceed(result)
                        // A null payload, such as an envelope with no data, is skipped by ?.let,
                        // leaving the caller with no success or failure callback.
                        result?.let { succeed.invoke(it as AppByUidModel) }
                    }

                    override fun onFailed(e: ResponseException?) {
                        super.onFailed(e)
                        e?.let { failed?.invoke(it) }
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }
                })
    }

    /**
     * 标记为已读
     *
     * @param owner INetworkLifecycleOwner
     * @param id Int
     * @param type Int
     * @param succeed Function1<String, Unit>
     * @param failed Function1<ResponseException, Unit>
     */
    @JvmStatic
    fun requestchangeUnread(
        owner: INetworkLifecycleOwner,
        id: Int,
        type: Int,
        succeed: (String) -> Unit,
        failed: (ResponseException) -> Unit
    ) {
        // Sends three values: the stored account under the key LoginName, spelled exactly as
        // written, and the caller's id and type unchanged. Keys are passed as literal strings, so
        // their case is what the request carries.
        HttpManager.getInstance()
            .get()
            .setUrl("/api/mobile/sysWorkflowInfo/changeUnread")
            .bindLifecycle(owner)
            .addRequestParam("LoginName", SharedUtils.getString("account"))
            .addRequestParam("id", id)
            .addRequestParam("type", type)
            .requestConstr(object : IGenericTypeWrapper<BaseResponse<String>> {},
                object : CallBackWrapper<Any>() {
                    override fun onBefore(disposable: Disposable?) {
                        super.onBefore(disposable)
                    }

                    override fun onSucceed(result: Any?) {
                        super.onSucceed(result)
                        // The payload is cast to String, matching the BaseResponse<String> wrapper
                        // above.
                        result?.let { succeed.invoke(it as String) }
                    }

                    override fun onFailed(e: ResponseException?) {
                        super.onFailed(e)
                        e?.let { failed?.invoke(it) }
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }
                })
    }

    /**
     * 获取应用菜单列表
     *
     * @param owner INetworkLifecycleOwner
     * @param succeed Function1<MenuListModel, Unit>
     * @param failed Function1<ResponseException, Unit>
     */
    @JvmStatic
    fun getMenuList(
        owner: INetworkLifecycleOwner,
        succeed: (MenuListModel) -> Unit,
        failed: (ResponseException) -> Unit
    ) {
        SharedUtils.getInt("app_id")
        // Both userId and appId come from SharedUtils (the keys "account" and "app_id") rather
        // than from arguments, so the menu list returned depends on what those keys hold when the
        // call is made. The parameters are posted flagged as JSON, and setCancelable(false) is
        // set.
        HttpManager.getInstance()
            .post()
            .setUrl("/api/mobile/sysMobile/getSysMobileAppMenuList")
            .bindLifecycle(owner)
            .addRequestParam("userId", SharedUtils.getString("account"))
            .addRequestParam("appId", SharedUtils.getInt("app_id"))
            .setParamsTypeJson(true)
            .setCancelable(false)
            .requestConstr(object : IGenericTypeWrapper<BaseResponse<MenuListModel>> {},
                object : CallBackWrapper<Any>() {
                    override fun onBefore(disposable: Disposable?) {
                        super.onBefore(disposable)
                    }

                    override fun onSucceed(result: Any?) {
                        super.onSucceed(result)
                        // Callers receive the unwrapped MenuListModel. A null result produces no
                        // callback.
                        result?.let { succeed.invoke(it as MenuListModel) }
                    }

                    override fun onFailed(e: ResponseException?) {
                        super.onFailed(e)
                        e?.let { failed?.invoke(it) }
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }
                })
    }

    /**
     *
     * @param owner INetworkLifecycleOwner
     * @param succeed Function1<String, Unit>
     * @param failed Function1<ResponseException, Unit>
     */
    @JvmStatic
    fun requestMenuView(
        owner: INetworkLifecycleOwner,
        menuId: Int,
        succeed: (String) -> Unit,
        failed: (ResponseException) -> Unit
    ) {
        // Sends the same stored userId and appId as getMenuList, plus the caller's menuId, so the
        // two calls agree on user and app as long as SharedUtils is not changed between them.
        HttpManager.getInstance()
            .post()
            .setUrl("/api/mobile/sysMobile/getSysMobileAppMenuView")
            .bindLifecycle(owner)
            .addRequestParam("userId", SharedUtils.getString("account"))
            .addRequestParam("appId", SharedUtils.getInt("app_id"))
            .addRequestParam("menuId", menuId)
            .setParamsTypeJson(true)
            .setCancelable(false)
            .request(object : CallBackWrapper<String>() {
                // The wrapper is typed CallBackWrapper<String> and used with request, so the
                // result arrives as a String with no cast. Unlike the other handlers in this
                // object, neither override here calls super, so CallBackWrapper's own onSucceed
                // and onFailed logic is bypassed. There are also no onBefore or onComplete
                // overrides.
                override fun onSucceed(result: String?) {
                    result?.let {
                        // Passes on the non-null String exactly as received. An empty string still
                        // counts as success.
                        succeed.invoke(result)
                    }
                }

                override fun onFailed(e: ResponseException?) {
                    // Failure goes straight to the caller, with no base-class handling first.
                    e?.let { failed?.invoke(it) }
                }

            })
    }

    /**
     * 获取登录用户信息
     *
     * @param owner INetworkLifecycleOwner
     * @param succeed Function1<MineModel, Unit>
     * @param failed Function1<ResponseException, Unit>
     */
    @JvmStatic
    fun getUserInfo(
        owner: INetworkLifecycleOwner,
        succeed: (MineModel) -> Unit,
        failed: (ResponseException) -> Unit
    ) {
        // Looks the user up by the account stored in SharedUtils, sent under loginName. No
        // argument of this function selects the user.
        HttpManager.getInstance()
            .get()
            .setUrl("/api/admin/sysUser/getUserCopyByLoginName")
            .bindLifecycle(owner)
            .addRequestParam("loginName", SharedUtils.getString("account"))
            .requestConstr(object : IGenericTypeWrapper<BaseResponse<MineModel>> {},
                object : CallBackWrapper<Any>() {
                    override fun onBefore(disposable: Disposable?) {
                        super.onBefore(disposable)
                    }

                    override fun onSucceed(result: Any?) {
                        super.onSucceed(result)
                        // The MineModel cast relies on the BaseResponse<MineModel> wrapper passed
                        // to requestConstr.
                        result?.let { succeed.invoke(it as MineModel) }
                    }

                    override fun onFailed(e: ResponseException?) {
                        super.onFailed(e)
                        e?.let { failed?.invoke(it) }
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }
                })
    }

    /**
     * 获取邮箱单点登录链接
     *
     * @param owner INetworkLifecycleOwner
     * @param succeed Function1<String, Unit>
     * @param failed Function1<ResponseException, Unit>
     */
    @JvmStatic
    fun emailSign(
        owner: INetworkLifecycleOwner,
        succeed: (String) -> Unit,
        failed: (ResponseException) -> Unit
    ) {
        // Adds no request parameters of its own. The request carries only what the shared
        // HttpManager instance supplies, together with the URL and the lifecycle binding.
        HttpManager.getInstance()
            .post()
            .setUrl("/api/email/mail/singleSign")
            .bindLifecycle(owner)
            .requestConstr(object : IGenericTypeWrapper<BaseResponse<String>> {},
                object : CallBackWrapper<Any>() {
                    override fun onBefore(disposable: Disposable?) {
                        super.onBefore(disposable)
                    }

                    override fun onSucceed(result: Any?) {
                        super.onSucceed(result)
                        // Delivers the payload as a String. A null payload yields no callback.
                        result?.let { succeed.invoke(it as String) }
                    }

                    override fun onFailed(e: ResponseException?) {
                        super.onFailed(e)
                        e?.let { failed?.invoke(it) }
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }
                })
    }

    /**
     * 上传头像请求
     *
     * @param owner INetworkLifecycleOwner
     * @param file File
     * @param succeed Function1<String, Unit>
     * @param failed Function1<ResponseException, Unit>
     */
    @JvmStatic
    fun uploadAvatar(
        owner: INetworkLifecycleOwner,
        file: File,
        succeed: (String) -> Unit,
        failed: (ResponseException) -> Unit
    ) {
        // The multipart body is built before the request. It holds a text part "token", read from
        // SharedUtils, and a file part "file" that carries the file's own name as its filename.
        // RequestBody.create is given the File itself, so OkHttp reads the file's bytes when the
        // body is written, not here, and a missing or unreadable file surfaces only at send time.
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("token", SharedUtils.getString("token"))
            .addFormDataPart(
                "file",
                file.name,
                RequestBody.create(MediaType.parse("multipart/form-data"), file)
            ).build()
        // Uses the upload builder with a prebuilt body and no addRequestParam calls, so everything
        // sent is in requestBody. Even the token is a form part rather than a parameter.
        HttpManager.getInstance()
            .upload()
            .setUrl("/api/mobile/avatar/upload")
            .bindLifecycle(owner)
            .setCancelable(false)
            .setRequestBody(requestBody)
            .requestConstr(object : IGenericTypeWrapper<BaseResponse<String>> {},
                object : CallBackWrapper<Any>() {
                    override fun onBefore(disposable: Disposable?) {
                        super.onBefore(disposable)
                    }

                    override fun onSucceed(result: Any?) {
                        super.onSucceed(result)
                        // The server's reply is delivered as a String payload through the
                        // BaseResponse<String> wrapper.
                        result?.let { succeed.invoke(it as String) }
                    }

                    override fun onFailed(e: ResponseException?) {
                        super.onFailed(e)
                        e?.let { failed?.invoke(it) }
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }
                })
    }

    /**
     *
     * @param owner INetworkLifecycleOwner
     * @param succeed Function1<String, Unit>
     * @param failed Function1<ResponseException, Unit>
     */
    @JvmStatic
    fun getLaunchInfo(
        owner: INetworkLifecycleOwner,
        succeed: (String) -> Unit,
        failed: (ResponseException) -> Unit
    ) {
        // Unlike the other functions, this one gets its manager from HttpManager.Builder, built
        // with the owner's ownerActivity, instead of HttpManager.getInstance(). The owner must
        // therefore expose an activity when this is called. It also passes false to
        // showLoadingView.
        HttpManager.Builder(owner.ownerActivity).builder()
            .post()
            .bindLifecycle(owner)
            .setUrl("/api/mobile/sysStartpage/getStartPage")
            .addRequestParam("deviceId", "test_id")
            .showLoadingView(false)
            .requestConstr(object : IGenericTypeWrapper<BaseResponse<String>> {},
                object : CallBackWrapper<Any>() {
                    override fun onBefore(disposable: Disposable?) {
                        super.onBefore(disposable)
                    }

                    override fun onSucceed(result: Any?) {
                        super.onSucceed(result)
                        result?.let {
                            // This casts result rather than the let parameter, but they are the
                            // same non-null value here.
                            succeed.invoke(result as String)
                        }
                    }

                    override fun onFailed(e: ResponseException?) {
                        super.onFailed(e)
                        // failed is invoked without a safe call. That is equivalent here because
                        // the lambda parameter is non-nullable.
                        e?.let { failed.invoke(it) }
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }
                })
    }

    /**
     * 获取验证码
     * @param owner INetworkLifecycleOwner
     * @param type Int
     * @param phone String
     * @param succeed Function1<String, Unit>
     * @param failed Function1<ResponseException, Unit>
     */
    @JvmStatic
    fun getVerifyCode(
        owner: INetworkLifecycleOwner,
        type: Int,
        phone: String,
        succeed: (String) -> Unit,
        failed: (ResponseException) -> Unit
    ) {
        // The caller's type and phone are sent unchanged, with phone under the key phoneNo, the
        // same key requestLoginPhone uses for the number it later submits.
        HttpManager.getInstance()
            .get()
            .bindLifecycle(owner)
            .setUrl("/api/message/sysMessage/getSignCode")
            .addRequestParam("phoneNo", phone)
            .addRequestParam("type", type)
            .requestConstr(object : IGenericTypeWrapper<BaseResponse<String>> {},
                object : CallBackWrapper<Any>() {
                    override fun onBefore(disposable: Disposable?) {
                        super.onBefore(disposable)
                    }

                    override fun onSucceed(result: Any?) {
                        super.onSucceed(result)
                        // The payload is cast to String. What the caller receives is the data
                        // field of the response, not the envelope.
                        result?.let { succeed.invoke(it as String) }
                    }

                    override fun onFailed(e: ResponseException?) {
                        super.onFailed(e)
                        e?.let { failed?.invoke(it) }
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }
                })
    }

    /**
     * 忘记密码更新密码
     *
     * @param owner INetworkLifecycleOwner
     * @param phone String
     * @param password String
     * @param messageCode String
     * @param succeed Function1<BaseResponse<String>, Unit>
     * @param failed Function1<ResponseException, Unit>
     */
    @JvmStatic
    fun forgetPwd(
        owner: INetworkLifecycleOwner,
        phone: String,
        password: String,
        messageCode: String,
        succeed: (BaseResponse<String>) -> Unit,
        failed: (ResponseException) -> Unit
    ) {
        // Posts phone, messageCode and password flagged as JSON. Unlike updatePwd, it sends no
        // stored account, so the user is identified only by the values the caller passes. There is
        // no onComplete override, so completion is handled entirely by CallBackWrapper.
        HttpManager.getInstance()
            .post()
            .bindLifecycle(owner)
            .setUrl("/api/admin/sysUser/commonUpdatePassword")
            .addRequestParam("phone", phone)
            .addRequestParam("messageCode", messageCode)
            .addRequestParam("password", password)
            .setParamsTypeJson(true)
            .request(object : CallBackWrapper<Any>() {
                override fun onBefore(disposable: Disposable?) {
                    super.onBefore(disposable)
                }

                override fun onSucceed(result: Any?) {
                    super.onSucceed(result)
                    // Returns the full BaseResponse<String> envelope to the caller, as every
                    // request-based function in this object does.
                    result?.let { succeed.invoke(it as BaseResponse<String>) }
                }

                override fun onFailed(e: ResponseException?) {
                    super.onFailed(e)
                    e?.let { failed.invoke(it) }
                }
            })
    }

    /**
     * 更新密码
     * @param owner INetworkLifecycleOwner
     * @param oldPwd String
     * @param newPwd String
     * @param succeed Function1<BaseResponse<String>, Unit>
     * @param failed Function1<ResponseException, Unit>
     */
    @JvmStatic
    fun updatePwd(
        owner: INetworkLifecycleOwner,
        oldPwd: String,
        newPwd: String,
        succeed: (BaseResponse<String>) -> Unit,
        failed: (ResponseException) -> Unit
    ) {
        // The old password goes under the key password and the new one under newPassword, along
        // with the stored account as loginName. Swapping the two arguments would send them under
        // each other's keys.
        HttpManager.getInstance()
            .post()
            .bindLifecycle(owner)
            .setUrl("/api/admin/sysUser/updatePassword")
            .addRequestParam("loginName", SharedUtils.getString("account"))
            .addRequestParam("password", oldPwd)
            .addRequestParam("newPassword", newPwd)
            .setCancelable(false)
            .setParamsTypeJson(true)
            .request(object : CallBackWrapper<Any>() {
                override fun onBefore(disposable: Disposable?) {
                    super.onBefore(disposable)
                }

                override fun onSucceed(result: Any?) {
                    super.onSucceed(result)
                    // The envelope is delivered whole, so the caller decides how to read the
                    // outcome from it.
                    result?.let { succeed.invoke(it as BaseResponse<String>) }
                }

                override fun onFailed(e: ResponseException?) {
                    super.onFailed(e)
                    e?.let { failed.invoke(it) }
                }
            })
    }

    /**
     *更改用户信息
     * @param owner INetworkLifecycleOwner
     * @param id Int
     * @param phone String
     * @param succeed Function1<BaseResponse<String>, Unit>
     * @param failed Function1<ResponseException, Unit>
     */
    @JvmStatic
    fun updateUserInfo(
        owner: INetworkLifecycleOwner,
        id: Int,
        phone: String,
        succeed: (BaseResponse<String>) -> Unit,
        failed: (ResponseException) -> Unit
    ) {
        // Sends the caller's id and phone, the latter under the key phoneNo, flagged as JSON and
        // with setCancelable(false). The builder settings precede the parameters here, while other
        // functions add them in a different order.
        HttpManager.getInstance()
            .post()
            .bindLifecycle(owner)
            .setUrl("/api/admin/sysUser/mobileUpdate")
            .setParamsTypeJson(true)
            .setCancelable(false)
            .addRequestParam("id", id)
            .addRequestParam("phoneNo", phone)
            .request(object : CallBackWrapper<Any>() {
                override fun onBefore(disposable: Disposable?) {
                    super.onBefore(disposable)
                }

                override fun onSucceed(result: Any?) {
                    super.onSucceed(result)
                    // The cast checks only the BaseResponse class, because the String type
                    // argument is erased.
                    result?.let { succeed.invoke(it as BaseResponse<String>) }
                }

                override fun onFailed(e: ResponseException?) {
                    super.onFailed(e)
                    e?.let { failed.invoke(it) }
                }
            })
    }

    /**
     * 版本更新操作
     * @param owner INetworkLifecycleOwner
     * @param isShowLoading Boolean
     * @param succeed Function1<VersionModel, Unit>
     * @param failed Function1<ResponseException, Unit>
     */
    @JvmStatic
    fun checkVersion(
        owner: INetworkLifecycleOwner,
        isShowLoading: Boolean,
        succeed: (VersionModel) -> Unit,
        failed: (ResponseException) -> Unit
    ) {
        // appType is a fixed literal. The only caller-controlled setting is the loading view,
        // which follows isShowLoading, so the same check can run with or without it being shown.
        HttpManager.getInstance()
            .get()
            .bindLifecycle(owner)
            .setUrl("/api/admin/sysAppVersion/getLatestVersion")
            .addRequestParam("appType", 0)
            .showLoadingView(isShowLoading)
            .requestConstr(object : IGenericTypeWrapper<BaseResponse<VersionModel>> {},
                object : CallBackWrapper<Any>() {
                    override fun onBefore(disposable: Disposable?) {
                        super.onBefore(disposable)
                    }

                    override fun onSucceed(result: Any?) {
                        super.onSucceed(result)
                        // Callers receive the unwrapped VersionModel. A null payload gives neither
                        // callback.
                        result?.let { succeed.invoke(it as VersionModel) }
                    }

                    override fun onFailed(e: ResponseException?) {
                        super.onFailed(e)
                        e?.let { failed.invoke(it) }
                    }
                })
    }

    /**
     * 更新组织架构
     * @param owner INetworkLifecycleOwner
     * @param timeStamp Long
     * @param succeed Function1<UserRelationModel, Unit>
     * @param failed Function1<ResponseException, Unit>
     */
    @JvmStatic
    fun getUserRelation(
        owner: INetworkLifecycleOwner,
        timeStamp: Long,
        succeed: (UserRelationModel) -> Unit,
        failed: (ResponseException) -> Unit
    ) {
        // Posts the caller's timeStamp, a Long, flagged as JSON. This is the only value the
        // request depends on besides the shared HttpManager setup.
        HttpManager.getInstance()
            .post()
            .bindLifecycle(owner)
            .setUrl("/api/admin/sysUser/getUserRelation")
            .setParamsTypeJson(true)
            .addRequestParam("timeStamp", timeStamp)
            .requestConstr(object : IGenericTypeWrapper<BaseResponse<UserRelationModel>> {},
                object : CallBackWrapper<Any>() {
                    override fun onBefore(disposable: Disposable?) {
                        super.onBefore(disposable)
                    }

                    override fun onSucceed(result: Any?) {
                        super.onSucceed(result)
                        // The UserRelationModel cast lines up with the
                        // BaseResponse<UserRelationModel> wrapper given to requestConstr.
                        result?.let { succeed.invoke(it as UserRelationModel) }
                    }

                    override fun onFailed(e: ResponseException?) {
                        super.onFailed(e)
                        e?.let { failed.invoke(it) }
                    }
                })
    }

    /**
     * 保存registrationId到服务器
     * @param loginname String
     * @param registrationId String
     */
    @JvmStatic
    fun requestupdateRegistrationId(
        owner: INetworkLifecycleOwner,
        loginname: String,
        registrationId: String,
        pushType: Int,
        succeed: (BaseResponse<String>) -> Unit,
        failed: (ResponseException) -> Unit
    ) {
        // Sends the caller's loginname rather than the account stored in SharedUtils, together
        // with registrationId and pushType. This lets the caller choose the login name explicitly.
        HttpManager.getInstance()
            .get()
            .bindLifecycle(owner)
            .setUrl("/api/admin/sysUser/updateRegistrationId")
            .setParamsTypeJson(true)
            .setCancelable(false)
            .addRequestParam("loginName", loginname)
            .addRequestParam("registrationId", registrationId)
            .addRequestParam("pushType", pushType)
            .request(object : CallBackWrapper<Any>() {
                override fun onBefore(disposable: Disposable?) {
                    super.onBefore(disposable)
                }

                override fun onSucceed(result: Any?) {
                    super.onSucceed(result)
                    result?.let {
                        // Like the other request-based functions, this one passes the whole
                        // envelope on to the caller.
                        succeed.invoke(result as BaseResponse<String>)
                    }
                }

                override fun onFailed(e: ResponseException?) {
                    super.onFailed(e)
                    e?.let { failed.invoke(it) }
                }

                override fun onComplete() {
                    super.onComplete()
                }
            })
    }

    /**
     * 保存推送token到服务器，不回调结果，不显示加载框
     * @param loginname String
     * @param registrationId String
     */
    @JvmStatic
    fun requestupdateRegistrationIdforHwPush(
        owner: INetworkLifecycleOwner,
        loginname: String,
        registrationId: String,
        pushType: Int
    ) {
        // Same endpoint, keys and builder flags as requestupdateRegistrationId, but with
        // showLoadingView(false) added and no caller lambdas. The outcome reaches only
        // CallBackWrapper through the super calls below.
        HttpManager.getInstance()
            .get()
            .setUrl("/api/admin/sysUser/updateRegistrationId")
            .setParamsTypeJson(true)
            .setCancelable(false)
            .showLoadingView(false)
            .bindLifecycle(owner)
            .addRequestParam("loginName", loginname)
            .addRequestParam("registrationId", registrationId)
            .addRequestParam("pushType", pushType)
            .request(object : CallBackWrapper<Any>() {
                // Every override here just delegates, so CallBackWrapper alone decides what
                // happens at each stage of this request.
                override fun onBefore(disposable: Disposable?) {
                    super.onBefore(disposable)
                }

                override fun onSucceed(result: Any?) {
                    super.onSucceed(result)
                    result?.let { it as BaseResponse<*> }
                }

                override fun onFailed(e: ResponseException?) {
                    super.onFailed(e)
                }

                override fun onComplete() {
                    super.onComplete()
                }
            })
    }

    /**
     * 设置位置信息，succeed和failed不会被回调
     * @param owner INetworkLifecycleOwner
     * @param token String
     * @param succeed Function1<BaseResponse<String>, Unit>
     * @param failed Function1<ResponseException, Unit>
     */
    @JvmStatic
    fun setLocationNet(
        owner: INetworkLifecycleOwner,
        token: String,
        succeed: (BaseResponse<String>) -> Unit,
        failed: (ResponseException) -> Unit
    ) {
        // The token sent here is the caller's argument, not the value stored in SharedUtils that
        // the multipart requests read. location is a fixed literal. The loading view is turned off
        // with showLoadingView(false), and setCancelable(false) is set.
        HttpManager.getInstance()
            .get()
            .setUrl("/api/mobile/workflowLocation/setLocation")
            .setParamsTypeJson(true)
            .setCancelable(false)
            .showLoadingView(false)
            .bindLifecycle(owner)
            .addRequestParam("token", token)
            .addRequestParam("location", 0)
            .request(object : CallBackWrapper<Any>() {
                // These overrides delegate to the base class. The succeed and failed parameters of
                // setLocationNet appear nowhere inside them.
                override fun onBefore(disposable: Disposable?) {
                    super.onBefore(disposable)
                }

                override fun onSucceed(result: Any?) {
                    super.onSucceed(result)
                    result?.let { it as BaseResponse<*> }
                }

                override fun onFailed(e: ResponseException?) {
                    super.onFailed(e)
                }

                override fun onComplete() {
                    super.onComplete()
                }
            })
    }

    /**
     * 提交反馈信息
     * @param owner INetworkLifecycleOwner
     * @param title String
     * @param content String
     * @param files MutableList<File>
     * @param succeed Function1<BaseResponse<String>, Unit>
     * @param failed Function1<ResponseException, Unit>
     */
    @JvmStatic
    fun requestCommitFeedback(
        owner: INetworkLifecycleOwner,
        title: String,
        content: String?,
        files: MutableList<File>?,
        succeed: (BaseResponse<String>) -> Unit,
        failed: (ResponseException) -> Unit
    ) {
        // Every feedback body starts with four text parts: the stored token, the stored account as
        // loginName, the caller's title, and content. A null content is sent as an empty string,
        // so the content part is always present.
        val requestBuilder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("token", SharedUtils.getString("token"))
            .addFormDataPart("loginName", SharedUtils.getString("account"))
            .addFormDataPart("title", title)
            .addFormDataPart("content",content?:"")
        // Each file becomes its own part, all named "files", in list order. For example, two files
        // give a body of six parts: the four text parts plus two "files" parts. A null or empty
        // list adds no file parts, and the request is still sent.
        files?.forEach {
            // The file contents are read by OkHttp when the body is written, not while it is being
            // built here.
            requestBuilder.addFormDataPart(
                "files",
                it.name,
                RequestBody.create(MediaType.parse("multipart/form-data"), it)
            )
        }
        // The builder is built only after the loop, so every file part added above is included in
        // the body.
        val body = requestBuilder.build()
        // Posts the prebuilt multipart body with setCancelable(false). All data lives in the body,
        // because no addRequestParam calls are made.
        HttpManager.getInstance()
            .post()
            .bindLifecycle(owner)
            .setUrl("/api/mobile/sysFeedBack/add")
            .setRequestBody(body)
            .setCancelable(false)
            .request(object : CallBackWrapper<Any>() {
                override fun onBefore(disposable: Disposable?) {
                    super.onBefore(disposable)
                }

                override fun onSucceed(result: Any?) {
                    super.onSucceed(result)
                    result?.let {
                        // The result is cast to BaseResponse<String>, and only the class is
                        // checked at runtime. A null result produces no callback.
                        succeed.invoke(it as BaseResponse<String>)
                    }
                }

                override fun onFailed(e: ResponseException?) {
                    super.onFailed(e)
                    // A non-null failure goes to the caller after the base class's onFailed has
                    // run.
                    e?.let { failed.invoke(it) }
                }

                override fun onComplete() {
                    super.onComplete()
                }
            })
    }
}
