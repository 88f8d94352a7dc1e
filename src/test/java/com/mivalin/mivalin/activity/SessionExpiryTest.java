package com.mivalin.mivalin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.mivalin.mivalin.App;
import com.mivalin.mivalin.AppTestSupport;
import com.talvotec.libbase.utils.SharedUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A call the server refuses with 40101 ends the session and goes back to the sign-in used last. */
@RunWith(RobolectricTestRunner.class)
public class SessionExpiryTest {

    @Before
    public void setUp() {
        AppTestSupport.startBackend();
        SharedUtils.putString("account", "zhangsan");
    }

    @Test
    public void refusedCallSendsBackToAccountSignIn() {
        // The app holds a token the server does not know, so the main screen's menu list is refused.
        SharedUtils.putInt("app_id", 1);
        SharedUtils.putBoolean("login_account", true);
        expire();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), AppTestSupport.nextStarted(10000).getComponent().getClassName());
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("", SharedUtils.getString("token"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void refusedMenuPageSendsBackToGestureSignIn() {
        SharedUtils.putString("gesture_pwd", "1,2,3");
        GestureSignInTest.draw(Robolectric.buildActivity(GestureLoginActivity.class).setup().get(), 1, 2, 3);
        AppTestSupport.launch(AppTestSupport.nextStarted(10000));
        MainActivity main = AppTestSupport.launch(AppTestSupport.nextStarted(10000));
        AppTestSupport.waitFor(() -> SignInTest.view(main.getWindow().getDecorView(), "待办") != null, 10000);
        // The session ends while the main screen shows: the web tab's page is refused.
        expire();
        ((View) SignInTest.view(main.getWindow().getDecorView(), "待办").getParent().getParent()).performClick();
        assertEquals(GestureLoginActivity.class.getName(), AppTestSupport.nextStarted(10000).getComponent().getClassName());
        assertEquals("", SharedUtils.getString("token"));
        assertTrue(main.isFinishing());
    }

    private static void expire() {
        SharedUtils.putString("token", "stale");
        App.Companion.getApplication().updateApiService();
    }
}
