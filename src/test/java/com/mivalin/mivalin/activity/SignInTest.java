/*
 * Tests sign-in with account and password: a right password stores the session and goes on, a
 * first sign-in is sent to change the password, and bad input is refused on the device or by the
 * server. A stored account signs in on its own, and the login screen offers other sign-in types.
 * signIn and view are shared helpers; the other sign-in tests call them to fill the login fields
 * and to find views by text or hint.
 */
package com.mivalin.mivalin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mivalin.mivalin.AppTestSupport;
import com.mivalin.mivalin.R;
import com.mivalin.mivalin.TransparentActivity;
import com.mivalin.mivalin.mine.setting.UpdatePwdActivity;
import com.talvotec.libbase.utils.SharedUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;
import server.BackendServer;

/** Sign-in with account and password, and the choice of another sign-in type. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Before
    public void setUp() {
        AppTestSupport.startBackend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    @Test
    public void rightPasswordStoresSessionAndGoesOn() {
        signIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), "zhangsan", "abc123");
        Intent next = AppTestSupport.nextStarted(10000);
        assertEquals(TransparentActivity.class.getName(), next.getComponent().getClassName());
        // After the right password, the token is stored and the account name kept.
        assertFalse(SharedUtils.getString("token").isEmpty());
        assertEquals("zhangsan", SharedUtils.getString("account"));
        // the token keeps the session; the password itself is not kept
        assertEquals("", SharedUtils.getString("pwd"));
        // isFirstLogin and login_account record the state of this sign-in.
        assertTrue(SharedUtils.getBoolean("isFirstLogin"));
        assertTrue(SharedUtils.getBoolean("login_account"));
        // The push id reaches the server, which takes it only with the new token in the headers.
        String pushId = JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication());
        // The push id is sent in the background, so the test polls the server's store, under its
        // lock, until the id shows up in it.
        AppTestSupport.waitFor(() -> {
            synchronized (BackendServer.store()) {
                return BackendServer.store().toString().contains(pushId);
            }
        }, 10000);
        // The token also opens the user's apps: one app goes straight to the main screen.
        AppTestSupport.launch(next);
        assertEquals(MainActivity.class.getName(), AppTestSupport.nextStarted(10000).getComponent().getClassName());
        // The push id's answer is no sign-in answer: the token stays the one signed in with.
        assertTrue(SharedUtils.getString("token").matches("[0-9a-f]{48}"));
    }

    @Test
    public void firstPasswordMustChange() {
        signIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), "zhaoliu", "abc123");
        // zhaoliu's first sign-in opens the password change screen instead of TransparentActivity,
        // still with a token stored.
        assertEquals(UpdatePwdActivity.class.getName(), AppTestSupport.nextStarted(10000).getComponent().getClassName());
        assertEquals("首次登录，请修改密码", ShadowToast.getTextOfLatestToast());
        assertFalse(SharedUtils.getBoolean("isFirstLogin"));
        assertFalse(SharedUtils.getString("token").isEmpty());
    }

    @Test
    public void emptyBadFormatAndWrongPasswordAreRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Waiting for logo_url lets the screen's start-up request finish before the sign-in
        // attempts begin.
        AppTestSupport.waitFor(() -> SharedUtils.getString("logo_url").endsWith("/files/logo.png"), 10000);
        signIn(login, "zhangsan", "");
        assertEquals(login.getString(R.string.account_pwd_cannot_null), ShadowToast.getTextOfLatestToast());
        // abcdef fails the device's format check; abc1234 passes it, reaches the server and is
        // refused there.
        signIn(login, "zhangsan", "abcdef");
        assertEquals(login.getString(R.string.pwd_format_error), ShadowToast.getTextOfLatestToast());
        signIn(login, "zhangsan", "abc1234");
        AppTestSupport.waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // None of the three attempts starts an activity or stores a token.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(SharedUtils.getString("token").isEmpty());
    }

    @Test
    public void storedAccountSignsInByItself() {
        SharedUtils.putString("account", "lisi");
        SharedUtils.putString("pwd", "abc123");
        // setup() alone is enough: a stored account and password sign in without a click.
        Robolectric.buildActivity(LoginActivity.class).setup();
        assertEquals(TransparentActivity.class.getName(), AppTestSupport.nextStarted(10000).getComponent().getClassName());
        assertFalse(SharedUtils.getString("token").isEmpty());
    }

    @Test
    public void otherSignInTypes() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With no gesture set, the button goes straight to phone sign-in and finishes the login
        // screen.
        login.findViewById(R.id.open_gesture).performClick();
        assertEquals(PhoneLoginActivity.class.getName(), AppTestSupport.nextStarted(1000).getComponent().getClassName());
        assertTrue(login.isFinishing());

        SharedUtils.putBoolean("set_gesture", true);
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.open_gesture).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Once a gesture is set, the button shows a list dialog with one entry per login_type
        // string; entry 0 opens gesture sign-in.
        assertEquals(login.getResources().getStringArray(R.array.login_type).length, dialog.getListView().getAdapter().getCount());
        shadowOf(dialog).clickOnItem(0);
        assertEquals(GestureLoginActivity.class.getName(), AppTestSupport.nextStarted(1000).getComponent().getClassName());
    }

    static void signIn(LoginActivity login, String account, String pwd) {
        ((EditText) login.findViewById(R.id.login_account)).setText(account);
        ((EditText) login.findViewById(R.id.login_pwd)).setText(pwd);
        // The click sends whatever is in the fields, so the helper can also be used for the
        // refusal cases.
        login.findViewById(R.id.login_enter).performClick();
    }

    /** The view on the screen whose text or hint is this (views the bindings find by index have no id). */
    static TextView view(View root, String text) {
        // Walks the views under root and matches exact text or exact hint; the hint is checked for
        // null first, and the result is null when nothing matches, which the waits in other tests
        // rely on.
        return AppTestSupport.find(root, v -> v instanceof TextView && (text.equals(((TextView) v).getText().toString())
                || ((TextView) v).getHint() != null && text.equals(((TextView) v).getHint().toString())));
    }
}
