/*
 * Drives the splash screen under Robolectric against the local backend, which is started before
 * each test. The first test checks three things: the launch image path the view model posts, the
 * byte-for-byte size of the database copied from the assets, and which activity the splash starts
 * under different stored preferences. The second test raises the backend's latest version to 2.0
 * and checks that the version dialog holds back navigation until its later button is pressed. The
 * After hook writes 1.9 back into the shared backend store, so every test starts from the same
 * version.
 */
package com.mivalin.mivalin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.widget.TextView;

import com.mivalin.mivalin.App;
import com.mivalin.mivalin.AppTestSupport;
import com.mivalin.mivalin.R;
import com.mivalin.mivalin.TransparentActivity;
import com.mivalin.mivalin.view.VersionDialog;
import com.mivalin.mivalin.viewmodel.LaunchViewModel;
import com.talvotec.libbase.utils.SharedUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import server.BackendServer;

/** The start screen: its image, the database copy, the version check and where it goes on to. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        AppTestSupport.startBackend();
    }

    @After
    public void restoreVersion() {
        // The backend store is shared with the server's request handling, so it is changed only
        // while holding its monitor, as every other edit here does.
        synchronized (BackendServer.store()) {
            BackendServer.store().getAsJsonObject("latestVersion").addProperty("appVersion", "1.9");
        }
    }

    @Test
    public void startCopiesDatabaseAndRoutes() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        LaunchViewModel model = ViewModelProviders.of(splash).get(LaunchViewModel.class);
        // Polls for up to 10000 ms because the launch value reaches the LiveData asynchronously;
        // reading it before then would give null.
        AppTestSupport.waitFor(() -> model.getLaunch().getValue() != null, 10000);
        assertTrue(model.getLaunch().getValue().endsWith("/files/start.png"));
        AppTestSupport.waitFor(() -> Integer.valueOf(2).equals(App.Companion.getDbState().getValue()), 10000);
        // The copy lands in the databases folder next to files, and equal lengths with the asset
        // show the whole file was written.
        assertEquals(new File("src/main/assets/mivalin_love_city.db").length(),
                new File(splash.getFilesDir().getParent(), "databases/mivalin_love_city.db").length());
        assertEquals(LoginActivity.class.getName(), AppTestSupport.nextStarted(10000).getComponent().getClassName());

        // Each routeFromSplash call builds a new splash over the preferences stored so far, so the
        // steps add up. The gesture flag alone routes to gesture login. A recent gesture_err_time
        // then routes back to password login. A token together with isFirstLogin then routes to
        // TransparentActivity.
        SharedUtils.putBoolean("login_gesture", true);
        assertEquals(GestureLoginActivity.class.getName(), routeFromSplash());
        SharedUtils.putLong("gesture_err_time", System.currentTimeMillis());
        assertEquals(LoginActivity.class.getName(), routeFromSplash());
        SharedUtils.putString("token", "token");
        SharedUtils.putBoolean("isFirstLogin", true);
        assertEquals(TransparentActivity.class.getName(), routeFromSplash());
    }

    @Test
    public void newerVersionAsksFirst() {
        synchronized (BackendServer.store()) {
            BackendServer.store().getAsJsonObject("latestVersion").addProperty("appVersion", "2.0");
        }
        // The three permissions are granted before setup, so the splash goes on to its version
        // check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof VersionDialog, 10000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.version_title)).getText().toString().contains("2.0"));
        // No activity may be recorded as started while the dialog is open; navigation waits for
        // the user's choice.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        dialog.findViewById(R.id.update_later_bt).performClick();
        assertEquals(LoginActivity.class.getName(), AppTestSupport.nextStarted(5000).getComponent().getClassName());
    }

    /**
     * Builds a fresh splash and waits up to ten seconds for the class name of the next activity it
     * starts; preferences set earlier in the test stay in place between calls.
     */
    private static String routeFromSplash() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        return AppTestSupport.nextStarted(10000).getComponent().getClassName();
    }
}
