/*
 * Backs a forgotten-password screen: two-way bound fields hold the phone, the new password twice
 * and the verification code. getCode asks the verify repository for a code and starts a countdown,
 * and resetPwd sends the reset through the forget-password repository. The reset result arrives in
 * updatePwd, which onCreate observes to show its message and close the activity. Format checks go
 * to a CheckFormatViewModel shared through the activity's ViewModel store.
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
import android.text.TextUtils

import com.talvotec.libbase.base.BaseActivity
import com.talvotec.libbase.network.data.BaseResponse
import com.talvotec.libbase.utils.NetworkUtils
import com.talvotec.libbase.utils.ToastUtils
import com.mivalin.mivalin.R
import com.mivalin.mivalin.model.repository.ForgetPwdRepository
import com.mivalin.mivalin.model.repository.VerifyRepository
import com.mivalin.mivalin.util.startVerifyTimer

class ForgetPwdViewModel(
    application: Application, private val activity: BaseActivity
) : BaseViewModel(application, activity.lifecycle) {

    val phone: ObservableField<String> = ObservableField()
    val pwd: ObservableField<String> = ObservableField()
    val pwdRep: ObservableField<String> = ObservableField()
    val verifyCode: ObservableField<String> = ObservableField()
    val verifyEnable: ObservableBoolean = ObservableBoolean(true)
    val verifyText: ObservableField<String> = ObservableField(activity.getString(R.string.request_verify_code))

    val verify: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val updatePwd: MutableLiveData<BaseResponse<String>> by lazy { MutableLiveData<BaseResponse<String>>() }

    /**
     * Set in onCleared; the countdown gets a lambda that reads this field on each call, so it sees
     * the change.
     */
    private var isStopTimer: Boolean = false

    private val verifyRepository: VerifyRepository by lazy { VerifyRepository(activity, verify, exception) }
    private val forgetPwdRepository: ForgetPwdRepository by lazy { ForgetPwdRepository(activity, updatePwd, exception) }
    /**
     * Scoped to the activity, so other ViewModels of the same activity get this same instance.
     */
    private val checkFormatViewModel: CheckFormatViewModel by lazy {
        ViewModelProviders.of(
            activity, CheckFormatViewModel.Factory(application, activity)
        ).get(CheckFormatViewModel::class.java)
    }

    /**
     * An empty or bad phone, or no network, returns before the button is disabled, so it stays
     * enabled.
     */
    fun getCode() {
        val curPhone = phone.get() ?: ""
        if (!checkFormatViewModel.checkPhone(curPhone)) return
        if (!NetworkUtils.isConnected(activity)) {
            ToastUtils.showToast("当前网络不可用，请检查网络设置")
            return
        }
        verifyEnable.set(false)
        verifyRepository.getVerifyCode(1, curPhone)
        startVerifyTimer(activity, verifyText, verifyEnable) { isStopTimer }
    }

    /**
     * Checks run in order and stop at the first failure, so at most one error is reported. Null
     * fields count as "".
     */
    fun resetPwd() {
        val curPhone = phone.get() ?: ""
        val curPwd = pwd.get() ?: ""
        val curPwdRep = pwdRep.get() ?: ""
        val curVerifyCode = verifyCode.get() ?: ""
        if (!checkFormatViewModel.checkPhone(curPhone)) return
        if (!checkFormatViewModel.checkNewpwdFormat(curPwd)) return
        if (!checkFormatViewModel.checkNewPwdAgainFormat(curPwdRep)) return
        if (!checkFormatViewModel.checkVerificationCodeFormat(curVerifyCode)) return
        if (!TextUtils.equals(curPwd, curPwdRep)) {
            activity.showToast(R.string.input_pwd_unlike)
            return
        }
        forgetPwdRepository.findPwd(curPhone, curPwd, curVerifyCode)
    }

    override fun onCreate() {
        super.onCreate()
        updatePwd.observe(activity, Observer { response ->
            response ?: return@Observer
            // Only status 1 closes the screen; any other status leaves it open, with the message
            // shown if there is one.
            val status = response.status
            val message = response.message
            if (message != null) {
                activity.showToast(message)
            }
            if (status == 1) {
                activity.finish()
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        isStopTimer = true
        // Observers were registered with the activity as owner, so they are removed by that owner
        // here.
        updatePwd.removeObservers(activity)
    }

    class Factory(private val application: Application, private val activity: BaseActivity) :
        ViewModelProvider.Factory {
        /**
         * modelClass is not checked; this factory only ever builds a ForgetPwdViewModel.
         */
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return ForgetPwdViewModel(application, activity) as T
        }
    }
}
