/*
 * Shows a light app's group items in a four-column grid, split into selected and choosable
 * sections, in a view mode or an edit mode chosen by the "is_edit" extra. init reads the extras,
 * registers with EventBus and sets up the grid and drag helper. queryDB then loads the lists off
 * the main thread, and initAdapter builds the adapter from them. In view mode the right icon opens
 * a second instance in edit mode, while edit mode saves through the adapter. An EditAppEvent makes
 * view-mode instances reload and push new lists into their existing adapter.
 */
package com.mivalin.mivalin.workbench

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.helper.ItemTouchHelper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding

import com.talvotec.libbase.base.BaseActivity
import com.mivalin.mivalin.R
import com.mivalin.mivalin.databinding.ActivityWorkbeanchMoreBinding
import com.mivalin.mivalin.event.EditAppEvent
import com.mivalin.mivalin.model.GroupItem
import com.mivalin.mivalin.workbench.database.LightAppDatabase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WorkBeanchEditActivity : BaseActivity() {
    private lateinit var mDataBinding: ActivityWorkbeanchMoreBinding
    private lateinit var layoutManager: GridLayoutManager
    /**
     * Fixed once in init; it picks the title bar setup and whether eventEditApp reloads.
     */
    private var isEidt = false
    private var touchHelper: ItemTouchHelper? = null
    private var screenWidth = 0
    private var adapter: WorkbenchEditAdapter? = null
    /**
     * Stays -1 when the "lightapp_id" extra is missing, and that value is still passed to the DAO
     * and to the edit screen.
     */
    var appId = -1
    var group:String?=null
    private var queryJob: Job? = null

    override fun inflaterDataBinding(inflater: LayoutInflater, container: ViewGroup, isAttach: Boolean): ViewDataBinding {
        return DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.activity_workbeanch_more, container, false)
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        mDataBinding = dataBinding as ActivityWorkbeanchMoreBinding

        isEidt = intent.getBooleanExtra("is_edit", false)
        appId = intent.getIntExtra("lightapp_id", -1)

        // Needed for eventEditApp to receive events; onDestroy undoes it.
        EventBus.getDefault().register(this)
        screenWidth = getResources().getDisplayMetrics().widthPixels

        initView(mDataBinding)

        if (isEidt) {
            setHeadTitle(R.string.compile_app)
            setRightText(R.string.save)
            visibilityRightText(View.VISIBLE)
            setBackText(R.string.cancel)
            setBackIcon(null)
            // saveConfigApp runs before finish, while the adapter still holds the edited lists.
            onClickRightText {
                adapter?.saveConfigApp()
                finish()
            }
        } else {
            setHeadTitle(R.string.my_app)
            setBackText("")
            setRightIconResource(R.mipmap.edit13x)
            visibilityRightIcon(View.VISIBLE)
            onClickRightIcon {
                // The new edit-mode instance posts EditAppEvent from onBackPressed, which makes
                // this instance reload.
                val intent = Intent(this, WorkBeanchEditActivity::class.java)
                intent.putExtra("is_edit", true)
                intent.putExtra("lightapp_id", appId)
                startActivity(intent)
            }
        }
        // Only view mode posts here, so cancelling out of edit mode this way tells no other
        // screen.
        onClickBack {
            if (!isEidt) {
                updateEdit()
            }
        }

    }

    private fun initView(dataBinding: ActivityWorkbeanchMoreBinding) {

        layoutManager = GridLayoutManager(this, 4)
        dataBinding.workbeanchMoreRecycler
                .layoutManager = layoutManager

        val callback = ItemDragHelperCallback()
        touchHelper = ItemTouchHelper(callback)
        touchHelper?.attachToRecyclerView(dataBinding.workbeanchMoreRecycler)
        // initAdapter runs only if the query finds a model with a non-null group; otherwise the
        // grid gets no adapter.
        queryDB { group, seleted, choice ->
            initAdapter(group, seleted, choice)
        }
    }

    // Loads the app's groups on the IO dispatcher and hands the result to block on the main thread.
    private fun queryDB(block: (String, List<GroupItem>, List<GroupItem>) -> Unit) {
        queryJob = CoroutineScope(Dispatchers.IO).async {
            val lightAppModel = LightAppDatabase.database.lightAppDao().queryAppById(appId)
            // These early returns skip block entirely, so callers see no result and no error.
            lightAppModel ?: return@async
            val group: String = lightAppModel.group ?: return@async

            // Written from the IO thread, not the main thread.
            this@WorkBeanchEditActivity.group = group
            val mSeleteds = getSeletedApps(group, lightAppModel.selected, lightAppModel.unselected)
            // Choices are derived after the selected list because they take mSeleteds as input.
            val mChoices = getChoiceApps(group, mSeleteds, lightAppModel.unselected)
            withContext(Dispatchers.Main) {
                block.invoke(group, mSeleteds, mChoices)
            }
        }

    }

    private fun initAdapter(group: String, seleteds: List<GroupItem>, choices: List<GroupItem>) {
        // touchHelper is set in initView before queryDB starts, so this guard normally passes.
        touchHelper ?: return
        adapter = WorkbenchEditAdapter(this, appId, group, isEidt, screenWidth, touchHelper!!, seleteds.toMutableList(), choices.toMutableList())
        mDataBinding.workbeanchMoreRecycler
                .setAdapter(adapter)

        // Title rows span the whole grid width.
        layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(pos: Int): Int {
                // With 4 spans, for example, a title row takes all 4 and each app takes 1, so 4
                // apps fit per row.
                return when (adapter!!.getItemViewType(pos)) {
                    WorkbenchEditAdapter.TYPE_SELECTED_TITLE,
                    WorkbenchEditAdapter.TYPE_CHOICE_TITLE ->
                        4

                    else -> 1
                }
            }
        })
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // This posts in both modes and runs after super has started finishing.
        updateEdit()
    }

    private fun updateEdit() {
        EventBus.getDefault().post(EditAppEvent(appId))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventEditApp(editAppEvent: EditAppEvent) {
        if (!isEidt) {
            // Reuses the existing adapter; if no adapter exists yet, the reload result is dropped.
            queryDB { group, seleteds, choices ->
                adapter?.notifyDate(seleteds,choices)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        adapter?.onDestroy(true)
        // Cancels a query that is still running, so its results are not delivered after
        // destruction.
        queryJob?.cancel()
    }
}
