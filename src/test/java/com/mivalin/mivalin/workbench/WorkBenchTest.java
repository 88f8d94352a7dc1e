/*
 * Robolectric tests of the workbench tab against the backend seed for app 1: its block rows, the
 * light-app group, the editor screen for choosing and ordering apps, and the choice stored in
 * LightAppDatabase. Before each test the database singleton is cleared through reflection,
 * zhangsan signs in, and a deep copy of the first menu's blockCellList is kept; after each test it
 * is put back, because some tests edit the blocks in the shared store. Database reads and writes
 * run on a new thread that is joined before the helper returns. Other helpers find the fragment,
 * pick cells by adapter position, play a drag and wait for the grid to settle.
 */
package com.mivalin.mivalin.workbench;

import static com.mivalin.mivalin.AppTestSupport.launch;
import static com.mivalin.mivalin.AppTestSupport.nextStarted;
import static com.mivalin.mivalin.AppTestSupport.screen;
import static com.mivalin.mivalin.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mivalin.mivalin.App;
import com.mivalin.mivalin.AppTestSupport;
import com.mivalin.mivalin.R;
import com.mivalin.mivalin.activity.MainActivity;
import com.mivalin.mivalin.web.WebViewActivity;
import com.mivalin.mivalin.workbench.database.LightAppDatabase;
import com.mivalin.mivalin.workbench.table.LightApp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvotec.libbase.utils.SharedUtils;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.Callable;

import server.BackendServer;

/** The workbench tab of zhangsan's app 1 (menu 11): banner, light-app group 101, image and embedded page. */
@RunWith(RobolectricTestRunner.class)
public class WorkBenchTest {
    /**
     * The saved group JSON names only three apps, so the tests can see the server's newer group,
     * which also has a fourth app, replace it.
     */
    private static final String GROUP = "[{\"title\":\"通知公告\",\"uniqueId\":1101},{\"title\":\"流程审批\",\"uniqueId\":1102},"
            + "{\"title\":\"会议室\",\"uniqueId\":1103}]";

    private JsonObject view;
    private JsonArray seedBlocks;
    private MainActivity main;

    @Before
    public void signIn() throws Exception {
        AppTestSupport.startBackend();
        // Clearing the static instance makes getDatabase build a fresh database rather than reuse
        // the last test's rows.
        Field instance = LightAppDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        AppTestSupport.signIn("zhangsan");
        SharedUtils.putInt("app_id", 1);
        view = BackendServer.store().getAsJsonArray("apps").get(0).getAsJsonObject()
                .getAsJsonArray("menus").get(0).getAsJsonObject().getAsJsonObject("view");
        // A deep copy is needed because the tests remove from and replace the array inside the
        // store; restoring the same object would keep those edits.
        seedBlocks = view.getAsJsonArray("blockCellList").deepCopy();
    }

    @After
    public void restoreSeed() {
        // The backend reads the store from its own thread, so the restore holds its lock.
        synchronized (BackendServer.store()) {
            view.add("blockCellList", seedBlocks);
        }
    }

    @Test
    public void showsBlocksRefreshesAndShowsNoneWithoutBlocks() {
        RecyclerView list = openWorkbench();
        RecyclerView.Adapter<?> blocks = list.getAdapter();
        // The four seeded blocks are expected in this order: banner, group, image, embedded web
        // page.
        assertEquals(R.layout.item_banner, blocks.getItemViewType(0));
        assertEquals(R.layout.item_group, blocks.getItemViewType(1));
        assertEquals(R.layout.item_img, blocks.getItemViewType(2));
        assertEquals(R.layout.item_webview, blocks.getItemViewType(3));
        // The workbench menu's id is 11 and its tag is workbench, as the push test's parent-menu
        // lookup relies on.
        assertEquals(11, App.Companion.getMBlockCell().getParentMenuId());
        assertEquals("workbench", App.Companion.getMBlockCell().getParentMenuTag());
        // No row saved yet: the server's default, every app of the group, then "more".
        assertTrue(screen(main), screen(main).contains("[通知公告] [流程审批] [会议室] [邮箱] [更多]"));

        synchronized (BackendServer.store()) {
            // Index 3 is the embedded page, so a refresh should leave three blocks.
            view.getAsJsonArray("blockCellList").remove(3);
        }
        SmartRefreshLayout refresh = fragment().getView().findViewById(R.id.recycler_refresh);
        refresh.autoRefresh();
        waitFor(() -> blocks.getItemCount() == 3 && !refresh.isRefreshing(), 10000);

        synchronized (BackendServer.store()) {
            // An empty block list makes the fragment show its none view with the no-access text.
            view.add("blockCellList", new JsonArray());
        }
        refresh.autoRefresh();
        TextView none = fragment().getView().findViewById(com.talvotec.libbase.R.id.fragment_none_content);
        waitFor(() -> none.isShown(), 10000);
        assertEquals(main.getString(R.string.none_accredit), none.getText().toString());
    }

