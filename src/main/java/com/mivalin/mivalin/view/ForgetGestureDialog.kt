/*
 * A two-button dialog whose layout is inflated through data binding in onCreate and sized in
 * onStart. The positive button passes the dialog to the supplied block and doesn't dismiss it
 * itself, so the block decides whether to close it. The negative button just dismisses.
 */
package com.mivalin.mivalin.view

import android.app.Dialog
import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.ViewGroup

import com.mivalin.mivalin.R
import com.mivalin.mivalin.databinding.LayoutForgetGestureDialogBinding

class ForgetGestureDialog(context: Context, private var positiveBlock: ((dialog: Dialog) -> Unit)?) : AlertDialog(context) {
  private var binding: LayoutForgetGestureDialogBinding? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val inflater = LayoutInflater.from(context)
    val decorView = window!!.decorView
    // Inflating against the decor view with attachToRoot false gives the root proper layout params
    // without adding it; setContentView attaches it.
    binding = DataBindingUtil.inflate(
      inflater, R.layout.layout_forget_gesture_dialog, decorView as ViewGroup, false
    )
    setContentView(binding!!.root)

    binding!!.forgetGesturePositive.setOnClickListener {
      // With a null block, the positive button does nothing.
      positiveBlock?.let { it(this) }
    }

    binding!!.forgetGestureNegative.setOnClickListener { dismiss() }
  }

  override fun onStart() {
    super.onStart()
    //透明背景，对话框宽度为屏幕的 80%
    window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
    val dm = context.resources.displayMetrics
    val params = window!!.attributes
    // A 1080 px wide screen gives a width of 864 px.
    params.width = (dm.widthPixels * 0.8f).toInt()
    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
    window!!.attributes = params
  }
}
