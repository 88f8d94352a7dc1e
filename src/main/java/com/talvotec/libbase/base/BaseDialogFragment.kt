/*
 * Provides a base DialogFragment: subclasses supply a layout through getLayout and do their setup
 * in init, which onViewCreated calls after inflation. onAttach captures the host activity, and
 * getOwnerActivity hands it out only when the host also implements INetworkLifecycleOwner.
 * bindLifecycle gives Rx chains an AutoDispose converter tied to this fragment's ON_DESTROY.
 * onCreateView also creates the RxPermissions instance, so the permission helpers may only be
 * called once the view exists.
 */
package com.talvotec.libbase.base

import android.arch.lifecycle.Lifecycle
import android.content.Context
import android.os.Bundle
import android.support.annotation.LayoutRes
import android.support.annotation.StringRes
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import com.talvotec.libbase.network.INetworkLifecycleOwner
import com.talvotec.libbase.utils.ToastUtils
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.functions.Consumer

/**
 * dialogfragment 的基类
 */
abstract class BaseDialogFragment : DialogFragment(), INetworkLifecycleOwner {

    /**
     * Set in onAttach; a context that is not a FragmentActivity fails the cast there with
     * ClassCastException.
     */
    private lateinit var mOwnerActivity: FragmentActivity

    private lateinit var rxPermissions : RxPermissions

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        mOwnerActivity = context as FragmentActivity
    }

    override fun getOwnerActivity(): FragmentActivity {
        // The check runs on each call rather than in onAttach, so a host without the interface
        // fails only when the owner is requested.
        if (mOwnerActivity !is INetworkLifecycleOwner) {
            throw RuntimeException("The activity attached to fragment has no implementation interface INetworOwner")
        }
        return mOwnerActivity
    }

    /**
     * 通过活动周期管理与网络访问绑定起来
     */
    override fun <T> bindLifecycle(): AutoDisposeConverter<T> {
        // Streams passed through this converter are disposed when this fragment, not the host
        // activity, reaches ON_DESTROY.
        return AutoDispose.autoDisposable(
            AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(getLayout(), container, false)
        // Created here, so calling either permission helper before onCreateView reads an
        // uninitialized lateinit and throws.
        rxPermissions = RxPermissions(this)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view, savedInstanceState)
    }

    /**
     * 权限检查
     */
    fun checkAndRequestPermissionEach(permissions : Array<String>, granted : ((Permission) -> Unit)? = null, showRationale : ((Permission) -> Unit)? = null, repulse : ((Permission) -> Unit)? = null) {
        // requestEach emits one Permission per requested name, so a single call can run the
        // callbacks several times.
        rxPermissions.requestEach(*permissions).subscribe(object : Consumer<Permission>{
            override fun accept(permission: Permission) {
                if (permission.granted) {
                    granted?.invoke(permission)
                } else {
                    //被拒绝
                    if (permission.shouldShowRequestPermissionRationale) {
                        showRationale?.invoke(permission)
                    } else {
                        repulse?.invoke(permission)
                    }
                }
            }
        })
    }

    /**
     * 权限检查
     */
    fun checkAndRequestPermission(permissions : Array<String>, granted : (() -> Unit)? = null, repulse : (() -> Unit)? = null) {
        // request emits one combined Boolean, which is true only if every listed permission is
        // granted; repulse fires if any one is denied.
        rxPermissions.request(*permissions).subscribe(object : Consumer<Boolean>{
            override fun accept(isGranted: Boolean) {
                if (isGranted) {
                    granted?.invoke()
                } else {
                    repulse?.invoke()
                }
            }
        })
    }

    fun showSoftKeyboard(edittext : EditText) {
        try {
            val clz = Class.forName("android.view.inputmethod.InputMethodManager")
            // Obtains the InputMethodManager through the hidden static peekInstance. A null result
            // returns without showing anything, and any reflection failure is swallowed silently.
            val method = clz.getDeclaredMethod("peekInstance")
            clz.getDeclaredMethods()
            method.isAccessible = true
            val imm = (method.invoke(null) ?: return) as InputMethodManager
            // Focus is requested first because the input method shows the keyboard only for the
            // focused view.
            edittext.requestFocus()
            imm.showSoftInput(edittext, 0)
        } catch (e : Exception) {}
    }

    fun hideSoftKeyboard(edittext : EditText) {
        try {
            val clz = Class.forName("android.view.inputmethod.InputMethodManager")
            val method = clz.getDeclaredMethod("peekInstance")
            clz.getDeclaredMethods()
            method.isAccessible = true
            val imm = method.invoke(null) ?: return
            // Hides only when the input method is active for this EditText, using that view's
            // window token.
            if ((imm as InputMethodManager).isActive(edittext)) {
                imm.hideSoftInputFromWindow(edittext.windowToken, 0)
            }
        } catch (e : Exception) {}
    }

    /**
     * Empty hook that onViewCreated calls with the inflated view; override it for view setup.
     */
    protected open fun init(view : View, savedInstanceState: Bundle?) {

    }

    fun showToast(@StringRes content: Int) = ToastUtils.showToast(content)

    fun showToast(content: String) = ToastUtils.showToast(content)

    /**
     * Layout resource that onCreateView inflates into the container with attachToRoot false.
     */
    @LayoutRes
    abstract fun getLayout(): Int
}
