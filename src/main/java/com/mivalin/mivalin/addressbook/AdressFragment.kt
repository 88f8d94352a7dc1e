/*
 * Shows an organisation list whose data comes from the view model's mOrgTree LiveData and feeds an
 * Org1Adapter. A pull-to-refresh sets isRefresh and asks the view model for the user relation,
 * then the org tree. When the tree arrives, the observer resets the adapter's stack and stops the
 * spinner if isRefresh is set, then hands the new data to the adapter. The first org's staff count
 * is stored under "count" in SharedUtils and used for the activity title, including when the
 * fragment is shown again. A scroll listener allows refreshing only while the list sits at its
 * top, and a watermark with the user name and date is drawn behind the list.
 */
package com.mivalin.mivalin.addressbook

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.draterex.draterex.utils.SpacesLinearLayoutItemDecoration
import com.talvotec.libbase.base.BaseFragment
import com.talvotec.libbase.utils.LogUtils
import com.talvotec.libbase.utils.SharedUtils
import com.mivalin.mivalin.R
import com.mivalin.mivalin.activity.MainActivity
import com.mivalin.mivalin.constants.Constant
import com.mivalin.mivalin.databinding.FragmentAddressBinding
import com.mivalin.mivalin.databindingevent.OpenActivityEvent
import com.mivalin.mivalin.util.WaterMarkBg

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.Date

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class AdressFragment : BaseFragment(), CoroutineScope{

    /**
     * The getter builds a fresh Job on every access, so each launch gets its own parent job on the
     * main dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + Job()

    override fun inflateDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        isAttach: Boolean
    ): ViewDataBinding {
        return DataBindingUtil.inflate<ViewDataBinding>(
            inflater, R.layout.fragment_address, container, isAttach
        )
    }

    /**
     * Assigned in init only when an activity is attached; the !! uses that follow rely on that
     * assignment just before them.
     */
    private var dataBinding: FragmentAddressBinding? = null

    /**
     * True from a pull-to-refresh until the next org-tree emission, which uses it to reset the
     * adapter's stack and stop the refresh animation.
     */
    private var isRefresh:Boolean = false

    override fun init(view: View, savedInstanceState: Bundle?) {
        super.init(view, savedInstanceState)
        LogUtils.i("AdressFragment===============init")
        // With no host activity nothing is wired up and dataBinding stays null.
        this.activity?.let { activity ->
            dataBinding = getDataBinding() as FragmentAddressBinding
            var viewModel = ViewModelProviders.of(
                this,
                AdressViewModel.Factory(activity.application, this)
            ).get(AdressViewModel::class.java)
            lifecycle.addObserver(viewModel)

            dataBinding!!.openSearch = OpenActivityEvent(this, SearchActivity::class.java)

            dataBinding!!.fragmentAddressRecycler.layoutManager = LinearLayoutManager(activity)
            val space = resources.getDimensionPixelSize(R.dimen.dp_1)
            val itemDecoration = SpacesLinearLayoutItemDecoration(space)
            dataBinding!!.fragmentAddressRecycler.addItemDecoration(itemDecoration)

            val adapter = Org1Adapter(activity)
            dataBinding!!.fragmentAddressRecycler.adapter = adapter
            // The scroll listener switches pull-to-refresh on and off, so a refresh can start only
            // from the top of the list.
            dataBinding!!.fragmentAddressRecycler.addOnScrollListener(scrollListener)

            // When this argument is absent, new data does not update the title.
            var menuName = this.arguments?.getString("menuName")

            viewModel.mOrgTree.observe(viewLifecycleOwner, Observer {
                LogUtils.i("AdressFragment===============viewModel.mOrgTree.observe")
                LogUtils.i("AdressFragment===============viewModel.mOrgTree.observe===isRefresh==" + isRefresh)
                if (isRefresh) {
                    isRefresh = false
                    adapter.clearStack()
                    dataBinding!!.refreshAddress.finishRefresh()
                }
                adapter.setOrgData(it)
                // A null or empty list, or a null first entry, gives 0; if the first org's
                // orgStaffcount is 12, "count" becomes 12 and the title becomes menuName(12).
                val orgStaffcount = if (!it.isNullOrEmpty() && it[0] != null) it[0].orgStaffcount else 0
                SharedUtils.putInt("count", orgStaffcount)
                menuName?.apply {
                    (activity as? MainActivity)?.setHeadTitle(menuName + "(" + (if (!it.isNullOrEmpty() && it[0] != null) it[0].orgStaffcount else 0) + ")")
                }
            })


            dataBinding!!.refreshAddress.setOnRefreshListener { _refreshLayout ->
                LogUtils.i("AdressFragment===============setOnRefreshListener")
                isRefresh = true
                // getOrgTree is passed as the callback, so the tree is requested only after the
                // user relation request.
                viewModel.requestUserRelation { viewModel.getOrgTree() }
            }

            // An error only stops the spinner and leaves isRefresh true, so the next successful
            // emission still clears the stack.
            viewModel.exception.observe(this, Observer {
                dataBinding!!.refreshAddress.finishRefresh()
            })

            createWater(viewModel, dataBinding!!.fragmentAddressWaterView, activity)

        }

        // The safe calls cover the case with no activity; otherwise this starts the first load
        // through the refresh layout.
        dataBinding?.refreshAddress?.autoRefresh()
    }

    // Draws the user name and current date as a watermark background on the given view
    private fun createWater(viewModel: AdressViewModel, view: View, context: Context) : Disposable {
        // The user name is fetched on the io scheduler and the background is set on the main
        // thread; a null name leaves the background as it is, and the empty error consumer ignores
        // failures.
        return viewModel.getUserName_2()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                if(null != it){
                    view.setBackgroundDrawable(WaterMarkBg(
                        context,
                        arrayListOf(it + "  " + Constant.dateFormat.format(Date())),
                        Constant.WATER_ANGLE, Constant.WATER_SIZE))
                }
            },Consumer {
            })
    }

    private val scrollListener: RecyclerView.OnScrollListener = object  : RecyclerView.OnScrollListener(){
        override fun onScrollStateChanged(recyclerView: RecyclerView?, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (null != recyclerView) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> { //当前为停止滑动，静止状态
                        LogUtils.i("AdressFragment===============onScrollStateChanged")
                        // canScrollVertically(-1) is true while the list can still move up,
                        // meaning it is not at the top, so refresh stays enabled only when
                        // scrolling stops at the top.
                        if(recyclerView.canScrollVertically(-1)){
                            dataBinding?.refreshAddress?.setEnableRefresh(false)
                            LogUtils.i("AdressFragment===============onScrollStateChanged===false")
                        }else {
                            dataBinding?.refreshAddress?.setEnableRefresh(true)
                            LogUtils.i("AdressFragment===============onScrollStateChanged===true")
                        }
                    }
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The title is rebuilt from the stored count with a fixed label rather than menuName.
        if(!hidden){
            (activity as? MainActivity)?.setHeadTitle("通讯录(" +SharedUtils.getInt("count")+ ")")
        }
    }
}
