/*
 * Lets the user set or change an unlock gesture drawn on a Lock9View and stores it with
 * SharedUtils. At startup, init closes the screen if a recent lock timestamp is still active.
 * Otherwise it loads the avatar through LoginGestureViewModel and picks the title from the
 * "set_gesture" flag. Each finished drawing goes to onGestureFinished. If a gesture already
 * exists, the old one must be matched first, and only then does setGesture run the
 * draw-twice-and-confirm flow. Wrong old gestures go through startTimer, which counts failures and
 * shows a hint that an RxJava timer later clears; the shared disposable lets a new hint cancel the
 * previous timer.
 */
package com.mivalin.mivalin.mine.setting

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.talvotec.libbase.base.BaseActivity
import com.talvotec.libbase.utils.SharedUtils
import com.mivalin.mivalin.R
import com.mivalin.mivalin.constants.Constant
import com.mivalin.mivalin.databinding.ActivitySettingGestureBinding
import com.mivalin.mivalin.util.loadingAvatar
import com.mivalin.mivalin.viewmodel.LoginGestureViewModel
import com.takwolf.android.lock9.Lock9View

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class SettingGestureActivity : BaseActivity(), Lock9View.GestureCallback {
    private lateinit var loginViewModel: LoginGestureViewModel
    override fun inflaterDataBinding(inflater: LayoutInflater, container: ViewGroup, isAttach: Boolean): ViewDataBinding {
        return DataBindingUtil.inflate(inflater, R.layout.activity_setting_gesture, container, false)
    }

    override fun getStatausBarColor(): Int {
        return resources.getColor(android.R.color.white)
    }

    private var isHaveSetGesture = false
    /**
     * Becomes true once the stored gesture has been matched; after that, every drawing goes to
     * setGesture instead of being compared with the old one.
     */
    private var isCheckOriginal = false
    /**
     * Holds the current hint-clearing timer, so a newer hint can cancel it before its delay fires
     * and blanks the new text.
     */
    private var disposable: Disposable? = null
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // The lock check runs before any binding or view model setup, so a locked user leaves
        // before the screen is prepared.
        if (checkisLocked()) {
            showToast(R.string.gesture_update_err_lock)
            finish()
            return
        }
        setBackIcon(R.mipmap.icon_left_arr)
        setBackText(null)
        setActionBarBackground(resources.getColor(android.R.color.white))
        binding = getDataBinding() as ActivitySettingGestureBinding?
        loginViewModel = ViewModelProviders.of(this, LoginGestureViewModel.Factory(this.application, this)).get(LoginGestureViewModel::class.java)
        lifecycle.addObserver(loginViewModel)
        loginViewModel.getUserAvatar()
        loginViewModel.userSex.observe(this, Observer {
            // The value -1 is treated like null, and no avatar is loaded for it.
            if (it != null && it != -1) {
                loadingAvatar(this, it, loginViewModel.avatarStr.get(), binding!!.loginGestureLogo)
            }
        })
        isHaveSetGesture = SharedUtils.getBoolean("set_gesture")
        if (isHaveSetGesture) {
            binding!!.gestureTitle.setText(R.string.old_setting_gesture)
        } else {
            binding!!.gestureTitle.setText(R.string.first_setting_gesture)
        }
        binding!!.gestureView.setGestureCallback(this)
    }

    private fun checkisLocked(): Boolean {
        val time = SharedUtils.getLong("update_gesture_err_time")
        val elapsed = System.currentTimeMillis() - time
        // A stored time of 0 or less, such as the -1 written after a successful change, never
        // locks. Otherwise the lock lasts until elapsed reaches
        // Constant.MAX_GESTURE_UPDATE_ERR_TIME.
        return time > 0 && elapsed < Constant.MAX_GESTURE_UPDATE_ERR_TIME
    }

    private var binding: ActivitySettingGestureBinding? = null
    override fun onGestureFinished(numbers: IntArray) {
        if (binding == null) {
            return
        }
        // Gestures are compared and stored as comma-joined node numbers, so [1,2,5,8] becomes
        // "1,2,5,8" and the drawing order matters.
        val gestures = numbers.joinToString(",")
        val count = numbers.size
        if (isHaveSetGesture) {
            val local = SharedUtils.getString("gesture_pwd")
            if (isCheckOriginal) {
                setGesture(gestures, count, binding!!)
            } else {
                if (TextUtils.equals(local, gestures)) {
                    // Matching the old gesture switches the screen to the new-gesture flow and
                    // clears any pending error hint.
                    isCheckOriginal = true
                    binding?.gestureTitle?.setText(R.string.first_setting_gesture)
                    if (disposable != null && !disposable!!.isDisposed) {
                        disposable!!.dispose()
                    }
                    binding?.gestureUnlike?.text = null
                } else {
                    //记录错误手势

                    startTimer()

                }
            }
        } else {
            setGesture(gestures, count, binding!!)
        }
    }

    /**
     * Starts at 1 and is incremented before the check, so failures take it to 2, 3, then 4, and
     * the third wrong old gesture triggers the lock.
     */
    private var updateCount = 1

    private fun startTimer() {
        updateCount++
        if (updateCount > 3) {
            showToast(R.string.gesture_update_err_lock)
            // checkisLocked reads this timestamp the next time the screen opens.
            SharedUtils.putLong("update_gesture_err_time", System.currentTimeMillis())
            finish()
        }
        binding?.gestureUnlike?.text = "原手势密码错误，请重新输入"
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
        // bindLifecycle ties the subscription to the activity lifecycle, and after 2 seconds the
        // error hint is blanked.
        Observable.timer(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle<Long>())
                .subscribe(object : io.reactivex.Observer<Long> {
                    override fun onSubscribe(d: Disposable) {
                        disposable = d
                    }

                    override fun onNext(t: Long) {
                        binding?.gestureUnlike?.text = null
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onComplete() {
                    }

                })
    }

    /**
     * Empty means no first drawing has been made yet; otherwise it holds the first drawing until
     * it is confirmed.
     */
    private var gesturesTemp = ""

    private fun setGesture(gestures: String, count: Int, dataBinding: ActivitySettingGestureBinding) {
        // Drawings with fewer than 4 nodes are rejected without touching gesturesTemp, and their
        // hint stays for 6 seconds.
        if (count < 4) {
            if (disposable != null && !disposable!!.isDisposed) {
                disposable!!.dispose()
            }
            dataBinding?.gestureUnlike?.text = "手势密码不能少于4个点"
            Observable.timer(6, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle<Long>())
                    .subscribe(object : io.reactivex.Observer<Long> {
                        override fun onSubscribe(d: Disposable) {
                            disposable = d
                        }

                        override fun onNext(t: Long) {
                            dataBinding?.gestureUnlike?.text = null
                        }

                        override fun onError(e: Throwable) {
                        }

                        override fun onComplete() {
                        }
                    })
            return
        }
        if (gesturesTemp.isEmpty()) {
            gesturesTemp = gestures
            // After the first valid drawing, the title back view is hidden and the title asks for
            // the same drawing again.
            visibilityTitleBack(View.GONE)
            dataBinding.gestureTitle.setText(R.string.second_setting_gesture)
        } else {
            if (TextUtils.equals(gesturesTemp, gestures)) {
                SharedUtils.putString("gesture_pwd", gestures)
                SharedUtils.putBoolean("set_gesture", true)
                showToast(R.string.setting_gesture_successed)
                // Writing -1 clears any lock, because checkisLocked only locks on positive times.
                SharedUtils.putLong("update_gesture_err_time", -1)
                finish()
            } else {
                // A mismatch discards the first drawing and closes the screen, so the user must
                // start over.
                gesturesTemp = ""
                showToast(R.string.unlikegesture)
                finish()
            }
        }

    }

    /**
     * Only finished gestures are used; single node connections are ignored.
     */
    override fun onNodeConnected(numbers: IntArray) {
    }

}
