/*
 * Shows one level of an organization tree as a RecyclerView list in which each org row holds its
 * own nested RecyclerView with another Org3Adapter, so expanding an org fills the child adapter
 * and the tree grows by nesting. Data comes in through setOrgData and setUserData, and rows
 * alternate between a decoration row and a content row, with orgs listed before users. Tapping an
 * org that has staff or child orgs toggles its isSelected flag. Selecting passes the org to the
 * child adapter's showChildrenOf, while deselecting empties that adapter and, through clearStack,
 * every adapter nested under it.
 */
package com.mivalin.mivalin.addressbook

import android.app.Activity
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mivalin.mivalin.R
import com.mivalin.mivalin.databinding.ItemOrg3Binding
import com.mivalin.mivalin.databinding.ItemOrgUserBinding
import com.mivalin.mivalin.databindingevent.OpenActivityEvent
import com.mivalin.mivalin.util.ViewHolder
import com.mivalin.mivalin.util.loadingAvatar

/**
 * hierarchy is the depth of this level and sets the left indent of user rows.
 */
class Org3Adapter(val activity: Activity, val hierarchy: Int) : RecyclerView.Adapter<ViewHolder<ViewDataBinding>>(), OrgLevelAdapter {
    private var orgData: List<ResultOrg>? = null
    private var userData: List<ResultUser>? = null
    /**
     * Collects the nested adapter of every org row bound here, one entry per bind, so clearStack
     * can reach and empty the whole subtree.
     */
    private val adapterStack = mutableListOf<Org3Adapter>()
    private var dp9 = activity.resources.getDimensionPixelSize(R.dimen.dp_9)
    private var dp21 = activity.resources.getDimensionPixelSize(R.dimen.dp_21)

    override fun setOrgData(orgs: List<ResultOrg>?) {
        orgData = orgs
        notifyDataSetChanged()
    }

    /**
     * Does not notify, so the list shows the change only at the next notifyDataSetChanged, such as
     * the one setOrgData or clearStack sends.
     */
    override fun setUserData(users: List<ResultUser>?) {
        userData = users
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ViewDataBinding> {
        // viewType is a layout resource id returned by getItemViewType, so it is inflated
        // directly.
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), viewType, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Each org or user takes two rows, a decoration row and a content row, so 2 orgs and 3 users
     * give 10 rows.
     */
    override fun getItemCount() = ((orgData?.size ?: 0) + (userData?.size ?: 0)) * 2

    override fun getItemViewType(position: Int): Int {
        // Even positions are decoration rows, odd positions hold orgs followed by users
        if (position % 2 == 0) return R.layout.item_org3_decoration
        // Maps an odd position to a list index: with 2 orgs, position 5 gives 2, which is past the
        // orgs and so is user 0.
        val pos = position / 2
        if (pos < (orgData?.size ?: 0)) return R.layout.item_org3
        return userData?.let {
            // Users pick their own layout through ResultUser.getItemViewType.
            it[pos - (orgData?.size ?: 0)].getItemViewType()
        } ?: R.layout.item_org_user
    }

    override fun onBindViewHolder(holder: ViewHolder<ViewDataBinding>, position: Int) {
        // Decoration rows need no binding.
        if (position % 2 != 0) {
            val pos = position / 2
            val binding = holder.binding
            if (binding is ItemOrg3Binding) {
                bindOrg(binding, pos)
            } else if (binding is ItemOrgUserBinding) {
                // Subtracts the org count so users are indexed from 0.
                bindUser(binding, pos - (orgData?.size ?: 0))
            }
        }
    }

    private fun bindUser(binding: ItemOrgUserBinding, position: Int) {
        // The indent grows by dp9 per level below the first, plus dp21, so at hierarchy 3 it is 2
        // × dp9 + dp21.
        binding.root.setPadding(dp9 * (hierarchy - 1) + dp21, 0, 0, 0)
        userData?.let {
            val user = it[position]
            binding.user = user
            loadingAvatar(activity, user.sex, user.basePath + user.avatar, binding.itemOrgUserAvatar)
            val bundle = Bundle()
            // PersonDetailActivity reads the user back under this same key.
            bundle.putParcelable("person_info", user)
            binding.openEvent = OpenActivityEvent(activity, PersonDetailActivity::class.java, bundle)
        }
    }

    private fun bindOrg(binding: ItemOrg3Binding, position: Int) {
        orgData?.let {
            val org = it[position]
            val previousOrg = binding.org
            binding.org = org
            binding.itemOrg3Layout.isSelected = org.isSelected
            // Counts staff plus child orgs; when the total is zero the arrows are hidden and taps
            // do nothing.
            val size = org.orgStaffcount + (org.childOrg?.size ?: 0)
            if (size == 0) {
                binding.org3LeftIcon.visibility = View.INVISIBLE
                binding.org3RightIcon.visibility = View.INVISIBLE
            } else {
                binding.org3LeftIcon.visibility = View.VISIBLE
                binding.org3RightIcon.visibility = View.VISIBLE
            }
            // Org rows indent by dp9 per level of the org's own hierarchy, with dp9 on the right.
            binding.itemOrg3Layout.setPadding(dp9 * org.hierarchy, 0, dp9, 0)
            val adapter: Org3Adapter =
                    if (binding.org3Recycler.layoutManager == null) {
                        binding.org3Recycler.layoutManager = LinearLayoutManager(activity)
                        binding.org3Recycler.isNestedScrollingEnabled = false
                        val adapter = Org3Adapter(activity, org.hierarchy)
                        binding.org3Recycler.adapter = adapter
                        adapter
                    } else {
                        binding.org3Recycler.adapter as Org3Adapter
                    }
            // A row bound to another org drops the nested rows it showed and loads this org's own
            // when it is expanded.
            if (previousOrg !== org) {
                adapter.setOrgData(null)
                adapter.setUserData(null)
                adapter.clearStack()
                if (org.isSelected) adapter.showChildrenOf(org)
            }
            adapterStack.add(adapter)
            binding.itemOrg3Layout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // size is captured when the row is bound, not when it is tapped.
                    if (size > 0) {
                        if (org.isSelected) {
                            org.isSelected = false
                            v.isSelected = false
                            adapter.setOrgData(null)
                            adapter.setUserData(null)
                            adapter.notifyDataSetChanged()
                            adapter.clearStack()
                            // Clears isSelected through the whole subtree so that re-expanding
                            // this org shows its children collapsed.
                            clearSelectedState(org.childOrg)
                        } else {
                            org.isSelected = true
                            v.isSelected = true
                            adapter.showChildrenOf(org)
                        }
                    }
                }
            })
        }
    }

    /**
     * Recurses: each nested adapter empties itself, refreshes and then clears its own stack,
     * emptying every level below this one. The stack itself keeps its entries.
     */
    fun clearStack() {
        adapterStack.forEach {
            it.setOrgData(null)
            it.setUserData(null)
            it.notifyDataSetChanged()
            it.clearStack()
        }
    }

    /**
     * Walks the tree depth-first; a null or empty list does nothing.
     */
    fun clearSelectedState(list: MutableList<ResultOrg>?) {
        if (!list.isNullOrEmpty()) {
            list.forEach {
                it.isSelected = false
                it.childOrg?.let { child -> clearSelectedState(child) }
            }
        }
    }
}
