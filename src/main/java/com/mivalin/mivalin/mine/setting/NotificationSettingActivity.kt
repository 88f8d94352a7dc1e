/*
 * Shows the notification settings screen, inflating its data-binding layout and giving the binding
 * a view model and two click handlers. Each handler forwards a tap to the view model, which
 * switches sound or vibration on or off. init casts dataBinding to the binding type that
 * inflaterDataBinding creates, then fills in the binding's variables.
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
import com.mivalin.mivalin.databinding.ActivityNotificationSettingBinding
import com.mivalin.mivalin.databindingevent.NoParamClickEvent
import com.mivalin.mivalin.viewmodel.NotificationSettingViewModel

class NotificationSettingActivity :BaseActivity(){
    /**
     * Null until init assigns it. The handlers use safe calls, so a tap before that point does
     * nothing.
     */
    private var viewModel:NotificationSettingViewModel?= null

    private val soundEvent = object : NoParamClickEvent {
        override fun click() {
            viewModel?.switchSound()
        }

    }

    private val vibrateEvent = object :NoParamClickEvent{
        override fun click() {
            viewModel?.switchVibrate()
        }

    }

    override fun inflaterDataBinding(inflater: LayoutInflater, container: ViewGroup, isAttach: Boolean): ViewDataBinding {
        return DataBindingUtil.inflate<ActivityNotificationSettingBinding>(inflater, R.layout.activity_notification_setting,container,isAttach)
    }
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        setHeadTitle(R.string.notification_hint_setting)
        // Scoped to this activity, so a recreated activity gets the same view model instance back.
        // Its Factory receives the application and this activity.
        viewModel = ViewModelProviders.of(this, NotificationSettingViewModel.Factory(application, this)).get(NotificationSettingViewModel::class.java)
        (dataBinding as ActivityNotificationSettingBinding).apply {
            // The this@ qualifier is needed because inside apply the bare names resolve to the
            // binding's own properties of the same name.
            viewModel = this@NotificationSettingActivity.viewModel
            soundEvent = this@NotificationSettingActivity.soundEvent
            vibrateEvent = this@NotificationSettingActivity.vibrateEvent
        }

    }
}
