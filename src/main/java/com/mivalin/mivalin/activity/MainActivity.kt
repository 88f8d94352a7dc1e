/*
 * Builds the bottom tab bar from the menu list that MenuListViewModel publishes. initTabs keeps
 * each menu whose menuMark maps to a fragment, so menus, fragments and the tab views in mainTabs
 * share one index. selectTab hides the shown fragment and shows or adds the chosen one, then
 * refreshes the title, selection state and icons. Red dots follow RxBus count events and stored
 * flags, the title back arrow follows TitleBackEvent from EventBus, and back presses reach the
 * current fragment before the activity.
 */
package com.mivalin.mivalin.activity

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.talvotec.libbase.base.BaseActivity
import com.talvotec.libbase.utils.SharedUtils
import com.mivalin.mivalin.R
import com.mivalin.mivalin.addressbook.AdressFragment
import com.mivalin.mivalin.constants.Constant
import com.mivalin.mivalin.databinding.MainActivityBinding
import com.mivalin.mivalin.event.MsgCountClearEvent
import com.mivalin.mivalin.event.MsgCountEvent
import com.mivalin.mivalin.event.TitleBackEvent
import com.mivalin.mivalin.mine.MineFragment
import com.mivalin.mivalin.model.MenuListModel
import com.mivalin.mivalin.viewmodel.MenuListViewModel
import com.mivalin.mivalin.web.BackKeyListener
import com.mivalin.mivalin.web.WebFragment
import com.mivalin.mivalin.web.WebViewActivity
import com.mivalin.mivalin.workbench.WorkBenchFragment
import com.luck.picture.lib.rxbus2.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 主界面：按当前应用(app_id)的菜单生成底部标签，每个标签一个 fragment，切换时隐藏/显示。
 */
class MainActivity : BaseActivity() {

    /**
     * Only these four menuMark values get a tab; createFragment returns null for any other.
     */
    companion object {
        // 菜单 menuMark 对应的页面
        const val MENU_WORKBENCH = 1
        const val MENU_WEB = 2
        const val MENU_ADDRESS_BOOK = 3
        const val MENU_MINE = 4
    }

    private lateinit var binding: MainActivityBinding
    private val menus = ArrayList<MenuListModel.Menu>()
    private val fragments = ArrayList<Fragment>()
    /**
     * -1 means no tab is selected yet; getOrNull(-1) is null, so the first selectTab hides nothing
     * and onBackPressed goes straight to super.
     */
    private var current = -1

    override fun inflaterDataBinding(inflater: LayoutInflater, container: ViewGroup, isAttach: Boolean): ViewDataBinding {
        return MainActivityBinding.inflate(inflater, container, isAttach)
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        binding = getDataBinding() as MainActivityBinding
        // The arrow stays hidden until a TitleBackEvent with ifcanback set arrives.
        visibilityTitleBack(View.GONE)
        // 标题栏返回与返回键相同：先交给当前页面的网页后退
        backView.setOnClickListener { onBackPressed() }

        EventBus.getDefault().register(this)
        // Dots change on the main thread because showDot touches views; a count of 3 shows the
        // dot, and 0 hides it.
        RxBus.getDefault().toObservable(MsgCountEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle<MsgCountEvent>())
                .subscribe { showDot(it.tag, it.count > 0) }
        RxBus.getDefault().toObservable(MsgCountClearEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle<MsgCountClearEvent>())
                .subscribe { showDot(it.tag, false) }

        val viewModel = ViewModelProviders.of(this, MenuListViewModel.Factory(application, this))
                .get(MenuListViewModel::class.java)
        // A null model or null menu list is ignored, and initTabs itself ignores any emission
        // after the tabs exist.
        viewModel.menuList.observe(this, Observer { it?.menuList?.let { list -> initTabs(list) } })
        viewModel.getMenuList()

        // 推送通知存下的页面
        val url = SharedUtils.getString(Constant.KEY_NOTIFICATION_URL)
        if (!url.isNullOrEmpty()) {
            WebViewActivity.openWeb(this, url, SharedUtils.getString(Constant.KEY_NOTIFICATION_TITLE))
        }
    }

    private fun createFragment(menu: MenuListModel.Menu): Fragment? {
        val args = Bundle()
        val fragment = when (menu.menuMark) {
            MENU_WORKBENCH -> WorkBenchFragment()
            MENU_WEB -> WebFragment()
            MENU_ADDRESS_BOOK -> AdressFragment()
            MENU_MINE -> MineFragment()
            else -> return null
        }
        args.putInt("menuId", menu.menuId)
        args.putString("tag", menu.tag)
        args.putString("menuName", menu.menuName)
        fragment.arguments = args
        return fragment
    }

    private fun initTabs(list: List<MenuListModel.Menu>) {
        if (menus.isNotEmpty()) return
        for (menu in list) {
            val fragment = createFragment(menu) ?: continue
            // The index is taken before adding, so it matches the tab's child position even when
            // menus are skipped: marks 1, 7, 4 put two menus at 0 and 1, and mark 7 gets no tab.
            val index = menus.size
            menus.add(menu)
            fragments.add(fragment)
            val tab = layoutInflater.inflate(R.layout.layout_main_tab, binding.mainTabs, false)
            tab.findViewById<AppCompatTextView>(R.id.main_tab_name)!!.text = menu.menuName
            tab.setOnClickListener { selectTab(index) }
            binding.mainTabs.addView(tab)
            // Restores the dot from the flag stored under "tab:" plus the tag, for example
            // "tab:msg" for the tag msg.
            showDot(menu.tag, SharedUtils.getBoolean("tab:" + menu.tag))
        }
        if (menus.isNotEmpty()) selectTab(0)
    }

    private fun selectTab(index: Int) {
        // Selecting the shown tab starts no transaction; only a BackKeyListener fragment reacts,
        // by reloading.
        if (index == current) {
            (fragments[index] as? BackKeyListener)?.onReload()
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        fragments.getOrNull(current)?.let { transaction.hide(it) }
        val fragment = fragments[index]
        // Each fragment is added on its first visit and only shown afterwards, so switching tabs
        // keeps its state.
        if (fragment.isAdded) transaction.show(fragment) else transaction.add(R.id.main_content, fragment)
        transaction.commitAllowingStateLoss()
        current = index
        setHeadTitle(menus[index].menuName)
        visibilityTitleBack(View.GONE)
        // Relies on child i of mainTabs being menus[i]: the selected tab loads menuStdIcon, and
        // every other tab loads menuIcon.
        for (i in menus.indices) {
            val tab = binding.mainTabs.getChildAt(i)
            tab.isSelected = i == current
            Glide.with(this).load(if (i == current) menus[i].menuStdIcon else menus[i].menuIcon)
                    .into(tab.findViewById<AppCompatImageView>(R.id.main_tab_icon)!!)
        }
    }

    private fun showDot(tag: String, show: Boolean) {
        // A tag with no tab is ignored, including any event that arrives before initTabs runs;
        // with duplicate tags only the first tab changes.
        val index = menus.indexOfFirst { it.tag == tag }
        if (index < 0) return
        binding.mainTabs.getChildAt(index).findViewById<View>(R.id.main_tab_dot)!!.visibility =
                if (show) View.VISIBLE else View.GONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTitleBack(event: TitleBackEvent) {
        visibilityTitleBack(if (event.ifcanback) View.VISIBLE else View.GONE)
    }

    override fun onBackPressed() {
        // A true onBack from the current fragment consumes the press; false, a fragment that is
        // not a BackKeyListener, or no selected tab falls through to super.
        if ((fragments.getOrNull(current) as? BackKeyListener)?.onBack() == true) return
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
