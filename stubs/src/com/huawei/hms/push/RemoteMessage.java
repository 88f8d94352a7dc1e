// Stand-in for com.huawei.hms.push.RemoteMessage (Huawei HMS push SDK, not on Maven Central; push service, not
// rebuilt): one pushed message, read from the extras of the Intent that delivers it (see HmsMessageService).
package com.huawei.hms.push;

import android.os.Bundle;

public class RemoteMessage {
    /** Extra holding the data payload (a JSON text). */
    public static final String EXTRA_DATA = "data";
    /** Extras holding the notification part, if the message has one. */
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_BODY = "body";

    private final Bundle mExtras;

    public RemoteMessage(Bundle extras) {
        mExtras = extras != null ? extras : new Bundle();
    }

    /** The data payload; empty when the message has none. */
    public String getData() {
        String data = mExtras.getString(EXTRA_DATA);
        return data != null ? data : "";
    }

    /** The notification part, or null when the message is data only. */
    public Notification getNotification() {
        String title = mExtras.getString(EXTRA_TITLE);
        String body = mExtras.getString(EXTRA_BODY);
        return title == null && body == null ? null : new Notification(title, body);
    }

    public static class Notification {
        private final String mTitle;
        private final String mBody;

        Notification(String title, String body) {
            mTitle = title;
            mBody = body;
        }

        public String getTitle() {
            return mTitle;
        }

        public String getBody() {
            return mBody;
        }
    }
}
