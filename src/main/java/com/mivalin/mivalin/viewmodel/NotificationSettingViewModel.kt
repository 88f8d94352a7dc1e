/*
 * Holds the sound and vibration toggles for push notifications. Both flags are seeded from
 * SharedUtils on construction. Each switch flips one flag and builds a
 * BasicPushNotificationBuilder whose defaults are lights plus sound and/or vibration for the flags
 * as they stand after the flip. It registers the builder with JPush under id 1 and then saves the
 * flipped flag. Both switches give the same defaults for the same resulting pair of flags.
 */
package com.mivalin.mivalin.viewmodel

import android.app.Application
import android.app.Notification
import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.databinding.ObservableBoolean

import cn.jpush.android.api.BasicPushNotificationBuilder
import cn.jpush.android.api.JPushInterface

import com.talvotec.libbase.base.BaseActivity
import com.talvotec.libbase.utils.SharedUtils

class NotificationSettingViewModel(application: Application, private val activity: BaseActivity):
    BaseViewModel(application, activity.lifecycle) {

    //推送声音开关
    val isSound = ObservableBoolean()

    //推送震动开关
    val isVibrate = ObservableBoolean()

    init {
        // Only the flags are loaded here; no builder is registered until one of the switches is
        // called.
        isSound.set(SharedUtils.getBoolean("notificaiton_sound"))
        isVibrate.set(SharedUtils.getBoolean("notificaiton_vibrate"))
    }

    /**
     * 声音开关
     */
    fun switchSound() {
        // Both flags are read before the flip so the defaults can be built from the new sound
        // value and the unchanged vibrate value. For example, with sound on and vibrate on, sound
        // turns off and the defaults become DEFAULT_VIBRATE or DEFAULT_LIGHTS.
        val sound = isSound.get()
        val vibrate = isVibrate.get()
        val builder = BasicPushNotificationBuilder(getApplication<Application>())
        if (sound){
            isSound.set(false)
            builder.notificationDefaults = if (vibrate) Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS else Notification.DEFAULT_LIGHTS
        }else{
            isSound.set(true)
            builder.notificationDefaults = if (vibrate) Notification.DEFAULT_LIGHTS or Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE else Notification.DEFAULT_LIGHTS or Notification.DEFAULT_SOUND
        }
        // Both switches register under id 1, so each call replaces the builder set by the last
        // one.
        JPushInterface.setPushNotificationBuilder(1,builder)
        SharedUtils.putBoolean("notificaiton_sound",isSound.get())
    }

    /**
     * 震动开关
     */
    fun switchVibrate() {
        val sound = isSound.get()
        val vibrate = isVibrate.get()

        val builder = BasicPushNotificationBuilder(getApplication<Application>())
        if (vibrate){
            isVibrate.set(false)
            builder.notificationDefaults = if (sound) Notification.DEFAULT_LIGHTS or Notification.DEFAULT_SOUND else Notification.DEFAULT_LIGHTS
        }else{
            isVibrate.set(true)
            // For example, with sound off and vibrate off, vibrate turns on and the defaults
            // become DEFAULT_VIBRATE or DEFAULT_LIGHTS.
            builder.notificationDefaults = if (sound) Notification.DEFAULT_LIGHTS or Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE else Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS
        }
        JPushInterface.setPushNotificationBuilder(1,builder)
        SharedUtils.putBoolean("notificaiton_vibrate",isVibrate.get())
    }

    class Factory(private val application: Application, private val activity: BaseActivity) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            // modelClass is ignored and the cast is unchecked, so only requests for this view
            // model are served correctly.
            return NotificationSettingViewModel(application, activity) as T
        }
    }
}
