/*
 * Serves as the app-wide Application base. onCreate stores the instance in a companion field,
 * registers itself for its own activity lifecycle callbacks and then runs initGlobal, which sets
 * up the toast and shared-preference helpers, Umeng analytics and the X5 web kernel. The lifecycle
 * callbacks keep two pieces of state: the most recently resumed BaseActivity and a count of
 * started activities. They also reset the launcher badge on resume and on stop. getApplication
 * gives static access to the instance, and it only works once onCreate has run.
 */
package com.talvotec.libbase.base

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.support.multidex.MultiDexApplication
import android.util.Log

import com.talvotec.libbase.utils.SharedUtils
import com.talvotec.libbase.utils.ToastUtils
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsListener
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

abstract class BaseApplication : MultiDexApplication(), Application.ActivityLifecycleCallbacks {

    /**
     * Holds the last resumed activity, but only if it is a BaseActivity. Pause and destroy do not
     * clear it; only clearCurrActivity does.
     */
    private var mCurrActivity: BaseActivity? = null

    /**
     * Started minus stopped activities. For example, A starts (1), B starts (2), then A stops (1);
     * zero means no activity is started.
     */
    private var mActivityCount = 0

    override fun onCreate() {
        super.onCreate()
        // Must be set before initGlobal, because initGlobal hands mContext to the X5 setup and
        // reading the lateinit any earlier would throw.
        mContext = this
        registerActivityLifecycleCallbacks(this)
        initGlobal()
    }

    /**
     * 初始化一些全局的类
     */
    protected open fun initGlobal(){
        // Subclasses that override initGlobal must call super, or all of this setup is skipped.
        ToastUtils.init(this)
        SharedUtils.register(this)
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", null, UMConfigure.DEVICE_TYPE_PHONE, null)
        UMConfigure.setLogEnabled(true)
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL)

        // The callback only logs whether the X5 kernel loaded; core-init completion is left empty.
        val cb = object : QbSdk.PreInitCallback {
            override fun onViewInitFinished(arg0: Boolean) {
                // x5內核初始化完成的回调，为true表示x5内核加载成功
                Log.e("@@", "====加载内核是否成功:$arg0")
            }

            override fun onCoreInitFinished() {
            }
        }
        //x5内核初始化接口
        QbSdk.initX5Environment(mContext, cb)
        // The listener only logs; apart from the progress value, the int arguments are not
        // inspected.
        QbSdk.setTbsListener(object : TbsListener {
            override fun onDownloadFinish(i: Int) {
                // 下载结果监听
                Log.e("@@X5", "    内核下载完成")
            }

            override fun onInstallFinish(i: Int) {
                // 安装完成监听
                Log.e("@@X5", "    内核安装完成")
            }

            override fun onDownloadProgress(i: Int) {
                // 下载进度监听
                Log.e("@@X5", "   内核下载进度:$i")
            }
        })

        closeAndroid10Dialog()
    }

    fun getCurrActivity() : BaseActivity? = mCurrActivity

    fun clearCurrActivity() {
        mCurrActivity = null
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityResumed(activity: Activity) {
        // A resumed activity that is not a BaseActivity sets this to null rather than keeping the
        // previous one.
        mCurrActivity = activity?.let { it as? BaseActivity }
        setBadgeNum(0)
    }

    override fun onActivityStarted(activity: Activity) {
        mActivityCount++
    }

    override fun onActivityStopped(activity: Activity) {
        mActivityCount--
        setBadgeNum(0)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    fun getActivityCount() = mActivityCount

    /**
     * Passes the count to a launcher badge content provider through ContentResolver.call. On
     * launchers without that provider the call throws, and the catch prints it, so callers never
     * see the exception. Both resume and stop pass 0, which clears the badge.
     */
    fun setBadgeNum(num : Int) {
        try {
            val bundle = Bundle()
            bundle.putString("package", "com.mivalin.mivalin")
            bundle.putString("class", "com.mivalin.mivalin.activity.SplashActivity")
            bundle.putInt("badgenumber", num)
            contentResolver.call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Works by reflection on framework internals. It makes PackageParser.Package's String
     * constructor accessible, then sets ActivityThread's mHiddenApiWarningShown to true on the
     * current thread object, so that warning counts as already shown. Each step has its own try,
     * so a failure in the first still runs the second.
     */
    fun closeAndroid10Dialog(){
        try {
            val aClass = Class.forName("android.content.pm.PackageParser\$Package")
            val declaredConstructor = aClass.getDeclaredConstructor(String::class.java)
            declaredConstructor.isAccessible = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val aClass = Class.forName("android.app.ActivityThread")
            val method = aClass.getDeclaredMethod("currentActivityThread")
            method.isAccessible = true
            val activityThread = method.invoke(null)
            val mHiddenApiWarningShown = aClass.getDeclaredField("mHiddenApiWarningShown")
            mHiddenApiWarningShown.isAccessible = true
            mHiddenApiWarningShown.setBoolean(activityThread, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private lateinit var mContext : BaseApplication

        /**
         * Throws UninitializedPropertyAccessException if called before onCreate has assigned
         * mContext.
         */
        fun getApplication(): BaseApplication = mContext
    }
}
