/*
 * Personal-info screen that shows the MineModel passed in the "mine_info" extra and lets the user
 * replace the avatar. Picking a picture through SelectPictureHandler previews the file and uploads
 * it. When the view model's uploadAvatar LiveData emits a path, the activity saves it as the
 * avatar URL for the account stored under "account". Leaving by the header back button or the
 * system back calls notifyRefreshUserInfo.
 */
package com.mivalin.mivalin.mine.setting

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.talvotec.libbase.base.BaseActivity
import com.talvotec.libbase.utils.SharedUtils
import com.mivalin.mivalin.R
import com.mivalin.mivalin.databinding.ActivityMineInfoBinding
import com.mivalin.mivalin.databindingevent.SelectPictureHandler
import com.mivalin.mivalin.model.MineModel
import com.mivalin.mivalin.viewmodel.MineInfoViewModel

import java.io.File

/**
 * 个人信息
 */
class MineInfoActivity : BaseActivity() {
    private var viewModel: MineInfoViewModel? = null

    override fun inflaterDataBinding(inflater: LayoutInflater, container: ViewGroup, isAttach: Boolean): ViewDataBinding {
        return DataBindingUtil.inflate(inflater, R.layout.activity_mine_info, container, isAttach)
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        setHeadTitle(R.string.personal_info)
        setRightText(R.string.commit)
        visibilityRightText(View.VISIBLE)
        val dataBinding = getDataBinding<ActivityMineInfoBinding>()
        viewModel = ViewModelProviders.of(this, MineInfoViewModel.Factory(application, this)).get(MineInfoViewModel::class.java)
        // viewModel was assigned on the line above, so the non-null assertion holds here.
        lifecycle.addObserver(viewModel!!)
        // If the extra is absent this is null, and the binding receives null as its info.
        val mineInfo = intent.getParcelableExtra<MineModel?>("mine_info")
        dataBinding.viewModel = viewModel
        dataBinding.uploadAvatar = SelectPictureHandler(this, true, object : SelectPictureHandler.Callback {
            override fun capturePicture(file: File) {
                // The file is set on the binding before the upload starts, so the chosen picture
                // shows right away.
                dataBinding.avatarLoadFile = file
                viewModel?.uploadAvatar(file)
            }
        })
        dataBinding.info = mineInfo
        viewModel?.uploadAvatar?.observe(this, Observer {
            // Null emissions are skipped, so the avatar URL is only updated once an upload has
            // produced a path.
            it?.let { path ->
                viewModel?.updateAvatarUrl(SharedUtils.getString("account"), path)
            }
        })

        onClickRightText {

        }

        onClickBack {
            viewModel?.notifyRefreshUserInfo()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // This covers the system back key, so both exit paths request a user-info refresh.
        viewModel?.notifyRefreshUserInfo()
    }
}
