/*
 * Sets up the account login screen. On init it copies push-notification extras from the launching
 * intent into SharedUtils. It then checks whether the device reports an EMUI API level and has the
 * com.huawei.hwid package, stores mobile_type "1" or "2" from that, and in the first case requests
 * an HMS token on a background thread. Finally it binds LoginViewModel and the click handlers into
 * the layout. The login-type button either goes straight to PhoneLoginActivity or shows a chooser
 * dialog whose taps come back through onItemClick.
 */
package com.mivalin.mivalin.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.arch.lifecycle.ViewModelProviders

import com.huawei.hms.aaid.HmsInstanceId
import com.talvotec.libbase.base.BaseActivity
import com.talvotec.libbase.utils.LogUtils
import com.talvotec.libbase.utils.SharedUtils
import com.mivalin.mivalin.R
import com.mivalin.mivalin.databinding.LoginBinding
import com.mivalin.mivalin.databindingevent.LoginHandler
import com.mivalin.mivalin.databindingevent.NoParamClickEvent
import com.mivalin.mivalin.databindingevent.OpenActivityEvent
import com.mivalin.mivalin.huawei.hms.agent.HMSAgent
import com.mivalin.mivalin.mine.setting.ForgetPwdActivity
import com.mivalin.mivalin.viewmodel.LoginViewModel
import com.mylhyl.superdialog.SuperDialog

class LoginActivity : BaseActivity(), SuperDialog.OnItemClickListener {

    val context by lazy { this@LoginActivity }
    private var logingTypes: Array<String>? = null
    private lateinit var   loginViewModel: LoginViewModel

    /**
     * Picks the next screen from two stored flags. If set_gesture is false, or both set_gesture
     * and error_gesture are true, this screen is replaced by PhoneLoginActivity. Only set_gesture
     * true with error_gesture false shows the chooser, and that does nothing while logingTypes is
     * still null.
     */
    private val loginTypeEvent = object : NoParamClickEvent {
        override fun click() {
            if (SharedUtils.getBoolean("set_gesture"))
                if (SharedUtils.getBoolean("error_gesture")) {
                    startActivity(Intent(this@LoginActivity, PhoneLoginActivity::class.java))
                    finish()
                } else logingTypes?.let { showLoginType(it) }
            else {
                startActivity(Intent(this@LoginActivity, PhoneLoginActivity::class.java))
                finish()
            }
        }

    }


    /**
     * Calls the lateinit loginViewModel, so it can only work once init has assigned it.
     */
    private val loginHandler = object : LoginHandler() {
        override fun logining() {
            loginViewModel.login()
        }

    }

    /**
     * The cast to LoginBinding in init relies on this layout being activity_login.
     */
    override fun inflaterDataBinding(inflater: LayoutInflater, container: ViewGroup, isAttach: Boolean): ViewDataBinding {
        return DataBindingUtil.inflate(inflater, R.layout.activity_login, container, false)
    }


    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        removeTitleLayout()
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // Notification data is stored only for a non-null, non-empty "tag" extra. For tag
        // "workFlow", the id and type extras must be present and numeric, since they are unwrapped
        // with !! and parsed with toInt.
        intent.getStringExtra("tag").also { LogUtils.i("hwtag==================$it") }?.let {
            if (it.isNotEmpty()) {
                var url = intent.getStringExtra("url")
                LogUtils.i("hwurl==================$url")
                run {
                    SharedUtils.putString("notification_url", url)
                    SharedUtils.putString("notification_tag", it)
                    SharedUtils.putString("notification_title", intent.getStringExtra("title"))
                    if (it == "workFlow") {
                        val id = intent.getStringExtra("id")
                        val type = intent.getStringExtra("type")
                        SharedUtils.putInt("notification_id", id!!.toInt())
                        SharedUtils.putInt("notification_type", type!!.toInt())
                    }
                }
            }
        }

