/*
 * Robolectric tests that drive the app's push handling end to end, checking what the in-process
 * backend stores and what the app saves, emits and starts. Sign-in goes through LoginActivity's
 * real fields and button, and pushIdOf then reads back the push id and push type that the backend
 * recorded for that user. A message arriving or a notification being opened is simulated by a
 * broadcast to the app's own package, followed by idling the main looper so receivers finish
 * before any assertion. setUp subscribes to MsgCountEvent and appends each event to events as
 * "count:tag", and tearDown disposes that subscription. Tests that depend on a known parent menu
 * first call toWorkbench, which also clears events.
 */
package com.mivalin.mivalin.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.luck.picture.lib.rxbus2.RxBus;
import com.mivalin.mivalin.App;
import com.mivalin.mivalin.AppTestSupport;
import com.mivalin.mivalin.R;
import com.mivalin.mivalin.activity.LoginActivity;
import com.mivalin.mivalin.event.MsgCountEvent;
import com.mivalin.mivalin.huawei.hms.agent.HMSAgent;
import com.mivalin.mivalin.service.IsoHmsMessageService;
import com.mivalin.mivalin.web.WebViewActivity;
import com.talvotec.libbase.utils.SharedUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import io.reactivex.disposables.Disposable;
import server.BackendServer;

