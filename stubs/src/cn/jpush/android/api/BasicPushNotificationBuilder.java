// Stand-in for cn.jpush.android.api.BasicPushNotificationBuilder (JPush SDK, not on Maven Central; push
// service, not rebuilt): the settings of the notifications the push service shows.
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {
    /** Notification.DEFAULT_* flags: sound, vibration, lights. */
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {
    }
}
