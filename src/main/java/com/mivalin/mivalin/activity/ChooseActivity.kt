/*
 * Lets the user pick one app entry from a list of pages on a full-screen wheel, then saves that
 * entry's appId under "app_id" and opens MainActivity. The list first comes from the "choose_data"
 * intent extra. Tapping the empty-state layout asks ChooseViewModel to reload, and the result
 * arrives through its choose LiveData. Both paths go through updateWheelViewData. It skips the
 * wheel when there is exactly one page and otherwise stores the pages that the wheel's click
 * listener indexes into.
 */
package com.mivalin.mivalin.activity

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.AppCompatTextView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.talvotec.libbase.base.BaseActivity
import com.talvotec.libbase.utils.SharedUtils
import com.mivalin.mivalin.R
import com.mivalin.mivalin.databinding.ChooseActivityBinding
import com.mivalin.mivalin.model.AppByUidModel
import com.mivalin.mivalin.viewmodel.ChooseViewModel
import com.mivalin.mivalin.wheelView.adapter.ArrayWheelAdapter
import com.mivalin.mivalin.wheelView.view.WheelView

class ChooseActivity: BaseActivity() {
    override fun inflaterDataBinding(inflater: LayoutInflater, container: ViewGroup, isAttach: Boolean): ViewDataBinding {
        return ChooseActivityBinding.inflate(inflater, container, isAttach)
    }

    override fun statausTopPadding(): Boolean = false

    /**
     * Pages shown on the wheel, in wheel order. It stays empty until a list whose size is not one
     * is loaded.
     */
    private var appByUidPage: List<AppByUidModel.Page> = mutableListOf()

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        removeTitleLayout()

        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)

        setNoneContent(R.string.none_accredit_scene)

        initWheelView()

        initViewModel()

        findViewById<AppCompatTextView>(R.id.back)!!
                .setOnClickListener {
                    // Clears the stored token and password before opening LoginActivity. This
                    // activity is not finished.
                    SharedUtils.putString("token","")
                    SharedUtils.putString("pwd","")
                    val intent = Intent(this@ChooseActivity,LoginActivity::class.java)
                    startActivity(intent)
                }


        val mainIntent = Intent(this,MainActivity::class.java)
        findViewById<WheelView>(R.id.choose_wheel)?.setOnItemClickListener {position ->
            if (position in 0..(appByUidPage.size - 1)) {
                SharedUtils.putInt("app_id", appByUidPage[position].appId);startActivity(mainIntent);finish()
            }
        }
    }

    private fun initViewModel() {
        val appByUidModel = intent.getParcelableExtra<AppByUidModel>("choose_data")
        // A missing or empty extra shows the none layout. The non-null assertion is reached only
        // when pageList has items.
        if (appByUidModel?.pageList.isNullOrEmpty()) showNoneLayout() else { hideNoneLayout();updateWheelViewData(appByUidModel!!) }

        val viewMode = ViewModelProviders.of(this,ChooseViewModel.Factory(application,this))
                .get(ChooseViewModel::class.java)
                .apply {
                    this.choose.observe(this@ChooseActivity, Observer {
                        // The back button is visible only while a reload comes back empty, so the
                        // empty state still offers a way back to login.
                        if (it?.pageList.isNullOrEmpty()) {
                            showNoneLayout();findViewById<AppCompatTextView>(R.id.back)!!.visibility = View.VISIBLE
                        } else {
                            findViewById<AppCompatTextView>(R.id.back)!!.visibility = View.GONE
                            hideNoneLayout();it?.apply { updateWheelViewData(this) }
                        }
                    })
                }

        onClickNone { viewMode.requestAppByUid() }
    }

    private fun updateWheelViewData( data: AppByUidModel) {
        // The count is stored before branching, so it is 0 for a null list and is recorded even
        // when the single-page shortcut leaves at once.
        SharedUtils.putInt("uid_model_count",data.pageList?.size?:0)

        data.pageList?.apply {
            if (size == 1) {
                SharedUtils.putInt("app_id",get(0).appId);startActivity(Intent(this@ChooseActivity,MainActivity::class.java));finish()
            } else {
                appByUidPage = this
                val chooses = ArrayList<String>()
                // Pre-selects the saved app: a stored app_id of 7 with pages [3, 7, 9] gives
                // appIndex 1. With no match the first item stays selected, and with duplicates the
                // last match wins.
                var appId = SharedUtils.getInt("app_id")
                var appIndex = 0
                for ((index,page) in this.withIndex()) {
                    chooses.add(page.appName)
                    if (appId == page.appId) appIndex = index
                }
                findViewById<WheelView>(R.id.choose_wheel)!!.currentItem = appIndex
                findViewById<WheelView>(R.id.choose_wheel)!!.adapter = ArrayWheelAdapter(chooses)
            }
        }
    }

    private fun initWheelView() {
        val rateHeight = 0.618f
        val dm = resources.displayMetrics
        // On a 1920-pixel-high screen this gives (1920 - 1186.56) / 3 = 244.48, truncated to 244.
        var topMargin:Int = ((dm.heightPixels - (dm.heightPixels * rateHeight))/3).toInt()

        val chooseParams = findViewById<WheelView>(R.id.choose_wheel)!!.layoutParams as ConstraintLayout.LayoutParams
        chooseParams.setMargins(0,topMargin,0,0)
        findViewById<WheelView>(R.id.choose_wheel)!!.layoutParams = chooseParams

        findViewById<WheelView>(R.id.choose_wheel)!!.isCyclic = false

        val sp18 = resources.getDimension(R.dimen.sp_18)
        findViewById<WheelView>(R.id.choose_wheel)!!.textSize = sp18
    }
}
