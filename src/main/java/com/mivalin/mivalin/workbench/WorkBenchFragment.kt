/*
 * Shows a menu's work bench as a pull-to-refresh RecyclerView whose cells come from MenuViewModel,
 * and ties registered WebViews to the fragment lifecycle. init builds the adapter and loads cells
 * for the menuId argument. It reloads on pull-to-refresh or on a tap of the empty view, and one
 * observer handles every load. WebViews added through plugWebView are resumed, paused and
 * destroyed along with the fragment. The EventBus registration made in init is paired with the
 * unregister in onDestroy.
 */
package com.mivalin.mivalin.workbench

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import com.talvotec.libbase.base.BaseFragment
import com.mivalin.mivalin.App
import com.mivalin.mivalin.R
import com.mivalin.mivalin.databinding.RecyclerFragmentBinding
import com.mivalin.mivalin.databindingevent.OpenWebActivityEvent
import com.mivalin.mivalin.event.EditAppEvent
import com.mivalin.mivalin.view.OnWebViewTouchListener
import com.mivalin.mivalin.viewmodel.MenuViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WorkBenchFragment : BaseFragment(), OnWebViewTouchListener {
    /**
     * Stays null until init sets it, so the safe calls in eventEditApp ignore events that arrive
     * earlier.
     */
    private  var adapter : WorkBenchAdapter? = null
    /**
     * Set only by the refresh listener, so the observer ends the refresh animation only for loads
     * the user pulled for.
     */
    private var isRefresh : Boolean = false
    /**
     * plugWebView skips duplicates, so each WebView gets exactly one onResume, onPause and destroy
     * call per lifecycle event.
     */
    private val mWebBack: MutableList<WebView> = ArrayList()
    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup?, isAttach: Boolean): ViewDataBinding {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_recycler, container, isAttach)
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        super.init(view, savedInstanceState)
        EventBus.getDefault().register(this)
        setNoneContent(R.string.none_accredit)
        // If there is no activity or no arguments, init returns here after already registering on
        // EventBus, leaving the list without an adapter.
        val mainActivity = activity ?: return
        val dm = mainActivity.resources.displayMetrics
        // The screen width in pixels is handed to the adapter.
        val width = dm.widthPixels
        val args = arguments ?: return
        val menuId = args.getInt("menuId")
        val tag = args.getString("tag")
        val dataBinding = getDataBinding() as RecyclerFragmentBinding
        val linearLayoutManager = LinearLayoutManager(context)
        dataBinding.recycler.layoutManager = linearLayoutManager
        adapter = WorkBenchAdapter(this,width)
        adapter?.setOpenWorkHandler(OpenWebActivityEvent(mainActivity))
        adapter?.setOnWebViewTouchListener(this)
        dataBinding.recycler.adapter = adapter
        val menuViewModel = ViewModelProviders.of(this, MenuViewModel.Factory(mainActivity.application, this)).get(MenuViewModel::class.java)
        // Tapping the empty-state layout requests the same menu again.
        onClickNone {
            menuViewModel.getMenuView(menuId)
        }
        menuViewModel.workBench.observe(this, Observer {
            if (isRefresh) {
                isRefresh = false
                dataBinding.recyclerRefresh.finishRefresh()
            }
            // A null response and an empty cell list both show the empty layout.
            if (it?.blockCellList.isNullOrEmpty()) {
                showNoneLayout()
            } else {
                hideNoneLayout()
                it?.blockCellList?.forEach {
                    // Cells of type 8 get the current menu id and tag, which are then saved
                    // through App.getApplication().
                    if (it.blockCellType == 8) {
                        // 保存点击app的菜单id和tag
                        it.parentMenuId = menuId
                        it.parentMenuTag = tag
                        App.getApplication().saveParentMenu(it)
                    }
                }
            }
            // An empty list is still passed to setData, while a null response or null list skips
            // it and keeps the previous data.
            it?.blockCellList?.let {
                adapter?.setData(it)
            }
        })
        dataBinding.recyclerRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                isRefresh = true
                menuViewModel.getMenuView(menuId)
            }
        })
        menuViewModel.getMenuView(menuId)
    }

    /**
     * While a finger drags inside a WebView, refresh is disabled and the RecyclerView is told not
     * to intercept, so vertical moves reach the web content; onLeaveWebView undoes both.
     */
    override fun onSlideWebView() {
        (getDataBinding() as RecyclerFragmentBinding).recyclerRefresh.setEnableRefresh(false)
        (getDataBinding() as RecyclerFragmentBinding).recycler.requestDisallowInterceptTouchEvent(true)
    }

    override fun onLeaveWebView() {
        (getDataBinding() as RecyclerFragmentBinding).recyclerRefresh.setEnableRefresh(true)
        (getDataBinding() as RecyclerFragmentBinding).recycler.requestDisallowInterceptTouchEvent(false)
    }

    fun plugWebView(webView: WebView) {
        if (!mWebBack.contains(webView)) {
            mWebBack.add(webView)
        }
    }

    override fun onResume() {
        super.onResume()
        mWebBack.forEach {
            it.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        mWebBack.forEach {
            it.onPause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        val dataBinding = getDataBinding() as RecyclerFragmentBinding
        // Each view is detached from the list and cleared before destroy, which runs last so no
        // call reaches an already destroyed WebView.
        mWebBack.forEach {
           it.let { view ->
               dataBinding.recycler.removeView(view)
               view.clearHistory()
               view.clearCache(true)
               view.loadUrl("")
               view.onPause()
               view.destroy()
           }
       }
    }
    
    /**
     * Delivered on the main thread because the adapter updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventEditApp(event: EditAppEvent) {
        adapter?.notifyEvent(event.id)
    }
}
