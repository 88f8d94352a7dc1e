/*
 * Builds the user's personal screen by wiring click handlers for password, gesture, help,
 * settings, scene and logout into the FragmentMineBinding. It then creates a MineViewModel,
 * registers it as a lifecycle observer, binds it and fetches user info. Picked avatar files are
 * shown at once and handed to the view model for upload. A custom dialog sends entered text to the
 * view model's updateUser. All setup happens in init, and onHiddenChanged depends on it having
 * run, because it uses the view model that init creates.
 */
package com.mivalin.mivalin.mine

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.DialogInterface
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.widget.AppCompatEditText
import android.support.v7.widget.AppCompatTextView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talvotec.libbase.base.BaseActivity
import com.talvotec.libbase.base.BaseFragment
import com.talvotec.libbase.network.HttpManager
import com.talvotec.libbase.utils.SharedUtils
import com.mivalin.mivalin.R
import com.mivalin.mivalin.TransparentActivity
import com.mivalin.mivalin.activity.GestureLoginActivity
import com.mivalin.mivalin.activity.LoginActivity
import com.mivalin.mivalin.databinding.FragmentMineBinding
import com.mivalin.mivalin.databindingevent.LogoutEvent
import com.mivalin.mivalin.databindingevent.NoParamClickEvent
import com.mivalin.mivalin.databindingevent.OpenActivityEvent
import com.mivalin.mivalin.databindingevent.SelectPictureHandler
import com.mivalin.mivalin.mine.setting.SettingActivity
import com.mivalin.mivalin.mine.setting.SettingGestureActivity
import com.mivalin.mivalin.mine.setting.UpdatePwdActivity
import com.mivalin.mivalin.util.loadingAvatar
import com.mivalin.mivalin.viewmodel.MineViewModel
import com.mivalin.mivalin.web.WebViewActivity
import java.io.File

class MineFragment : BaseFragment() {

    /**
     * Lazily yields this fragment itself, so anonymous listeners can reach it without a labeled
     * this.
     */
    val contextMine: MineFragment by lazy {
        this
    }

