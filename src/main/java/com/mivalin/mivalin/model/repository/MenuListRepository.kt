/*
 * Fetches the menu list through NetworkInterface with the BaseActivity, then posts the
 * MenuListModel to menuList or the ResponseException to the shared exception LiveData.
 */
package com.mivalin.mivalin.model.repository

import android.arch.lifecycle.MutableLiveData

import com.talvotec.libbase.base.BaseActivity
import com.talvotec.libbase.network.exception.ResponseException
import com.mivalin.mivalin.model.MenuListModel
import com.mivalin.mivalin.network.NetworkInterface

class MenuListRepository(private val activity: BaseActivity,
                         private val menuList: MutableLiveData<MenuListModel>,
                         exception: MutableLiveData<ResponseException>) : BaseRepository(exception) {

    fun getMenuList() {
        NetworkInterface.getMenuList(activity, {
            // Each successful call replaces the MenuListModel that menuList held before.
            menuList.postValue(it)
        }, {
            exception.postValue(it)
        })
    }
}
