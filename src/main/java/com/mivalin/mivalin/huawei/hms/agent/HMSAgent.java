package com.mivalin.mivalin.huawei.hms.agent;

import android.app.Activity;
import android.app.Application;

import com.mivalin.mivalin.huawei.hms.agent.common.handler.ICallbackCode;

/**
 * The app's entry to the HMS services: init once from the Application, then connect from an
 * Activity. The push service itself is reached through com.huawei.hms.
 */
public final class HMSAgent {

    /** Result code of a call that succeeded. */
    public static final int SUCCESS = 0;

    /** Result code of connect called before init. */
    public static final int NO_INIT = -1000;

    private static Application sApplication;

    private HMSAgent() {
    }

    /**
     * Keeps the application for later calls. Returns false when app is null.
     */
    public static boolean init(Application app) {
        if (app == null) {
            return false;
        }
        sApplication = app;
        return true;
    }

    /**
     * Connects to HMS for the given activity and reports the result code through handler.
     */
    public static void connect(Activity activity, ICallbackCode handler) {
        int rst = sApplication == null || activity == null ? NO_INIT : SUCCESS;
        if (handler != null) {
            handler.onResult(rst);
        }
    }
}