    /**
     * Builder of the latest logout confirmation, replaced on every logout click.
     */
    private var backDialog: android.support.v7.app.AlertDialog.Builder? = null

    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup?, isAttach: Boolean): ViewDataBinding {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, isAttach)
    }

    /**
     * Stays null until init runs inside an attached activity; onHiddenChanged dereferences it with
     * !!, so init must come first.
     */
    private var viewModel: MineViewModel? = null

    /**
     * Everything runs inside activity?.apply, so if no activity is attached nothing is bound and
     * viewModel stays null.
     */
    override fun init(view: View, savedInstanceState: Bundle?) {
        super.init(view, savedInstanceState)

        activity?.apply {
            val dataBinding = getDataBinding<FragmentMineBinding>()

            // With a count of 2 or more the scene entry and the setting decoration are shown; with
            // 0 or 1 only the scene entry is hidden, and the setting decoration is left as it was.
            val uidCount = SharedUtils.getInt("uid_model_count")

            if (uidCount > 1) {
                dataBinding.scene.visibility = View.VISIBLE
                dataBinding.setting.setVisibilityDecorate(View.VISIBLE)
            } else {
                dataBinding.scene.visibility = View.GONE
            }

            dataBinding.openPwdEvent = OpenActivityEvent(this@MineFragment, UpdatePwdActivity::class.java)
            dataBinding.openGestureEvent = OpenActivityEvent(this@MineFragment, SettingGestureActivity::class.java)
            dataBinding.openHelpEvent = object : NoParamClickEvent {
                override fun click() {
                    WebViewActivity.openWeb(this@apply, getString(R.string.help_url), "帮助")
                }
            }
            dataBinding.logout = object : LogoutEvent {
                override fun logOut() {
                    // The dialog is rebuilt on each click. Confirming overwrites token and pwd in
                    // SharedUtils and calls updateApiService on a new HttpManager builder before
                    // navigating.
                    backDialog = AlertDialog.Builder(contextMine.requireContext())
                        .setTitle(R.string.hint)
                        .setMessage(R.string.exit_app_user_hint)
                        .setPositiveButton(R.string.confirm, object : DialogInterface.OnClickListener {
                            override fun onClick(dialogInterface: DialogInterface?, which: Int) {
                                SharedUtils.putString("token", "")
                                SharedUtils.putString("pwd", "")
                                HttpManager.Builder(this@apply)
                                    .builder()
                                    .updateApiService()
                                // The login_account flag chooses the login screen: true opens
                                // LoginActivity, false opens GestureLoginActivity. finish() then
                                // closes the host activity.
                                if (SharedUtils.getBoolean("login_account")) {
                                    this@MineFragment.startActivity(Intent(this@apply, LoginActivity::class.java))
                                } else {
                                    this@MineFragment.startActivity(Intent(this@apply, GestureLoginActivity::class.java))
                                }
                                finish()
                            }
                        })
                        .setNegativeButton(R.string.cancel, null)
                    backDialog?.show()
                }
            }
            dataBinding.openSettingEvent = OpenActivityEvent(this@MineFragment, SettingActivity::class.java)

            // Registered before the scene event is bound, so TransparentActivity already has its
            // parent when the user opens it.
            TransparentActivity.setParentActivity(ownerActivity as BaseActivity)

            dataBinding.openSceneEvent = OpenActivityEvent(this@MineFragment, TransparentActivity::class.java)


            // Scoped to this fragment through a factory that gets the application and the
            // fragment, then added as a lifecycle observer before the first getUserInfo call.
            viewModel = ViewModelProviders.of(this@MineFragment, MineViewModel.Factory(application, this@MineFragment)).get(MineViewModel::class.java)

            this@MineFragment.lifecycle.addObserver(viewModel!!)

            dataBinding.viewModel = viewModel

            viewModel!!.getUserInfo()

            // Shows the captured file in the avatar binding immediately, then asks the view model
            // to upload the same file.
            val photoCallback = object : SelectPictureHandler.Callback {
                override fun capturePicture(file: File) {
                    dataBinding.setAvatarLoadFile(file)
                   viewModel?.uploadAvatar(file)

                }

            }
            val selectPictureHandler = SelectPictureHandler(this@MineFragment, true, photoCallback)
            dataBinding.setUploadAvatar(selectPictureHandler)

            // Built once per init; when there is no context it is null and the update click does
            // nothing.
            val dialog = getDialog()
            //获取屏幕宽度
            val point = Point()
            // The dialog width is 84% of the screen width, truncated: for example, 1080 px gives
            // 907.2, which becomes 907.
            windowManager.defaultDisplay.getSize(point)


            dataBinding.updateMineInfo = object : NoParamClickEvent {
                override fun click() {
                    dialog?.apply {
                        showDialog(this, (point.x * 0.84).toInt())
                    }
                }
            }

            // Every non-null sex value reloads the avatar using the view model's current
            // avatarUrl.
            viewModel?.userSex?.observe(this@MineFragment, object : Observer<Int> {
                override fun onChanged(sex: Int?) {

                    sex?.apply {
                        val url = viewModel?.avatarUrl?.get() ?: ""
                        loadingAvatar(this@MineFragment, this, url, dataBinding.mineAvatar)

                    }
                }
            })

        }
    }

    /**
     * show() runs first; only then are the window attributes overwritten with the given width and
     * a wrap-content height.
     */
    fun showDialog(dialog: android.support.v7.app.AlertDialog, width: Int) {
        dialog.show()
        dialog.window?.apply {
            //设置窗口宽高
            val params = attributes
            params.width = width
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT //-2
            attributes = params
        }
    }


    /**
     * Returns null without a context; otherwise inflates the dialog layout, and the !! lookups
     * throw if any of the three views is missing.
     */
    private fun getDialog(): AlertDialog? {

        getContext() ?: return null

        val dialogView = LayoutInflater.from(getContext()).inflate(R.layout.layout_update_phone, null)


        val cancel = dialogView.findViewById<AppCompatTextView>(R.id.dialog_negative)!!
        val confirm = dialogView.findViewById<AppCompatTextView>(R.id.dialog_positive)!!
        val content = dialogView.findViewById<AppCompatEditText>(R.id.dialog_content)!!

        val dialog = AlertDialog.Builder(getContext()!!).setView(dialogView).create()

        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        }


        cancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        })

        // The checks run in order: a missing view model or a uid below 0 (the default is -1)
        // returns silently, and empty trimmed text shows a toast while the dialog stays open; for
        // example, "  " trims to empty. Only valid input clears the field, calls updateUser and
        // dismisses the dialog.
        confirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val text = content.text.trim().toString()

                if (viewModel == null) {
                    return
                }

                val uid = viewModel?.userId?.get() ?: -1

                if (uid < 0) {
                    return
                }


                if (text.isEmpty()) {
                    showToast(R.string.input_phone)
                    return
                }
                content.setText("")

                viewModel?.updateUser(uid, text)

                dialog.dismiss()
            }

        })
        return dialog

    }

    /**
     * Only delegates to the base class and adds no refresh.
     */
    override fun onResume() {
        super.onResume()
    }

    /**
     * Refreshes user info each time the fragment becomes visible again; it throws if init never
     * created the view model.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden)
            viewModel!!.getUserInfo()
    }


}
