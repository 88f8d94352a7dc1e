/*
 * Drives a two-section app grid for one group: a selected section and a choice section, each under
 * its own title row. Adapter positions run 0 for the selected title, 1..S for the S selected
 * items, S+1 for the choice title, and the rest for choice items. In edit mode, clicks move an
 * item between the two lists through notifyItemMoved and play a snapshot animation toward the cell
 * where the item will land; outside edit mode, clicks open the item's url. Long presses start an
 * ItemTouchHelper drag, whose moves come back through onItemMove to reorder the selected list. The
 * two lists are the caller's own mutable lists and are changed in place, and saveConfigApp stores
 * their current order.
 */
package com.mivalin.mivalin.workbench

import android.graphics.Bitmap
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.talvotec.libbase.base.BaseActivity
import com.talvotec.libbase.network.gson.GsonUtils
import com.mivalin.mivalin.R
import com.mivalin.mivalin.databindingevent.OpenWebActivityEvent
import com.mivalin.mivalin.event.EditAppEvent
import com.mivalin.mivalin.model.GroupItem
import com.mivalin.mivalin.workbench.database.LightAppDatabase
import com.mivalin.mivalin.workbench.table.LightApp

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import org.greenrobot.eventbus.EventBus

/**
 * isEdit is read-only, and onCreateViewHolder applies it to each holder once, when that holder is
 * created.
 */
