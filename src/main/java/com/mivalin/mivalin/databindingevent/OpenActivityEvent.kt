/*
 * Launches a target activity from either an activity or a support fragment, and can attach a
 * bundle as intent extras. Whichever constructor was used sets exactly one source. openActivity
 * builds the intent from that source and starts it. openActivityAndFinish does the same and then
 * finishes the source activity, or the activity hosting the fragment.
 */
package com.mivalin.mivalin.databindingevent

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment

class OpenActivityEvent {

    /**
     * Only one of these is set, depending on the constructor; the other stays null.
     */
    private var activity: Activity? = null
    private var fragment: Fragment? = null

    constructor(activity: Activity, target: Class<out Activity>, bundle: Bundle? = null, block: (() -> Unit)? = null) {
        this.activity = activity
        this.target = target
        this.bundle = bundle
        this.block = block
    }

    constructor(fragment: Fragment, target: Class<out Activity>, bundle: Bundle? = null, block: (() -> Unit)? = null) {
        this.fragment = fragment
        this.target = target
        this.bundle = bundle
        this.block = block
    }
    /**
     * Both constructors assign target, so it is always initialised before openActivity reads it.
     */
    private lateinit var target: Class<out Activity>
    private var bundle: Bundle? = null
    private var block: (() -> Unit)? = null


    fun openActivity() {
        // Each constructor takes a non-null source, so this only fires if neither field was set.
        if (activity == null&&fragment == null) {
            throw IllegalArgumentException("源activity和fragment不能同时为空")
        }
        activity?.let {
            val intent = Intent(it,target)
             bundle?.let { bun ->
                 intent.putExtras(bun)
             }
            it.startActivity(intent)
        }
        fragment?.let {
            // The intent is built from the fragment's context; the launch still goes through the
            // fragment's own startActivity.
            val intent = Intent(it.context,target)
            bundle?.let { bun ->
                intent.putExtras(bun)
            }
            it.startActivity(intent)
        }
    }

    fun openActivityAndFinish() {
        openActivity()
        // This runs after openActivity, so the launch is requested before the source closes. For a
        // fragment, nothing is finished if it has no host activity.
        activity?.finish()
        fragment?.activity?.finish()
    }

}
