package com.mivalin.mivalin.addressbook

import com.mivalin.mivalin.addressbook.database.AppDatabase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A nested level of the org tree (Org2Adapter, Org3Adapter) that shows an org's child orgs and users.
 */
interface OrgLevelAdapter {
    fun setOrgData(orgs: List<ResultOrg>?)
    fun setUserData(users: List<ResultUser>?)
    fun notifyDataSetChanged()

    /**
     * Shows the org's child orgs and users. The users are read on the io scheduler and set with
     * the child orgs on the main thread, because the adapter may only be changed there.
     */
    fun showChildrenOf(org: ResultOrg) {
        AppDatabase.getDatabase().addressbookDao().queryOrgUser(org.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { users ->
                    setOrgData(org.childOrg)
                    setUserData(users)
                    notifyDataSetChanged()
                }
    }
}
