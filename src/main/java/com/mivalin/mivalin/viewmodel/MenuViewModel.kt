/*
 * Turns raw JSON strings that a repository writes into menuView into typed page data. Two
 * switchMap views, menuWeb and workBench, watch that one source. Each view parses every new string
 * with its own model type. A token-expiry status clears the stored token and sends the current
 * activity to a login screen, and any other status publishes the response data.
 */
package com.mivalin.mivalin.viewmodel

import android.app.Application
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.content.Intent
import com.talvotec.libbase.network.INetworkLifecycleOwner
import com.talvotec.libbase.network.data.BaseResponse
import com.talvotec.libbase.network.gson.GsonUtils
import com.talvotec.libbase.utils.GenericTypeUtils
import com.talvotec.libbase.utils.IGenericTypeWrapper
import com.talvotec.libbase.utils.SharedUtils
import com.mivalin.mivalin.App
import com.mivalin.mivalin.activity.GestureLoginActivity
import com.mivalin.mivalin.activity.LoginActivity
import com.mivalin.mivalin.model.WebModel
import com.mivalin.mivalin.model.WorkBenchModel
import com.mivalin.mivalin.model.repository.MenuViewRepository

class MenuViewModel(application: Application, private val owner: INetworkLifecycleOwner) :
    BaseViewModel(application, owner.ownerActivity.lifecycle) {

    private val menuView by lazy { MutableLiveData<String>() }

    /**
     * Status 40101, 40301 or 40601 clears the token and leaves the returned LiveData without a
     * value, so observers get nothing. Any other status, even an error, publishes response.data,
     * which may be null.
     */
    val menuWeb: LiveData<WebModel?> = Transformations.switchMap(menuView){
        // A null string makes let return null, so switchMap gets no new source for this emission.
        it?.let {json ->
            val type = GenericTypeUtils.getFirstGenericType(object : IGenericTypeWrapper<BaseResponse<WebModel>> {})
            val response = GsonUtils.fromJson<BaseResponse<WebModel>>(json, type)
            val data = MutableLiveData<WebModel>()
            when(response.status){
                40101,40301,40601 -> {
                    //token过期处理
                    SharedUtils.putString("token", "")
                    App.application.currActivity?.let {
                        it.showToast(response.message.toString())
                        // If the login_account flag is true, the user goes to LoginActivity, and
                        // otherwise to GestureLoginActivity. The current activity then finishes,
                        // so pressing back does not return to it.
                        if(SharedUtils.getBoolean("login_account")){
                            it.startActivity(Intent(it, LoginActivity::class.java))
                        }else{
                            it.startActivity(Intent(it, GestureLoginActivity::class.java))
                        }
                        it.finish()
                    }
                }
                else -> {
                    data.value = response.data
                }
            }
            return@switchMap data
        }
    }

    /**
     * This view reads the same menuView as menuWeb. If both are observed, each string is parsed
     * twice, and the token-expiry redirect can fire twice.
     */
    val workBench: LiveData<WorkBenchModel?> = Transformations.switchMap(menuView){
        it?.let {json ->
            val type = GenericTypeUtils.getFirstGenericType(object : IGenericTypeWrapper<BaseResponse<WorkBenchModel>> {})
            val response = GsonUtils.fromJson<BaseResponse<WorkBenchModel>>(json, type)
            val data = MutableLiveData<WorkBenchModel>()
            when(response.status){
                40101,40301,40601 -> {
                    //token过期处理
                    SharedUtils.putString("token", "")
                    App.application.currActivity?.let {
                        it.showToast(response.message.toString())
                        if(SharedUtils.getBoolean("login_account")){
                            it.startActivity(Intent(it, LoginActivity::class.java))
                        }else{
                            it.startActivity(Intent(it, GestureLoginActivity::class.java))
                        }
                        it.finish()
                    }
                }
                else -> {
                    data.value = response.data
                }
            }
            return@switchMap data
        }
    }

    /**
     * This is a getter, not lazy, so each getMenuView call builds a new MenuViewRepository that
     * writes into the same menuView and exception.
     */
    private val repository get() = MenuViewRepository(owner, menuView, exception)

    //获取菜单页面内容
    fun getMenuView(menuId : Int) {
        repository.getMenuView(menuId)
    }

    class Factory(
        private val application: Application,
        private val owner: INetworkLifecycleOwner
        ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The factory ignores modelClass, so the cast holds only when MenuViewModel is
            // requested.
            return MenuViewModel(application, owner) as T
        }
    }
}
