/*
 * Runs a two-step password recovery screen. First the user picks a verification type from a radio
 * group, and choosing phone reveals a phone form. The same OK button then validates that form and
 * asks VerifyViewModel to update the password, with the button's tag recording which step is
 * active. A separate button requests a verification code through the view model. It then shows a
 * 60-second countdown on an RxJava timer and stays disabled until the countdown ends. isDestroy is
 * set in onDestroy and cuts the countdown short.
 */
package com.mivalin.mivalin.mine.setting

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.AppCompatEditText
import android.support.v7.widget.AppCompatTextView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup

import com.talvotec.libbase.base.BaseActivity
import com.mivalin.mivalin.R
import com.mivalin.mivalin.databinding.VerfiyTypeBinding
import com.mivalin.mivalin.viewmodel.VerifyViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

class SelectVerfiyPasswordActivity : BaseActivity() {
    /**
     * Written only in onDestroy and read by the countdown's takeWhile, so the timer stops at the
     * first tick after the activity is destroyed.
     */
    var isDestroy:Boolean = false

    override fun inflaterDataBinding(inflater: LayoutInflater, container: ViewGroup, isAttach: Boolean): ViewDataBinding {
        return VerfiyTypeBinding.inflate(inflater,container,isAttach)
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        setHeadTitle(R.string.find_type)
        val viewModel = ViewModelProviders.of(this, VerifyViewModel.Factory(application, this)).get(VerifyViewModel::class.java)
        viewModel.verify.observe(this, Observer<String> {

        })
        val binding = dataBinding as VerfiyTypeBinding
        val select_verfiy = findViewById<AppCompatButton>(R.id.select_verfiy_type_ok)!!
        // tag 0: choosing the verify type, tag 1: submitting the phone form
        select_verfiy.tag = 0
        findViewById<AppCompatButton>(R.id.select_verfiy_type_ok)!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // A tag that is not an Int becomes null through as?, matches no branch, and the
                // click is ignored.
                when(v?.tag as?Int){
                    0 ->{
                        // Only the phone option advances. With any other selection the tag stays 0
                        // and the click has no effect.
                        if(findViewById<RadioGroup>(R.id.radio_group_select_verfiy)!!.checkedRadioButtonId == R.id.phone_verfiy_type){
                            findViewById<ConstraintLayout>(R.id.phone_verfiy_layout)!!.visibility = View.VISIBLE
                            findViewById<RadioGroup>(R.id.radio_group_select_verfiy)!!.visibility = View.GONE
                            // From now on, clicks on this button take the form-validation branch.
                            findViewById<AppCompatButton>(R.id.select_verfiy_type_ok)!!.tag = 1
                            setHeadTitle(R.string.find_pwd)
                        }
                    }
                    1 ->{
                        val phone = binding.verfiyPhone.text.trim().toString()
                        val pwd = binding.verfiyPhonePassword.text.trim().toString()
                        val rePwd  = binding.verfiyPhonePasswordRep.text.trim().toString()
                        val code = binding.verfiyCode.text.trim().toString()
                        // The checks run in order, and the first failing one shows its toast and
                        // stops. The code field has no check here.
                        if(phone.isEmpty()){
                            showToast(R.string.input_phone)
                        }else if(pwd.isEmpty() || rePwd.isEmpty()){
                            showToast(R.string.input_pwd)
                        }else if(!TextUtils.equals(pwd,rePwd)){
                            showToast(R.string.input_pwd_unlike)
                        }else{
                            viewModel.requestUpdatePwd(phone,pwd,code)
                        }
                    }
                }
            }

        })
        findViewById<AppCompatTextView>(R.id.verfiy_code_bt)!!.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                val phone = findViewById<AppCompatEditText>(R.id.verfiy_phone)!!.text.trim().toString()
                if(phone.isEmpty()){
                    showToast(R.string.input_phone)
                    return
                }
                // The code is requested before the countdown starts. The label set just below is
                // the countdown's starting text.
                viewModel.getCode(phone)
                findViewById<AppCompatTextView>(R.id.verfiy_code_bt)!!.text = getString(R.string.count_60s)
                findViewById<AppCompatTextView>(R.id.verfiy_code_bt)!!.isEnabled = false
                // 60 second countdown before the code can be requested again
                Observable.intervalRange(1,60,1,1, TimeUnit.SECONDS)
                        .takeWhile {
                            !isDestroy
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // For example, it = 1 shows "59S" and it = 60 shows "0S".
                            findViewById<AppCompatTextView>(R.id.verfiy_code_bt)!!.text = "${60-it}S"
                        },{

                        },{
                            // Runs on completion, after the 60th tick or once takeWhile ends the
                            // sequence. It restores the prompt and re-enables the button.
                            findViewById<AppCompatTextView>(R.id.verfiy_code_bt)!!.text = getString(R.string.input_verify_code)
                            findViewById<AppCompatTextView>(R.id.verfiy_code_bt)!!.isEnabled = true
                        })
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        isDestroy = true
    }

}
