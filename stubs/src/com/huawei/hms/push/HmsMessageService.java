// Stand-in for com.huawei.hms.push.HmsMessageService (Huawei HMS push SDK, not on Maven Central; push service,
// not rebuilt): a plain stand-in. A message reaches the app's subclass when the service is started with an
// Intent whose extras hold it (RemoteMessage.EXTRA_DATA, ...); a new token, with the extra EXTRA_TOKEN.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
    /** Extra holding a new push token for onNewToken. */
    public static final String EXTRA_TOKEN = "token";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String token = intent.getStringExtra(EXTRA_TOKEN);
            if (token != null) {
                onNewToken(token);
            } else {
                onMessageReceived(new RemoteMessage(intent.getExtras()));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
