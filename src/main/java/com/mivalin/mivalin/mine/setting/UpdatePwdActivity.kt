/*
 * Builds the change-password screen: it inflates activity_update_pwd through data binding, gets an
 * UploadPwdViewModel from its Factory, registers it as a lifecycle observer and gives the binding
 * the view model and four click handlers. The commit handler passes submission to the view model's
 * uploadPwd. Each of the other three handlers switches one password field between masked and plain
 * text. It keeps that state in a boolean observable on the view model and moves the cursor to the
 * end of the stored text. Both fields stay null until init runs, and until then the handlers do
 * nothing.
 */
package com.mivalin.mivalin.mine.setting

import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.ViewGroup

import com.talvotec.libbase.base.BaseActivity
import com.mivalin.mivalin.R
import com.mivalin.mivalin.databinding.ActivityUpdatePwdBinding
import com.mivalin.mivalin.databindingevent.NoParamClickEvent
import com.mivalin.mivalin.viewmodel.UploadPwdViewModel

/**- 修改密码活动界面*/
class UpdatePwdActivity : BaseActivity() {
    private var mDataBinding: ActivityUpdatePwdBinding? = null
    private var viewModel: UploadPwdViewModel? = null
    override fun inflaterDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup,
        isAttach: Boolean
    ): ViewDataBinding {
        // Inflates the change-password layout inside the given container, and attaches it only
        // when isAttach is true.
        return DataBindingUtil.inflate(inflater, R.layout.activity_update_pwd, container, isAttach)
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        this.setHeadTitle(R.string.update_pwd)
        // The cast throws a ClassCastException if dataBinding holds any other binding type.
        mDataBinding = dataBinding as ActivityUpdatePwdBinding
        // The factory receives both the application and this activity.
        viewModel = ViewModelProviders.of(this, UploadPwdViewModel.Factory(this.application,this)).get(
            UploadPwdViewModel::class.java)
        // Registering the view model as an observer lets it follow this activity's lifecycle
        // events.
        lifecycle.addObserver(viewModel!!)
        mDataBinding!!.viewModel = viewModel
        //提交事件
        mDataBinding!!.commitEvent = commitEvent
        //检查旧密码的事件
        mDataBinding!!.checkOldEvent = checkOldEvent
        //检查新密码事件
        mDataBinding!!.checkNewEvent = checkNewEvent
        //检查新2次密码事件
        mDataBinding!!.checkNewTooEvent = checkNewTooEvent
    }
    /**->提交密码*/
    private val commitEvent = object : NoParamClickEvent {
        override fun click() {
            // Submitting before init has set viewModel does nothing and does not crash.
            if (null != viewModel) {
                viewModel!!.uploadPwd()
            }
        }

    }

    /**->检查旧密码的显示状态和当前光标位置*/
    private val checkOldEvent = object : NoParamClickEvent {
        override fun click() {
            // A true flag means the field is currently shown in plain text, so this branch masks
            // it again. A null flag counts as false, so the first click reveals the field.
            if (viewModel?.selectedOldpwd?.get() ?: false) {
                // The cursor position comes from the view model's text, not from the view. For
                // example, a 6-character password puts the cursor at 6.
                val len = viewModel?.oldPwd?.get()?.length ?: 0
                mDataBinding?.oldPwd?.transformationMethod = (PasswordTransformationMethod.getInstance())
                mDataBinding?.oldPwd?.setSelection(len)
                // The flag is flipped only after the view changes, so the next click takes the
                // other branch.
                viewModel?.selectedOldpwd?.set(false)
            } else {
                val len = viewModel?.oldPwd?.get()?.length ?: 0
                mDataBinding?.oldPwd?.transformationMethod = (HideReturnsTransformationMethod.getInstance())
                mDataBinding?.oldPwd?.setSelection(len)
                viewModel?.selectedOldpwd?.set(true)
            }
        }

    }
    /**->检查新密码的显示状态和当前光标位置*/
    private val checkNewEvent = object : NoParamClickEvent {
        override fun click() {
            // Works like the old-password toggle, using selectedNewpwd and the newPwd field.
            if (viewModel?.selectedNewpwd?.get() ?: false) {
                val len = viewModel?.newPwd?.get()?.length ?: 0
                mDataBinding?.newPwd?.transformationMethod = (PasswordTransformationMethod.getInstance())
                mDataBinding?.newPwd?.setSelection(len)
                viewModel?.selectedNewpwd?.set(false)
            } else {
                val len = viewModel?.newPwd?.get()?.length ?: 0
                mDataBinding?.newPwd?.transformationMethod = (HideReturnsTransformationMethod.getInstance())
                mDataBinding?.newPwd?.setSelection(len)
                viewModel?.selectedNewpwd?.set(true)
            }
        }

    }
    /**->检查2次新密码状态和光标位置*/
    private val checkNewTooEvent = object : NoParamClickEvent {
        override fun click() {
            // The confirm field newPwdDoub takes its cursor length from doubleNewPwd and its state
            // from selectedNewToopwd.
            if (viewModel?.selectedNewToopwd?.get() ?: false) {
                val len = viewModel?.doubleNewPwd?.get()?.length ?: 0
                mDataBinding?.newPwdDoub?.transformationMethod = (
                        PasswordTransformationMethod.getInstance())
                mDataBinding?.newPwdDoub?.setSelection(len)
                viewModel?.selectedNewToopwd?.set(false)
            } else {
                val len = viewModel?.doubleNewPwd?.get()?.length ?: 0
                mDataBinding?.newPwdDoub?.transformationMethod = (HideReturnsTransformationMethod.getInstance())
                mDataBinding?.newPwdDoub?.setSelection(len)
                viewModel?.selectedNewToopwd?.set(true)
            }
        }

    }
}
