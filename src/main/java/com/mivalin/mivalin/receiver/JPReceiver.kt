/*
 * Handles JPush broadcasts by parsing the extra JSON into a NoticeModel. Each category in the tag,
 * and its parent menu, is marked unread in shared preferences and announced on RxBus with
 * MsgCountEvent. For a notification-opened action, it also stores the notice's url, tag and title.
 * It then sends the user to the login screen if no token is saved, or to the web view for the url
 * otherwise, and clears all shown notifications.
 */
package com.mivalin.mivalin.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import cn.jpush.android.api.JPushInterface
import com.google.gson.Gson
import com.talvotec.libbase.utils.SharedUtils
import com.mivalin.mivalin.App
import com.mivalin.mivalin.activity.LoginActivity
import com.mivalin.mivalin.event.MsgCountEvent
import com.mivalin.mivalin.model.repository.NoticeModel
import com.mivalin.mivalin.web.WebViewActivity
import com.luck.picture.lib.rxbus2.RxBus

class JPReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) {
            return
        }
        // Extras can be absent, and Gson returns null for a null string, which skips all the flag
        // handling below.
        val extras = intent.extras?.getString(JPushInterface.EXTRA_EXTRA)
        val notice = Gson().fromJson(extras, NoticeModel::class.java)
        if (notice != null) {
            Log.e("Jpush", "" + notice!!.url)
            Log.e("Jpush", "" + notice!!.tag)
            Log.e("Jpush", "" + notice!!.id)
            Log.e("Jpush", "" + notice!!.type)
            val cates = notice!!.tag
            // A comma-separated tag is handled one category at a time. For example, tag "a,b" sets
            // tab:a, work:a, tab:b and work:b to true, then posts MsgCountEvent(1, "a") and
            // MsgCountEvent(1, "b").
            if (cates.contains(",")) {
                val split = cates.split(",")
                for (cate in split) {
                    SharedUtils.putBoolean("tab:" + cate, true)
                    SharedUtils.putBoolean("work:" + cate, true)
                    RxBus.getDefault().post(MsgCountEvent(1, cate!!))
                    try {
                        // Any exception from the parent lookup is swallowed, so the child flags
                        // already written stay set. When no parent is found, the whole original
                        // tag string is saved under may_need_parent_tag, not just this category.
                        val parentTag = App.getApplication().getParentMenu(cate)
                        if (!parentTag.equals("")) {
                            SharedUtils.putBoolean("tab:" + parentTag, true)
                            SharedUtils.putBoolean("work:" + parentTag, true)
                            RxBus.getDefault().post(parentTag?.let { MsgCountEvent(1, it) })
                        } else {
                            SharedUtils.putBoolean("may_need_parent", true)
                            SharedUtils.putString("may_need_parent_tag", notice!!.tag)
                        }
                    } catch (exception: Exception) {

                    }

                }

            } else {
                SharedUtils.putBoolean("tab:" + cates, true)
                SharedUtils.putBoolean("work:" + cates, true)
                RxBus.getDefault().post(MsgCountEvent(1, cates))
                try {
                    val parentTag = App.getApplication().getParentMenu(notice!!.tag)
                    if (!parentTag.equals("")) {
                        SharedUtils.putBoolean("tab:" + parentTag, true)
                        SharedUtils.putBoolean("work:" + parentTag, true)
                        RxBus.getDefault().post(parentTag?.let { MsgCountEvent(1, it) })
                    } else {
                        SharedUtils.putBoolean("may_need_parent", true)
                        SharedUtils.putString("may_need_parent_tag", notice!!.tag)
                    }
                } catch (exception: Exception) {

                }
            }
        }
        // This runs whether or not a notice was parsed, and clearAllNotifications runs even when
        // the notice is null or its url is empty.
        if (TextUtils.equals(intent.action, JPushInterface.ACTION_NOTIFICATION_OPENED)) {
            context?.let {
                if (notice != null && !TextUtils.isEmpty(notice.url)) {
                    notice.url?.let {
                        SharedUtils.putString("notification_url", notice.url!!)
                    }
                    notice.tag?.let { SharedUtils.putString("notification_tag", notice.tag) }
                    SharedUtils.putString("notification_title", notice.title)
                    // id and type are stored only for workFlow notices, converted with toInt.
                    if (notice.tag.equals("workFlow")) {
                        notice.id?.let { SharedUtils.putInt("notification_id", it.toInt()) }
                        notice.type?.let { SharedUtils.putInt("notification_type", it.toInt()) }
                    }
                    if (SharedUtils.getString("token").isNullOrEmpty()) {
                        // A receiver's context is not an activity, so FLAG_ACTIVITY_NEW_TASK is
                        // needed to start an activity from here.
                        context.startActivity(Intent(context, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    } else {
                        WebViewActivity.openWeb(context, notice.url!!, notice.title)
                    }
                }
            }
            JPushInterface.clearAllNotifications(context)
        }
    }
}
