/*
 * Drives the login screen: it binds the account and password fields, loads saved credentials and
 * signs in at once when both are stored. Sign-in and logo answers come back through the login and
 * logo LiveData that onCreate observes. A success answer stores the token and account in
 * SharedUtils, registers for push messages and opens the next screen. A gesture-error timestamp in
 * SharedUtils decides whether the gesture view is hidden, and an Rx timer shows it again once the
 * lockout runs out.
 */
package com.mivalin.mivalin.viewmodel

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.content.pm.PackageManager
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.support.v4.app.ActivityCompat

import cn.jpush.android.api.JPushInterface

import com.talvotec.libbase.base.BaseActivity
import com.talvotec.libbase.network.data.BaseResponse
import com.talvotec.libbase.utils.SharedUtils
import com.mivalin.mivalin.App
import com.mivalin.mivalin.R
import com.mivalin.mivalin.TransparentActivity
import com.mivalin.mivalin.constants.Constant
import com.mivalin.mivalin.mine.setting.UpdatePwdActivity
import com.mivalin.mivalin.model.repository.LoginRepository
import com.mivalin.mivalin.model.repository.LogoRepository

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

class LoginViewModel(application: Application, private val activity: BaseActivity) : BaseViewModel(application, activity.lifecycle) {
    val account = ObservableField<String>()
    val pwd = ObservableField<String>()
    val isShowGesture = ObservableBoolean()
    /**
     * Set only by onCleared; the takeWhile in gestureViewTimer reads it so a timer that fires
     * after the ViewModel is cleared changes nothing.
     */
    private val isStopTimer = ObservableBoolean(false)
    val logoUrl = ObservableField<String>()

    /**
     * Both LiveData are created lazily, and each repository gets its LiveData so that results are
     * posted where onCreate observes them.
     */
    val logo: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    private val logoRepository by lazy { LogoRepository(activity, logo, exception) }
    val login: MutableLiveData<BaseResponse<String>> by lazy { MutableLiveData<BaseResponse<String>>() }
    private val loginRepository: LoginRepository by lazy { LoginRepository(activity, login, exception) }

    /**
     * Fetched through ViewModelProviders with the activity as scope, so it is shared by every
     * caller that uses the same activity and factory.
     */
    private val checkFormatViewModel by lazy {
        ViewModelProviders.of(activity, CheckFormatViewModel.Factory(getApplication(), activity))
                .get(CheckFormatViewModel::class.java)
    }

    override fun onCreate() {
        // The gesture view starts visible only when a saved account is non-empty and the
        // isFirstLogin flag is true; showGestureView may then hide it during a lockout.
        isShowGesture.set(!SharedUtils.getString("account").isNullOrEmpty() && SharedUtils.getBoolean("isFirstLogin"))
        showGestureView()
        logo.observe(activity, Observer {
            SharedUtils.putString("logo_url", it)
            logoUrl.set(it)
        })
        // Fields are filled from saved values, and login() runs only when both the saved account
        // and password are non-empty, giving an automatic sign-in.
        account.set(SharedUtils.getString("account"))
        pwd.set(SharedUtils.getString("pwd"))
        if (SharedUtils.getString("account").isNotEmpty() && SharedUtils.getString("pwd").isNotEmpty()) {
            login()
        }
        login.observe(activity, Observer { onLogin(it) })
    }

    /**
     * Handles a sign-in answer; the SMS sign-in of LoginPhoneViewModel hands its answers here too.
     * Registration-id updates post into a LiveData of their own, so their answers never come back here.
     */
    fun onLogin(response: BaseResponse<String>?) {
            response?.let {
                // Signing in as a different account than the saved one clears set_gesture, so the
                // new account does not reuse an earlier gesture setup.
                if (SharedUtils.getString("account") != account.get()) {
                    SharedUtils.putBoolean("set_gesture", false)
                }
                SharedUtils.putBoolean("error_gesture", false)
                // Answers with status 1 and non-empty data split on rel; any other answer only
                // shows its message if there is one, and a null response does nothing.
                if (it.status == 1 && it.rel &&
                        !it.data.isNullOrEmpty()) {
                    SharedUtils.putBoolean("isFirstLogin", false)
                    SharedUtils.putString("token", it.data)
                    App.application.updateApiService()
                    SharedUtils.putString("account", account.get())
                    SharedUtils.putBoolean("login_account", true)
                    SharedUtils.putBoolean("login_gesture", false)
                    // A value of -1 turns off the lockout, because showGestureView only checks
                    // timestamps greater than zero.
                    SharedUtils.putLong("gesture_err_time", -1)
                    JPushInterface.setAlias(getApplication<Application>(), 1, account.get())
                    // An empty mobile_type skips push registration, "2" sends the JPush
                    // registration id with flag 0, and any other value goes to
                    // updateRegistrationIdHw.
                    if (!SharedUtils.getString("mobile_type").isNullOrEmpty()) {
                        if (SharedUtils.getString("mobile_type") == "2") {
                            if (!JPushInterface.getRegistrationID(activity).isNullOrEmpty()) {
                                account.get()?.let { loginName -> LoginRepository(activity, MutableLiveData(), exception).updateRegistrationId(loginName, JPushInterface.getRegistrationID(activity), 0) }
                            }
                        } else {
                            updateRegistrationIdHw()
                        }
                    }
                    // The toast and UpdatePwdActivity are shown only in this branch, where rel is
                    // true.
                    activity.showToast("首次登录，请修改密码")
                    activity.startActivity(Intent(activity, UpdatePwdActivity::class.java))
                } else if (it.status == 1 && !it.rel && !it.data.isNullOrEmpty()) {
                    SharedUtils.putBoolean("isFirstLogin", true)
                    SharedUtils.putString("token", it.data)
                    App.application.updateApiService()
                    SharedUtils.putString("account", account.get())
                    SharedUtils.putBoolean("login_account", true)
                    SharedUtils.putBoolean("login_gesture", false)
                    SharedUtils.putLong("gesture_err_time", -1)
                    // Only this branch also resets update_gesture_err_time and calls setLocation.
                    SharedUtils.putLong("update_gesture_err_time", -1)
                    JPushInterface.setAlias(getApplication<Application>(), 1, account.get())
                    if (!SharedUtils.getString("mobile_type").isNullOrEmpty()) {
                        if (SharedUtils.getString("mobile_type") == "2") {
                            if (!JPushInterface.getRegistrationID(activity).isNullOrEmpty()) {
                                account.get()?.let { loginName -> LoginRepository(activity, MutableLiveData(), exception).updateRegistrationId(loginName, JPushInterface.getRegistrationID(activity), 0) }
                            }
                        } else {
                            updateRegistrationIdHw()
                        }
                    }
                    loginRepository.setLocation()
                    // The parent activity is handed to TransparentActivity before it is started.
                    TransparentActivity.setParentActivity(activity)
                    activity.startActivity(Intent(activity, TransparentActivity::class.java))
                } else if (!it.message.isNullOrEmpty()) {
                    activity.showToast(it.message)
                }
            }
    }