    @Test
    public void groupShowsSavedChoiceAndMoreOpensItsEditor() throws Exception {
        // Selected [1103,1101] and unselected [1102,1104]: only the two selected apps show, in
        // saved order, then the more cell.
        saveRow(new LightApp(101, GROUP, "[1103,1101]", "[1102,1104]"));
        RecyclerView list = openWorkbench();
        waitFor(() -> screen(main).contains("[会议室] [通知公告] [更多]"), 10000);
        assertTrue(!screen(main).contains("流程审批"));
        // The newest group JSON from the server replaces the saved one; the choice stays.
        waitFor(() -> row(101).getGroup().contains("邮箱"), 10000);
        assertEquals("[1103,1101]", row(101).getSelected());

        RecyclerView apps = ((ViewGroup) list.getChildAt(1)).findViewById(R.id.item_recycler_view);
        // With two apps shown, child 2 is the more cell, which opens the editor for group 101.
        apps.getChildAt(2).performClick();
        Intent more = nextStarted(5000);
        assertEquals(WorkBeanchEditActivity.class.getName(), more.getComponent().getClassName());
        assertEquals(101, more.getIntExtra("lightapp_id", -1));
    }

    @Test
    public void lightAppAndImageOpenTheirPages() {
        RecyclerView list = openWorkbench();
        RecyclerView apps = ((ViewGroup) list.getChildAt(1)).findViewById(R.id.item_recycler_view);
        // In the server's default order child 1 is the approval app; row 2 of the list is the
        // image block.
        apps.getChildAt(1).performClick();
        assertOpens("/h5/approve", "流程审批");
        list.getChildAt(2).performClick();
        assertOpens("/h5/culture", "企业文化");
    }

