/*
 * Gives network callbacks a shared default: empty start, success and completion hooks, plus
 * failure handling that logs the error and reacts through whichever activity App reports as
 * current. Subclasses override only the hooks they need and can call super.onFailed to keep this
 * handling. A null exception is ignored entirely; with no current activity, only the log line is
 * written.
 */
package com.mivalin.mivalin.callback

import android.content.Intent
import com.talvotec.libbase.network.callback.CallBack
import com.talvotec.libbase.network.exception.ResponseException
import com.talvotec.libbase.utils.LogUtils
import com.talvotec.libbase.utils.SharedUtils
import com.mivalin.mivalin.App
import com.mivalin.mivalin.activity.GestureLoginActivity
import com.mivalin.mivalin.activity.LoginActivity
import com.mivalin.mivalin.constants.Constant
import io.reactivex.disposables.Disposable

abstract class CallBackWrapper<T> : CallBack<T> {
    override fun onBefore(disposable: Disposable?) {
    }

    override fun onFailed(e: ResponseException?) {
        if (e != null) {
            e.cause?.printStackTrace()
            LogUtils.i("okhttp:  " + e.exceptionCode + "  " + e.message)
            when (e.exceptionCode) {
                // After the token is cleared, the saved KEY_LOGIN_ACCOUNT flag picks the account
                // login screen or the gesture login screen. finish() then closes the current
                // activity so it does not stay underneath.
                40101, 40601, 40301 -> {
                    //登录失效或者过期 或者禁止登录 清空token 跳转登录界面
                    //清空token
                    SharedUtils.putString(Constant.KEY_TOKEN, "")
                    App.getApplication().getCurrActivity()?.apply {
                        showToast(e.message.toString())
                        if (SharedUtils.getBoolean(Constant.KEY_LOGIN_ACCOUNT)) {
                            startActivity(Intent(this@apply, LoginActivity::class.java))
                        } else {
                            startActivity(Intent(this@apply, GestureLoginActivity::class.java))
                        }
                        finish()
                    }
                }
                // Codes 1 and 500 are only logged, with no toast.
                1, 500 -> {
                }
                else -> {
                    // Any other code shows the message as a toast when it is non-null, and there
                    // is no navigation.
                    App.getApplication().getCurrActivity()?.apply {
                        e.message?.let { showToast(it.toString()) }
                    }
                }
            }
        }
    }

    override fun onSucceed(result: T?) {

    }

    override fun onComplete() {

    }
}
