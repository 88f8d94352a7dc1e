/*
 * A base fragment that wraps each subclass layout in a shared frame holding a content area and an
 * alternate "none" area, and offers helpers for lifecycle-bound Rx subscriptions, runtime
 * permissions, the soft keyboard and toasts. onAttach stores the host activity. onCreateView
 * inflates the frame and asks the subclass for its data binding inside the content area, then
 * onViewCreated hands off to init. The show and hide none methods switch the two areas opposite
 * each other. The permission helpers use the RxPermissions instance created in onCreateView, so
 * they must run after it.
 */
package com.talvotec.libbase.base

import android.arch.lifecycle.Lifecycle
import android.content.Context
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.annotation.StringRes
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.AppCompatTextView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout

import com.talvotec.libbase.R
import com.talvotec.libbase.network.INetworkLifecycleOwner
import com.talvotec.libbase.utils.LogUtils
import com.talvotec.libbase.utils.ToastUtils
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

abstract class BaseFragment : Fragment(), INetworkLifecycleOwner {

    /**
     * Set in onCreateView from the result of inflateDataBinding; reading it earlier throws because
     * it is lateinit.
     */
    private lateinit var dataBinding: ViewDataBinding

    private lateinit var rxPermissions: RxPermissions

    /**
     * Assigned in onAttach by casting the context, so a host that is not a FragmentActivity fails
     * there with a ClassCastException.
     */
    private lateinit var mOwnerActivity: FragmentActivity

    /**
     * These three stay null until onCreateView finds them in fragment_base, and the safe calls
     * below make the none-layout helpers do nothing before that.
     */
    private var contentLayout: FrameLayout? = null

    private var noneLayout: FrameLayout? = null

    private var noneContent: AppCompatTextView? = null


    /**
     * Called once from onCreateView with contentLayout as the parent and isAttach true, so the
     * returned binding's root is placed inside contentLayout.
     */
    abstract fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup?, isAttach: Boolean): ViewDataBinding

    /**
     * 获取 dataBinding，该方法不能在 oncreateView 之前使用
     * @return T
     */
    fun <T : ViewDataBinding> getDataBinding(): T {
        // The cast is unchecked, so T must match the binding type that inflateDataBinding
        // returned, or the caller fails where it uses the result.
        return dataBinding as T
    }

    /**
     * 子类重写该方法替代 onViewCreated，不要在 onViewCreated 方法中实现业务代码
     */
    protected open fun init(view: View, savedInstanceState: Bundle?) {}

    override fun <T> bindLifecycle(): AutoDisposeConverter<T> {
        // Subscriptions converted with this are disposed when the fragment reaches ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        mOwnerActivity = context as FragmentActivity
    }

    override fun getOwnerActivity(): FragmentActivity {
        // Throws unless the host activity also implements INetworkLifecycleOwner.
        if (mOwnerActivity is INetworkLifecycleOwner) {
            return mOwnerActivity
        } else {
            throw RuntimeException("The activity attached to fragment has no implementation interface INetworOwner")
        }
    }

    /**
     * 此方法为了增加一层 布局，dataBinding 对应的布局被添加到 contentLayout 中
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_base, container, false).apply {
            contentLayout = findViewById(R.id.fragment_content_layout)
            noneLayout = findViewById(R.id.fragment_none_layout)
            noneContent = findViewById(R.id.fragment_none_content)
            dataBinding = inflateDataBinding(inflater, contentLayout!!, true)
            LogUtils.i(">>>>> base fragment  $contentLayout")
            // Logs each child of contentLayout, which after attaching includes the binding root.
            val count = contentLayout!!.childCount
            for (i in 0 until count) {
                LogUtils.i(">>>>>  child view " + contentLayout?.getChildAt(i))
            }
            rxPermissions = RxPermissions(this@BaseFragment)
        }
    }

    fun showNoneLayout() {
        noneLayout?.visibility = View.VISIBLE
        contentLayout?.visibility = View.GONE
    }

    fun hideNoneLayout() {
        contentLayout?.visibility = View.VISIBLE
        noneLayout?.visibility = View.GONE
    }

    fun setNoneContent(content: String) {
        noneContent?.let {
            it.text = content
        }
    }

    fun setNoneContent(@StringRes resId: Int) {
        noneContent?.let {
            it.setText(resId)
        }
    }

    fun onClickNone(event: (View) -> Unit) {
        noneContent?.setOnClickListener {
            event(it)
            // The callback runs before the content area is shown again, and the listener is on the
            // message text, not on the whole none area.
            hideNoneLayout()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view, savedInstanceState)
    }

    fun checkAndRequestPermissionEach(permissions: Array<out String>,
                                      granted: ((Permission) -> Unit)? = null,
                                      showRationale: ((Permission) -> Unit)? = null,
                                      repulse: ((Permission) -> Unit)? = null) {
        // requestEach emits one Permission per requested name. A granted one goes to granted, a
        // denied one that may still be asked again goes to showRationale, and a denied one that
        // may not be asked again goes to repulse. For example, a granted camera and a
        // rationale-worthy location call granted for camera and showRationale for location.
        rxPermissions.requestEach(*permissions).subscribe { permission ->
            when {
                permission.granted -> granted?.invoke(permission)
                permission.shouldShowRequestPermissionRationale -> showRationale?.invoke(permission)
                else -> repulse?.invoke(permission)
            }
        }
    }

    fun checkAndRequestPermission(permissions: Array<out String>,
                                  granted: (() -> Unit)? = null,
                                  repulse: (() -> Unit)? = null) {
        // request combines all names into one result that is true only when every permission is
        // granted.
        rxPermissions.request(*permissions).subscribe { isGranted ->
            if (isGranted) {
                granted?.invoke()
            } else {
                repulse?.invoke()
            }
        }
    }

    fun showSoftKeyboard(edittext: EditText) {
        try {
            var clz = Class.forName("android.view.inputmethod.InputMethodManager")
            // peekInstance is looked up by reflection. If it yields null the method returns
            // silently, and any exception is swallowed, so a failed lookup simply does nothing.
            var method = clz.getDeclaredMethod("peekInstance")
            method.isAccessible = true
            val imm = (method.invoke(null) ?: return) as InputMethodManager
            edittext.requestFocus()
            imm.showSoftInput(edittext, 0)
        } catch (e: Exception) {
        }
    }

    fun hideSoftKeyboard(edittext: EditText) {
        try {
            var clz = Class.forName("android.view.inputmethod.InputMethodManager")

            var method = clz.getDeclaredMethod("peekInstance")
            clz.declaredMethods
            method.isAccessible = true
            val imm = (method.invoke(null) ?: return) as InputMethodManager
            // Hides the keyboard only when the given EditText is the active input target, using
            // its window token.
            if (imm.isActive(edittext)) {
                imm.hideSoftInputFromWindow(edittext.windowToken, 0)
            }
        } catch (e: Exception) {
        }
    }

    fun showToast(@StringRes content: Int) {
        // Delegates to ToastUtils and uses no fragment state.
        ToastUtils.showToast(content)
    }

    fun showToast(content: String) {
        ToastUtils.showToast(content)
    }
}
