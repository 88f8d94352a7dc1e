/*
 * Checks where the app goes after sign-in, by how many apps the backend lists for the account: one
 * app opens MainActivity, several open a wheel in ChooseActivity, and none shows empty text there.
 * signInAndChoose runs the chain from the launcher through LoginActivity and TransparentActivity
 * and gives back the Intent that TransparentActivity starts. tapRow picks a wheel row with a
 * synthetic tap. The tests read their results from SharedUtils preferences (app_id,
 * uid_model_count, token, pwd). The last test also changes BackendServer.store() and puts it back.
 */
package com.mivalin.mivalin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mivalin.mivalin.AppTestSupport;
import com.mivalin.mivalin.R;
import com.mivalin.mivalin.TransparentActivity;
import com.mivalin.mivalin.databinding.LoginBinding;
import com.mivalin.mivalin.wheelView.view.WheelView;
import com.talvotec.libbase.utils.SharedUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/** Job 1: after sign-in TransparentActivity asks for the user's apps and opens the main screen or ChooseActivity. */
@RunWith(RobolectricTestRunner.class)
public class ChooseAppTest {

    /** Starts the app, signs in, lets TransparentActivity ask for the apps, and gives the screen it opens. */
    static Intent signInAndChoose(String account) {
        // The backend has to be running before the launcher starts, because the sign-in click
        // below calls it.
        AppTestSupport.startBackend();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        // The launcher activity's next started Intent is launched as a LoginActivity; the
        // assignment fails with a ClassCastException if the launcher opens anything else.
        AppTestSupport.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        LoginActivity login = AppTestSupport.launch(AppTestSupport.nextStarted(10000));
        LoginBinding binding = login.getDataBinding();
        binding.loginAccount.setText(account);
        binding.loginPwd.setText("abc123");
        binding.loginEnter.performClick();
        // The sign-in click itself starts nothing on screen; only its started Intent is checked
        // and then launched by hand.
        Intent transparent = AppTestSupport.nextStarted(10000);
        assertEquals(TransparentActivity.class.getName(), transparent.getComponent().getClassName());
        // Launching TransparentActivity is what sends the apps request; whatever it starts next
        // decides the test's path.
        AppTestSupport.launch(transparent);
        Intent next = AppTestSupport.nextStarted(10000);
        // The sign-in screen is finished only after the request succeeds, so it is checked last.
        assertTrue(login.isFinishing());
        return next;
    }

    /** Taps the wheel the given number of rows below its middle row (it shows five rows). */
    static void tapRow(WheelView wheel, int rows) {
        // Idling the main looper first runs pending layout, so getWidth and getHeight give the
        // laid-out size rather than zero.
        shadowOf(Looper.getMainLooper()).idle();
        float x = wheel.getWidth() / 2f;
        // With five rows shown, one row is height/5 tall. For a height of 500, the middle is at
        // 250 and rows = 1 gives y = 350, the centre of the row just below it.
        float y = wheel.getHeight() / 2f + rows * wheel.getHeight() / 5f;
        long t = SystemClock.uptimeMillis();
        // DOWN and UP share one point and one downTime, 50 ms apart, so the wheel reads a tap, not
        // a drag.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void oneAppOpensItsMainScreen() {
        Intent next = signInAndChoose("zhangsan");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // app_id holds the single app's id, so the main screen opens without a choice.
        assertEquals(1, SharedUtils.getInt("app_id"));
        assertEquals(1, SharedUtils.getInt("uid_model_count"));
    }

    @Test
    public void severalAppsAreChosenOnTheWheel() {
        Intent next = signInAndChoose("lisi");
        // lisi's two apps still give an Intent to ChooseActivity, launched next.
        assertEquals(2, SharedUtils.getInt("uid_model_count"));
        ChooseActivity choose = AppTestSupport.launch(next);
        WheelView wheel = choose.findViewById(R.id.choose_wheel);
        // Adapter item 1 is the second app; the tap one row below the middle selects it, which
        // stores its id, 2.
        assertEquals("移动党建", wheel.getAdapter().getItem(1));
        tapRow(wheel, 1);
        assertEquals(2, SharedUtils.getInt("app_id"));
        assertEquals(MainActivity.class.getName(), AppTestSupport.nextStarted(1000).getComponent().getClassName());
        assertTrue(choose.isFinishing());
    }

    @Test
    public void noAppShowsEmptyTextAndBackSignsOut() {
        Intent next = signInAndChoose("wangwu");
        assertEquals(ChooseActivity.class.getName(), next.getComponent().getClassName());
        // A count of 0 still leads to ChooseActivity, which shows the empty state instead of a
        // wheel.
        assertEquals(0, SharedUtils.getInt("uid_model_count"));
        ChooseActivity choose = AppTestSupport.launch(next);
        String screen = AppTestSupport.screen(choose);
        assertTrue(screen, screen.contains(choose.getString(R.string.none_accredit_scene)));
        assertTrue(screen, screen.contains(choose.getString(R.string.choose_back)));
        // The back view clears both token and pwd before reopening the sign-in screen.
        choose.findViewById(R.id.back).performClick();
        assertEquals("", SharedUtils.getString("token"));
        assertEquals("", SharedUtils.getString("pwd"));
        assertEquals(LoginActivity.class.getName(), AppTestSupport.nextStarted(1000).getComponent().getClassName());
    }

    @Test
    public void tapOnEmptyTextAsksAgain() {
        ChooseActivity choose = AppTestSupport.launch(signInAndChoose("wangwu"));
        JsonArray apps = null;
        // The server reads the store from its own thread, so the change is made while holding the
        // store's lock.
        synchronized (BackendServer.store()) {
            for (Object user : BackendServer.store().getAsJsonArray("users")) {
                if (((JsonObject) user).get("loginName").getAsString().equals("wangwu")) {
                    apps = ((JsonObject) user).getAsJsonArray("appIds");
                    // wangwu gets app 2 on the server only; nothing in the app is restarted.
                    apps.add(2);
                }
            }
        }
        try {
            // Tapping the empty text sends the apps request again; with one app now listed it goes
            // straight to MainActivity and stores app_id 2.
            choose.findViewById(com.talvotec.libbase.R.id.base_none_content).performClick();
            assertEquals(MainActivity.class.getName(), AppTestSupport.nextStarted(10000).getComponent().getClassName());
            assertEquals(2, SharedUtils.getInt("app_id"));
            assertFalse(AppTestSupport.screen(choose).contains(choose.getString(R.string.none_accredit_scene)));
        } finally {
            synchronized (BackendServer.store()) {
                // wangwu's list is empty before the add (the count above is 0), so removing index
                // 0 takes away exactly the added id and leaves the store as later tests expect.
                apps.remove(0);
            }
        }
    }
}
