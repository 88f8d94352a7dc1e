/*
 * Handles HMS push callbacks. A data payload is parsed as JSON into a NoticeModel. Its tag, and
 * the parent menu tag that App resolves for it, get "tab:" and "work:" flags in SharedUtils, and
 * each gets a MsgCountEvent of 1 posted on RxBus. A new push token is stored under "huawei_token"
 * and, on the main thread, sent to the server for the stored account.
 */
package com.mivalin.mivalin.service;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.talvotec.libbase.base.BaseActivity;
import com.talvotec.libbase.utils.SharedUtils;
import com.mivalin.mivalin.App;
import com.mivalin.mivalin.event.MsgCountEvent;
import com.mivalin.mivalin.model.repository.NoticeModel;
import com.mivalin.mivalin.network.NetworkInterface;
import com.luck.picture.lib.rxbus2.RxBus;

public class IsoHmsMessageService extends HmsMessageService {
    private BaseActivity activity;

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // The data payload is a JSON string, so an empty one skips all flag and event work.
        if (message.getData().length() > 0) {
            String data = message.getData();
            Gson gson = new Gson();
            NoticeModel noticeModel = gson.fromJson(data, NoticeModel.class);
            // Both flags are keyed by the notice tag, so a repeated tag just sets the same keys to
            // true again.
            SharedUtils.putBoolean("tab:" + noticeModel.getTag(), true);
            SharedUtils.putBoolean("work:" + noticeModel.getTag(), true);
            MsgCountEvent countEvent = new MsgCountEvent(1, noticeModel.getTag());
            RxBus.getDefault().post(countEvent);
            try {
                // Any exception from the parent lookup or the code below is caught and ignored, so
                // the child tag's flags and event, already written above, still stand.
                String parentTag = ((App) getApplication()).getParentMenu(noticeModel.getTag());
                if (!parentTag.equals("")){
                    SharedUtils.putBoolean("tab:" + parentTag, true);
                    SharedUtils.putBoolean("work:" + parentTag, true);
                    MsgCountEvent parentCountEvent = new MsgCountEvent(1, parentTag);
                    RxBus.getDefault().post(parentCountEvent);
                }else {
                    // An empty parent tag leaves no parent to flag, so the child tag is stored
                    // under a separate key along with a marker that its parent is not yet known.
                    SharedUtils.putBoolean("may_need_parent", true);
                    SharedUtils.putString("may_need_parent_tag", noticeModel.getTag());
                }
            }catch (Exception e){}
        }
        message.getNotification();
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // Storing the token first means it is kept even when the upload below is skipped.
        SharedUtils.putString("huawei_token", token);
        // The update is bound to the screen on top, on the main thread. With no screen or no
        // signed-in account, the stored token is sent at the next login.
        new Handler(Looper.getMainLooper()).post(() -> {
            BaseActivity activity = ((App) getApplication()).getCurrActivity();
            String account = SharedUtils.getString("account");
            if (activity != null && !TextUtils.isEmpty(account)) {
                NetworkInterface.requestupdateRegistrationIdforHwPush(activity, account, token, 1);
            }
        });
    }
}
