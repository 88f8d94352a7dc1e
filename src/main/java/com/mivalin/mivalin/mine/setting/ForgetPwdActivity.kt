/*
 * Password-recovery screen. It builds ForgetPwdViewModel, registers it to observe this activity's
 * lifecycle and binds it to the layout. Two click events forward to the view model: one requests a
 * verification code and the other resets the password. The input values reach the view model
 * through the binding rather than as arguments.
 */
package com.mivalin.mivalin.mine.setting

import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.talvotec.libbase.base.BaseActivity
import com.mivalin.mivalin.R
import com.mivalin.mivalin.databinding.ActivityForgetPwdBinding
import com.mivalin.mivalin.databindingevent.NoParamClickEvent
import com.mivalin.mivalin.viewmodel.ForgetPwdViewModel

/**
 * 忘记密码
 */
class ForgetPwdActivity : BaseActivity() {
    override fun inflaterDataBinding(inflater: LayoutInflater, container: ViewGroup, isAttach: Boolean): ViewDataBinding {
        return DataBindingUtil.inflate(inflater, R.layout.activity_forget_pwd, container, false)
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        setHeadTitle(R.string.find_pwd)
        val dataBinding = getDataBinding<ActivityForgetPwdBinding>()
        // The factory receives both the application and this activity, so the view model is built
        // with access to the screen that owns it.
        val viewModel = ViewModelProviders.of(this, ForgetPwdViewModel.Factory(application, this)).get(ForgetPwdViewModel::class.java)
        lifecycle.addObserver(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.requestVerifyCodeEvent = object : NoParamClickEvent{
            override fun click() {
                viewModel.getCode()
            }
        }
        dataBinding.confirmEvent = object : NoParamClickEvent{
            override fun click() {
                viewModel.resetPwd()
            }
        }
    }
}
