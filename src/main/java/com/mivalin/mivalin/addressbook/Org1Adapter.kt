/*
 * Shows the top level of an organisation tree as a list whose rows each hold a nested list driven
 * by an Org2Adapter. Tapping a row toggles its selection: selecting expands it through
 * showChildrenOf, and deselecting collapses it by emptying the nested adapter and clearing
 * selection in its descendants. After each setOrgData, the first bind of position 0 expands that
 * row once. Every nested adapter that gets bound is remembered so clearStack can empty them all
 * together.
 */
package com.mivalin.mivalin.addressbook

import android.app.Activity
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.draterex.draterex.utils.Space
import com.draterex.draterex.utils.SpacesLinearLayoutItemDecoration
import com.mivalin.mivalin.R
import com.mivalin.mivalin.databinding.ItemOrg1Binding
import com.mivalin.mivalin.util.ViewHolder

class Org1Adapter(val activity: Activity) : RecyclerView.Adapter<ViewHolder<ViewDataBinding>>() {
    private var mOrgData: List<ResultOrg>? = null
    /**
     * Set by setOrgData and cleared once position 0 has been auto-expanded.
     */
    private var isfirst: Boolean = true
    private var dp12: Int = activity.resources.getDimensionPixelSize(R.dimen.dp_12)
    fun setOrgData(orgs: List<ResultOrg>?) {
        isfirst = true
        this.mOrgData = orgs
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ViewDataBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(activity), R.layout.item_org1, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mOrgData?.size?:0
    }

    override fun onBindViewHolder(holder: ViewHolder<ViewDataBinding>, position: Int) {
        when (holder.binding) {
            is ItemOrg1Binding -> bindOrg(holder.binding, position)
        }
    }
    /**
     * Gains one entry per bind, so a recycled row's adapter can be listed more than once.
     */
    private val adapterStack = mutableListOf<Org2Adapter>()

    private fun bindOrg(binding: ItemOrg1Binding, position: Int) {

        mOrgData?.run {
            val org = this[position]
            val previousOrg = binding.org
            binding.org = org
            binding.root.isSelected = org.isSelected

            // A null layout manager means the holder is new, so its nested list is set up once
            // here. Later binds reuse the Org2Adapter already attached, which the cast below
            // relies on.
            val org2Adapter = if (binding.org1Recycler.layoutManager == null) {
                binding.org1Recycler.layoutManager = LinearLayoutManager(activity)
                binding.org1Recycler.isNestedScrollingEnabled = false
                val spacesLinearLayoutItemDecoration = SpacesLinearLayoutItemDecoration(dp12)
                spacesLinearLayoutItemDecoration.setOrientation(Space.BOTTOM)
                binding.org1Recycler.addItemDecoration(spacesLinearLayoutItemDecoration)
                val org2Adapter = Org2Adapter(activity, org.hierarchy)
                binding.org1Recycler.adapter = org2Adapter
                org2Adapter
            } else {
                binding.org1Recycler.adapter as Org2Adapter
            }
            // A row bound to another org drops the nested rows it showed and loads this org's own
            // when it is expanded.
            if (previousOrg !== org) {
                org2Adapter.setOrgData(null)
                org2Adapter.setUserData(null)
                org2Adapter.clearStack()
                if (org.isSelected) org2Adapter.showChildrenOf(org)
            }
            adapterStack.add(org2Adapter)

            // Example: after setOrgData, the first bind of position 0 marks that org selected and
            // expands it. isfirst then stays false, so scrolling back to position 0 does not
            // expand it again by this path.
            if (isfirst && position == 0) {
                org.isSelected = true
                binding.root.isSelected = true
                isfirst = false
                org2Adapter.showChildrenOf(org)
            }

            // Replaced on every bind, so the listener acts on the org and nested adapter of the
            // current binding.
            binding.root.setOnClickListener { view ->
                if (view.isSelected) {
                    org.isSelected = false
                    view.isSelected = false

                    org2Adapter.setOrgData(null)
                    org2Adapter.setUserData(null)
                    org2Adapter.clearStack()
                    // Makes sure no descendant stays marked selected after the collapse.
                    clearSelectedState(org.childOrg)
                } else {
                    org.isSelected = true
                    view.isSelected = true
                    org2Adapter.showChildrenOf(org)
                }
            }
        }
    }
    fun clearStack() {
        for (org2Adapter in adapterStack) {
            org2Adapter.setOrgData(null)
            org2Adapter.setUserData(null)
            org2Adapter.notifyDataSetChanged()
            org2Adapter.clearStack()
        }
    }

    //清空全部选中
    fun clearSelectedState(orgs: List<ResultOrg>?) {
        if (orgs.isNullOrEmpty()) return
        // Recurses depth first through childOrg, and a null or empty list ends that branch.
        for (org in orgs) {
            org.isSelected = false
            org.childOrg?.apply {
                clearSelectedState(this)
            }
        }
    }

}