/** Push messages: the push id sent at sign-in, a message arriving, a notification opened, HMS. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    /**
     * Action used to simulate a message arriving; opened notifications use JPushInterface's opened
     * action instead.
     */
    private static final String RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled in emission order, so assertions compare the exact sequence of events.
     */
    private final List<String> events = new ArrayList<>();
    private Disposable subscription;

    @Before
    public void setUp() {
        App.Companion.setMBlockCell(null); // the parent menu of an earlier test class
        AppTestSupport.startBackend();
        // Granted before any activity is built, so code that checks these permissions finds them
        // held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        // Subscribed before any test step, so every event is recorded; an event with count 1 and
        // tag notice is recorded as "1:notice".
        subscription = RxBus.getDefault().toObservable(MsgCountEvent.class)
                .subscribe(e -> events.add(e.getCount() + ":" + e.getTag()));
    }

    @After
    public void tearDown() {
        // The RxBus default bus outlives the test, so the subscription must be disposed to stop
        // later posts reaching this list.
        subscription.dispose();
        App.Companion.setMBlockCell(null);
    }

    @Test
    public void signInSendsJPushIdAndSetsAlias() {
        signIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), "zhangsan");
        String id = JPushInterface.getRegistrationID(app);
        // pushIdOf returns "registrationId pushType", so a JPush id is expected with type 0; the
        // HMS tests expect type 1.
        AppTestSupport.waitFor(() -> (id + " 0").equals(pushIdOf("zhangsan")), 10000);
        assertEquals("zhangsan", app.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE).getString("alias", null));
    }

    @Test
    public void signInOnHuaweiPhoneSendsHmsToken() {
        // The EMUI property and the installed com.huawei.hwid package together make the device
        // look like a Huawei phone.
        ShadowSystemProperties.override("ro.build.hw_emui_api_level", "21");
        PackageInfo hwid = new PackageInfo();
        hwid.packageName = "com.huawei.hwid";
        shadowOf(app.getPackageManager()).installPackage(hwid);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Waits until a token is stored before signing in, so the sign-in has an HMS token to
        // send.
        AppTestSupport.waitFor(() -> !SharedUtils.getString("huawei_token").isEmpty(), 10000);
        signIn(login, "lisi");
        AppTestSupport.waitFor(() -> (SharedUtils.getString("huawei_token") + " 1").equals(pushIdOf("lisi")), 10000);
    }

    @Test
    public void messageWithSeveralTagsFlagsEachTagAndItsParentMenu() {
        toWorkbench();
        // The tag field lists two tags separated by a comma.
        receive(RECEIVED, "{\"tag\":\"notice,meeting\"}");
        for (String tag : new String[]{"notice", "meeting", "workbench"}) {
            assertTrue(tag, SharedUtils.getBoolean("tab:" + tag) && SharedUtils.getBoolean("work:" + tag));
        }
        // Each tag is followed by its parent menu, which gives four events for two tags.
        assertEquals("[1:notice, 1:workbench, 1:meeting, 1:workbench]", events.toString());
        assertFalse(SharedUtils.getBoolean("may_need_parent"));
    }

    @Test
    public void messageWithOneTagBeforeAnyMenuIsSavedKeepsTheTagForLater() {
        // With no toWorkbench call, no parent menu is known yet.
        receive(RECEIVED, "{\"tag\":\"notice\"}");
        assertTrue(SharedUtils.getBoolean("tab:notice") && SharedUtils.getBoolean("work:notice"));
        assertEquals("[1:notice]", events.toString());
        // Because the parent cannot be resolved, the tag is kept so it can be flagged once a menu
        // is saved.
        assertTrue(SharedUtils.getBoolean("may_need_parent"));
        assertEquals("notice", SharedUtils.getString("may_need_parent_tag"));
    }

    @Test
    public void openedWithoutSignInOpensSignInThenThePage() {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // A notification is posted so the test can check that opening one clears it, leaving a
        // count of 0.
        manager.notify(1, new Notification());
        String page = app.getString(R.string.base_url) + "h5/notice";
        receive(JPushInterface.ACTION_NOTIFICATION_OPENED,
                "{\"tag\":\"notice\",\"url\":\"" + page + "\",\"title\":\"通知公告\"}");
        assertEquals(0, shadowOf(manager).size());
        Intent login = AppTestSupport.nextStarted(5000);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The tag is saved so the page can still be opened after the user signs in.
        assertEquals("notice", SharedUtils.getString("notification_tag"));

        // The captured login intent is launched and signed in; only after the main screen is
        // reached is the web page started.
        signIn(AppTestSupport.launch(login), "zhangsan");
        toMainScreen();
        Intent web = AppTestSupport.nextStarted(10000);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(page, web.getStringExtra("web_url"));
        assertEquals("通知公告", web.getStringExtra("custom_title"));
    }

    @Test
    public void openedWithSignInOpensThePageAtOnceAndKeepsWorkFlowIds() {
        signIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), "zhangsan");
        // Drops the activities started by sign-in, so the next started activity must be the web
        // page.
        shadowOf(app).clearNextStartedActivities();
        String page = app.getString(R.string.base_url) + "h5/approve";
        receive(JPushInterface.ACTION_NOTIFICATION_OPENED,
                "{\"tag\":\"workFlow\",\"url\":\"" + page + "\",\"title\":\"流程审批\",\"id\":\"7\",\"type\":\"2\"}");
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(page, web.getStringExtra("web_url"));
        assertEquals("流程审批", web.getStringExtra("custom_title"));
        // The JSON carries id and type as the strings "7" and "2", which end up stored as the ints
        // 7 and 2.
        assertEquals(7, SharedUtils.getInt("notification_id"));
        assertEquals(2, SharedUtils.getInt("notification_type"));
    }

    @Test
    public void hmsNewTokenIsStoredAndSentFromTheRunningScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // An array lets the lambda write the result; -1 means the callback never ran.
        int[] connected = {-1};
        HMSAgent.connect(login, rst -> connected[0] = rst);
        assertEquals(HMSAgent.SUCCESS, connected[0]);
        signIn(login, "lisi");
        String id = JPushInterface.getRegistrationID(app);
        AppTestSupport.waitFor(() -> (id + " 0").equals(pushIdOf("lisi")), 10000);

        // nanoTime makes the token differ from any value stored earlier, so the assertions cannot
        // pass on stale data.
        String token = "hms" + System.nanoTime();
        // Starting the service with the token extra delivers a new token; it must be stored at
        // once and then sent with type 1.
        Robolectric.buildService(IsoHmsMessageService.class,
                new Intent().putExtra(HmsMessageService.EXTRA_TOKEN, token)).create().startCommand(0, 1);
        assertEquals(token, SharedUtils.getString("huawei_token"));
        AppTestSupport.waitFor(() -> (token + " 1").equals(pushIdOf("lisi")), 10000);
    }

    @Test
    public void hmsDataMessageFlagsTheTagAndItsParentMenu() {
        toWorkbench();
        Robolectric.buildService(IsoHmsMessageService.class,
                new Intent().putExtra(RemoteMessage.EXTRA_DATA, "{\"tag\":\"notice\"}")).create().startCommand(0, 1);
        assertTrue(SharedUtils.getBoolean("tab:notice") && SharedUtils.getBoolean("work:notice"));
        assertTrue(SharedUtils.getBoolean("tab:workbench") && SharedUtils.getBoolean("work:workbench"));
        assertEquals("[1:notice, 1:workbench]", events.toString());
    }

    /**
     * Signs in with a fixed password and waits up to 10 s until a non-empty token preference shows
     * the sign-in finished.
     */
    private void signIn(LoginActivity login, String user) {
        ((EditText) login.findViewById(R.id.login_account)).setText(user);
        ((EditText) login.findViewById(R.id.login_pwd)).setText("abc123");
        login.findViewById(R.id.login_enter).performClick();
        AppTestSupport.waitFor(() -> !SharedUtils.getString("token").isEmpty(), 10000);
    }

    /** Follows the app from a sign-in to its main screen. */
    private void toMainScreen() {
        // Two screens are started in turn after sign-in; each call waits up to 10 s for the next
        // started intent and builds that activity.
        AppTestSupport.launch(AppTestSupport.nextStarted(10000));
        AppTestSupport.launch(AppTestSupport.nextStarted(10000));
    }

    /** Signs zhangsan in up to the workbench, which saves its type-8 block as the parent menu of its apps. */
    private void toWorkbench() {
        signIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), "zhangsan");
        toMainScreen();
        // Events posted during sign-in are cleared only after the parent of notice resolves to
        // workbench, so tests count just their own events.
        AppTestSupport.waitFor(() -> "workbench".equals(((App) app).getParentMenu("notice")), 10000);
        events.clear();
    }

    private void receive(String action, String notice) {
        // setPackage limits delivery to this app's receivers, and idling the main looper runs the
        // queued work before returning.
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()).putExtra(JPushInterface.EXTRA_EXTRA, notice));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The push id and type the server holds for a user. */
    private static String pushIdOf(String user) {
        JsonObject store = BackendServer.store();
        // Reads under the store's monitor, so the read does not interleave with code that
        // synchronizes on the same object.
        synchronized (store) {
            for (JsonElement e : store.getAsJsonArray("users")) {
                JsonObject u = e.getAsJsonObject();
                // Users without a registrationId are skipped.
                if (user.equals(u.get("loginName").getAsString()) && u.has("registrationId")) {
                    return u.get("registrationId").getAsString() + " " + u.get("pushType").getAsString();
                }
            }
        }
        // Returning null keeps waitFor polling, because a comparison with equals against null is
        // false.
        return null;
    }
}
