/*
 * Hosts a WebView that shows a menu page and handles its downloads and file picks. init reads
 * menuId and tag from the arguments and asks MenuViewModel for the menu. When the menuWeb LiveData
 * delivers a first cell, its URL gets id, tag and a stored token appended and is loaded. Downloads
 * go through DownloadManager with a filtered, de-duplicated name, a cancellable spinner and a
 * one-shot completion receiver that opens the file through QbSdk. The close flag links onReload to
 * onPageFinished and onHiddenChanged, which post TitleBackEvent so the title bar knows whether
 * back navigation is possible.
 */
package com.mivalin.mivalin.web

import android.Manifest
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.app.ProgressDialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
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
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.DownloadListener
import android.webkit.MimeTypeMap
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.talvotec.libbase.base.BaseFragment
import com.talvotec.libbase.utils.LogUtils
import com.talvotec.libbase.utils.SharedUtils
import com.mivalin.mivalin.R
import com.mivalin.mivalin.databinding.WebBinding
import com.mivalin.mivalin.event.TitleBackEvent
import com.mivalin.mivalin.model.WebModel
import com.mivalin.mivalin.viewmodel.MenuViewModel
import com.tencent.smtt.sdk.QbSdk
import java.io.File
import java.util.HashMap
import java.util.HashSet
import java.util.regex.Pattern
import org.greenrobot.eventbus.EventBus

class WebFragment : BaseFragment(), BackKeyListener {

    companion object {

    }

