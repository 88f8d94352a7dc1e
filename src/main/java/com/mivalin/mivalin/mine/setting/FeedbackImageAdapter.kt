/*
 * Backs the feedback image grid. It holds the selected files and adds a trailing "add" tile while
 * fewer than five are present. Each item's view type is a layout resource id, which
 * onCreateViewHolder inflates directly. onBindViewHolder then checks the binding class to decide
 * which data and callbacks to wire. Adding or deleting changes the list and redraws the whole
 * grid.
 */
package com.mivalin.mivalin.mine.setting

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.mivalin.mivalin.R
import com.mivalin.mivalin.databinding.ItemFeedbackAddImageBinding
import com.mivalin.mivalin.databinding.ItemFeedbackImageBinding
import com.mivalin.mivalin.databindingevent.NoParamClickEvent
import com.mivalin.mivalin.util.ViewHolder

import java.io.File

class FeedbackImageAdapter(val context: Context, val addImgEvent: NoParamClickEvent) : RecyclerView.Adapter<ViewHolder<ViewDataBinding>>() {
    private val screenWidth = context.resources.displayMetrics.widthPixels
    private val dp10 = context.resources.getDimensionPixelSize(R.dimen.dp_10)
    private var mImages: MutableList<File> = mutableListOf()

    fun getImages() = mImages

    fun getCount() = mImages.size

    fun addImage(images: MutableList<File>) {
        mImages.addAll(images)
        notifyDataSetChanged()
    }

    private fun deleteImage(position: Int) {
        mImages.removeAt(position)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ViewDataBinding> {
        // viewType is the layout id returned by getItemViewType, so the same call inflates either
        // tile layout.
        val dataBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), viewType, parent, false)
        return ViewHolder(dataBinding)
    }

    override fun getItemCount(): Int {
        // One extra slot holds the add tile. For example, 3 images give 4 items, while 5 images
        // give 5 items and no add tile.
        if (mImages.size < 5) return mImages.size + 1
        return 5
    }

    /**
     * Positions inside the image list get the image layout, and the position just past it gets the
     * add tile. With 3 images, positions 0 to 2 are images and position 3 is the add tile.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            mImages.size == 0 -> R.layout.item_feedback_add_image
            mImages.size > 0 && mImages.size <= 6 && position <= mImages.size - 1 -> R.layout.item_feedback_image
            mImages.size > 0 && mImages.size <= 6 && position > mImages.size - 1 -> R.layout.item_feedback_add_image
            else -> R.layout.item_feedback_image
        }
    }

    override fun onBindViewHolder(holder: ViewHolder<ViewDataBinding>, position: Int) {
        // Makes square tiles, one quarter of the width left after two dp_10 margins. For example,
        // a 1080px screen with dp_10 = 30px gives (1080 - 60) / 4 = 255px.
        val size = (screenWidth - dp10 * 2) / 4
        val lp = holder.binding.root.layoutParams
        lp.height = size
        lp.width = size
        holder.binding.root.layoutParams = lp

        if (holder.binding is ItemFeedbackImageBinding) {
            holder.binding.img = mImages[position]
            holder.binding.deleteEvent = object : NoParamClickEvent {
                override fun click() {
                    deleteImage(position)
                }
            }
        } else if (holder.binding is ItemFeedbackAddImageBinding) {
            holder.binding.addImgEvent = addImgEvent
        }
    }
}
