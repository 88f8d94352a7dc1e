/*
 * Unlocks the app with a saved nine-point gesture. The drawn node numbers are joined with commas
 * and compared against "gesture_pwd". A match calls LoginGestureViewModel.login(), and misses are
 * counted. The first two misses show an error label for three seconds, while the third records the
 * time in "gesture_err_time" and sends the user to LoginActivity. The screen also loads the avatar
 * from the view model's userSex and avatarStr, and offers a forget-gesture dialog that wipes the
 * gesture settings before opening account login.
 */
package com.mivalin.mivalin.activity

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.talvotec.libbase.base.BaseActivity
import com.talvotec.libbase.utils.SharedUtils
import com.mivalin.mivalin.R
import com.mivalin.mivalin.databinding.ActivityLoginGestureBinding
import com.mivalin.mivalin.databindingevent.NoParamClickEvent
import com.mivalin.mivalin.databindingevent.OpenActivityEvent
import com.mivalin.mivalin.util.loadingAvatar
import com.mivalin.mivalin.view.ForgetGestureDialog
import com.mivalin.mivalin.viewmodel.LoginGestureViewModel
import com.takwolf.android.lock9.Lock9View
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class GestureLoginActivity : BaseActivity() , Lock9View.GestureCallback {

    override fun inflaterDataBinding(inflater: LayoutInflater, container: ViewGroup, isAttach: Boolean): ViewDataBinding {
        return DataBindingUtil.inflate(inflater, R.layout.activity_login_gesture, container, false)
    }

    override fun statausTopPadding(): Boolean = false
    override fun getStatausBarColor(): Int = resources.getColor(android.R.color.white)

    private lateinit var loginViewModel: LoginGestureViewModel
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        removeTitleLayout()

        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)

        val dataBinding = getDataBinding() as ActivityLoginGestureBinding

        loginViewModel = ViewModelProviders.of(this,LoginGestureViewModel.Factory(application,this)).get(LoginGestureViewModel::class.java)
        // Registered as a lifecycle observer so the view model receives this activity's lifecycle
        // events.
        lifecycle.addObserver(loginViewModel)

        loginViewModel.getUserAvatar()

        //刷新头像
        loginViewModel.userSex.observe(this, Observer {
            // A null or -1 userSex skips avatar loading. Only other values reach loadingAvatar
            // together with avatarStr.
            if (it == null || it == -1) {
                return@Observer
            }
            loadingAvatar(this@GestureLoginActivity,it,loginViewModel.avatarStr.get(),dataBinding!!.loginGestureLogo)
        })

        // The positive button dismisses the dialog before clearing the gesture settings and
        // leaving.
        dialog = ForgetGestureDialog(context = this,positiveBlock = {
            it.dismiss()
            forgetGusture()
        })

        dataBinding!!.switchLogin = OpenActivityEvent(this@GestureLoginActivity,LoginActivity::class.java)

        dataBinding!!.forgetGustureEvent = forgetGustureEvent

        dataBinding!!.loginGestureView.setGestureCallback(this)

    }

    private fun forgetGusture() {
        // Switches the stored login mode back to account login: the gesture is emptied and marked
        // unset, and gesture_err_time is reset to -1, replacing any timestamp saved after a third
        // miss.
        SharedUtils.putString("gesture_pwd", "")
        SharedUtils.putBoolean("set_gesture", false)
        SharedUtils.putBoolean("login_account", true)
        SharedUtils.putBoolean("login_gesture", false)
        SharedUtils.putLong("gesture_err_time", -1)
        OpenActivityEvent(this@GestureLoginActivity,LoginActivity::class.java).openActivityAndFinish()
    }

    /**
     * Built when the activity is constructed, before init assigns dialog. It reads dialog only at
     * click time, and the safe call covers a dialog that was never assigned.
     */
    private val forgetGustureEvent = object : NoParamClickEvent {
        override fun click() {
            dialog?.show()
        }
    }
    private var dialog: ForgetGestureDialog? = null

    /**
     * Counts misses for this activity instance only. It is not saved, so a new instance starts at
     * zero.
     */
    private var gesturesErrorCount = 0

    override fun onNodeConnected(numbers: IntArray) {

    }

    override fun onGestureFinished(numbers: IntArray) {
        val dataBinding = getDataBinding<ActivityLoginGestureBinding>() ?: return
        // Nodes 1, 5 and 9 give "1,5,9", which must equal the stored string exactly. A missing
        // stored value never matches a drawn gesture.
        val password = numbers.joinToString(",")
        val rightPassword = SharedUtils.getString("gesture_pwd")
        if (TextUtils.equals(rightPassword, password)) {
            loginViewModel.login()
        } else {
            gesturesErrorCount++

            if (gesturesErrorCount <3) {
                //提示错误
                showGestureCount(dataBinding!!)
            } else if (gesturesErrorCount == 3){
                dataBinding?.loginGestureUnlike?.let { it.visibility = View.VISIBLE }
                showToast(R.string.gesture_error_out)

                // Saves the moment of the third miss. forgetGusture later resets this value to -1.
                SharedUtils.putLong("gesture_err_time",System.currentTimeMillis())

                startActivity(Intent(this,LoginActivity::class.java))
                finish()
            }
        }
    }

    private var mGestureErrorDisposable: Disposable?  = null
    //3秒错误计数显示、隐藏
    fun showGestureCount(dataBinding: ActivityLoginGestureBinding) {
        // Disposing a timer that is still running makes a new miss restart the three-second
        // window, so an older timer cannot hide the label early.
        if (mGestureErrorDisposable != null && !mGestureErrorDisposable!!.isDisposed) mGestureErrorDisposable!!.dispose()
        dataBinding.loginGestureUnlike.setText(R.string.gesture_error)
        with(dataBinding.loginGestureUnlike){
            visibility = View.VISIBLE
        }
        Observable.timer(3,TimeUnit.SECONDS)
                .takeWhile {
                    // isDestroy is checked when the single tick arrives. Either way the stream
                    // then completes, and onComplete hides the label.
                    return@takeWhile !isDestroy
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.Observer<Long> {
                    override fun onComplete() {
                        with(dataBinding.loginGestureUnlike){
                            visibility = View.GONE
                        }
                    }

                    override fun onSubscribe(d: Disposable) {
                        // The handle is kept so that the next miss can cancel this timer before
                        // starting its own.
                        mGestureErrorDisposable = d
                    }

                    override fun onNext(t: Long) {

                    }

                    // On an error the label is hidden just as on completion, so it does not stay
                    // visible.
                    override fun onError(e: Throwable) {
                        with(dataBinding.loginGestureUnlike){
                            visibility = View.GONE
                        }
                    }
                })
    }

    private var isDestroy = false
    override fun onDestroy() {
        super.onDestroy()
        // The flag is read by the error-label timer's takeWhile.
        isDestroy = true
    }
}
