/*
 * Tests unlocking with a stored gesture pattern. setUp stores account zhangsan, the pattern
 * 1,2,3,6 and the gesture flags. draw sends synthetic touches across the Lock9View so that it
 * follows a given node sequence. A matching pattern leads to TransparentActivity with a token.
 * Three wrong patterns store a lock time and send the user to LoginActivity, where the gesture
 * choice then goes to phone sign-in. "Forget gesture" clears the pattern and flags.
 * SessionExpiryTest reuses draw.
 */
package com.mivalin.mivalin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.mivalin.mivalin.AppTestSupport;
import com.mivalin.mivalin.R;
import com.mivalin.mivalin.TransparentActivity;
import com.takwolf.android.lock9.Lock9View;
import com.talvotec.libbase.utils.SharedUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Unlocking with the gesture pattern set for the stored account. */
@RunWith(RobolectricTestRunner.class)
public class GestureSignInTest {

    @Before
    public void setUp() {
        AppTestSupport.startBackend();
        SharedUtils.putString("account", "zhangsan");
        // The pattern is stored as node numbers separated by commas, in the same 1 to 9 numbering
        // that draw uses.
        SharedUtils.putString("gesture_pwd", "1,2,3,6");
        SharedUtils.putBoolean("set_gesture", true);
        SharedUtils.putBoolean("login_gesture", true);
    }

    @Test
    public void matchingPatternSignsIn() {
        GestureLoginActivity gesture = Robolectric.buildActivity(GestureLoginActivity.class).setup().get();
        draw(gesture, 1, 2, 3, 6);
        assertEquals(TransparentActivity.class.getName(), AppTestSupport.nextStarted(10000).getComponent().getClassName());
        assertFalse(SharedUtils.getString("token").isEmpty());
        // After a gesture sign-in, login_gesture stays true and login_account is false, recording
        // the type used last.
        assertTrue(SharedUtils.getBoolean("login_gesture"));
        assertFalse(SharedUtils.getBoolean("login_account"));
    }

    @Test
    public void thirdMismatchLocksGestureForFiveMinutes() {
        GestureLoginActivity gesture = Robolectric.buildActivity(GestureLoginActivity.class).setup().get();
        View message = gesture.findViewById(R.id.login_gesture_unlike);
        draw(gesture, 1, 2, 3);
        // The first wrong pattern only shows the error text and leaves the screen open.
        assertEquals(gesture.getString(R.string.gesture_error), ((android.widget.TextView) message).getText().toString());
        assertEquals(View.VISIBLE, message.getVisibility());
        draw(gesture, 1, 5, 9);
        assertFalse(gesture.isFinishing());
        // The time is taken just before the third attempt, so a gesture_err_time at or after it
        // shows that this attempt set the lock.
        long before = System.currentTimeMillis();
        draw(gesture, 7, 8, 9);
        assertEquals(gesture.getString(R.string.gesture_error_out), ShadowToast.getTextOfLatestToast());
        assertTrue(SharedUtils.getLong("gesture_err_time") >= before);
        assertEquals(LoginActivity.class.getName(), AppTestSupport.nextStarted(1000).getComponent().getClassName());
        assertTrue(gesture.isFinishing());
        // While locked, sign-in offers no gesture: the other sign-in type is the SMS code.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // set_gesture is still true here, yet while locked the button goes straight to phone
        // sign-in with no choice of types.
        login.findViewById(R.id.open_gesture).performClick();
        assertEquals(PhoneLoginActivity.class.getName(), AppTestSupport.nextStarted(1000).getComponent().getClassName());
    }

    @Test
    public void forgotGestureClearsIt() {
        GestureLoginActivity gesture = Robolectric.buildActivity(GestureLoginActivity.class).setup().get();
        SignInTest.view(gesture.getWindow().getDecorView(), gesture.getString(R.string.forget_gesture)).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the dialog's positive button clears the pattern, drops set_gesture and switches to
        // account sign-in.
        dialog.findViewById(R.id.forget_gesture_positive).performClick();
        assertEquals("", SharedUtils.getString("gesture_pwd"));
        assertFalse(SharedUtils.getBoolean("set_gesture"));
        assertTrue(SharedUtils.getBoolean("login_account"));
        assertEquals(LoginActivity.class.getName(), AppTestSupport.nextStarted(1000).getComponent().getClassName());
    }

    /** Draws the pattern through nodes 1 to 9 (left to right, top to bottom) with one finger. */
    static void draw(GestureLoginActivity activity, int... nodes) {
        Lock9View view = activity.findViewById(R.id.login_gesture_view);
        // The view is taken as a 3 by 3 grid; for a width of 300 each cell is 100.
        float cell = view.getWidth() / 3f;
        long time = SystemClock.uptimeMillis();
        // Runs nodes.length + 1 times: DOWN on the first node, a MOVE on each following node, then
        // UP. At the last step, min() holds the index at the last node, so UP lands where the
        // final MOVE did. For 1,2,3 this gives DOWN@1, MOVE@2, MOVE@3, UP@3.
        for (int i = 0; i <= nodes.length; i++) {
            // Node 6 becomes index 5, which is column 5 % 3 = 2 and row 5 / 3 = 1; with a cell of
            // 100 that is the point (250, 150).
            int node = nodes[Math.min(i, nodes.length - 1)] - 1;
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == nodes.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action,
                    cell * (node % 3) + cell / 2, cell * (node / 3) + cell / 2, 0));
        }
    }
}
