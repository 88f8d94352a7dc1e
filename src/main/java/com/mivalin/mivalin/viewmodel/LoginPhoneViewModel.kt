/*
 * Drives the SMS-code sign-in screen. phoneStr and codeStr hold the typed values. getCode checks
 * the phone, asks VerifyRepository for a code and starts the countdown on verifyText and
 * verifyEnable. login checks both fields before LoginRepository signs in. The answers arrive in
 * the login LiveData, which onCreate observes and passes to the password view model's handling;
 * getMineInfo fills the phone and avatar, and onCleared stops the countdown and removes the
 * observer.
 */
package com.mivalin.mivalin.viewmodel

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.widget.ImageView

import com.talvotec.libbase.base.BaseActivity
import com.talvotec.libbase.network.data.BaseResponse
import com.talvotec.libbase.utils.SharedUtils
import com.mivalin.mivalin.R
import com.mivalin.mivalin.model.repository.LoginRepository
import com.mivalin.mivalin.model.repository.VerifyRepository
import com.mivalin.mivalin.network.NetworkInterface
import com.mivalin.mivalin.util.loadingAvatar
import com.mivalin.mivalin.util.startVerifyTimer

/**
 * Sign-in with the stored account's phone and an SMS code.
 */
class LoginPhoneViewModel(application: Application, private val activity: BaseActivity) : BaseViewModel(application, activity.lifecycle) {

    val phoneStr = ObservableField<String>()
    val codeStr = ObservableField<String>()
    /**
     * Starts on the request text, the same text the countdown puts back when it ends.
     */
    val verifyText = ObservableField<String>(activity.getString(R.string.request_verify_code))
    val verifyEnable = ObservableBoolean(true)

    /**
     * Read by the countdown at each tick through the lambda in getCode; onCleared sets it, so a
     * countdown that outlives this view model stops.
     */
    private var isStopTimer = false

    val verify: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val login: MutableLiveData<BaseResponse<String>> by lazy { MutableLiveData<BaseResponse<String>>() }

    /**
     * Both repositories get these LiveData and the base class's exception at first use, so their
     * results and errors come back here rather than as return values.
     */
    private val verifyRepository by lazy { VerifyRepository(activity, verify, exception) }
    private val loginRepository by lazy { LoginRepository(activity, login, exception) }
    private val checkFormatViewModel by lazy {
        // Scoped to the activity, so every caller in the same activity shares one
        // CheckFormatViewModel.
        ViewModelProviders.of(activity, CheckFormatViewModel.Factory(application, activity))
                .get(CheckFormatViewModel::class.java)
    }

    /**
     * The password sign-in's view model, never started on this screen: only its handling of a
     * sign-in answer is used, so both ways of signing in store and go on alike.
     */
    private val loginViewModel by lazy {
        ViewModelProviders.of(activity, LoginViewModel.Factory(application, activity))
                .get(LoginViewModel::class.java)
    }

    override fun onCreate() {
        super.onCreate()
        login.observe(activity, Observer {
            // The SMS sign-in is for the stored account.
            loginViewModel.account.set(SharedUtils.getString("account"))
            loginViewModel.pwd.set(SharedUtils.getString("pwd"))
            loginViewModel.onLogin(it)
        })
    }

    fun login() {
        val curPhone = phoneStr.get() ?: ""
        // The code is trimmed but the phone is not, so spaces around the phone make checkPhone
        // fail. Null becomes empty, so the check shows its empty-field toast.
        val curCode = codeStr.get()?.trim() ?: ""
        if (!checkFormatViewModel.checkPhone(curPhone)) return
        // Checks stop at the first failure, so one tap shows at most one toast.
        if (!checkFormatViewModel.checkVerificationCodeFormat(curCode)) return
        loginRepository.loginByPhone(curPhone, curCode)
    }

    fun getCode() {
        val curPhone = phoneStr.get() ?: ""
        if (!checkFormatViewModel.checkPhone(curPhone)) return
        // Off until the countdown ends, so repeated taps send nothing more.
        verifyEnable.set(false)
        verifyRepository.getVerifyCode(1, curPhone)
        // The countdown starts at once, without waiting for the request's answer.
        startVerifyTimer(activity, verifyText, verifyEnable) { isStopTimer }
    }

    /**
     * Shows the stored account's phone and avatar.
     */
    fun getMineInfo(avatar: ImageView) {
        NetworkInterface.getUserInfo(activity, {
            phoneStr.set(it.phoneNo)
            // A missing sex is passed as -1, and an empty avatar path as null rather than baseUrl
            // alone, so only a real path becomes a URL.
            loadingAvatar(activity, it.sex ?: -1, if (it.avatar.isNullOrEmpty()) null else it.baseUrl + it.avatar, avatar)
        }, {
            // Errors go to the same exception LiveData the repositories use.
            exception.postValue(it)
        })
    }

    override fun onCleared() {
        super.onCleared()
        isStopTimer = true
        // The observer has the activity as its owner, so without this it would stay until the
        // activity is destroyed and keep passing answers on.
        login.removeObservers(activity)
    }

    class Factory(private val application: Application, private val activity: BaseActivity) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return LoginPhoneViewModel(application, activity) as T
        }
    }
}