        // Reads ro.build.hw_emui_api_level through reflection on SystemProperties. Any exception,
        // including a non-numeric value, gives 0, which the check below treats as not EMUI.
        var emuiApiLevel =
                try {
                    val clz = Class.forName("android.os.SystemProperties")
                    val getMethod = clz.getDeclaredMethod("get", String::class.java)
                    (getMethod.invoke(clz, "ro.build.hw_emui_api_level") as String).toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                    0
                }

        try {
            // Writing "2" first means mobile_type is set even when getPackageInfo throws
            // NameNotFoundException and neither branch runs.
            SharedUtils.putString("mobile_type","2")
            val packageInfo = packageManager.getPackageInfo("com.huawei.hwid", 0)
            // Needs both the package and a level above 0. For example, a level of 0 from failed
            // reflection stores "2" even if the package is present.
            if (packageInfo != null && emuiApiLevel > 0) {
                Log.i("hwid", packageInfo.versionCode.toString())

                HmsInstanceId.getInstance(context)
                this@LoginActivity.getToken()
                SharedUtils.putString("mobile_type","1")
            }else{
                SharedUtils.putString("mobile_type","2")
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        val loginBinding = dataBinding as LoginBinding

        // The factory hands this activity to the view model, and addObserver below lets it follow
        // this activity's lifecycle.
        loginViewModel = ViewModelProviders.of(this, LoginViewModel.Factory(application, this@LoginActivity)).get(LoginViewModel::class.java)
        loginBinding.loginAccount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Moves the cursor to the end of the account text after every change.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    loginBinding.loginAccount.setSelection(it.length)
                }
            }
        })
        lifecycle.addObserver(loginViewModel)
        // The order of this array has to match the positions handled in onItemClick, 0 and 1.
        logingTypes = resources.getStringArray(R.array.login_type)
        loginBinding.login = loginHandler
        loginBinding.forgetEvent = OpenActivityEvent(this, ForgetPwdActivity::class.java)
        loginBinding.loginTypeEvent = loginTypeEvent
        loginBinding.setViewModel(loginViewModel)
        loginViewModel.getLogo("logpicture_code")

    }
    fun connectHuaWei() {
        HMSAgent.connect(this){ rst ->

        }
    }

    override fun statausTopPadding(): Boolean {

        return false
    }

    /**
     * Fetches the token off the main thread because HmsInstanceId.getToken is a synchronous call.
     * The result is saved as huawei_token. On an exception the error is only printed and the
     * stored value is left as it was.
     */
    private fun getToken() {
        object : Thread() {
            override fun run() {
                try {
                    var token = HmsInstanceId.getInstance(baseContext).getToken("YOUR_HMS_APP_ID", "HCM")
                    SharedUtils.putString("huawei_token", token)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }.start()

    }

    /**
     * This activity is the item listener, so a tap arrives in onItemClick with the item's index.
     * The cancel button has no listener.
     */
    private fun showLoginType(types: Array<String>) {

        SuperDialog.Builder(this)
                .setTitle("请选择登录方式", resources.getColor(R.color.color_gray_999999), resources.getDimensionPixelSize(R.dimen.sp_10))
                .setItems(types, resources.getColor(R.color.color_127cfa), resources.getDimensionPixelSize(R.dimen.sp_16), this)
                .setNegativeButton("取消", resources.getColor(R.color.color_127cfa), resources.getDimensionPixelSize(R.dimen.sp_18), Color.WHITE, null)
                .build()
    }

    /**
     * Position 0 opens GestureLoginActivity and 1 opens PhoneLoginActivity. Any other position is
     * ignored and the screen stays open.
     */
    override fun onItemClick(position: Int) {
        when (position) {
            0 -> openActivity(GestureLoginActivity::class.java)
            1 -> openActivity(PhoneLoginActivity::class.java)
            else -> {}
        }
    }

    /**
     * Finishing after startActivity takes this login screen off the back stack.
     */
    fun openActivity(clz: Class<out BaseActivity>) {
        startActivity(Intent(this, clz));
        finish()
    }


}
