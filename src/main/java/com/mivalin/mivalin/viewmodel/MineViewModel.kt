/*
 * Backs the profile screen: bindable fields hold what the layout shows, and LiveData channels
 * carry results that two repositories post back. Calls to getUserInfo, updateUser and uploadAvatar
 * start requests. Observers registered in onCreate, with the fragment as owner, copy the results
 * into the fields and into SharedUtils. updateUser keeps the submitted phone in templPhone so the
 * update observer can apply it on success. Until onCreate has run, results reach the LiveData but
 * not the fields.
 */
package com.mivalin.mivalin.viewmodel

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.databinding.ObservableField
import android.databinding.ObservableInt

import com.talvotec.libbase.base.BaseFragment
import com.talvotec.libbase.network.data.BaseResponse
import com.talvotec.libbase.utils.SharedUtils
import com.talvotec.libbase.utils.ToastUtils
import com.mivalin.mivalin.model.MineModel
import com.mivalin.mivalin.model.repository.MineRepository
import com.mivalin.mivalin.model.repository.UploadAvatarRepository

import java.io.File

class MineViewModel(application: Application,private val fragment:BaseFragment): BaseViewModel(application,fragment.lifecycle) {

    val userId = ObservableInt() // ID

    //用户头像
    val avatarUrl = ObservableField<String>()

    //用户名
    val userNameStr = ObservableField<String>()

    //岗位名
    val postNameStr = ObservableField<String>()

    //联系电话
    val telPhoneStr = ObservableField<String>()

    //专属手机号
    val phoneStr = ObservableField<String>()

    //用户信息
    val userInfo: MutableLiveData<MineModel> by lazy {
        MutableLiveData<MineModel>()
    }

    //用户性别
    val userSex: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    //更新字段
    val updateState: MutableLiveData<BaseResponse<String>> by lazy {
        MutableLiveData<BaseResponse<String>>()
    }

    //上传返回的URL
    val uploadAvatar: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    //个人页面的仓库
    private val repository: MineRepository by lazy {
        // The repository gets the userInfo and updateState LiveData plus exception, so its results
        // come back through those channels rather than as return values; lazy means it is built on
        // the first request.
        MineRepository(fragment, userInfo, updateState,exception)
    }

    //上传头像的repository
    private val uploadAvatarRepository: UploadAvatarRepository by lazy {
        // Upload results arrive as a URL posted to uploadAvatar, which the observer in onCreate
        // picks up.
        UploadAvatarRepository(fragment, uploadAvatar, exception)
    }

    override fun onCleared() {
        super.onCleared()

        // Removes the three observers that onCreate attached with the fragment as owner.
        updateState.removeObservers(fragment)
        uploadAvatar.removeObservers(fragment)
        userInfo.removeObservers(fragment)
    }

    /**
     * 修改头像
     */
    fun uploadAvatar(file : File){
        uploadAvatarRepository.upload(file)
    }

    /**
     * 请求用户信息
     */
    fun getUserInfo(){
        repository.requestUserInfo()
    }

    /**
     * 更新用户的字段
     */
    fun updateUser(id: Int, phone: String) {
        // The update response is a BaseResponse<String> and does not echo the number, so it is
        // stashed here for the updateState observer to read.
        this.templPhone = phone
        repository.updateUser(id, phone)
    }

    private var templPhone: String = ""


    override fun onCreate() {
        super.onCreate()

        //更新字段
        updateState.observe(fragment,Observer {
            if (it != null) {
                // Status 1 counts as success: the displayed phone and the local user record take
                // the stashed number. Any other status only shows the response message, and a null
                // value is ignored.
                if (it.status == 1 ){
                    phoneStr.set(templPhone)
                    repository.updateLocalUserInfo(templPhone)
                }else{
                    ToastUtils.showToast(it.message)
                }
            }

        })

        //上传头像
        uploadAvatar.observe(fragment, Observer {

            if(it != null){
                // The new avatar URL is written to the local record of the account whose id is
                // stored under "account".
                repository.updateLocalAvatarUrl(SharedUtils.getString("account"),it)
            }
        })

        //请求用户信息
        userInfo.observe(fragment,Observer {
            it?.run {
                userSex.postValue(sex)
                // The display URL is baseUrl joined with avatar, while the preference keeps the
                // bare avatar value; a null sex is stored as -1.
                avatarUrl.set(baseUrl+avatar)
                SharedUtils.putString("key_user_avatar_url",avatar)
                SharedUtils.putInt("key_user_sex", sex ?: -1)
                userNameStr.set(userName)
                postNameStr.set(postName)
                phoneStr.set(phoneNo)
                telPhoneStr.set(businessPhone)
                userId.set(id)
            }
        })

    }

    class Factory(private val application: Application, private val fragment: BaseFragment) :
        ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            // modelClass is ignored and the cast is unchecked, so this factory only suits requests
            // for MineViewModel.
            return MineViewModel(application, fragment) as T
        }
    }
}
