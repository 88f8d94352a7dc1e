/*
 * Sets up app-wide state for the rest of the code. At construction it registers the default
 * refresh header and footer for every SmartRefreshLayout. In initGlobal it stores itself as the
 * companion singleton, starts HttpManager with the base URL and initializes the HMS agent. When a
 * token and an account are both saved, it rebuilds the API service with the Authorization header.
 * The companion also holds one parent-menu BlockCell: saveParentMenu writes it, and getParentMenu
 * and getChildTagByParentTag read it.
 */
package com.mivalin.mivalin

import android.arch.lifecycle.MutableLiveData
import android.content.Context
import android.os.Build
import com.talvotec.libbase.base.BaseActivity
import com.talvotec.libbase.base.BaseApplication
import com.talvotec.libbase.network.HttpManager
import com.talvotec.libbase.utils.SharedUtils
import com.mivalin.mivalin.huawei.hms.agent.HMSAgent
import com.mivalin.mivalin.model.BlockCell
import com.mivalin.mivalin.model.GroupItem
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader

class App : BaseApplication() {

    /**
     * The init block runs when the instance is built, before initGlobal. So the creators are in
     * place before any layout asks for a header or footer.
     */
    init {
        try {
            //设置全局的Header构建器
            SmartRefreshLayout.setDefaultRefreshHeaderCreator(object : DefaultRefreshHeaderCreator {
                override fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
                    return ClassicsHeader(context)//指定为经典Header
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            ClassicsFooter(context)//指定为经典Footer
        }
    }

    companion object {
        val dbState = MutableLiveData<Int>()
        var mBlockCell: BlockCell? = null // 存储block对象数据
        /**
         * This is lateinit, so getApplication and application throw
         * UninitializedPropertyAccessException if read before initGlobal assigns it.
         */
        private lateinit var mContext: App
        /**
         * 获取Application单例类
         */
        fun getApplication(): App {
            return mContext
        }
        val application: App @JvmName("application") get() = mContext
        /**
         * 获取设备的serialNumber
         */
        val serialNumber: String
            get() = Build.SERIAL
    }

    val currActivity: BaseActivity? @JvmName("currActivity") get() = getCurrActivity()

    override fun initGlobal() {
        super.initGlobal()
        // The singleton is assigned first, so the later steps and any callback they start can
        // already reach the app through the companion.
        mContext = this
        dbState.postValue(0)
        HttpManager.init(this, getString(R.string.base_url))
        initHuaWei()

        val token = SharedUtils.getString("token")
        // Authenticated headers are added only when both token and account are non-empty.
        // Otherwise HttpManager keeps the plain setup from the init call.
        if (!token.isNullOrEmpty()) {
            val account = SharedUtils.getString("account")
            if(!account.isNullOrEmpty()) {
                updateApiService()
            }
        }

        closeAndroid10Dialog()

    }


    private fun initHuaWei() {
        HMSAgent.init(this)
    }

    fun updateApiService() {
        // Builds a new HttpManager configuration whose Authorization header is the token read at
        // call time. Call this again after the stored token changes.
        HttpManager.Builder(this)
                //使用header 头区别不同用户, 因为服务器采用 header 携带 token区别唯一用户身份
                .addHeaderParams("Authorization", SharedUtils.getString("token"))
                .addHeaderParams("DeviceId", "test_id")
                .builder()
                .updateApiService()
    }


    /**
     * 存储父级menu
     */
    fun saveParentMenu(blockCell: BlockCell) {
        // Overwrites the single shared cell, so only the most recently saved parent menu is kept.
        mBlockCell = blockCell
    }

    /**
     * 根据子menu tag 获取到父级menu 标识
     */
    fun getParentMenu(tag: String): String? {
        // Only the group items of the first edit list are searched. On a tag match it returns the
        // cell's parentMenuTag, or "" if that is null. With no match it returns "". If no cell is
        // stored or the list is missing, the !! throws. An empty edit list makes get(0) throw.
        // Both exceptions are caught and "" is returned.
        try {
            val groupItems = mBlockCell?.blockCellEditList?.get(0)?.groupItems
            for (item in groupItems!!) {
                if (tag == item.tag) {
                    return mBlockCell?.parentMenuTag ?: ""
                }
            }
            return ""
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    fun getChildTagByParentTag(parentTag: String): List<GroupItem>? {
      // The result comes from the stored cell's first edit list. It is null when no cell or list
      // is stored.
      return  mBlockCell?.blockCellEditList?.get(0)?.groupItems;
    }
}
