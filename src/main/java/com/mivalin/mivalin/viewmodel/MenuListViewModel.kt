/*
 * Exposes a menu list and a message-status result to the UI as LiveData. Each request goes to a
 * repository that is built on first use with the activity, the LiveData it fills and the inherited
 * exception holder.
 */
package com.mivalin.mivalin.viewmodel

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.talvotec.libbase.base.BaseActivity
import com.mivalin.mivalin.model.MenuListModel
import com.mivalin.mivalin.model.repository.ChangeMsgRepository
import com.mivalin.mivalin.model.repository.MenuListRepository

class MenuListViewModel(application: Application, private val activity: BaseActivity) :BaseViewModel(application, activity.lifecycle) {

    val menuList by lazy { MutableLiveData<MenuListModel>() }

    val changeView by lazy { MutableLiveData<String>() }

    /**
     * This is built on the first getMenuList call and reused afterwards, so every later call
     * writes into the same menuList.
     */
    private val repository by lazy { MenuListRepository(activity, menuList, exception)}

    private val changeMsgRepository by lazy { ChangeMsgRepository(activity, changeView, exception)}

    //获取菜单列表
    fun getMenuList() {
        repository.getMenuList()
    }

    //修改消息未读状态
    fun changeUnread(id : Int, type : Int) {
        changeMsgRepository.changeUnread(id, type)
    }

    class Factory(
        private val application: Application,
        private val activity: BaseActivity
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The factory ignores modelClass, so the cast holds only when it is asked for a
            // MenuListViewModel.
            return MenuListViewModel(application, activity) as T
        }
    }
}