class WorkbenchEditAdapter(
        private val activity: BaseActivity,
        private val appId: Int,
        private val group: String,
        private val isEdit: Boolean,
        private val screenWidth: Int,
        private val mItemTouchHelper: ItemTouchHelper,
        private val mSelectedItems: MutableList<GroupItem>,
        private val mChoiceItems: MutableList<GroupItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), OnItemMoveListener {

    private val mInflater: LayoutInflater = LayoutInflater.from(activity)
    private var padding = activity.resources.getDimensionPixelSize(R.dimen.dp_10)
    /**
     * Cell size for four columns with five padding gaps; e.g. screenWidth 1080 and padding 30 give
     * (1080 - 150) / 4 = 232 px, used as the item height in onBindViewHolder.
     */
    private var width = (screenWidth - 5 * padding) / 4
    /**
     * Set through onDestroy and read by moveChoiceToSelectedWithDelay, which skips its late notify
     * once this is true.
     */
    private var isDestroy: Boolean = false
    private var requestOptions: RequestOptions = RequestOptions().error(R.drawable.gzt_zw3x).placeholder(R.drawable.gzt_zw3x)

    /**
     * Replaces both lists' contents in place instead of swapping references, so the caller's lists
     * and the adapter's stay the same objects.
     */
    fun notifyDate(selectedItems: List<GroupItem>, choiceItems: List<GroupItem>) {
        this.mSelectedItems.clear()
        this.mChoiceItems.clear()
        this.mSelectedItems.addAll(selectedItems)
        this.mChoiceItems.addAll(choiceItems)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // With S = 3: position 0 is the selected title, 1 to 3 are selected items, 4 is the choice
        // title, and 5 onward are choice items.
        return if (position == 0) TYPE_SELECTED_TITLE else if (position == mSelectedItems.size + 1) TYPE_CHOICE_TITLE else if (position > 0 && position < mSelectedItems.size + 1) TYPE_SELECTED else TYPE_CHOICE

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both title types share one layout and HeaderViewHolder; only the texts set in
        // onBindViewHolder differ.
        if (viewType == TYPE_SELECTED_TITLE) {
            val selectedTitleView = mInflater.inflate(R.layout.item_workbench_app_more_title, parent, false)
            val selectedTitleViewHolder = HeaderViewHolder(selectedTitleView)
            if (isEdit) {
                selectedTitleViewHolder.headerdecView.visibility = View.VISIBLE
            } else {
                selectedTitleViewHolder.headerdecView.visibility = View.GONE
            }
            return selectedTitleViewHolder
        } else if (viewType == TYPE_CHOICE_TITLE) {
            val choiceTitleView = mInflater.inflate(R.layout.item_workbench_app_more_title, parent, false)
            val choiceTitleViewHolder = HeaderViewHolder(choiceTitleView)
            if (isEdit) {
                choiceTitleViewHolder.headerdecView.visibility = View.VISIBLE
            } else {
                choiceTitleViewHolder.headerdecView.visibility = View.GONE
            }
            return choiceTitleViewHolder
        } else if (viewType == TYPE_SELECTED) {
            val selectedView = mInflater.inflate(R.layout.item_workbench_selected_app, parent, false)
            val selectedViewHolder = SelectedAppViewHolder(selectedView)
            if (isEdit) {
                selectedViewHolder.itemView.setBackgroundResource(R.color.color_gray_f2f2f2)
                selectedViewHolder.closeIcon.visibility = View.VISIBLE
            } else {
                selectedViewHolder.closeIcon.visibility = View.GONE
                selectedViewHolder.itemView.background = null
            }
            // Listeners are attached once per holder, not per bind, so they read adapterPosition
            // at click time to follow moves and rebinding.
            initSelectedAction(parent as RecyclerView, selectedViewHolder)
            return selectedViewHolder
        } else {
            val choiceView = mInflater.inflate(R.layout.item_workbench_choice_app, parent, false)
            val choiceViewHolder = ChoiceAppViewHolder(choiceView)
            if (isEdit) {
                choiceViewHolder.itemView.setBackgroundResource(R.color.color_gray_f2f2f2)
                choiceViewHolder.addIcon.visibility = View.VISIBLE
            } else {
                choiceViewHolder.addIcon.visibility = View.GONE
                choiceViewHolder.itemView.background = null
            }
            initChoiceAction(parent as RecyclerView, choiceViewHolder)
            return choiceViewHolder
        }
    }

    private fun initSelectedAction(recyclerView: RecyclerView, viewHolder: SelectedAppViewHolder) {
        viewHolder.itemView.setOnClickListener {
            val position = viewHolder.adapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            // Subtracting the single selected title turns the adapter position into a list index.
            val item = mSelectedItems[position - COUNT_SELECTED_HEADER]
            val layoutManager = recyclerView.layoutManager
            if (isEdit) {
                // Refuses to move the last selected app, so the selected section never becomes
                // empty through clicks.
                if (mSelectedItems.size > 1) {
                    // Position S + 2 is the first choice item before the move, the cell the moved
                    // item takes over.
                    val targetView = layoutManager.findViewByPosition(mSelectedItems.size + COUNT_CHOICE_HEADER)
                    val currentView = layoutManager.findViewByPosition(position)
                    // Checks that the target view is attached; if it is not, the item moves
                    // without animation.
                    if (recyclerView.indexOfChild(targetView) >= 0) {
                        val x: Int
                        val y: Int
                        val numColumn = (layoutManager as GridLayoutManager).spanCount
                        // Number of selected items left after the move; when it is a multiple of
                        // the span count the selected section loses a row, so the landing cell is
                        // the current spot of the choice title at S + 1. E.g. 4 columns and S = 5
                        // leave 4, one full row.
                        val i = mSelectedItems.size - COUNT_SELECTED_HEADER
                        if (i % numColumn == 0) {
                            val firstIndex = mSelectedItems.size + COUNT_CHOICE_HEADER -1
                            val targetFirstView = layoutManager.findViewByPosition(firstIndex)
                            x = targetFirstView.left
                            y = targetFirstView.top
                        }else{
                            x = targetView.left
                            y = targetView.top
                        }
                        // The data move comes before the animation, but currentView was looked up
                        // beforehand, so the snapshot and start offset come from the view's
                        // current place on screen.
                        moveSelectedToChoice(viewHolder)
                        startAnimation(recyclerView, currentView, x.toFloat(), y.toFloat())
                    } else {
                        moveSelectedToChoice(viewHolder)
                    }
                } else {
                    activity.showToast(R.string.keep_least_one_app)
                }
            } else {
                OpenWebActivityEvent(activity,null,null).openWebActivity(item.url,item.title)
            }
        }
        viewHolder.itemView.setOnLongClickListener {
            if (isEdit) {
                // Returning false outside edit mode leaves the press to normal handling, and no
                // drag starts.
                mItemTouchHelper.startDrag(viewHolder)
                true
            } else {
                false
            }
        }
    }

    private fun initChoiceAction(recyclerView: RecyclerView, viewHolder: ChoiceAppViewHolder) {
        viewHolder.itemView.setOnClickListener {
            val selectedSize = mSelectedItems.size
            val position = viewHolder.adapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            // position minus S, then minus the two title rows, is the index in the choice list.
            val index = position - selectedSize
            val item = mChoiceItems[index - COUNT_CHOICE_HEADER]
            if (isEdit) {
                val layoutManager = recyclerView.layoutManager
                val currentView = layoutManager.findViewByPosition(position)
                // Adapter position S is the last selected item, and the new item lands just after
                // it.
                val targetIndex = selectedSize - 1
                val targetView = layoutManager.findViewByPosition(targetIndex + COUNT_SELECTED_HEADER)
                if (recyclerView.indexOfChild(targetView) >= 0) {
                    var targetX = targetView.left
                    var targetY = targetView.top
                    val newIndex = targetIndex + COUNT_CHOICE_HEADER
                    val numColumn = (layoutManager as GridLayoutManager).spanCount
                    val nextIndex = newIndex - COUNT_SELECTED_HEADER
                    // When S is a multiple of the span count the last selected row is full, so the
                    // item starts a new row at the current top-left of the choice title (position
                    // S + 1); otherwise it lands one cell to the right of the last selected item.
                    if (nextIndex % numColumn == 0) {
                        val nextView = layoutManager.findViewByPosition(newIndex)
                        targetX = nextView.left
                        targetY = nextView.top
                    } else {
                        targetX += targetView.width
                        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                        // Only when the list shows its last item: if the last choice item sits
                        // alone at the start of its row, taking one choice item away drops that
                        // row and the content shifts down, so the target Y is moved by the same
                        // amount.
                        if (lastVisiblePosition == itemCount - 1) {
                            val itemIndex = itemCount - 1 - selectedSize - COUNT_CHOICE_HEADER
                            val remainder = itemIndex % numColumn
                            if (remainder == 0) {
                                val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                                if (firstVisiblePosition == 0) {
                                    val firstCompletelyVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                                    // When the top is only partly scrolled off, the shift is
                                    // limited to the hidden part of the first child, corrected for
                                    // top padding; otherwise it is one full row height.
                                    if (firstCompletelyVisiblePosition != 0) {
                                        val firstView = recyclerView.getChildAt(0)
                                        targetY += -firstView.top - recyclerView.paddingTop
                                    }
                                } else {
                                    targetY += targetView.height
                                }
                            }
                        }
                    }
                    if (position == layoutManager.findLastVisibleItemPosition()) {
                        // For the last visible item, when neither the clicked item nor its landing
                        // cell starts a row, the notify is deferred until the animation has run.
                        if ((index - COUNT_CHOICE_HEADER) % numColumn != 0 && (newIndex - COUNT_SELECTED_HEADER) % numColumn != 0) {
                            moveChoiceToSelectedWithDelay(viewHolder)
                        } else {
                            moveChoiceToSelected(viewHolder)
                        }
                    } else {
                        moveChoiceToSelected(viewHolder)
                    }
                    startAnimation(recyclerView, currentView, targetX.toFloat(), targetY.toFloat())
                } else {
                    moveChoiceToSelected(viewHolder)
                }
            } else {
                OpenWebActivityEvent(activity,null,null).openWebActivity(item.url,item.title)
            }
        }
    }

    /**
     * Item type is taken from getItemViewType for the titles, but from the holder's class for
     * apps.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_SELECTED_TITLE) {
            val selectedViewHolder = holder as HeaderViewHolder
            selectedViewHolder.headerView.setText(R.string.selected_app)
            selectedViewHolder.headerdecView.setText(R.string.selected_app_dec)
        } else if (getItemViewType(position) == TYPE_CHOICE_TITLE) {
            val choiceViewHolder = holder as HeaderViewHolder
            choiceViewHolder.headerView.setText(R.string.unSelected_app)
            choiceViewHolder.headerdecView.setText(R.string.choice_app_dec)
        } else if (holder is SelectedAppViewHolder) {
            val selectedPosition = position - COUNT_SELECTED_HEADER
            val selectedLayoutParams = holder.itemView.layoutParams as GridLayoutManager.LayoutParams
            // Cells are as tall as the computed column width, with half the padding on each side
            // so neighbouring cells are a full padding apart.
            selectedLayoutParams.height = width
            selectedLayoutParams.setMargins(padding/2,padding/2,padding/2,padding/2)
            holder.itemView.layoutParams = selectedLayoutParams
            val selectedViewHolder = holder as SelectedAppViewHolder
            selectedViewHolder.textView.text = mSelectedItems[selectedPosition].title
            Glide.with(selectedViewHolder.appIcon).load(mSelectedItems[selectedPosition].icon).apply(requestOptions).into(selectedViewHolder.appIcon)
        } else if (holder is ChoiceAppViewHolder) {
            // The 2 here is the two title rows (COUNT_CHOICE_HEADER) ahead of the choice items.
            val choicePosition = position - mSelectedItems.size - 2
            val choiceLayoutParams = holder.itemView.layoutParams as GridLayoutManager.LayoutParams
            choiceLayoutParams.height = width
            choiceLayoutParams.setMargins(padding/2,padding/2,padding/2,padding/2)
            holder.itemView.layoutParams = choiceLayoutParams
            val choiceViewHolder = holder as ChoiceAppViewHolder
            choiceViewHolder.textView.text = mChoiceItems[choicePosition].title
            Glide.with(choiceViewHolder.appIcon).load(mChoiceItems[position - mSelectedItems.size - 2].icon).apply(requestOptions).into(choiceViewHolder.appIcon)
        }
    }

    override fun getItemCount(): Int {
        // Every item plus the two title rows, so two empty lists still show both titles.
        return mSelectedItems.size + mChoiceItems.size + COUNT_CHOICE_HEADER
    }

    /**
     * Animates an image copy of the cell instead of the cell, which RecyclerView is about to
     * relayout, and hides the real view until the copy reaches its target.
     */
    private fun startAnimation(recyclerView: RecyclerView, currentView: View, targetX: Float, targetY: Float) {
        val parentView = recyclerView.parent as ViewGroup
        val mirrorView = addMirrorView(parentView, recyclerView, currentView)
        // Target and start are both RecyclerView child coordinates, so the difference is the
        // distance the copy must travel.
        val translateAnimation = getTranslateAnimator(targetX - currentView.left, targetY - currentView.top)
        currentView.visibility = View.INVISIBLE
        mirrorView.startAnimation(translateAnimation)
        translateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            // fillAfter keeps the copy at its end point until this removes it and shows the real
            // view, now laid out in its new cell.
            override fun onAnimationEnd(animation: Animation) {
                parentView.removeView(mirrorView)
                if (currentView.visibility == View.INVISIBLE) {
                    currentView.visibility = View.VISIBLE
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    /**
     * Puts the item at the front of the choice list and marks it section 1. E.g. S = 3 and a click
     * at position 2: index 1 is removed, S becomes 2, and the item moves to 2 + 2 = 4, the first
     * choice cell under the title now at 3.
     */
    private fun moveSelectedToChoice(myHolder: SelectedAppViewHolder) {
        val currentPosition = myHolder.adapterPosition
        val position = currentPosition - COUNT_SELECTED_HEADER
        // Guards against a holder whose position lies beyond the selected items.
        if (position <= mSelectedItems.size - 1) {
            val item = mSelectedItems[position]
            item.section = 1
            mSelectedItems.removeAt(position)
            mChoiceItems.add(0, item)
            notifyItemMoved(currentPosition, mSelectedItems.size + COUNT_CHOICE_HEADER)
        }
    }

    /**
     * Moves to adapter position S (after the list update), the last selected cell. E.g. S = 3 and
     * a click at position 6: S becomes 4, the item goes from 6 to 4, and the choice title shifts
     * to 5.
     */
    private fun moveChoiceToSelected(otherViewHolder: ChoiceAppViewHolder) {
        val index = processItemRemoveAdd(otherViewHolder)
        if (index == -1) return
        notifyItemMoved(index, mSelectedItems.size - 1 + COUNT_SELECTED_HEADER)
    }

    private fun moveChoiceToSelectedWithDelay(otherViewHolder: ChoiceAppViewHolder) {
        val index = processItemRemoveAdd(otherViewHolder)
        if (index == -1) return
        // The lists change at once, but notifyItemMoved waits ANIM_TIME ms; the timer emits a
        // single value on the main thread, and takeWhile drops it after onDestroy(true).
        Observable.timer(ANIM_TIME, TimeUnit.MILLISECONDS)
                .takeWhile { !isDestroy }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Long> {
                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: Long) {
                        notifyItemMoved(index, mSelectedItems.size - 1 + COUNT_SELECTED_HEADER)
                    }

                    override fun onError(e: Throwable) {
                    }
                })
    }

    /**
     * Moves the item from the choice list to the end of the selected list, marks it section 0, and
     * returns its old adapter position, or -1 when the position is past the choice list.
     */
    private fun processItemRemoveAdd(otherViewHolder: ChoiceAppViewHolder): Int {
        val currentPosition = otherViewHolder.adapterPosition
        val position = currentPosition - mSelectedItems.size - COUNT_CHOICE_HEADER
        if (position <= mChoiceItems.size - 1) {
            val item = mChoiceItems[position]
            item.section = 0
            mChoiceItems.removeAt(position)
            mSelectedItems.add(item)
            return  currentPosition
        }
        return -1
    }

    private fun getTranslateAnimator(targetX: Float, targetY: Float): TranslateAnimation {
        // Start offsets are 0 relative to the view, and the end is an absolute pixel offset from
        // where the view started.
        val translateAnimation = TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0.0f, Animation.ABSOLUTE, targetX,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.ABSOLUTE, targetY)
        translateAnimation.duration = ANIM_TIME
        translateAnimation.fillAfter = true
        return translateAnimation
    }

    /**
     * Snapshots the view from its drawing cache and adds it to the RecyclerView's parent with
     * FrameLayout margins, so it sits over the original cell while that cell is hidden.
     */
    private fun addMirrorView(parent: ViewGroup, recyclerView: RecyclerView, view: View): ImageView {
        // Clearing the old cache first makes the snapshot show the view as it is now.
        view.destroyDrawingCache()
        view.isDrawingCacheEnabled = true
        val recyclerContext = recyclerView.context
        val mirrorView = ImageView(recyclerContext)
        val bitmap = Bitmap.createBitmap(view.drawingCache)
        mirrorView.setImageBitmap(bitmap)
        view.isDrawingCacheEnabled = false
        val locations = IntArray(2)
        view.getLocationOnScreen(locations)
        val parentLocations = IntArray(2)
        recyclerView.getLocationOnScreen(parentLocations)
        val width = bitmap.width
        val height = bitmap.height
        val params = FrameLayout.LayoutParams(width, height)
        // X uses the view's screen x as is, while y is made relative to the RecyclerView's top on
        // screen.
        params.setMargins(locations[0], locations[1] - parentLocations[1], 0, 0)
        parent.addView(mirrorView, params)
        return mirrorView
    }

    fun onDestroy(isDestroy: Boolean) {
        this.isDestroy = isDestroy
    }

    /**
     * Indexes only mSelectedItems, so both positions must lie in the selected range 1..S.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        val item = mSelectedItems[fromPosition - COUNT_SELECTED_HEADER]
        mSelectedItems.removeAt(fromPosition - COUNT_SELECTED_HEADER)
        mSelectedItems.add(toPosition - COUNT_SELECTED_HEADER, item)
        notifyItemMoved(fromPosition,toPosition)
    }

    /**
     * Runs on the IO dispatcher and returns at once without waiting for the result; the event is
     * posted only after the insert call returns.
     */
    fun saveConfigApp(){
        CoroutineScope(Dispatchers.IO).async{
            val mSelectedIds = mutableListOf<Int>()
            val mChoiceIds = mutableListOf<Int>()
            mSelectedItems.forEach {
                mSelectedIds.add(it.uniqueId)
            }
            mChoiceItems.forEach {
                mChoiceIds.add(it.uniqueId)
            }
            // Stores the two sections as JSON arrays of uniqueId in current display order, keyed
            // by appId and group.
            LightAppDatabase.database.lightAppDao().insertLightApp(LightApp(appId,group,GsonUtils.toJson(mSelectedIds),GsonUtils.toJson(mChoiceIds)))
            EventBus.getDefault().post(EditAppEvent(appId))
        }
    }

    companion object {
        val TYPE_SELECTED_TITLE = 0

        val TYPE_SELECTED = 1

        val TYPE_CHOICE_TITLE = 2

        val TYPE_CHOICE = 3

        /**
         * Rows before the first selected item: its title.
         */
        private val COUNT_SELECTED_HEADER = 1

        /**
         * Rows before the first choice item: both titles.
         */
        private val COUNT_CHOICE_HEADER = 2

        /**
         * Used as the animation duration and as the delay before the deferred notify, so the two
         * end together.
         */
        private val ANIM_TIME = 360L

        private val TAG = "WorkbenchEditAdapter"
    }

    inner class SelectedAppViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! turns a missing view id in the layout into an exception at holder creation.
         */
        val textView: AppCompatTextView = itemView.findViewById(R.id.app_selected_title)!!
        val appIcon: AppCompatImageView = itemView.findViewById(R.id.app_selected_icon)!!
        val closeIcon: AppCompatImageView = itemView.findViewById(R.id.app_selected_close)!!
    }

    inner class ChoiceAppViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: AppCompatTextView = itemView.findViewById(R.id.app_choice_title)!!
        val appIcon: AppCompatImageView = itemView.findViewById(R.id.app_choice_icon)!!
        val addIcon: AppCompatImageView = itemView.findViewById(R.id.app_choice_add)!!
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val headerView: AppCompatTextView = itemView.findViewById(R.id.item_workbench_app_title)!!
        val headerdecView: AppCompatTextView = itemView.findViewById(R.id.item_workbench_app_dec)!!
    }
}
