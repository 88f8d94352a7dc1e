package com.mivalin.mivalin.model.repository

import android.arch.lifecycle.MutableLiveData

import com.talvotec.libbase.base.BaseActivity
import com.talvotec.libbase.network.INetworkLifecycleOwner
import com.talvotec.libbase.network.exception.ResponseException
import com.mivalin.mivalin.model.MenuListModel
import com.mivalin.mivalin.network.NetworkInterface

class MenuListRepository(private val activity: BaseActivity,
                         private val menuList: MutableLiveData<MenuListModel>,
                         exception: MutableLiveData<ResponseException>) : BaseRepository(exception) {

    fun getMenuList() {
        // The activity is cast to INetworkLifecycleOwner on every call, and the cast throws if the
        // activity does not implement it.
        NetworkInterface.getMenuList(activity as INetworkLifecycleOwner, {
            menuList.postValue(it)
        }, {
            exception.postValue(it)
        })
    }
}
