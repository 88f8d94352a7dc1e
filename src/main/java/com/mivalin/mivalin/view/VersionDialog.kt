/*
 * Shows version update details and, on "update now", hands the download url to the system
 * DownloadManager, which saves the file in the public Downloads folder. setVersionContent has to
 * be called before the dialog is first shown, because onCreate reads the data only once. It uses
 * that data both to bind the layout and to decide whether the dialog can be cancelled. Every
 * dismissal goes through onDismiss, which runs the supplied dismiss block.
 */
package com.mivalin.mivalin.view

import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.support.v7.app.AlertDialog
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import com.mivalin.mivalin.R
import com.mivalin.mivalin.databinding.LayoutVersionBinding
import com.mivalin.mivalin.model.VersionModel

class VersionDialog(
    context: Context,
    private var updateNowBlock: (() -> Unit)?,
    private var dismissBlock: (() -> Unit)?
) : AlertDialog(context), DialogInterface.OnDismissListener {

    /**
     * Null until setVersionContent is called; it is bound into the layout as the model.
     */
    private var mData: VersionModel? = null

    fun setVersionContent(data: VersionModel) {
        mData = data
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = LayoutInflater.from(context)
        val decorView = window!!.decorView
        val binding = DataBindingUtil.inflate<LayoutVersionBinding>(inflater, R.layout.layout_version, decorView as ViewGroup, false)

        // This parses as (isForcedupdate ?: 1) == 1. With no data, the update counts as forced,
        // so back and outside touches can't cancel the dialog. The "later" button still dismisses
        // it.
        if (mData?.isForcedupdate ?: 1 == 1) {
            setCancelable(false)
        }

        setContentView(binding.root)
        binding.versionUpdateContent.movementMethod = ScrollingMovementMethod.getInstance()
        binding.model = mData

        binding.updateNowBt.setOnClickListener {
            val request = DownloadManager.Request(Uri.parse(mData?.appUrl))
            request.allowScanningByMediaScanner()
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setVisibleInDownloadsUi(true)
            request.setAllowedOverRoaming(false) //如果为false，则表示只能在非漫游网络下进行下载
            request.setAllowedOverMetered(true) //如果设置为false，则表示流量计费的网络下不允许下载；
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
            // The name comes from the app_name string resource, so the file is saved as
            // Downloads/<app name>.apk.
            val fileName = context.resources.getString(R.string.app_name) + ".apk"
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?

            try {
                // This toast is shown before enqueue runs, so it appears even when the catch below
                // then shows its own message.
                Toast.makeText(context, "开始下载", Toast.LENGTH_SHORT).show()
                downloadManager!!.enqueue(request)
            } catch (e: SecurityException) {
                // enqueue can throw a SecurityException, for example when storage access isn't
                // granted; it is caught here and reported to the user.
                Toast.makeText(context, "请重新打开app,允许此程序访问您的内存卡", Toast.LENGTH_LONG).show()
            }
            // The dialog closes whether or not enqueue succeeded, and this also fires dismissBlock
            // through onDismiss.
            dismiss()
        }

        binding.updateLaterBt.setOnClickListener { dismiss() }

        // The dialog is its own dismiss listener, so either button or a back press, when allowed,
        // reaches onDismiss.
        setOnDismissListener(this)
    }

    override fun onStart() {
        super.onStart()
        // The width is 84% of the screen, so 1080 px gives 907 px.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dm = context.resources.displayMetrics
        val params = window!!.attributes
        params.width = (dm.widthPixels * 0.84f).toInt()
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window!!.attributes = params
    }

    override fun onDismiss(dialog: DialogInterface?) {
        // With a null block, dismissal does nothing extra.
        dismissBlock?.let { it() }
    }
}
