/*
 * Shows one level of an organisation tree in a RecyclerView, with org rows first and then user
 * rows, taken from two lists that setOrgData and setUserData replace before refreshing the whole
 * list. View types are layout ids, so onCreateViewHolder inflates the chosen layout directly
 * through data binding. Each org row owns a nested RecyclerView with an Org3Adapter that is built
 * on the row's first bind and reused after that. Clicking an expandable org either fills that
 * adapter with the org's children or empties it and deselects the whole subtree. Every nested
 * adapter that gets bound is kept in a list, so clearStack can empty all of them at once.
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
import com.mivalin.mivalin.databinding.ItemOrg2Binding
import com.mivalin.mivalin.databinding.ItemOrgUserBinding
import com.mivalin.mivalin.databindingevent.OpenActivityEvent
import com.mivalin.mivalin.util.ViewHolder
import com.mivalin.mivalin.util.loadingAvatar

/**
 * hierarchy is this level's depth and sets how far user rows are indented.
 */
class Org2Adapter(val activity: Activity, val hierarchy: Int) : RecyclerView.Adapter<ViewHolder<ViewDataBinding>>(), OrgLevelAdapter {
    private var mOrgData: List<ResultOrg>? = null
    private var mUserData: List<ResultUser>? = null
    /**
     * Gets the nested adapter of each bound org row, appended on every bind, so clearStack can
     * reach them.
     */
    private val adapterStack = mutableListOf<Org3Adapter>()

    /**
     * Pixel sizes are read once from dimension resources and used only for indenting user rows.
     */
    private var dp1: Int
    private var dp9: Int
    private var dp21: Int

    init {
        dp1 = activity.resources.getDimensionPixelSize(R.dimen.dp_1)
        dp9 = activity.resources.getDimensionPixelSize(R.dimen.dp_9)
        dp21 = activity.resources.getDimensionPixelSize(R.dimen.dp_21)
    }

    override fun setOrgData(orgs: List<ResultOrg>?) {
        this.mOrgData = orgs
        notifyDataSetChanged()
    }

    override fun setUserData(users: List<ResultUser>?) {
        this.mUserData = users
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ViewDataBinding> {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), viewType, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return (mOrgData?.size ?: 0) + (mUserData?.size ?: 0)
    }

    override fun getItemViewType(position: Int): Int {
        // Positions below the org count are orgs. With 2 orgs and 3 users, positions 0 and 1 are
        // orgs and 2 to 4 map to users 0 to 2.
        if (position < (mOrgData?.size ?: 0)) {
            return R.layout.item_org2
        }

        // The user item picks its own layout id, and item_org_user is used when the user list is
        // null.
        return mUserData?.get(position - (mOrgData?.size ?: 0))?.getItemViewType() ?: R.layout.item_org_user
    }

    override fun onBindViewHolder(holder: ViewHolder<ViewDataBinding>, position: Int) {
        val binding = holder.binding

        // User positions are shifted back by the org count, so bindUser receives an index into
        // mUserData.
        when (binding) {
            is ItemOrg2Binding -> bindOrg(binding, position)
            is ItemOrgUserBinding -> bindUser(binding, position - (mOrgData?.size ?: 0))
        }
    }

    private fun bindUser(binding: ItemOrgUserBinding, position: Int) {
        // Indent grows by dp9 per level below the first. At hierarchy 2 with dp9 = 9 px and dp21 =
        // 21 px, the left padding is 9 + 21 = 30 px.
        binding.root.setPadding(dp9 * (hierarchy - 1) + dp21, 0, 0, 0)

        val user = mUserData?.get(position)
        if (user != null) {
            binding.user = user
            loadingAvatar(activity, user.sex, user.basePath + user.avatar, binding.itemOrgUserAvatar)

            val bundle = Bundle()
            bundle.putParcelable("person_info", user)
            binding.openEvent = OpenActivityEvent(activity, PersonDetailActivity::class.java, bundle)
        }
    }

    private fun bindOrg(binding: ItemOrg2Binding, position: Int) {
        val org = mOrgData?.get(position)
        if (org != null) {
            // Read before overwriting, so a recycled row can tell by reference whether it now
            // shows a different org.
            val previousOrg = binding.org
            binding.org = org
            binding.itemOrg2Layout.isSelected = org.isSelected

            // Counts staff plus child orgs. With 3 staff and 2 child orgs the size is 5 and both
            // icons show, while 0 hides the icons and makes clicks do nothing.
            val size = (org.orgStaffcount ?: 0) + (org.childOrg?.size ?: 0)
            if (size == 0) {
                binding.org2LeftIcon.visibility = View.INVISIBLE
                binding.org2RightIcon.visibility = View.INVISIBLE
            } else {
                binding.org2LeftIcon.visibility = View.VISIBLE
                binding.org2RightIcon.visibility = View.VISIBLE
            }

            val adapter: Org3Adapter

            // A row that already has a layout manager set up its nested list on an earlier bind,
            // so its adapter is reused through a cast.
            val layoutManager = binding.org2Recycler.layoutManager
            if (layoutManager == null) {
                binding.org2Recycler.layoutManager = LinearLayoutManager(activity)
                binding.org2Recycler.isNestedScrollingEnabled = false

                adapter = Org3Adapter(activity, org.hierarchy)
                binding.org2Recycler.adapter = adapter
            } else {
                adapter = binding.org2Recycler.adapter as Org3Adapter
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

            // Toggles the org: collapses its children, or loads its child orgs and users
            binding.root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (size > 0) {
                        if (org.isSelected) {
                            org.isSelected = false
                            binding.itemOrg2Layout.isSelected = false

                            adapter.setOrgData(null)
                            adapter.setUserData(null)
                            adapter.notifyDataSetChanged()
                            adapter.clearStack()

                            // Child orgs at every depth stop being marked selected.
                            clearSelectedState(org.childOrg)
                        } else {
                            org.isSelected = true
                            binding.itemOrg2Layout.isSelected = true
                            adapter.showChildrenOf(org)
                        }
                    }
                }
            })
        }
    }

    /**
     * Empties every nested adapter kept so far and has each one clear its own nested adapters, so
     * the reset reaches down the tree.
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
     * Sets isSelected to false on each org and recursively on its descendants. A null or empty
     * list does nothing.
     */
    fun clearSelectedState(list: List<ResultOrg>?) {
        if (!list.isNullOrEmpty()){
            list.forEach {
                it.isSelected = false
                if (it.childOrg != null) {
                    clearSelectedState(it.childOrg)
                }
            }
        }
    }
}
