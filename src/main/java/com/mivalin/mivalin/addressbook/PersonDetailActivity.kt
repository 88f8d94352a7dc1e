/*
 * Shows one address-book person passed in as a ResultUser parcel. It joins the parent org name
 * onto the org name, loads the avatar, wires two dial actions and draws a watermark with the
 * signed-in account's user name and the current time. Both dial actions open the dialer with the
 * number filled in rather than placing the call.
 */
package com.mivalin.mivalin.addressbook

import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.talvotec.libbase.base.BaseActivity
import com.talvotec.libbase.utils.SharedUtils
import com.mivalin.mivalin.R
import com.mivalin.mivalin.addressbook.database.AppDatabase
import com.mivalin.mivalin.constants.Constant
import com.mivalin.mivalin.databinding.ActivityPersonDetailBinding
import com.mivalin.mivalin.databindingevent.NoParamClickEvent
import com.mivalin.mivalin.util.WaterMarkBg
import com.mivalin.mivalin.util.loadingAvatar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.regex.Pattern

class PersonDetailActivity : BaseActivity() {
    /**
     * A business phone number must match this whole pattern before it is dialed.
     */
    private val pattern = Pattern.compile("(?:(\\(\\+?86\\))(0[0-9]{2,3}\\-?)?([2-9][0-9]{6,7})+(\\-[0-9]{1,4})?)|(?:(86-?)?(0[0-9]{2,3}\\-?)?([2-9][0-9]{6,7})+(\\-[0-9]{1,4})?)")

    override fun inflaterDataBinding(inflater: LayoutInflater, container: ViewGroup, isAttach: Boolean): ViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.activity_person_detail, container, isAttach)

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        setHeadTitle(R.string.personal_details)
        setBackText(null)

        // Org3Adapter stores the user under "person_info"; if the extra is absent, !! throws and
        // the screen fails to open.
        val user = intent.getParcelableExtra<ResultUser>("person_info")!!
        with(dataBinding as ActivityPersonDetailBinding) {
            // A parent "A" and org "B" give "A-B"; this changes the object that is bound on the
            // next line.
            if (!user.parentOrgName.isNullOrEmpty()) user.orgName = "${user.parentOrgName}-${user.orgName}"
            this.user = user
            loadingAvatar(this@PersonDetailActivity, user.sex, user.basePath + user.avatar, mineAvatar)

            //点击手机图标拨打电话
            if (!TextUtils.equals(user?.loginName, SharedUtils.getString("account")) && user?.isPhoneHidden == 0 && !user?.phoneNo.isNullOrEmpty()) {
                // Set only when the user is not the signed-in account, the phone is not hidden (0)
                // and a number exists; otherwise callEvent stays unset.
                callEvent = NoParamClickEvent {
                    with(Intent(Intent.ACTION_DIAL)) {
                        data = Uri.parse("tel:" + user?.phoneNo)
                        startActivity(this)
                    }
                }
            }

            //点击电话图标拨打电话
            val phone = user.businessPhone ?: ""
            // An empty business phone leaves callTelPhoneEvent unset, and a number that does not
            // match the pattern shows a toast when tapped instead of dialing.
            if (phone.isNotEmpty()) {
                callTelPhoneEvent = NoParamClickEvent {
                    if (pattern.matcher(phone).matches()) {
                        with(Intent(Intent.ACTION_DIAL)) {
                            data = Uri.parse("tel:" + phone)
                            startActivity(this)
                        }
                    } else showToast("这不是一个电话")
                }
            }

            //显示水印
            AppDatabase.getDatabase().addressbookDao().queryUserName(SharedUtils.getString("account"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // The DAO query runs on the io thread and reports on the main thread; a
                        // null name or an error leaves the background unchanged.
                        if (it != null) {
                            // The watermark text is the user name, two spaces and the current time
                            // formatted with Constant.dateFormat.
                            personDetailWater.setBackgroundDrawable(WaterMarkBg(this@PersonDetailActivity, arrayListOf(it + "  " + Constant.dateFormat.format(Date())), Constant.WATER_ANGLE, Constant.WATER_SIZE))
                        }
                    }, {})
        }
    }
}
