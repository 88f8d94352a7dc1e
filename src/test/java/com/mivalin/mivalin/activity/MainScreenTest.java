/*
 * Tests the MainActivity that zhangsan's sign-in opens. Its tabs are built from the backend's
 * menus, and each hosts a fragment in main_content. Red dots follow preference flags and RxBus
 * count events, back goes to the web page's history first, a stored push page opens once, and the
 * Mine tab switches apps. open launches the Intent and waits for the tab row to reach the expected
 * count, because the tabs arrive from an asynchronous menu request. select clicks a tab and gives
 * the single visible fragment.
 */
package com.mivalin.mivalin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.luck.picture.lib.rxbus2.RxBus;
import com.mivalin.mivalin.AppTestSupport;
import com.mivalin.mivalin.R;
import com.mivalin.mivalin.TransparentActivity;
import com.mivalin.mivalin.addressbook.AdressFragment;
import com.mivalin.mivalin.addressbook.database.AppDatabase;
import com.mivalin.mivalin.databinding.MainActivityBinding;
import com.mivalin.mivalin.event.MsgCountClearEvent;
import com.mivalin.mivalin.event.MsgCountEvent;
import com.mivalin.mivalin.event.TitleBackEvent;
import com.mivalin.mivalin.mine.MineFragment;
import com.mivalin.mivalin.web.WebFragment;
import com.mivalin.mivalin.web.WebViewActivity;
import com.mivalin.mivalin.wheelView.view.WheelView;
import com.mivalin.mivalin.workbench.WorkBenchFragment;
import com.talvotec.libbase.utils.SharedUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Job 2 and 3: the main screen's tabs from the app's menus, and switching the app from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** Starts the main screen the sign-in opened and waits for its tabs. */
    private static MainActivity open(Intent next, int tabs) {
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = AppTestSupport.launch(next);
        // The tabs are added only after the menu answer arrives, so the test waits for the count
        // instead of reading it straight after launch.
        AppTestSupport.waitFor(() -> tabs(main).getChildCount() == tabs, 10000);
        return main;
    }

    private static LinearLayout tabs(MainActivity main) {
        MainActivityBinding binding = main.getDataBinding();
        return binding.mainTabs;
    }

    /** Clicks a tab and gives the one fragment then shown. */
    private static Fragment select(MainActivity main, int tab) {
        tabs(main).getChildAt(tab).performClick();
        // The fragment change is posted to the main looper and only takes effect once it is idled.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Pages are hidden, not removed, when another tab is chosen, so the search skips
            // hidden ones and checks that only one is visible.
            if (fragment.getId() == R.id.main_content && !fragment.isHidden()) {
                assertNull("one page shown", shown);
                shown = fragment;
            }
        }
        return shown;
    }

    private static String title(MainActivity main) {
        return ((TextView) main.findViewById(com.talvotec.libbase.R.id.base_title_text)).getText().toString();
    }

    private static int dot(MainActivity main, int tab) {
        return tabs(main).getChildAt(tab).findViewById(R.id.main_tab_dot).getVisibility();
    }

    @Test
    public void tabsComeFromTheMenusAndHostTheirPages() throws Exception {
        // The address book opens the database the splash copies, not the Room instance kept from an earlier test's app.
        Field database = AppDatabase.class.getDeclaredField("database");
        database.setAccessible(true);
        // Field.set with a null target writes the static field, clearing the instance that an
        // earlier test's run left behind.
        database.set(null, null);
        // zhangsan's one app has four menus, so four tabs are expected.
        MainActivity main = open(ChooseAppTest.signInAndChoose("zhangsan"), 4);
        Fragment workbench = select(main, 0);
        assertTrue(workbench instanceof WorkBenchFragment);
        assertEquals(11, workbench.getArguments().getInt("menuId"));
        assertEquals("workbench", workbench.getArguments().getString("tag"));
        assertEquals("工作台", title(main));

        Fragment web = select(main, 1);
        assertTrue(web instanceof WebFragment);
        assertEquals(12, web.getArguments().getInt("menuId"));
        assertEquals("todo", web.getArguments().getString("tag"));
        assertEquals("待办", title(main));

        Fragment address = select(main, 2);
        assertTrue(address instanceof AdressFragment);
        assertEquals("通讯录", address.getArguments().getString("menuName"));
        // The address book title may carry more after its name, so only the start is compared.
        assertTrue(title(main).startsWith("通讯录"));

        assertTrue(select(main, 3) instanceof MineFragment);
        assertEquals("我的", ((TextView) tabs(main).getChildAt(3).findViewById(R.id.main_tab_name)).getText().toString());
        // Returning to tab 0 shows the same fragment object, not a new one.
        assertSame(workbench, select(main, 0));
    }

    @Test
    public void redDotsFollowTabFlagsAndCountEvents() {
        Intent next = ChooseAppTest.signInAndChoose("zhangsan");
        SharedUtils.putBoolean("tab:todo", true);
        MainActivity main = open(next, 4);
        assertEquals(View.VISIBLE, dot(main, 1));
        assertEquals(View.GONE, dot(main, 2));

        RxBus.getDefault().post(new MsgCountEvent(3, "addressBook"));
        RxBus.getDefault().post(new MsgCountClearEvent("todo"));
        // Events posted on RxBus reach the tabs through the main looper, so it is idled before
        // checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, dot(main, 2));
        assertEquals(View.GONE, dot(main, 1));
        // A count of 0 hides the dot again.
        RxBus.getDefault().post(new MsgCountEvent(0, "addressBook"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, dot(main, 2));
    }

    @Test
    public void backGoesToTheWebPageFirst() {
        MainActivity main = open(ChooseAppTest.signInAndChoose("zhangsan"), 4);
        WebView web = select(main, 1).getView().findViewById(R.id.webview);
        // The EventBus event makes the title's back view visible.
        EventBus.getDefault().post(new TitleBackEvent(true));
        assertEquals(View.VISIBLE, main.getBackView().getVisibility());

        shadowOf(web).setCanGoBack(true);
        // While the page can go back, the back view steps the WebView back once and leaves the
        // activity open.
        main.getBackView().performClick();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(main.isFinishing());
        shadowOf(web).setCanGoBack(false);
        // With no page history left, system back finishes the main screen.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void pushStoredPageOpensOnceTheMainScreenIsUp() {
        Intent next = ChooseAppTest.signInAndChoose("zhangsan");
        // The page stored before the main screen opens is started as WebViewActivity with the same
        // URL in web_url.
        SharedUtils.putString("notification_url", "http://127.0.0.1:8765/h5/notice");
        SharedUtils.putString("notification_title", "通知公告");
        open(next, 4);
        Intent page = AppTestSupport.nextStarted(1000);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8765/h5/notice", page.getStringExtra("web_url"));
        AppTestSupport.launch(page);
        // A second MainActivity starts nothing, so the stored page is opened only once.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void switchAppFromTheMineTab() {
        ChooseActivity choose = AppTestSupport.launch(ChooseAppTest.signInAndChoose("lisi"));
        // Row 0 is the middle row, which picks lisi's first app; that app has four tabs.
        ChooseAppTest.tapRow(choose.findViewById(R.id.choose_wheel), 0);
        MainActivity main = open(AppTestSupport.nextStarted(1000), 4);
        // The scene entry on the Mine tab is shown because this account has more than one app.
        View scene = select(main, 3).getView().findViewById(R.id.scene);
        assertEquals(View.VISIBLE, scene.getVisibility());
        scene.performClick();
        Intent transparent = AppTestSupport.nextStarted(1000);
        assertEquals(TransparentActivity.class.getName(), transparent.getComponent().getClassName());
        AppTestSupport.launch(transparent);
        // The switch goes back through TransparentActivity to ChooseActivity and finishes the old
        // main screen.
        choose = AppTestSupport.launch(AppTestSupport.nextStarted(10000));
        assertTrue(main.isFinishing());
        WheelView wheel = choose.findViewById(R.id.choose_wheel);
        assertEquals(0, wheel.getCurrentItem());
        // One row below the middle selects app 2, whose main screen has three tabs.
        ChooseAppTest.tapRow(wheel, 1);
        assertEquals(2, SharedUtils.getInt("app_id"));
        open(AppTestSupport.nextStarted(1000), 3);
    }
}