    fun updateRegistrationIdHw() {
        // Reads the account from SharedUtils rather than the field and sends the stored token with
        // flag 1.
        loginRepository.updateRegistrationIdHw(SharedUtils.getString("account"),
                SharedUtils.getString("huawei_token"), 1)
    }


    override fun onCleared() {
        super.onCleared()
        // Stopping the timer and removing both observers stops callbacks that would touch the
        // activity once the ViewModel is gone.
        isStopTimer.set(true)
        logo.removeObservers(activity)
        login.removeObservers(activity)
    }

    class Factory(private val application: Application, private val activity: BaseActivity) : ViewModelProvider.Factory {
        /**
         * modelClass is ignored and the new instance is cast to T unchecked, so this factory must
         * only be asked for LoginViewModel.
         */
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return LoginViewModel(application, activity) as T
        }

    }

    fun login() {
        var permission = arrayOf(
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_PHONE_STATE)
        // Without all three permissions nothing is checked or sent; a request with code 1 is made,
        // and login must be called again once they are granted.
        if (ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {

            if (account.get().isNullOrEmpty() || pwd.get().isNullOrEmpty()) {
                activity.showToast(R.string.account_pwd_cannot_null)
                return
            }
            // A failed format check returns without a toast from this method.
            if (!checkFormatViewModel.checkpwdFormat(pwd.get())) {
                return
            }
            // The !! cannot fail here because of the null-or-empty check above, and the answer
            // arrives through the login LiveData into onLogin.
            loginRepository.login(account.get()!!, pwd.get()!!, 0)
        } else {
            ActivityCompat.requestPermissions(activity, permission, 1)

        }

    }

    /**
     * The result is posted to logo, and the observer set up in onCreate caches it under logo_url
     * and updates logoUrl.
     */
    fun getLogo(dictValue: String) {
        logoRepository.getLogo(dictValue)
    }

    private fun getShowGestureState(): Boolean {
        return isShowGesture.get()
    }

    // After a gesture error the gesture view stays hidden for five minutes
    fun showGestureView() {
        var startTime = SharedUtils.getLong("gesture_err_time")
        // Zero or -1 (written after each successful sign-in) leaves isShowGesture as onCreate set
        // it.
        if (startTime > 0) {
            val time = System.currentTimeMillis()
            val elapsed = time - startTime
            if (elapsed < Constant.MAX_GESTURE_ERR_TIME) {
                isShowGesture.set(false)
                // Example with a limit L: an error stamped at 1,000,000 ms and a current time of
                // 1,060,000 ms give 60,000 ms elapsed, so the view stays hidden and the timer
                // waits L − 60,000 ms.
                gestureViewTimer(elapsed)
                SharedUtils.putBoolean("error_gesture", true)
            } else if (getShowGestureState()) {
                isShowGesture.set(true)
                SharedUtils.putBoolean("error_gesture", false)
            }
        }

    }

    private fun gestureViewTimer(time: Long) {
        // Observable.timer emits once after the remaining time, and the result is handled on the
        // main thread because it changes a bound field.
        Observable
                .timer(Constant.MAX_GESTURE_ERR_TIME - time, TimeUnit.MILLISECONDS)
                .takeWhile { it -> !isStopTimer.get() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The view is shown again only if it is still hidden when the timer fires.
                    if (!getShowGestureState()) {
                        isShowGesture.set(true)
                        SharedUtils.putBoolean("error_gesture", false)
                    }
                }
    }
}
