/*
 * Tests sign-in by SMS code for the stored account zhangsan. The screen first shows the account's
 * phone number, which comes from the backend. Asking for a code makes BackendServer record one and
 * starts the button's countdown. Typing that code and signing in leads to TransparentActivity
 * while keeping the stored account and password. A code of the wrong length is refused on the
 * device, and an unsent code is refused by the server.
 */
package com.mivalin.mivalin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.mivalin.mivalin.AppTestSupport;
import com.mivalin.mivalin.R;
import com.mivalin.mivalin.TransparentActivity;
import com.talvotec.libbase.utils.SharedUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** Sign-in by an SMS code sent to the stored account's phone. */
@RunWith(RobolectricTestRunner.class)
public class PhoneSignInTest {
    /**
     * The number the backend gives for zhangsan; the screen is ready once a view shows this text.
     */
    private static final String PHONE = "13800000001";

    @Before
    public void setUp() {
        AppTestSupport.startBackend();
        SharedUtils.putString("account", "zhangsan");
        SharedUtils.putString("pwd", "abc123");
    }

    @Test
    public void codeSignsIn() {
        PhoneLoginActivity phone = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        // The number arrives from a request, so the test waits for a view with exactly this text.
        AppTestSupport.waitFor(() -> SignInTest.view(phone.getWindow().getDecorView(), PHONE) != null, 10000);
        TextView getCode = phone.findViewById(R.id.phone_login_get_code);
        getCode.performClick();
        AppTestSupport.waitFor(() -> BackendServer.lastCode(PHONE) != null, 10000);
        // The countdown text is digits followed by S, such as 59S, and the button stays disabled
        // meanwhile.
        assertTrue(getCode.getText().toString().matches("\\d+S"));
        assertFalse(getCode.isEnabled());
        ((EditText) phone.findViewById(R.id.login_code)).setText(BackendServer.lastCode(PHONE));
        SignInTest.view(phone.getWindow().getDecorView(), phone.getString(R.string.login)).performClick();
        assertEquals(TransparentActivity.class.getName(), AppTestSupport.nextStarted(10000).getComponent().getClassName());
        assertFalse(SharedUtils.getString("token").isEmpty());
        assertEquals("zhangsan", SharedUtils.getString("account"));
        // Unlike password sign-in, code sign-in leaves the stored pwd as it was.
        assertEquals("abc123", SharedUtils.getString("pwd"));
    }

    @Test
    public void badOrWrongCodeIsRefused() {
        PhoneLoginActivity phone = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        AppTestSupport.waitFor(() -> SignInTest.view(phone.getWindow().getDecorView(), PHONE) != null, 10000);
        EditText code = phone.findViewById(R.id.login_code);
        TextView login = SignInTest.view(phone.getWindow().getDecorView(), phone.getString(R.string.login));
        code.setText("12");
        login.performClick();
        // A two-digit code fails the format check on the device, so the toast appears without a
        // request.
        assertEquals(phone.getString(R.string.verify_code_format_error), ShadowToast.getTextOfLatestToast());
        code.setText("123456");
        login.performClick();
        // 123456 passes the format check but was never sent, so the server refuses it and nothing
        // is started.
        AppTestSupport.waitFor(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
