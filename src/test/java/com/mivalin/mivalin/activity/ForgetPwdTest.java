/*
 * Covers the forgotten-password reset against BackendServer: the test asks for an SMS code, reads
 * it back with BackendServer.lastCode, types the new password twice, confirms, and then signs in
 * with it through SignInTest.signIn. Other cases check that a mismatched repeat is refused on the
 * device and a wrong code on the server, and that the reset view model still gets an answer after
 * its activity is recreated. type and confirm find fields by hint or text through SignInTest.view.
 * The @After puts the third stored user's password back to abc123 for later tests.
 */
package com.mivalin.mivalin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.arch.lifecycle.ViewModelProviders;
import android.view.View;

import com.mivalin.mivalin.AppTestSupport;
import com.mivalin.mivalin.R;
import com.mivalin.mivalin.TransparentActivity;
import com.mivalin.mivalin.mine.setting.ForgetPwdActivity;
import com.mivalin.mivalin.mine.setting.SelectVerfiyPasswordActivity;
import com.mivalin.mivalin.viewmodel.VerifyViewModel;
import com.talvotec.libbase.utils.SharedUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** Resetting a forgotten password with an SMS code, from the sign-in screen. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdTest {
    /**
     * This is wangwu's number: resetting through it lets wangwu sign in with the new password, and
     * wangwu is user index 2 in the store.
     */
    private static final String PHONE = "13800000003";

    @Before
    public void setUp() {
        AppTestSupport.startBackend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void restorePassword() {
        synchronized (BackendServer.store()) {
            // The store is shared with the server thread, so the reset runs under its lock.
            BackendServer.store().getAsJsonArray("users").get(2).getAsJsonObject().addProperty("password", "abc123");
        }
    }

    @Test
    public void newPasswordSignsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.forget_pwd_bt).performClick();
        ForgetPwdActivity forget = AppTestSupport.launch(AppTestSupport.nextStarted(1000));
        type(forget, R.string.input_phone, PHONE);
        forget.findViewById(R.id.forget_get_verify).performClick();
        // The code request is sent in the background; the test goes on only once the server has
        // recorded a code for this number.
        AppTestSupport.waitFor(() -> BackendServer.lastCode(PHONE) != null, 10000);
        // The get-code button stays disabled while its countdown runs after a code is sent.
        assertFalse(forget.findViewById(R.id.forget_get_verify).isEnabled());
        type(forget, R.string.verify_code_hint, BackendServer.lastCode(PHONE));
        type(forget, R.string.input_new_pwd, "xyz789");
        type(forget, R.string.input_new_pwd_rep, "xyz789");
        confirm(forget);
        // The screen finishes only after the server accepts the change, so the test waits for that
        // before checking the toast.
        AppTestSupport.waitFor(forget::isFinishing, 10000);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());

        SignInTest.signIn(login, "wangwu", "xyz789");
        assertEquals(TransparentActivity.class.getName(), AppTestSupport.nextStarted(10000).getComponent().getClassName());
        // Like account sign-in, the new password leads on with a token and keeps pwd empty.
        assertEquals("", SharedUtils.getString("pwd"));
    }

    @Test
    public void mismatchAndWrongCodeAreRefused() {
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(forget, R.string.input_phone, PHONE);
        type(forget, R.string.verify_code_hint, "123456");
        type(forget, R.string.input_new_pwd, "xyz789");
        // A repeat that differs by one character is refused on the device, so the toast is there
        // without waiting.
        type(forget, R.string.input_new_pwd_rep, "xyz788");
        confirm(forget);
        assertEquals(forget.getString(R.string.input_pwd_unlike), ShadowToast.getTextOfLatestToast());
        // With matching passwords, the request reaches the server, which refuses 123456 because it
        // never sent that code; the refusal comes back asynchronously.
        type(forget, R.string.input_new_pwd_rep, "xyz789");
        confirm(forget);
        AppTestSupport.waitFor(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertFalse(forget.isFinishing());
    }

    @Test
    public void resetScreenMadeAgainAsksWithItselfAndHearsTheAnswer() {
        ActivityController<SelectVerfiyPasswordActivity> controller = Robolectric.buildActivity(SelectVerfiyPasswordActivity.class).setup();
        // recreate replaces the activity, and controller.get() then gives the new instance, so the
        // model below is the one tied to it.
        controller.recreate();
        VerifyViewModel model = ViewModelProviders.of(controller.get()).get(VerifyViewModel.class);
        // 000000 was never sent, so the only answer the server can give is the refusal message.
        model.requestUpdatePwd(PHONE, "xyz789", "000000");
        AppTestSupport.waitFor(() -> model.getVerify().getValue() != null, 10000);
        assertEquals("验证码错误或已失效", model.getVerify().getValue());
    }

    private static void type(ForgetPwdActivity activity, int hint, String text) {
        View root = activity.getWindow().getDecorView();
        // The fields are found by hint, since their hint strings are what identifies them here.
        View field = SignInTest.view(root, activity.getString(hint));
        ((android.widget.EditText) field).setText(text);
    }

    private static void confirm(ForgetPwdActivity activity) {
        SignInTest.view(activity.getWindow().getDecorView(), activity.getString(R.string.confirm)).performClick();
    }
}
