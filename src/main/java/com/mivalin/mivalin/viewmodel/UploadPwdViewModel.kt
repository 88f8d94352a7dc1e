/*
 * Runs a change-password screen. Bound fields hold the old password, the new one and its repeat.
 * uploadPwd checks them locally, then through a CheckFormatViewModel taken from the activity's
 * ViewModelProvider, and only then asks the repository to update. The repository is built with
 * message, and the observer that onCreate sets on message shows the reply text and reacts to its
 * status. onCreate also loads the user name into nameStr.
 */
package com.mivalin.mivalin.viewmodel

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.text.TextUtils
import com.talvotec.libbase.base.BaseActivity
import com.talvotec.libbase.network.data.BaseResponse
import com.talvotec.libbase.utils.SharedUtils
import com.mivalin.mivalin.R
import com.mivalin.mivalin.activity.LoginActivity
import com.mivalin.mivalin.model.repository.UpdatePwdRepository

class UploadPwdViewModel(application: Application, private val activity: BaseActivity) : BaseViewModel(application, activity.lifecycle) {

    val nameStr = ObservableField<String>()
    val oldPwd = ObservableField<String>()
    val newPwd = ObservableField<String>()
    val doubleNewPwd = ObservableField<String>()

    val selectedOldpwd = ObservableBoolean(false)
    val selectedNewpwd = ObservableBoolean(false)
    val selectedNewToopwd = ObservableBoolean(false)

    /**
     * Handed to the repository at construction, so replies from it reach the observer set in
     * onCreate.
     */
    val message: MutableLiveData<BaseResponse<String>> = MutableLiveData()

    class Factory(private val application: Application, private val activity: BaseActivity) : ViewModelProvider.Factory {

        // Ignores modelClass and always returns a new UploadPwdViewModel, so it must only be used
        // to request this class.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T =
                UploadPwdViewModel(application, activity) as T
    }

    /**
     * Built on first use, sharing message and the exception holder inherited from BaseViewModel.
     */
    private val repository: UpdatePwdRepository by lazy {
        UpdatePwdRepository(activity, message, exception)
    }

    private val formatViewModel: CheckFormatViewModel by lazy {
        // Obtained with the activity as scope, so other callers asking this activity for
        // CheckFormatViewModel get the same instance.
        ViewModelProviders.of(activity, CheckFormatViewModel.Factory(application, activity)).get(CheckFormatViewModel::class.java)
    }


    override fun onCreate() {
        super.onCreate()
        //设置观察者观察数据的变化
        message.observe(activity, Observer {
            // A null reply is ignored entirely.
            it?.apply {
                it.message?.apply {
                    if (it.message.isNotEmpty()) {
                        activity.showToast(it.message)
                    }
                }
                SharedUtils.getBoolean("isFirstLogin")
                // Status 1 clears the stored token and password, opens LoginActivity and finishes
                // this screen, so the user must sign in again.
                if (it.status == 1) {
                    SharedUtils.putString("token", "")
                    SharedUtils.putString("pwd", "")
                    activity.startActivity(Intent(activity, LoginActivity::class.java))
                    activity.finish()
                }
            }
        })

        getUserName()
    }

    override fun onCleared() {
        super.onCleared()
        // Drops the observer that onCreate registered with the activity as owner.
        message.removeObservers(activity)
    }

    fun uploadPwd() {
        // Null fields become empty strings and spaces are trimmed, so a field of "  " fails the
        // empty check below.
        val oldpwds = oldPwd.get()?.trim() ?: ""
        val newpwds = newPwd.get()?.trim() ?: ""
        val newpwdAgains = doubleNewPwd.get()?.trim() ?: ""
        if (oldpwds.isEmpty()) {
            activity.showToast(activity.getString(R.string.input_pwd))
            return
        }
        if (newpwds.isEmpty()) {
            activity.showToast(activity.getString(R.string.input_new_pwd))
            return
        }
        if (newpwdAgains.isEmpty()) {
            activity.showToast(activity.getString(R.string.input_new_pwd_rep))
            return
        }
        // Checks run in order and stop at the first failure with its toast; new "abc1" with repeat
        // "abc2" stops here, before any format check.
        if (!TextUtils.equals(newpwds, newpwdAgains)) {
            activity.showToast(R.string.input_pwd_unlike)
            return
        }
        if (TextUtils.equals(newpwds, oldpwds)) {
            activity.showToast(R.string.input_pwd_unequal)
            return
        }
        /**
         * 判断格式是否正确
         */
        if (formatViewModel.checkpwdFormat(oldpwds).not()) {
            return
        }
        if (formatViewModel.checkNewpwdFormat(newpwds).not()) {
            return
        }
        if (formatViewModel.checkNewPwdAgainFormat(newpwdAgains).not()) {
            return
        }
        repository.updatePwd(oldpwds, newpwds)
    }

    fun getUserName() {
        // The callback copies the returned user name into nameStr for the bound view.
        repository.queryUserName {
            nameStr.set(it.userName)
        }
    }
}
