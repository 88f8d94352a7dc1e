/*
 * Runs an invisible, zero-size activity that picks the next screen for a parent BaseActivity. The
 * parent must be passed to setParentActivity before launch. onCreate makes the window transparent
 * and non-interactive, then asks ChooseViewModel for the app list by uid. The first non-null
 * result decides the route: no pages opens ChooseActivity, one page saves its appId and opens
 * MainActivity, and several pages open ChooseActivity with the data. After routing, both this
 * activity and the parent finish, and onDestroy clears the static parent reference.
 */
package com.mivalin.mivalin

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v7.app.AppCompatActivity
import android.view.Gravity
import android.view.WindowManager
import com.talvotec.libbase.base.BaseActivity
import com.talvotec.libbase.network.INetworkLifecycleOwner
import com.talvotec.libbase.utils.SharedUtils
import com.mivalin.mivalin.activity.ChooseActivity
import com.mivalin.mivalin.activity.MainActivity
import com.mivalin.mivalin.model.AppByUidModel
import com.mivalin.mivalin.viewmodel.ChooseViewModel
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

class TransparentActivity : AppCompatActivity(), INetworkLifecycleOwner {

    // 当前页面
    override fun getOwnerActivity(): FragmentActivity {
        return this
    }

    // 所有的rxjava 解绑操作
    override fun <T> bindLifecycle(): AutoDisposeConverter<T> {
        // 这里的监听保持有效的时间应该至少和被绑定生命周期持续时间相同
        return AutoDispose.autoDisposable<T>(
                AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))
    }

    // 重写onCreate 方法，实现 Activity 透明
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If no parent was set, the activity stays open with no request and no navigation.
        if (parentActivity == null) {
            return
        }
        //跟随父类的状态栏颜色变化
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }

        // NOT_TOUCH_MODAL together with NOT_FOCUSABLE lets touches and key events pass to the
        // windows behind this one.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = Color.TRANSPARENT
        }

        val windowParams = window.attributes
        // A zero width and height keep the window from covering anything on screen.
        windowParams.height = 0
        windowParams.width = 0
        windowParams.gravity = Gravity.CENTER
        window.attributes = windowParams

        parentActivity?.let { requestChoose(it) }
    }

    // 请求数据
    private fun requestChoose(activity: BaseActivity) {
        // The factory hands the parent activity to the view model. The view model is scoped to
        // this activity, not to the parent.
        val model = ViewModelProviders.of(this,
                ChooseViewModel.Factory(this.application, activity))
                .get(ChooseViewModel::class.java)!!

        model.choose.observe(this, Observer { uidModel ->
            if (uidModel != null) {
                openNextScreen(uidModel)
            }
        })

        model.requestAppByUid()
    }

    // 根据数据跳转页面
    private fun openNextScreen(data: AppByUidModel) {

        // 存储 ui 数量
        SharedUtils.putInt("uid_model_count", data.pageList?.size ?: 0)

        // For example, a null pageList saves a count of 0 and opens ChooseActivity. One page saves
        // its appId as "app_id" and opens MainActivity. Three pages pass the whole model as
        // "choose_data" to ChooseActivity.
        if (null == data.pageList || data.pageList.isEmpty()) {
            // 跳去创建
            startActivity(Intent(this, ChooseActivity::class.java))
        } else {
            if (data.pageList.size == 1) {
                // 跳去第二项首项
                SharedUtils.putInt("app_id", data.pageList[0].appId)
                startActivity(Intent(this, MainActivity::class.java))
            } else {
                // 跳转选择界面
                val intent = Intent(this, ChooseActivity::class.java)
                intent.putExtra("choose_data", data)
                startActivity(intent)
            }
        }

        // Both this activity and its parent are closed once the next screen is started, so only
        // the new screen remains.
        finish()
        parentActivity?.finish()
    }

    companion object {
        /**
         * This is static, so it outlives any single instance until onDestroy clears it.
         */
        private var parentActivity : BaseActivity?= null

        fun setParentActivity(activity: BaseActivity){
            parentActivity = activity
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        parentActivity = null
    }

}
