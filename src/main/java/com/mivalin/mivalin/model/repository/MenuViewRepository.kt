/*
 * Wraps the menu-view request so that a view model can observe its outcome. The text returned for
 * a menu id is posted to the `menuView` LiveData, and failures are posted to the exception
 * LiveData held by the base repository.
 */
package com.mivalin.mivalin.model.repository

import android.arch.lifecycle.MutableLiveData
import com.talvotec.libbase.network.INetworkLifecycleOwner
import com.talvotec.libbase.network.exception.ResponseException
import com.mivalin.mivalin.network.NetworkInterface

class MenuViewRepository(private val owner: INetworkLifecycleOwner,
                         private val menuView: MutableLiveData<String>,
                         exception: MutableLiveData<ResponseException>
) : BaseRepository(exception) {

    /**
     * Returns nothing to the caller. Observers of `menuView` or `exception` receive the outcome
     * once the request finishes.
     */
    fun getMenuView(menuId: Int) {
        NetworkInterface.requestMenuView(
            owner, menuId, {
                menuView.postValue(it)
            }, {
                exception.postValue(it)
            }
        )
    }

}