    @Test
    public void bannerShowsItemImagesAndOpensTheTappedOne() {
        RecyclerView list = openWorkbench();
        Banner banner = list.getChildAt(0).findViewById(R.id.item_banner);
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) banner.getChildAt(0);
        assertEquals(2, pager.getAdapter().getCount());
        // Advancing the main clock 2.1 s is expected to let the banner's autoplay move to page 1,
        // whose tap opens its news page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(1, pager.getCurrentItem());
        pager.getChildAt(1).performClick();
        assertOpens("/h5/news", "新闻动态");
    }

    @Test
    public void editMovesAppsSavesAndWorkbenchShowsChoice() throws Exception {
        RecyclerView list = openWorkbench();
        waitFor(() -> row(101) != null, 10000);
        RecyclerView apps = ((ViewGroup) list.getChildAt(1)).findViewById(R.id.item_recycler_view);
        // With all four default apps shown, child 4 is the more cell.
        apps.getChildAt(4).performClick();
        WorkBeanchEditActivity viewMode = launch(nextStarted(5000));
        RecyclerView grid = viewMode.findViewById(R.id.workbeanch_more_recycler);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 6, 10000);
        // The title icon in view mode starts the same screen again with is_edit true.
        viewMode.findViewById(R.id.base_title_right_icon).performClick();
        Intent editIntent = nextStarted(5000);
        assertTrue(editIntent.getBooleanExtra("is_edit", false));
        WorkBeanchEditActivity edit = launch(editIntent);
        RecyclerView editGrid = edit.findViewById(R.id.workbeanch_more_recycler);
        waitFor(() -> editGrid.getAdapter() != null && editGrid.getChildCount() == 6, 10000);
        at(editGrid, 1).performClick();           // 通知公告 -> others
        waitFor(settled(editGrid), 5000);
        at(editGrid, 5).performClick();           // 通知公告 (first of the others) -> end of selected
        waitFor(settled(editGrid), 5000);
        at(editGrid, 1).performClick();           // 流程审批 -> others
        waitFor(settled(editGrid), 5000);
        drag(editGrid, 3, 1);                     // 通知公告 to the front
        edit.findViewById(R.id.base_title_right_text).performClick();
        // Selected order after the moves: the notice app first, then the meeting room and mail;
        // the approval app is the only one unselected.
        waitFor(() -> "[1101,1103,1104]".equals(row(101).getSelected()), 10000);
        assertEquals("[1102]", row(101).getUnselected());
        waitFor(() -> screen(main).contains("[通知公告] [会议室] [邮箱] [更多]"), 10000);
        assertTrue(!screen(main).contains("流程审批"));
        // The view-mode screen, still open behind, also shows the new choice.
        waitFor(() -> screen(viewMode).contains("[通知公告] [会议室] [邮箱] [未选应用] [流程审批]"), 10000);
    }

    @Test
    public void lastSelectedAppStays() throws Exception {
        // Only one app is selected, so tapping it must show the keep-at-least-one toast and leave
        // it selected.
        saveRow(new LightApp(101, GROUP, "[1102]", "[1101,1103]"));
        Intent intent = new Intent().putExtra("lightapp_id", 101).putExtra("is_edit", true);
        WorkBeanchEditActivity edit = Robolectric.buildActivity(WorkBeanchEditActivity.class, intent).setup().get();
        RecyclerView grid = edit.findViewById(R.id.workbeanch_more_recycler);
        waitFor(() -> grid.getAdapter() != null && grid.getChildCount() == 5, 10000);
        at(grid, 1).performClick();
        assertEquals(edit.getString(R.string.keep_least_one_app), ShadowToast.getTextOfLatestToast());
        waitFor(settled(grid), 5000);
        assertTrue(screen(edit), screen(edit).contains("[已选应用] [点击已选应用可将其移除] [流程审批] [未选应用]"));
    }

    private RecyclerView openWorkbench() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fragment and its view are created asynchronously after setup.
        waitFor(() -> fragment() != null && fragment().getView() != null, 10000);
        RecyclerView list = fragment().getView().findViewById(R.id.recycler);
        // Four blocks and the more cell mean both the blocks and the group's apps have loaded.
        waitFor(() -> list.getAdapter().getItemCount() == 4 && screen(main).contains("[更多]"), 10000);
        return list;
    }

    private WorkBenchFragment fragment() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WorkBenchFragment) {
                return (WorkBenchFragment) f;
            }
        }
        return null;
    }

    private void assertOpens(String path, String title) {
        Intent web = nextStarted(5000);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("web_url"), web.getStringExtra("web_url").endsWith(path));
        assertEquals(title, web.getStringExtra("custom_title"));
    }

    private static View at(RecyclerView grid, int position) {
        // Returns the cell bound at an adapter position; it fails if that position has no bound
        // holder.
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A long press on the app at from, then the finger moves just past the left of the app at to, and lifts. */
    private static void drag(RecyclerView grid, int from, int to) {
        View dragged = at(grid, from);
        float x = dragged.getLeft() + dragged.getWidth() / 2f;
        float y = dragged.getTop() + dragged.getHeight() / 2f;
        // toX is the target cell's centre minus 2: with cells 100 wide, the dragged one at left
        // 300 and the target at left 100, x is 350 and toX is 350 - 200 - 2 = 148.
        float toX = x - (dragged.getLeft() - at(grid, to).getLeft()) - 2;
        // The down event at the dragged cell's centre gives the grid the start point before the
        // long press starts the drag.
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        dragged.performLongClick();
        // Two moves per cell crossed plus two (six for a drag from 3 to 1), each followed by a
        // wait, so every swap finishes before the next move.
        for (int i = 0; i < 2 * (from - to) + 2; i++) {
            grid.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, toX, y, 0));
            waitFor(settled(grid), 5000);
        }
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, toX, y, 0));
        waitFor(settled(grid), 5000);
    }

    private static Callable<Boolean> settled(RecyclerView grid) {
        // The grid counts as settled when no item animation runs and no adapter update is pending.
        return () -> !grid.isAnimating() && !grid.hasPendingAdapterUpdates();
    }

    private static void saveRow(LightApp row) throws Exception {
        // The insert runs on its own thread and is joined, so the row is stored before the test
        // goes on.
        Thread t = new Thread(() -> LightAppDatabase.Companion.getDatabase().lightAppDao().insertLightApp(row));
        t.start();
        t.join();
    }

    private static LightApp row(int id) throws Exception {
        LightApp[] found = new LightApp[1];
        // The query runs on its own thread; the result is null when no row has that id, which the
        // waits rely on.
        Thread t = new Thread(() -> found[0] = LightAppDatabase.Companion.getDatabase().lightAppDao().queryAppById(id));
        t.start();
        t.join();
        return found[0];
    }
}
