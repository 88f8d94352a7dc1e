/*
 * Hosts a WebView that loads a URL passed in an intent, appends a stored token to it as a query
 * parameter and hands page downloads to the system DownloadManager. The static openWeb calls store
 * an optional back-button block in the companion object and then start the activity. init reads
 * the extras, clears notification flags in SharedUtils, posts RxBus count events, sets up the
 * WebView settings and clients, and loads the URL. After a download is enqueued, a spinner dialog
 * is shown and a broadcast receiver waits for that download's completion, then opens the file
 * through QbSdk. Page file-chooser requests go out through startActivityForResult and come back in
 * onActivityResult to the stored ValueCallback.
 */
package com.mivalin.mivalin.web

import android.Manifest
import android.app.DownloadManager
import android.app.ProgressDialog
import android.arch.lifecycle.ViewModelProviders
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.databinding.ViewDataBinding
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.support.annotation.RequiresApi
import android.support.v4.app.ActivityCompat
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.MimeTypeMap
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.talvotec.libbase.base.BaseActivity
import com.talvotec.libbase.utils.LogUtils
import com.talvotec.libbase.utils.SharedUtils
import com.mivalin.mivalin.App
import com.mivalin.mivalin.R
import com.mivalin.mivalin.databinding.ActivityWebBinding
import com.mivalin.mivalin.event.MsgCountClearEvent
import com.mivalin.mivalin.event.MsgCountEvent
import com.mivalin.mivalin.viewmodel.MenuListViewModel
import com.luck.picture.lib.rxbus2.RxBus
import com.tencent.smtt.sdk.QbSdk

import java.util.HashMap
import java.util.regex.PatternSyntaxException

class WebViewActivity : BaseActivity() {

    /**
     * Created on the first download and reused after that; buildProgressDialog shows it, and
     * cancelProgressDialog or the completion receiver dismisses it.
     */
    private var progressDialog: ProgressDialog? = null

    private lateinit var webBinding: ActivityWebBinding

    /**
     * Set by onShowFileChooser and held until onActivityResult delivers the picked Uri or null.
     */
    private var mfilePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Filled from the "custom_title" extra; when it is empty, page titles are shown instead.
     */
    private var customTitle = ""

    /**
     * Holds the receiver from the most recent listener call; that receiver clears it after
     * handling its own download, otherwise onDestroy unregisters it.
     */
    private var broadcastReceiver: BroadcastReceiver? = null

    private val mWebViewClient = object : WebViewClient() {
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // Cancelling the handler stops the page load rather than proceeding past the
            // certificate error; the error is only logged.
            handler?.cancel()
            LogUtils.i("web view onReceivedSslError " + error?.toString())
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            LogUtils.i("web view onPageFinished " + System.currentTimeMillis())

            // The bar is hidden once the page finishes and shown again by onPageStarted;
            // onProgressChanged fills it in between.
            if (webBinding.webProgressbar.visibility == View.VISIBLE)
                webBinding.webProgressbar.visibility = View.GONE
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            LogUtils.i("web view onPageStarted " + System.currentTimeMillis())

            if (webBinding.webProgressbar.visibility == View.GONE)
                webBinding.webProgressbar.visibility = View.VISIBLE
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)

