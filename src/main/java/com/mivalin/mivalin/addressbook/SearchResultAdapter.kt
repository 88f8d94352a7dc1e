/*
 * A RecyclerView adapter that lists the users found by a search. setSearchResult replaces the
 * whole list and redraws every row. Each row binds the user, loads the avatar, and sets a tap
 * event that opens PersonDetailActivity with the user under "person_info".
 */
package com.mivalin.mivalin.addressbook

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.mivalin.mivalin.R
import com.mivalin.mivalin.databinding.ItemSearchResultBinding
import com.mivalin.mivalin.databindingevent.OpenActivityEvent
import com.mivalin.mivalin.util.ViewHolder
import com.mivalin.mivalin.util.loadingAvatar

class SearchResultAdapter(private val activity: SearchActivity)
    : RecyclerView.Adapter<ViewHolder<ItemSearchResultBinding>>() {

    /**
     * Null until the first result arrives, which makes getItemCount return 0.
     */
    private var mData: List<ResultUser>? = null
    fun setSearchResult(result: List<ResultUser>?) {
        mData = result
        // Rebinds every visible row because no per-item difference is computed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemSearchResultBinding> {
        val layoutInflater = LayoutInflater.from(activity)
        return ViewHolder(DataBindingUtil.inflate(layoutInflater, R.layout.item_search_result, parent, false))
    }

    override fun getItemCount(): Int {
        return mData?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder<ItemSearchResultBinding>, position: Int) {
        mData?.let {
            val item = it[position]
            holder.binding.user = item
            loadingAvatar(activity, item.sex, item.basePath + item.avatar, holder.binding.itemSearchAvatar)

            val bundle = Bundle()
            // putParcelable needs ResultUser to be Parcelable; the detail screen reads it back by
            // the same key.
            bundle.putParcelable("person_info", item)
            holder.binding.openEvent = OpenActivityEvent(activity, PersonDetailActivity::class.java, bundle)
        }
    }

}
