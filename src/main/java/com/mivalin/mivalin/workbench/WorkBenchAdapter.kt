/*
 * Shows the workbench screen as a RecyclerView of BlockCell rows, each drawn as one of four kinds:
 * an embedded web page, a tappable image, an image banner, or a grid of light apps. The view type
 * of a row is a layout resource id, so onCreateViewHolder inflates that layout and
 * onBindViewHolder picks the bind method from the binding class it produced. Each group row hosts
 * a nested WorkBenchAppAdapter, registered in lightAppRecyclerStack under its component id.
 * handlerData and notifyEvent fill those nested adapters on an IO coroutine, merging the group's
 * items with the selected and unselected lists kept in LightAppDatabase, and then post the result
 * on the main thread. The touch listener and the open handler are only read while rows are bound
 * or nested adapters are created, so they must be set before binding to reach those rows.
 */
package com.mivalin.mivalin.workbench

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView

import com.draterex.draterex.utils.GridLayoutItemDecoration
import com.mivalin.mivalin.databinding.ItemBannerBinding
import com.mivalin.mivalin.databinding.ItemGroupBinding
import com.mivalin.mivalin.databinding.ItemImgBinding
import com.mivalin.mivalin.databinding.ItemWebBinding
import com.mivalin.mivalin.databindingevent.OpenWebActivityEvent
import com.mivalin.mivalin.model.BlockCell
import com.mivalin.mivalin.model.GroupItem
import com.mivalin.mivalin.util.ViewHolder
import com.mivalin.mivalin.view.OnWebViewTouchListener
import com.mivalin.mivalin.web.WebViewActivity
import com.talvotec.libbase.network.gson.GsonUtils
import com.mivalin.mivalin.workbench.database.LightAppDatabase
import com.mivalin.mivalin.workbench.table.LightApp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class WorkBenchAdapter(
    val fragment: WorkBenchFragment,
    private val screenWidth: Int
) : RecyclerView.Adapter<ViewHolder<ViewDataBinding>>() {

    /**
     * Maps a group's component id to the nested adapter now showing it, so notifyEvent can refresh
     * an on-screen grid by id; an adapter appears under at most one id, because bindGroup removes
     * its old entries before adding it again.
     */
    private val lightAppRecyclerStack = mutableMapOf<Int, WorkBenchAppAdapter>()

    /**
     * Null until setData is called, and while it is null getItemCount reports 0 rows.
     */
    private var mData: List<BlockCell>? = null

    private var mOpenActivityHandler: OpenWebActivityEvent? = null

    private var mOnWebViewTouchListener: OnWebViewTouchListener? = null

    fun setOnWebViewTouchListener(onWebViewTouchListener: OnWebViewTouchListener) {
        this.mOnWebViewTouchListener = onWebViewTouchListener
    }

    override fun getItemCount() = mData?.size ?: 0

    /**
     * Replaces the whole list and rebinds every row; no item-level diff is done.
     */
    fun setData(data: List<BlockCell>) {
        mData = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ViewDataBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * Returns the layout id the cell reports, which onCreateViewHolder then passes straight to
     * DataBindingUtil.inflate as viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return mData?.get(position)?.getItemViewType() ?: super.getItemViewType(position)
    }

    /**
     * Bindings of any other class are left unbound.
     */
    override fun onBindViewHolder(holder: ViewHolder<ViewDataBinding>, position: Int) {
        holder.binding.let {
            when (it) {
                is ItemWebBinding -> bindWeb(it, position)
                is ItemImgBinding -> bindImg(it, position)
                is ItemBannerBinding -> bindBanner(it, position)
                is ItemGroupBinding -> bindGroup(it, position)
            }
        }
    }

    /**
     * 绑定H5链接Holder
     */
    private fun bindWeb(binding: ItemWebBinding, position: Int) {
        mData?.let {
            // Hands the WebView of this row to the fragment on every bind, before its clients and
            // settings are set.
            fragment.plugWebView(binding.itemWebview)
            val cell = it[position]
            val settings = binding.itemWebview.settings
            // The listener is attached only if one was set before this row was bound.
            if (mOnWebViewTouchListener != null)
                binding.itemWebview.setOnWebViewTouchListener(mOnWebViewTouchListener!!)
            binding.itemWebview.webViewClient = webViewClient(binding)
            binding.itemWebview.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    binding.itemWebProgress.progress = newProgress
                }
            }
            initWebVeiw(settings)
            val blockCellSubList = cell.blockCellSubList
            // Only the first sub-cell is used: its image size gives the row height and its url is
            // loaded.
            if (blockCellSubList != null) {
                val blockCellSub = blockCellSubList[0]
                if (blockCellSub != null) {
                    val layoutParams = binding.root.layoutParams
                    // The ratio imageHigh / imageWidth is taken first and then scaled by the
                    // screen width, so the row keeps the image's shape at full width; e.g. an
                    // 800-wide, 400-high image on a 1080-pixel screen gives 1080 × 0.5 = 540.
                    layoutParams.height =
                        (screenWidth * (blockCellSub.imageHigh / blockCellSub.imageWidth)).toInt()
                    binding.root.layoutParams = layoutParams
                    binding.itemWebview.loadUrl(blockCellSub.url)
                }
            }
        }
    }

    /**
     * Builds a client bound to one row's binding, so the progress bar it shows and hides is that
     * row's own.
     */
    private fun webViewClient(binding: ItemWebBinding): WebViewClient {
        return object : WebViewClient() {
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // Cancelling refuses pages with certificate errors, so such a page does not load
                // in the row.
                handler?.cancel()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The bar is hidden when loading ends and shown again in onPageStarted, while the
                // chrome client in bindWeb moves it with the progress.
                if (binding.itemWebProgress.visibility == View.VISIBLE)
                    binding.itemWebProgress.visibility = View.GONE
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                if (binding.itemWebProgress.visibility == View.GONE)
                    binding.itemWebProgress.visibility = View.VISIBLE
            }
        }
    }

    private fun initWebVeiw(settings: WebSettings) {
        settings.javaScriptEnabled = true // 让WebView能够执行javaScript
        settings.setSupportZoom(true) // 设置可以支持缩放
        settings.builtInZoomControls = true // 设置出现缩放工具
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.useWideViewPort = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings.loadWithOverviewMode = true
        // mixedContentMode exists only from Lollipop on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

    }


    /**
     * 绑定图片Holder
     */
    private fun bindImg(binding: ItemImgBinding, position: Int) {
        mData?.let {
            val cell = it[position]
            val blockCellSub = cell.blockCellSubList?.get(0)
            if (blockCellSub != null) {
                val url = blockCellSub.url
                val title = blockCellSub.title
                // The url and title are read when the row is bound; a blank or null url makes the
                // tap do nothing.
                binding.root.setOnClickListener {
                    if (!url.isNullOrEmpty()) {
                        WebViewActivity.openWeb(fragment.context!!, url, title)
                    }
                }
                // Gives the data-binding layout the sub-cell to display.
                binding.info = blockCellSub
                val layoutParams = binding.itemImg.layoutParams
                layoutParams.height =
                    (screenWidth * (blockCellSub.imageHigh / blockCellSub.imageWidth)).toInt()
                binding.itemImg.layoutParams = layoutParams
            }
        }
    }

    /**
     * 绑定Banner图片Holder
     */
    private fun bindBanner(binding: ItemBannerBinding, position: Int) {
        mData?.let {
            val cell = it[position]
            // The three lists are filled together and null beans are skipped in all three, so an
            // index from the banner callback points at the same entry in each.
            val images = ArrayList<String?>()
            val urls = ArrayList<String?>()
            val titles = ArrayList<String?>()
            val blockCellSubList = cell.blockCellSubList
            if (blockCellSubList != null) {
                // The first sub-cell's image size sets the banner height, with the same
                // ratio-times-width rule as bindWeb.
                val blockCellSub = blockCellSubList[0]
                if (blockCellSub != null) {
                    val layoutParams = binding.itemBanner.layoutParams
                    layoutParams.height =
                        (screenWidth * (blockCellSub.imageHigh / blockCellSub.imageWidth)).toInt()
                    binding.itemBanner.layoutParams = layoutParams
                }
                for (bean in blockCellSubList) {
                    if (bean != null) {
                        images.add(bean.icon)
                        urls.add(bean.url)
                        titles.add(bean.subtitle)
                    }
                }
                // This position is the index of the clicked banner image, not the adapter row
                // position.
                binding.itemBanner.setOnBannerListener { position ->
                    if (!urls[position].isNullOrEmpty()) {
                        WebViewActivity.openWeb(fragment.context!!, urls[position]!!, titles[position])
                    }
                }
            }
            // Runs even when the cell has no sub-list, in which case the banner starts with an
            // empty image list.
            binding.itemBanner.apply {
                // 指示器居中
                setIndicatorGravity(6)
                setImages(images)
                setImageLoader(BannerImageLoader())
                start()
            }

        }
    }

    /**
     * 绑定工作台轻应用Holder
     */
    private fun bindGroup(binding: ItemGroupBinding, position: Int) {
        mData?.let {
            val cell = it[position]
            cell.blockCellEditList?.let { cellEditList ->
                var appAdapter = (binding.itemRecyclerView.layoutManager)?.let {
                    binding.itemRecyclerView.adapter as? WorkBenchAppAdapter
                }
                // The grid setup, the item decoration and the new adapter happen only once per
                // holder; adding the decoration on every bind would stack it.
                if (binding.itemRecyclerView.layoutManager == null) {
                    binding.itemRecyclerView.layoutManager =
                        GridLayoutManager(binding.itemRecyclerView.context, 4)
                    binding.itemRecyclerView.addItemDecoration(GridLayoutItemDecoration(binding.root.context))
                    appAdapter = WorkBenchAppAdapter(binding.root.context, fragment, screenWidth)
                    // The open handler reaches only nested adapters created after it was set.
                    if (mOpenActivityHandler != null) {
                        appAdapter.setOpenWorkHandler(mOpenActivityHandler!!)
                    }
                    binding.itemRecyclerView.adapter = appAdapter
                }

                if (appAdapter != null) {
                    // Only the first edit entry of the cell is used for the component id and its
                    // items.
                    val bean = cellEditList[0]
                    if (bean != null) {
                        bean.groupComponentId?.let { componentId ->
                            lightAppRecyclerStack.values.removeAll { it === appAdapter }
                            lightAppRecyclerStack[componentId] = appAdapter
                            bean.groupItems?.let { list ->
                                handlerData(componentId, list, appAdapter)
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * 处理数据: 结合本地记录的已选/未选Item刷新列表, 并缓存数据
     */
    private fun handlerData(componentId: Int, item: List<GroupItem>, workAdapter: WorkBenchAppAdapter) {
        // Items are turned into JSON, the stored record for the id is read, and getSeletedApps
        // merges them with the local choices, or with nulls when there is no record.
        CoroutineScope(Dispatchers.IO).async {
            val lightAppDao = LightAppDatabase.database.lightAppDao()
            val itemsString = GsonUtils.toJson(item)
            val lightApp = lightAppDao.queryAppById(componentId)
            var localSelected: String? = null
            var localUnselected: String? = null
            if (lightApp != null) {
                localSelected = lightApp.selected
                localUnselected = lightApp.unselected
            }
            val seletedApps = getSeletedApps(itemsString, localSelected, localUnselected)
            // The grid is updated on the main thread before the record is written.
            withContext(Dispatchers.Main) {
                //更新列表数据
                workAdapter.setData(componentId, seletedApps)
            }
            //更新并缓存数据
            lightAppDao.insertLightApp(LightApp(componentId, itemsString, localSelected, localUnselected))
        }
    }

    /**
     * Does nothing for an id with no registered adapter, no stored record, or a record without
     * group JSON; otherwise it rebuilds the list from the stored record alone, so database changes
     * for that id show in a grid already on screen.
     */
    fun notifyEvent(id: Int) {
        lightAppRecyclerStack[id]?.let { workAdapter ->
            CoroutineScope(Dispatchers.IO).async {
                val dao = LightAppDatabase.database.lightAppDao()
                dao.queryAppById(id)?.let {
                    it.group?.let { itemsString ->
                        val seletedApps = getSeletedApps(itemsString, it.selected, it.unselected)
                        withContext(Dispatchers.Main) {
                            //更新列表数据
                            workAdapter.setData(id, seletedApps)
                        }
                    }
                }
            }
        }
    }

    /**
     * Stored for nested adapters that bindGroup creates later; adapters that already exist are not
     * updated.
     */
    fun setOpenWorkHandler(handler: OpenWebActivityEvent) {
        this.mOpenActivityHandler = handler
    }
}
