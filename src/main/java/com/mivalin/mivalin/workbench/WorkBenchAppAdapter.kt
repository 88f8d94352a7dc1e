package com.mivalin.mivalin.workbench

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.talvotec.libbase.utils.SharedUtils
import com.mivalin.mivalin.R
import com.mivalin.mivalin.databinding.ItemWorkBenchMoreBinding
import com.mivalin.mivalin.databinding.ItemWorkBenchTypeBinding
import com.mivalin.mivalin.databindingevent.OpenActivityEvent
import com.mivalin.mivalin.databindingevent.OpenWebActivityEvent
import com.mivalin.mivalin.model.GroupItem
import com.mivalin.mivalin.util.ViewHolder

/**
 * The app tiles of one workbench group (icon and name, with a dot while the app has unread
 * messages), followed by a "more" tile that opens the group's app list. Tiles are square, four to
 * a row.
 */
class WorkBenchAppAdapter(
    private val context: Context,
    private val fragment: WorkBenchFragment,
    private val screenWidth: Int
) : RecyclerView.Adapter<ViewHolder<ViewDataBinding>>() {

    private var componentId = -1

    private var mData: List<GroupItem>? = null

    private var mOpenWorkHandler: OpenWebActivityEvent? = null

    fun setOpenWorkHandler(handler: OpenWebActivityEvent) {
        mOpenWorkHandler = handler
    }

    /**
     * Shows the given selected apps of the group componentId.
     */
    fun setData(componentId: Int, data: List<GroupItem>) {
        this.componentId = componentId
        mData = data
        notifyDataSetChanged()
    }

    /**
     * Before any data there are no tiles; after it, one per app plus the "more" tile.
     */
    override fun getItemCount() = mData?.let { it.size + 1 } ?: 0

    override fun getItemViewType(position: Int): Int {
        val data = mData
        return if (data != null && position < data.size) data[position].getItemViewType() else R.layout.item_workbench_app_more
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ViewDataBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), viewType, parent, false)
        binding.root.layoutParams.height = screenWidth / 4
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder<ViewDataBinding>, position: Int) {
        val binding = holder.binding
        when (binding) {
            is ItemWorkBenchTypeBinding -> mData?.let {
                val item = it[position]
                binding.workbenchType = item
                binding.workBenchTypeBadge.visibility = if (SharedUtils.getBoolean("work:" + item.tag)) View.VISIBLE else View.GONE
                binding.root.setOnClickListener {
                    mOpenWorkHandler?.openWebActivity(item.url, item.title)
                }
            }
            is ItemWorkBenchMoreBinding -> {
                val bundle = Bundle()
                bundle.putInt("lightapp_id", componentId)
                binding.openMore = OpenActivityEvent(fragment, WorkBeanchEditActivity::class.java, bundle)
            }
        }
    }
}
