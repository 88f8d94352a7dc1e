package com.mivalin.mivalin;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.mivalin.mivalin.activity.LoginActivity;
import com.mivalin.mivalin.activity.MainActivity;
import com.talvotec.libbase.utils.SharedUtils;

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

    @Test
    public void nextStartKeepsTheSession() {
        AppTestSupport.startBackend();
        AppTestSupport.signIn("zhangsan");
        SharedUtils.putBoolean("isFirstLogin", true);
        App.Companion.getApplication().initGlobal();
        AppTestSupport.launch(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        Intent next = AppTestSupport.nextStarted(10000);
        assertEquals(TransparentActivity.class.getName(), next.getComponent().getClassName());
        // the saved token is in the headers again: the user's apps load and the main screen opens
        AppTestSupport.launch(next);
        assertEquals(MainActivity.class.getName(), AppTestSupport.nextStarted(10000).getComponent().getClassName());
    }
}