            LogUtils.i("web view onLoadResource " + url)
        }

        // This request-based overload only exists from API 23; older devices report errors through
        // the overload below.
        @RequiresApi(Build.VERSION_CODES.M)
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            LogUtils.i("web view onReceivedError " + error?.errorCode + " " + error?.description)
        }

        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            LogUtils.i("web view onReceivedError ： " + errorCode + " " + description)
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            LogUtils.i("web view onReceivedHttpError ： " + errorResponse?.toString())
            super.onReceivedHttpError(view, request, errorResponse)
        }
    }

    /**
     * Request code that onActivityResult matches to route the chooser result back to
     * mfilePathCallback.
     */
    private var FILECHOOSER_RESULTCODE = 2


    private val mWebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)

            LogUtils.i("web title : " + title)

            title?.let {
                view?.let {
                    if (it.url?.contains(title) != true) {
                        // A non-empty custom title always wins over a real page title.
                        if (customTitle.isEmpty())
                            setHeadTitle(title)
                        else setHeadTitle(customTitle)
                    }
                    LogUtils.i("web url title1 : " + it.url)
                }
            }
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // init sets the bar's max to 100, so WebView's 0–100 progress maps straight onto it.
            webBinding.webProgressbar.progress=newProgress
        }


        override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?): Boolean {

            // The callback is kept for onActivityResult; returning true tells the WebView that the
            // activity will deliver the result.
            this@WebViewActivity.mfilePathCallback = filePathCallback
            val i = Intent()
            i.action = Intent.ACTION_GET_CONTENT
            // The accept types in fileChooserParams are not used; any openable file of any type
            // can be picked.
            i.type = "*/*"
            i.addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(
                    Intent.createChooser(i, "File Chooser"),
                    FILECHOOSER_RESULTCODE)
            return true
        }

    }

    override fun inflaterDataBinding(inflater: LayoutInflater, container: ViewGroup, isAttach: Boolean): ViewDataBinding {
        return ActivityWebBinding.inflate(inflater, container, isAttach)
    }

    companion object {

       /**
        * Static and shared by every launch: each openWeb call overwrites it, and the first
        * overload resets it to null so a block from an earlier launch is not reused.
        */
       private var function: ((WebViewActivity) -> Unit)? = null

        fun openWeb(context: Context, url: String, customTitle: String? = null) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("web_url", url)
            intent.putExtra("custom_title", customTitle ?: "")
            function = null
            // NEW_TASK lets callers pass a non-activity context, such as the application context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        /**
         * Because block follows a defaulted parameter, callers who skip customTitle must pass
         * block by name.
         */
        fun openWeb(context: Context, url: String, customTitle: String? = null, block: ((WebViewActivity) -> Unit)?) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("web_url", url)

            intent.putExtra("custom_title", customTitle ?: "")
            function = block
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun init(bundle: Bundle?) {
        super.init(bundle)
        val tokenstr=SharedUtils.getString("token")

        var url = intent.getStringExtra("web_url") ?: ""
        customTitle = intent.getStringExtra("custom_title") ?: ""
        // Only clears a pending "notification_url"; its value is not used to pick the page.
        val urlstring=SharedUtils.getString("notification_url")
        if(!urlstring.isNullOrEmpty()){
            SharedUtils.putString("notification_url","")
        }
        // When the screen was opened from a notification, the "tab:" and "work:" flags of the tag
        // and its parent menu are reset, and zero-count events are posted so other screens clear
        // their badges.
        val notificationTag=SharedUtils.getString("notification_tag")
        if(!notificationTag.isNullOrEmpty()){
            val tag=SharedUtils.getString("notification_tag")
            SharedUtils.putBoolean("work:"+SharedUtils.getString("notification_tag"),false)
            RxBus.getDefault().post(MsgCountClearEvent(SharedUtils.getString("notification_tag")))
            SharedUtils.putBoolean("tab:"+tag,false)
            SharedUtils.putBoolean("work:"+tag,false)
            RxBus.getDefault().post(MsgCountEvent(0, tag!!))

            // An empty result means the tag has no parent menu, so only the tag's own flags are
            // reset.
            val mainmenu=App.getApplication().getParentMenu(tag)!!
            if(mainmenu!=""){
                SharedUtils.putBoolean("tab:"+mainmenu,false)
                SharedUtils.putBoolean("work:"+mainmenu,false)
                RxBus.getDefault().post(MsgCountEvent(0, mainmenu))
            }
            // Workflow notifications also mark the stored id and type as read through
            // MenuListViewModel.
            if(SharedUtils.getString("notification_tag")=="workFlow"){
                changeMsg(SharedUtils.getInt("notification_id"), SharedUtils.getInt("notification_type"))
            }
            // Cleared last because the lines above read this key again.
            SharedUtils.putString("notification_tag","")
        }

        if(!tokenstr.isNullOrEmpty()){
            if(url.contains("?")) {
                url += "&token=" + tokenstr
            }else{
                url += "?token=" + tokenstr
            }
        }


        // Must run before any webView access, because webBinding is lateinit and the clients above
        // read it.
        webBinding = getDataBinding() as ActivityWebBinding
        webBinding.webProgressbar.max = 100


        val webSettings = webBinding.webView.settings
        initWebVeiw(webSettings)

        webBinding.webView.webViewClient = mWebViewClient
        webBinding.webView.webChromeClient = mWebChromeClient

        // The lambda's url parameter shadows the page URL built above and names the file to fetch.
        webBinding.webView.setDownloadListener(DownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            val persions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            // The permission request is asynchronous, so the enqueue below runs whether or not it
            // has been granted yet; a SecurityException from enqueue leads to the catch, which
            // asks again.
            if (ActivityCompat.checkSelfPermission(this@WebViewActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                ActivityCompat.requestPermissions(this@WebViewActivity, persions, 1)

            val downloadManager = getSystemService(android.content.Context.DOWNLOAD_SERVICE) as DownloadManager

            LogUtils.i("click==================")

            val request = DownloadManager.Request(Uri.parse(url))
            // Copies the WebView's cookies for this URL so the download is sent with the same
            // session as the page.
            request.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url))
            request.allowScanningByMediaScanner()
            // 设置通知的显示类型，下载进行时和完成后显示通知
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setVisibleInDownloadsUi(true)
            request.setAllowedOverRoaming(false)
            request.setAllowedOverMetered(true)
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
            // 从 contentDisposition 中取文件名
            val fileName = contentDisposition.split("filename=").getOrElse(1) { URLUtil.guessFileName(url, null, mimetype) }
            // The stripped set does not include '.', '-' or '_', so the extension stays in the
            // name.
            val fileNameReal=stringFilter(fileName)
            val mimeType = getMimeFromFileName(fileNameReal)
            val extension = getExrFromFileName(fileNameReal)
            request.setMimeType(mimeType)
            // The completion receiver rebuilds this same public Downloads path to open the file.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileNameReal)
            try {
                val donwloadid = downloadManager.enqueue(request)
                // The dialog is shown before the receiver is registered; pressing back on it
                // removes this download id.
                buildProgressDialog(downloadManager, donwloadid)
                //根据downloadId关联监听器
                listener(donwloadid, fileNameReal, extension)
            } catch (e: SecurityException) {
                val persions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                if (ActivityCompat.checkSelfPermission(this@WebViewActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                    ActivityCompat.requestPermissions(this@WebViewActivity, persions, 1)
            }
        })

        webBinding.webView.loadUrl(url)
        LogUtils.i("web url2 : " + intent.getStringExtra("web_url"))

        if (function == null) {
            getBackView().setOnClickListener {
                if (webBinding.webView.canGoBack()) {
                    webBinding.webView.goBack()

                } else finish()

            }
        }else{
            getBackView().setOnClickListener {
                function?.let {
                    it(this)
                }
            }
        }

        setHeadTitle(customTitle)
        setRightText(R.string.close)
        visibilityRightText(View.VISIBLE)
        onClickRightText {
            finish()

        }

    }

    /**
     * Registers a receiver for DOWNLOAD_COMPLETE that reacts only to the given id, unregisters
     * itself, and opens the saved file in QbSdk's reader.
     */
    private fun listener(downloadid: Long, filename: String, extension: String) {
        var intentFilter = IntentFilter();
        intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        broadcastReceiver= object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                // The broadcast fires for every DownloadManager download, so other ids are
                // ignored; -1 is the fallback when the extra is missing.
                if (id == downloadid) {
                    // Unregistering here makes the receiver handle one completion only; nulling
                    // the field afterwards keeps onDestroy from unregistering it a second time.
                    unregisterReceiver(this)
                    if (broadcastReceiver === this) broadcastReceiver = null
                    // The file is opened only while the dialog is still up; if back dismissed the
                    // dialog, the download was removed and nothing opens.
                    if(progressDialog != null&&progressDialog!!.isShowing) {
                        cancelProgressDialog()
                        val sdCard = Environment.getExternalStoragePublicDirectory("")

                        // Example: root "/storage/emulated/0" with "a.pdf" gives
                        // "/storage/emulated/0/Download/a.pdf", which matches
                        // setDestinationInExternalPublicDir.
                        val filePath = sdCard.path + "/" +
                                Environment.DIRECTORY_DOWNLOADS + "/" + filename
                        val params= HashMap<String, String>()
                        params.put("local","false")

                        val tbsSettings = HashMap<String, Any>()
                        tbsSettings.put("use_private_classloader", true)
                        // The TBS settings are applied before openFileReader so that they take
                        // effect for that call.
                        QbSdk.initTbsSettings(tbsSettings)

                        QbSdk.openFileReader(context, filePath, params, null)

                    }
                }
            }
        }
        registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * Returns "" when MimeTypeMap knows the extension; otherwise returns the text after the last
     * dot, for example "a.xyz" gives "xyz". With no dot, lastIndexOf gives -1, the start becomes
     * 0, and the whole name is returned.
     */
    fun getExrFromFileName(fileName: String): String {
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                MimeTypeMap.getFileExtensionFromUrl(fileName)
        )
        if (mimeType != null && mimeType != "") {
            return ""
        } else {
            return fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length)
        }
    }

    /**
     * Reuses one dialog across downloads; only the key listener is rebound each time, so back
     * removes the current downloadId.
     */
    fun buildProgressDialog(downloadManager: DownloadManager, downloadId: Long) {
        if (progressDialog == null) {
            progressDialog = ProgressDialog(this);
            progressDialog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        }
        progressDialog!!.setMessage("正在加载");
        progressDialog!!.setCancelable(true);
        progressDialog!!.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    downloadManager.remove(downloadId);
                }
                // Returning false lets the cancelable dialog still handle back and dismiss itself
                // after the download is removed.
                return false;
            }
        });
        progressDialog!!.show();
    }

    // 取消进度
    fun cancelProgressDialog() {
        if (progressDialog != null)
            if (progressDialog!!.isShowing())
                progressDialog!!.dismiss()
    }
    fun changeMsg(number: Int, type: Int) {
        // The factory receives the application and this activity to build MenuListViewModel.
        val viewModel = ViewModelProviders.of(this, MenuListViewModel.Factory(application, this)).get(MenuListViewModel::class.java)
        viewModel.changeUnread(number, type)
    }

    /**
     * Enables JavaScript, zoom, DOM and database storage and file access; disables the cache and
     * allows mixed content from Lollipop on.
     */
    private fun initWebVeiw(webSettings: WebSettings) {
        webSettings.javaScriptEnabled = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.useWideViewPort = true
        //开启 database storage API 功能
        webSettings.databaseEnabled = true

        //设置可以访问文件
        webSettings.allowFileAccess = true

        // LOAD_NO_CACHE makes every load go to the network, so pages carrying the appended token
        // are not served stale.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE

        webSettings.builtInZoomControls = true
        webSettings.setSupportZoom(true)
        // 开启 DOM storage API 功能
        webSettings.domStorageEnabled = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

        webSettings.loadWithOverviewMode = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some HTTP subresources, such as images,
            // instead of blocking them all.
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back steps through WebView history first and only closes the activity once there is no
        // history left.
        return if (keyCode == KeyEvent.KEYCODE_BACK && webBinding.webView.canGoBack()) {
            webBinding.webView.goBack()
            true
        } else
            super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        (getDataBinding() as ActivityWebBinding).webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        (getDataBinding() as ActivityWebBinding).webView.onPause()
    }

    /**
     * Removing every decor child detaches the WebView from the window before the activity
     * finishes.
     */
    override fun finish() {
        window.decorView.let {
            (it as ViewGroup).removeAllViews()
        }
        super.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            val webView = (getDataBinding() as ActivityWebBinding).webView
            // The WebView is taken out of the layout before destroy so that it is no longer
            // attached when torn down.
            getContentLayout().removeView(webView)

            webView.removeAllViews()
            webView.destroy()
            // This is still set only if the last download never completed; a failure here is
            // caught and printed rather than crashing the teardown.
            broadcastReceiver?.let { unregisterReceiver(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @Throws(PatternSyntaxException::class)
    fun stringFilter(str: String?): String {
        val regEx = "[`~!@#\$%^&*()|{}':;',\\[\\]<>/?~！@#￥%……&*+|{}【】‘；：”“’。，、？\"]"
        val p = java.util.regex.Pattern.compile(regEx)
        return p.matcher(str).replaceAll("").trim { it <= ' ' }
    }

    fun getMimeFromFileName(fileName: String): String {
        // getFileExtensionFromUrl can return "" for names it does not accept as URL paths, such as
        // "my file.pdf"; the fallback then takes "pdf" after the last dot.
        var mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                MimeTypeMap.getFileExtensionFromUrl(fileName)
        )
        if (mimeType == null || mimeType == "") {
            val extension = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length)
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        }
        // An empty string means neither lookup knew the type; it is still passed to setMimeType.
        return mimeType ?: ""
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {

        if (requestCode == FILECHOOSER_RESULTCODE) {
            // A cancelled chooser returns a null intent; passing null lets the WebView end the
            // request so a later chooser can open.
            if (null == intent) {
                //取消选择时 intent 为 null，回调传 null
                if (mfilePathCallback != null)
                    mfilePathCallback?.onReceiveValue(null)
            } else {
                // A non-null intent with no data still sends null to the callback.
                mfilePathCallback?.onReceiveValue(intent.data?.let { arrayOf(it) })
                mfilePathCallback = null
            }
        }
        super.onActivityResult(requestCode, resultCode, intent)
    }

}
