/*
 * Runs the phone-number login screen. init creates LoginPhoneViewModel through its factory, binds
 * it to the layout and registers it as a lifecycle observer. It then binds handlers for logging
 * in, requesting a code, opening ForgetPwdActivity and returning to LoginActivity. The login and
 * code handlers call the lateinit viewModel, so they depend on init having run first. getMineInfo
 * is handed the avatar view taken from the binding.
 */
package com.mivalin.mivalin.activity

import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager

import com.talvotec.libbase.base.BaseActivity
import com.mivalin.mivalin.R
import com.mivalin.mivalin.databinding.ActivityLoginPhoneBinding
import com.mivalin.mivalin.databindingevent.LoginHandler
import com.mivalin.mivalin.databindingevent.NoParamClickEvent
import com.mivalin.mivalin.databindingevent.OpenActivityEvent
import com.mivalin.mivalin.mine.setting.ForgetPwdActivity
import com.mivalin.mivalin.viewmodel.LoginPhoneViewModel

class PhoneLoginActivity : BaseActivity() {

    private lateinit var viewModel: LoginPhoneViewModel

    /**
     * Forwards the login tap to viewModel.login.
     */
    private val loginHandler = object : LoginHandler() {
        override fun logining() {
            viewModel.login()
        }


    }
    private val getCodeEvent = object : NoParamClickEvent {
        override fun click() {
            viewModel.getCode()
        }
    }

   /**
    * The ActivityLoginPhoneBinding cast in init depends on this layout being activity_login_phone.
    */
   override fun inflaterDataBinding(inflater: LayoutInflater, container: ViewGroup, isAttach: Boolean): ViewDataBinding {
        return DataBindingUtil.inflate(inflater, R.layout.activity_login_phone, container, false)
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        removeTitleLayout()
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)

        val loginBinding = dataBinding as ActivityLoginPhoneBinding
        // The factory receives this activity as well as the application.
        viewModel = ViewModelProviders.of(this, LoginPhoneViewModel.Factory(application, this@PhoneLoginActivity)).get(LoginPhoneViewModel::class.java)
        loginBinding.setViewModel(viewModel)
        lifecycle.addObserver(viewModel)
        loginBinding.login = loginHandler
        loginBinding.getCodeEvent = getCodeEvent
        loginBinding.forgetEvent = OpenActivityEvent(this, ForgetPwdActivity::class.java)
        // accountEvent leads back to the account login screen, mirroring the loginTypeEvent route
        // in LoginActivity.
        loginBinding.accountEvent = OpenActivityEvent(this, LoginActivity::class.java)
        viewModel.getMineInfo(loginBinding.loginPhoneAvatar)


    }
    override fun statausTopPadding(): Boolean {

        return false
    }
}