    /**
     * Saved by inflateDataBinding so onDestroy can detach the WebView from the same parent.
     */
    private var container: ViewGroup? = null
    /**
     * Set by onReload and consumed by whichever runs first of onPageFinished or onHiddenChanged.
     * While true, the next of these clears history and cache, reports that back is not possible,
     * and resets it.
     */
    private var close: Boolean = false
    /**
     * Holds the page's file-chooser callback from onShowFileChooser until onActivityResult
     * delivers the picked Uri.
     */
    private var mfilePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Only the most recent completion receiver is kept. The receiver clears this after
     * unregistering itself, and onDestroy unregisters whatever is still stored.
     */
    private var broadcastReceiver: BroadcastReceiver? = null
    /**
     * Created on first use and reused for later downloads.
     */
    private var progressDialog: ProgressDialog? = null

    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup?, isAttach: Boolean): ViewDataBinding {
        this.container = container
        return WebBinding.inflate(inflater, container, isAttach)
    }

    /**
     * Full page URL built in the menuWeb observer. It stays empty until the first menu arrives,
     * and onReload does nothing while it is empty.
     */
    internal var mUrl = ""

    internal var dataBinding: WebBinding? = null

    internal var viewModel: MenuViewModel? = null

    @SuppressLint("JavascriptInterface", "ClickableViewAccessibility")
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    override fun init(view: View, savedInstanceState: Bundle?) {
        super.init(view, savedInstanceState)
        activity?.apply {
            val args = arguments
            args?.let {
                // Clears this fragment's ViewModelStore before ViewModelProviders.of below, so get
                // builds a fresh MenuViewModel with this fragment's Factory instead of returning a
                // stored one.
                this@WebFragment.viewModelStore.clear()

                val menuId = it.getInt("menuId")
                val menuTag = it.getString("tag")
                dataBinding = getDataBinding() as WebBinding
                val webSettings = dataBinding!!.webview.getSettings()
                dataBinding!!.webview.setOnTouchListener(object : View.OnTouchListener {
                    override fun onTouch(v: View, event: MotionEvent): Boolean {
                        // Masking with ACTION_MASK strips pointer-index bits, so a down event is
                        // recognised whatever its pointer index.
                        if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_DOWN) {
                            Log.i("", "按下")
                        }
                        // Returning false leaves the event unconsumed, so the WebView still
                        // scrolls, zooms and receives taps.
                        return false
                    }
                })
                initWebSetting(webSettings)
                //设置最大进度
                dataBinding!!.fragmentWebProgress.max = 100
                dataBinding!!.webview.webViewClient = mWebViewClient
                dataBinding!!.webview.webChromeClient = mWebChromeClient
                dataBinding!!.webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH)
                dataBinding!!.webview.getSettings().setDomStorageEnabled(true)
                
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    dataBinding!!.webview.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                } else {
                    dataBinding!!.webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                }

                // Exposes a JsHook instance to page scripts under the global name JsHook.
                dataBinding!!.webview.addJavascriptInterface(JsHook(), "JsHook")

                dataBinding!!.webview.setDownloadListener(object : DownloadListener {
                    override fun onDownloadStart(url: String, userAgent: String?, contentDisposition: String, mimetype: String?, contentLength: Long) {
                        val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        // Only the write permission is checked. When it is missing, both storage
                        // permissions are requested with code 1 and this download is not started
                        // or retried here.
                        if (ActivityCompat.checkSelfPermission(activity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(activity!!, permissions, 1)
                        } else {
                            val downloadManager = activity!!.getSystemService(android.content.Context.DOWNLOAD_SERVICE) as DownloadManager
                            val uri = Uri.parse(url)
                            val request = DownloadManager.Request(uri)
                            // Copies the WebView's cookies for this URL onto the request, so
                            // DownloadManager fetches with the same session as the page.
                            request.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url))
                            request.allowScanningByMediaScanner()
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                            request.setVisibleInDownloadsUi(true)
                            request.setAllowedOverRoaming(false)//漫游网络是否可以下载
                            request.setAllowedOverMetered(true)


                            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)//设置可用下载网络类型
                            //设置文件类型
                            var mimeString = ""

                            var extension = ""

                            //设置文件保存路径
                            val path = contentDisposition.split("filename=").getOrElse(1) { URLUtil.guessFileName(url, null, mimetype) }//获取文件名称

                            var mfileName = path
                            mfileName = stringFilter(mfileName)

                            // MIME type and extension are both looked up from the already filtered
                            // name.
                            mimeString = getMimeFromFileName(mfileName)
                            extension = getExrFromFileName(mfileName)
                            request.setMimeType(mimeString)
                            // 设置下载文件的名称
                            mfileName = setFileReleaseNames(mfileName)
                            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, mfileName)

                            try {
                                // The id ties together the spinner's cancel action and the
                                // completion receiver registered by listener.
                                val downloadId = downloadManager.enqueue(request)
                                buildProgressDialog(downloadManager, downloadId)
                                listener(downloadId, mfileName, extension)
                            } catch (e: SecurityException) {
                                val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                if (ActivityCompat.checkSelfPermission(activity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(activity!!, permissions, 1)
                                }
                            }
                        }
                    }
                })

                viewModel = ViewModelProviders.of(this@WebFragment,
                        MenuViewModel.Factory(application, this@WebFragment)).get(MenuViewModel::class.java)

                // Placeholder text for the none layout, shown until the menu request returns.
                setNoneContent(R.string.none_loading)

                // Drops observers left by an earlier init on this fragment, so one delivery
                // triggers only one load.
                viewModel!!.menuWeb.removeObservers(this@WebFragment)
                viewModel!!.menuWeb.observe(this@WebFragment, Observer<WebModel?> {
                    val subList = it?.blockCellList?.blockCellSubList
                    // A null model or an empty list shows the none layout. Otherwise only the
                    // first cell's URL is used.
                    if (subList.isNullOrEmpty()) {
                        showNoneLayout()
                    } else {
                        hideNoneLayout()
                        subList?.apply {
                            val cellModel = get(0)
                            cellModel?.apply {
                                var hasQuery = url?.contains("?")
                                hasQuery!!.let {
                                    mUrl = if (it) {
                                        this.url + "&id=$menuId&tag=$menuTag"
                                    } else {
                                        this.url + "?id=$menuId&tag=$menuTag"
                                    }
                                    /**
                                     * 获取存入本地的token，加入拼接到以上
                                     */
                                    val token = SharedUtils.getString("token")
                                    if (!token.isNullOrEmpty()) {
                                        // mUrl always contains "?" after the step above, so the
                                        // token is joined with "&".
                                        mUrl = if (mUrl.contains("?")) {
                                            "$mUrl&token=" + token//拼接token
                                        } else {
                                            "$mUrl?token=" + token//拼接token
                                        }
                                    }
                                    // The token value is replaced with *** before logging, so the
                                    // log line does not carry it.
                                    LogUtils.i("web url1 : " + if (token.isNullOrEmpty()) mUrl else mUrl.replace("token=" + token, "token=***"))

                                    // Remote debugging of WebView contents follows the app's
                                    // FLAG_DEBUGGABLE bit. It is on only for debuggable builds.
                                    WebView.setWebContentsDebuggingEnabled(0 != applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)
                                    dataBinding!!.webview.loadUrl(mUrl)
                                }
                            }
                        }
                    }
                })

                // Tapping the none layout repeats the menu request, and a new result re-runs the
                // observer above.
                onClickNone {
                    viewModel!!.getMenuView(menuId)
                }
                viewModel!!.getMenuView(menuId)
            }
        }
    }

    /**
     * 构建一个进度条
     */
    fun buildProgressDialog(downloadManager: DownloadManager, downloadId: Long) {
        // The dialog is built once. Message, cancelability and key listener are applied again on
        // each call.
        if (progressDialog == null) {
            progressDialog = ProgressDialog(context)
            progressDialog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        }
        progressDialog!!.setMessage("正在加载")
        progressDialog!!.setCancelable(true)
        // Pressing back while the spinner shows removes the download from DownloadManager.
        // Returning false still lets the cancelable dialog close.
        progressDialog!!.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                downloadManager.remove(downloadId)
            }
            false
        })
        progressDialog!!.show()
    }

    /**
     * 取消显示进度条
     */
    fun cancelProgressDialog() {
        if (progressDialog != null)
            if (progressDialog!!.isShowing)
                progressDialog!!.dismiss()
    }

    /**
     * 过滤特殊字符
     */
    fun stringFilter(str: String?): String {
        // Character class of ASCII and full-width punctuation, including quotes, slashes, brackets
        // and "?". Letters, digits, dots, hyphens and underscores survive, so "a/b(1).pdf" becomes
        // "ab1.pdf". Surrounding whitespace and control characters are trimmed afterwards.
        val regEx = "[`~!@#$%^&*()|{}':;',\\[\\]<>/?~！@#￥%……&*+|{}【】‘；：”“’。，、？\"]"
        val p = Pattern.compile(regEx)
        val m = p.matcher(str)
        return m.replaceAll("").trim { it <= ' ' }
    }

    /**
     * 下载回调的监听广播
     */
    internal fun listener(id: Long, name: String, format: String) {
        // DOWNLOAD_COMPLETE is broadcast for every download, so onReceive compares
        // EXTRA_DOWNLOAD_ID with this id and ignores others.
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) == id) {
                    context?.unregisterReceiver(this)
                    if (broadcastReceiver === this) broadcastReceiver = null
                    // The file is opened only while the spinner is still showing. If the user
                    // dismissed it with back, the receiver only unregisters.
                    if (progressDialog != null && progressDialog!!.isShowing) {
                        cancelProgressDialog()
                        // 获取SD卡根目录
                        val sdCard = Environment.getExternalStoragePublicDirectory("")
                        // Same folder and name that setFileReleaseNames checked and the request
                        // used as destination, so this path points at the downloaded file.
                        val mFilePath = sdCard.path + "/" + Environment.DIRECTORY_DOWNLOADS + "/" + name


                        val param = HashMap<String, String>()
                        param["local"] = "false"
                        val setting = HashMap<String, Any>()
                        // These settings are passed to QbSdk.initTbsSettings before openFileReader
                        // is called with the path and the param map.
                        setting["use_private_classloader"] = true
                        QbSdk.initTbsSettings(setting)
                        QbSdk.openFileReader(context, mFilePath, param, null)

                    }
                }
            }
        }
        activity?.apply {
            // Registered on the activity, which is why onDestroy unregisters through the activity
            // as well.
            registerReceiver(broadcastReceiver, filter)
        }
    }

    /**
     * 设置文件下载成功后的名字
     */
    internal fun setFileReleaseNames(mFileName: String): String {
        var name = mFileName

        val sdCard = Environment.getExternalStoragePublicDirectory("")
        val mFile = File(sdCard.path + "/" + Environment.DIRECTORY_DOWNLOADS + "/")
        // When the Downloads folder does not exist, the name is returned unchanged.
        if (mFile.exists()) {
            val fs = mFile.listFiles()
            val set = HashSet<String>()
            for (f in fs) {
                if (f.isFile) {
                    val fileName = f.name
                    set.add(fileName)
                }
            }

            var i = 1
            name = mFileName
            // The first pass only advances i, so numbering starts at 2 and "(1)" never appears. If
            // a.pdf and a(2).pdf exist, the loop returns a(3).pdf.
            while (set.contains(name)) {
                if (i != 1) {
                    // A name without a dot gets the counter at its end, for example "readme"
                    // becomes "readme(2)".
                    val dot = mFileName.lastIndexOf(".").let { if (it < 0) mFileName.length else it }
                    name = mFileName.substring(0, dot) + "(" + i + ")" + mFileName.substring(dot)
                }
                i++
            }
        }

        return name
    }

    /**
     * Returns "" when neither lookup finds a MIME type.
     */
    fun getMimeFromFileName(fileName: String): String {
        var mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(fileName))
        //如果没有获取到
        if ("" == mimeType || null == mimeType) {
            // Fallback to the text after the last dot when the URL-based lookup finds nothing, for
            // example 报告.pdf gives pdf. With no dot, lastIndexOf gives -1, so the whole name is
            // tried as an extension.
            val splitName = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length)
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(splitName)
        }
        return mimeType ?: ""
    }

    /**
     * Returns the text after the last dot only when the URL-based lookup finds no MIME type. When
     * a type is found it returns "".
     */
    fun getExrFromFileName(fileName: String): String {
        var exr = ""
        var mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(fileName))
        //如果没有获取到
        if ("" == mimeType || null == mimeType) {
            exr = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length)
        }

        return exr
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebSetting(webSettings: WebSettings) {
        webSettings.setJavaScriptEnabled(true)
        webSettings.setSupportZoom(true)//是否可以缩放
        webSettings.setUseWideViewPort(true)//将图片调整到适合webview的大小
        webSettings.setDomStorageEnabled(true)//设置存储空间
        webSettings.setDatabaseEnabled(true)//数据库
        webSettings.setAllowFileAccess(true)//设置运行访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)//设置允许js打开新窗口

        // Overridden further down: the later cacheMode = LOAD_DEFAULT assignment is the one in
        // effect.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        webSettings.setBuiltInZoomControls(true)
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
        webSettings.setLoadWithOverviewMode(true)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, an HTTPS page cannot load HTTP subresources.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)
        }
        /**缓存设置  */
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT //设置 缓存模式
        webSettings.setDomStorageEnabled(true) // 开启 DOM storage API 功能

        webSettings.setDatabaseEnabled(true) //开启 database storage API 功能

    }

    /**
     * Returns true after stepping the WebView back through its history. False tells the caller the
     * fragment did not use the back press.
     */
    override fun onBack(): Boolean {
        if (dataBinding?.webview?.canGoBack() == true) {
            dataBinding?.webview?.goBack()
            return true
        }
        return false
    }

    override fun onReload() {
        if (mUrl.length > 0) {
            // History and cache are cleared before the reload. Setting close makes onPageFinished
            // clear history again once the reloaded page is in it, so back is reported as
            // unavailable.
            dataBinding?.webview?.clearHistory();
            dataBinding?.webview?.clearCache(true);
            dataBinding?.webview?.loadUrl(mUrl);
            close = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Calls the page's h5Edit function through a javascript: URL each time the fragment
        // resumes, before the WebView itself resumes.
        dataBinding?.webview?.loadUrl("javascript:h5Edit()");
        (getDataBinding() as WebBinding).webview.onResume();
    }

    override fun onPause() {
        super.onPause()
        (getDataBinding() as WebBinding).webview.onPause();
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters a receiver whose download never completed while the fragment lived.
        broadcastReceiver?.let { activity?.unregisterReceiver(it) }
        val binding = getDataBinding() as WebBinding
        // The WebView is detached from its parent before destroy is called.
        if (container != null) {
            container!!.removeView(binding.webview)
        }

        val webView = (getDataBinding() as WebBinding).webview
        CookieSyncManager.createInstance(context)
        val cookieManager = CookieManager.getInstance();
        // Clears every cookie in the app's CookieManager, not only those of this page.
        cookieManager.removeAllCookie();
        webView.destroy();
    }

    private val mWebViewClient = object : WebViewClient() {

        override fun onReceivedSslError(webView: WebView?, sslErrorHandler: SslErrorHandler?, sslError: SslError?) {
            // Any certificate error cancels the load, so pages with SSL errors are never shown.
            sslErrorHandler?.cancel()
        }

        @RequiresApi(Build.VERSION_CODES.KITKAT)
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            // Progress bar is hidden when a page finishes and shown again in onPageStarted.
            if (dataBinding?.fragmentWebProgress?.visibility == View.VISIBLE) {
                dataBinding?.fragmentWebProgress?.visibility = View.GONE
            }
            if (close) {
                dataBinding?.webview?.clearHistory()
                dataBinding?.webview?.clearCache(true)
                EventBus.getDefault().post(TitleBackEvent(!close))
                close = false
            } else {
                // Lets the title bar show a back control only while the WebView has history.
                EventBus.getDefault().post(TitleBackEvent(dataBinding!!.webview.canGoBack()))
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            if (dataBinding?.fragmentWebProgress?.visibility == View.GONE) {
                dataBinding?.fragmentWebProgress?.visibility = View.VISIBLE
            }
        }

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Returning false lets the WebView load every navigation itself.
            return false
        }

    }

    /**
     * Request code shared by onShowFileChooser and onActivityResult.
     */
    private var FILECHOOSER_RESULTCODE = 2
    /**
     * 监听进度
     */
    private val mWebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Progress values run from 0 to 100, matching the max set in init.
            dataBinding?.fragmentWebProgress?.progress = newProgress
        }

        /**
         * 兼容Android5.0系统
         */
        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?): Boolean {
            mfilePathCallback = filePathCallback
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            i.type = "*/*"
            // Returning true commits this fragment to answer filePathCallback, which happens in
            // onActivityResult.
            startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE)
            return true
        }
    }

    /**
     * Webview上传图片
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (requestCode == FILECHOOSER_RESULTCODE) {
            // Cancelling the pick gives null data, which is reported to the page as null.
            if (null == data) {
                mfilePathCallback?.onReceiveValue(null)
            } else {
                // Passes a one-element array with the picked Uri, or null when the result carries
                // no Uri. The callback is then cleared.
                mfilePathCallback?.onReceiveValue(data.getData()?.let { arrayOf(it) })
                mfilePathCallback = null
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When the fragment is shown again it repeats onResume's h5Edit call and onPageFinished's
        // back-state logic, including consuming close.
        if (!hidden) {
            dataBinding?.webview?.loadUrl("javascript:h5Edit()");
            if (close) {
                dataBinding?.webview?.clearHistory()
                dataBinding?.webview?.clearCache(true)
                EventBus.getDefault().post(TitleBackEvent(!close))
                close = false
            } else {
                EventBus.getDefault().post(TitleBackEvent(dataBinding!!.webview.canGoBack()))
            }
        }
    }


}
