/*
 * Validates text typed into the phone and password forms. Each public check hands one private
 * check four things: its value, the string to toast when the value is null or empty, a pattern
 * from Constant, and the string to toast when the pattern fails. The activity given at
 * construction shows the toasts, and Factory lets ViewModelProviders build the view model with
 * that activity.
 */
package com.mivalin.mivalin.viewmodel

import android.app.Application
import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.support.annotation.StringRes

import com.talvotec.libbase.base.BaseActivity
import com.mivalin.mivalin.R
import com.mivalin.mivalin.constants.Constant

/**
 * Format checks for the phone, password and verification code inputs: each shows a toast and
 * returns false on the first failure, true otherwise.
 */
class CheckFormatViewModel(application: Application, private val activity: BaseActivity) : BaseViewModel(application, activity.lifecycle) {

    fun checkPhone(phone: String?): Boolean {
        return check(phone, R.string.input_phone, Constant.REGEX_PHONE, R.string.phone_format_error)
    }

    fun checkpwdFormat(pwd: String?): Boolean {
        return check(pwd, R.string.input_pwd, Constant.REGEX_PWD, R.string.pwd_format_error)
    }

    fun checkNewpwdFormat(newPwd: String?): Boolean {
        return check(newPwd, R.string.input_new_pwd, Constant.REGEX_PWD, R.string.pwd_format_error)
    }

    fun checkNewPwdAgainFormat(newPwdAgain: String?): Boolean {
        return check(newPwdAgain, R.string.input_new_pwd_rep, Constant.REGEX_PWD, R.string.pwd_format_error)
    }

    fun checkVerificationCodeFormat(code: String?): Boolean {
        // The same resource is passed for both cases, so an empty code also shows the format
        // error.
        return check(code, R.string.verify_code_format_error, Constant.REGEX_CODE, R.string.verify_code_format_error)
    }

    private fun check(value: String?, @StringRes emptyHint: Int, regex: String, @StringRes formatHint: Int): Boolean {
        if (value.isNullOrEmpty()) {
            activity.showToast(emptyHint)
            return false
        }
        // Regex.matches needs the whole value to fit the pattern, so surrounding spaces make it
        // fail; the pattern is compiled again on each call.
        if (!Regex(regex).matches(value)) {
            activity.showToast(formatHint)
            return false
        }
        return true
    }

    class Factory(private val application: Application, private val activity: BaseActivity) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            // modelClass is ignored and this view model is always returned, which is only right
            // when CheckFormatViewModel is the class asked for.
            return CheckFormatViewModel(application, activity) as T
        }
    }
}
