package com.mivalin.mivalin;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.mivalin.mivalin.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app the way a phone does: the manifest's launcher activity, with App as the application.
 * The README's start command runs this test and prints each screen that shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherShowsSplashThenSignIn() {
        AppTestSupport.startBackend();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = AppTestSupport.launch(launch);
        System.out.println("SCREEN " + AppTestSupport.screen(splash));

        Intent next = AppTestSupport.nextStarted(10000);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        Activity login = AppTestSupport.launch(next);
        System.out.println("SCREEN " + AppTestSupport.screen(login));
    }
}
