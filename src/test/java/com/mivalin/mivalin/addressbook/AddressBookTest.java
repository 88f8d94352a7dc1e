/*
 * Checks the address book end to end against the local backend: the first sync and later
 * incremental syncs, the org tree on screen, person details and dialling, search, and the copy of
 * the bundled database. Before each test the static Room handle is cleared and the backend is
 * started. Most tests then launch the app until the bundled database is in place, sign in as
 * zhangsan, open the third main tab and wait for the synced tree before asserting on database rows
 * or rendered text. Test-side database reads run on a one-off single-thread executor. The one test
 * that edits the shared backend store restores it in a finally block.
 */
package com.mivalin.mivalin.addressbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mivalin.mivalin.App;
import com.mivalin.mivalin.AppTestSupport;
import com.mivalin.mivalin.R;
import com.mivalin.mivalin.activity.MainActivity;
import com.mivalin.mivalin.addressbook.dao.AddressbookDao;
import com.mivalin.mivalin.addressbook.database.AppDatabase;
import com.mivalin.mivalin.addressbook.table.DBConstant;
import com.mivalin.mivalin.databinding.ItemOrg1Binding;
import com.mivalin.mivalin.databinding.ItemOrg2Binding;
import com.mivalin.mivalin.databinding.ItemOrg3Binding;
import com.mivalin.mivalin.databinding.MainActivityBinding;
import com.mivalin.mivalin.util.ViewHolder;
import com.mivalin.mivalin.util.WaterMarkBg;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvotec.libbase.utils.SharedUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import server.BackendServer;

/** The address book's sync, org tree, person details, search and shipped database. */
@RunWith(RobolectricTestRunner.class)
public class AddressBookTest {
    /**
     * Root of the local backend; the first sync must store this plus /files/ as the file base
     * path.
     */
    private static final String BASE = "http://127.0.0.1:" + AppTestSupport.PORT;

    @Before
    public void freshDatabase() throws Exception {
        // The app keeps its Room database in a static; each test has a fresh app with its own files.
        Field field = AppDatabase.class.getDeclaredField("database");
        // Reflection reaches the private static, and setting it to null leaves no handle from an
        // earlier test's app behind.
        field.setAccessible(true);
        field.set(null, null);
        AppTestSupport.startBackend();
    }

    private static File dbFile() {
        // The path Android assigns to this name inside the current test's app; startApp polls its
        // length against the asset's size.
        return RuntimeEnvironment.getApplication().getDatabasePath("mivalin_love_city.db");
    }

    /** Starts the app from its launcher and waits until the splash has copied the shipped database. */
    private static void startApp() throws Exception {
        // The asset's available() count is taken as its full size, and the wait below needs the
        // copied file to reach exactly that many bytes.
        long size;
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("mivalin_love_city.db")) {
            size = in.available();
        }
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        AppTestSupport.launch(launch);
        // Both conditions must hold within ten seconds: the file has the asset's length, and the
        // app's db state LiveData holds 2.
        AppTestSupport.waitFor(() -> dbFile().length() == size && Integer.valueOf(2).equals(App.Companion.getDbState().getValue()), 10000);
    }

    /** Stores what a sign-in stores, with a token from a real sign-in call. */
    private static void signIn(String account) throws Exception {
        AppTestSupport.signIn(account);
    }

    /** Signs in as zhangsan, opens the main screen of app 1 and its address tab, and waits for the first sync. */
    private static MainActivity addressTab() throws Exception {
        // The app is started before sign-in, so the shipped database is already in place when the
        // main screen opens.
        startApp();
        signIn("zhangsan");
        SharedUtils.putInt("app_id", 1);
        return openTab();
    }

    private static MainActivity openTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = ((MainActivityBinding) main.getDataBinding()).mainTabs;
        // The tab bar fills asynchronously; all four tabs must exist before index 2, the address
        // tab, is clicked.
        AppTestSupport.waitFor(() -> tabs.getChildCount() == 4, 10000);
        tabs.getChildAt(2).performClick();
        // The title with five people and the collapsed 技术部(2) row appear only once the synced tree
        // is bound, so this wait also covers the first sync.
        AppTestSupport.waitFor(() -> "通讯录(5)".equals(title(main)) && AppTestSupport.screen(main).contains("[技术部(2)]"), 10000);
        return main;
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.base_title_text)).getText().toString();
    }

    private static AddressbookDao dao() {
        return AppDatabase.Companion.getDatabase().addressbookDao();
    }

    private static View find(View view, String text) {
        // Only shown TextViews match, so views that are laid out but hidden are skipped.
        // contentEquals compares against any CharSequence, so styled text still matches.
        return AppTestSupport.find(view, v -> v.isShown() && v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** Taps the row that shows the text, as a finger on it would. */
    private static void tap(Activity activity, String text) {
        // The assertion message is the searched text, which names the missing row when it fails.
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        // Climbs from the text to the nearest ancestor that has a click listener, because rows
        // take taps on their container rather than on the label.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Room refuses the main thread: database reads of the test run on another one. */
    private static <T> T io(Callable<T> work) throws Exception {
        // A new executor per call, shut down in finally, so no thread outlives the read. get()
        // blocks the test thread and rethrows any failure of the work wrapped in an
        // ExecutionException.
        ExecutorService thread = Executors.newSingleThreadExecutor();
        try {
            return thread.submit(work).get();
        } finally {
            thread.shutdown();
        }
    }

    private static List<ResultUser> orgUsers(int orgId) throws Exception {
        // blockingGet waits inside the worker thread for the query's single result, so the caller
        // receives a plain list.
        return io(() -> dao().queryOrgUser(orgId).blockingGet());
    }

    @Test
    public void firstSyncSavesEverythingAndStoresTheTimeStamp() throws Exception {
        addressTab();
        // Sync constants: the server's file base, database version 1.9, and a positive time of the
        // last sync.
        DBConstant cons = io(() -> dao().queryGlobalCons());
        assertEquals(BASE + "/files/", cons.getBasePath());
        assertEquals("1.9", cons.getDbVersion());
        assertTrue(cons.getLastTime() > 0);
        // Org 2 holds one user after the first sync, and that row also carries the post name and
        // the parent org name.
        List<ResultUser> tech = orgUsers(2);
        assertEquals(1, tech.size());
        assertEquals("李四", tech.get(0).getUserName());
        assertEquals("工程师", tech.get(0).getStdpostName());
        assertEquals("总部", tech.get(0).getParentOrgName());
        // a native place kept as text is read back as text
        io(() -> {
            // Writes text into nativePlace through the raw SQLite helper, bypassing the DAO, to
            // check that the entity reads a text value back unchanged.
            AppDatabase.Companion.getDatabase().getOpenHelper().getWritableDatabase()
                    .execSQL("UPDATE user SET nativePlace = ? WHERE loginName = ?", new Object[]{"杭州", "zhangsan"});
            return null;
        });
        assertEquals("杭州", io(() -> dao().queryUserByLoginName("zhangsan")).getNativePlace());
    }

    @Test
    public void laterSyncSendsTheTimeStampAndReplacesAChangedUsersLinks() throws Exception {
        MainActivity main = addressTab();
        // The time stamp stored by the first sync; the new link below is dated one millisecond
        // after it.
        long first = io(() -> dao().queryGlobalCons().getLastTime());
        JsonObject store = BackendServer.store();
        JsonArray userOrg;
        String lisi;
        synchronized (store) {
            // deepCopy keeps the original links, because the edits below change the live array the
            // server serves.
            userOrg = store.getAsJsonArray("userOrg").deepCopy();
            JsonObject user2 = store.getAsJsonArray("users").get(1).getAsJsonObject();
            lisi = user2.get("userName").getAsString();
            // Changed before the stored timeStamp: a later sync must not bring it.
            user2.addProperty("userName", "李四改");
            // zhaoliu moves from 前端组 (link 4) to 市场部 (new link 6).
            store.getAsJsonArray("userOrg").remove(3);
            JsonObject link = new JsonObject();
            link.addProperty("id", 6);
            link.addProperty("userId", 4);
            link.addProperty("orgId", 3);
            link.addProperty("mainFlag", 1);
            // updateTime of first + 1 dates the new link after the stored stamp, so an incremental
            // sync must fetch it. The renamed user got no new time, so the same sync must leave
            // the old name alone.
            link.addProperty("updateTime", first + 1);
            store.getAsJsonArray("userOrg").add(link);
        }
        try {
            ((SmartRefreshLayout) main.findViewById(R.id.refresh_address)).autoRefresh();
            // autoRefresh on the refresh layout starts another sync. The wait ends once the stored
            // time grows past first, the sign that the second sync saved its stamp.
            AppTestSupport.waitFor(() -> io(() -> dao().queryGlobalCons().getLastTime()) > first, 10000);
            assertEquals("李四", orgUsers(2).get(0).getUserName());
            // Org 5 lost its only member when the fourth link was removed. Org 3 now lists two
            // members, with 赵六 second.
            assertTrue(orgUsers(5).isEmpty());
            List<ResultUser> market = orgUsers(3);
            assertEquals(2, market.size());
            assertEquals("赵六", market.get(1).getUserName());
        } finally {
            synchronized (store) {
                // add replaces the userOrg array with the saved copy, and the name is set back, so
                // later tests see the seed data.
                store.add("userOrg", userOrg);
                store.getAsJsonArray("users").get(1).getAsJsonObject().addProperty("userName", lisi);
            }
        }
    }

    @Test
    public void treeOpensLevelByLevelUnderTheWatermark() throws Exception {
        MainActivity main = addressTab();
        String shown = AppTestSupport.screen(main);
        // The collapsed tree shows the root with a count of 5, each first-level org with its staff
        // count, and root members such as 张三, but no member of a closed org such as 李四.
        assertTrue(shown, shown.contains("[总部] [5]") && shown.contains("[技术部(2)]") && shown.contains("[市场部(1)]")
                && shown.contains("[行政部(1)]") && shown.contains("[张三]") && !shown.contains("[李四]"));
        // Tapping 技术部 opens it to show 李四 and its child 前端组, and opening that shows 赵六. Tapping
        // 技术部 again closes it, and the members of its open descendants disappear with it.
        tap(main, "技术部(2)");
        AppTestSupport.waitFor(() -> AppTestSupport.screen(main).contains("[李四]"), 10000);
        assertTrue(AppTestSupport.screen(main).contains("[前端组(1)]"));
        tap(main, "前端组(1)");
        AppTestSupport.waitFor(() -> AppTestSupport.screen(main).contains("[赵六]"), 10000);
        tap(main, "技术部(2)");
        AppTestSupport.waitFor(() -> !AppTestSupport.screen(main).contains("[李四]"), 10000);
        assertFalse(AppTestSupport.screen(main).contains("[赵六]"));
        // an empty tree shows no org and a count of none
        AdressFragment fragment = (AdressFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(AdressFragment.class::isInstance).findFirst().get();
        // Posting an empty list straight into the fragment's view model makes the title fall back
        // to a count of 0.
        ViewModelProviders.of(fragment).get(AdressViewModel.class).getMOrgTree().setValue(new ArrayList<>());
        assertEquals("通讯录(0)", title(main));

        // Opened again, the tab lays the signed-in user's name over the list.
        MainActivity again = openTab();
        // A second main screen is built; the wait covers a watermark background set some time
        // after the view exists.
        View water = again.findViewById(R.id.fragment_address_water_view);
        AppTestSupport.waitFor(() -> water.getBackground() instanceof WaterMarkBg, 10000);
        Field labels = WaterMarkBg.class.getDeclaredField("labels");
        labels.setAccessible(true);
        // Reads the private labels list by reflection; its first entry must start with the user's
        // name and two spaces.
        assertTrue(((List<?>) labels.get(water.getBackground())).get(0).toString().startsWith("张三  "));
    }

    @Test
    public void aRowBoundToAnotherOrgKeepsNoneOfItsRowsAndClosesWithoutChildOrgs() {
        // The adapters are driven by hand, with a bare host activity and a RecyclerView parent,
        // with no main screen or sync involved.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView parent = new RecyclerView(activity);
        parent.setLayoutManager(new LinearLayoutManager(activity));
        List<ResultOrg> orgs = Arrays.asList(org(1), org(2), org(3));
        List<ResultOrg> opened = Arrays.asList(org(4));

        Org1Adapter first = new Org1Adapter(activity);
        first.setOrgData(orgs);
        // Binding position 1 creates the row's nested adapter, which is then given an opened
        // child. Rebinding the same holder to position 2, a different org, must empty the nested
        // list rather than keep org 2's children.
        ViewHolder<ViewDataBinding> row = first.onCreateViewHolder(parent, 0);
        first.onBindViewHolder(row, 1);
        Org2Adapter firstNested = (Org2Adapter) ((ItemOrg1Binding) row.getBinding()).org1Recycler.getAdapter();
        firstNested.setOrgData(opened);
        first.onBindViewHolder(row, 2);
        assertEquals(0, firstNested.getItemCount());

        Org2Adapter second = new Org2Adapter(activity, 1);
        second.setOrgData(orgs);
        // The second-level adapter repeats the check, with its own layout id passed as the view
        // type.
        row = second.onCreateViewHolder(parent, R.layout.item_org2);
        second.onBindViewHolder(row, 1);
        Org3Adapter secondNested = (Org3Adapter) ((ItemOrg2Binding) row.getBinding()).org2Recycler.getAdapter();
        secondNested.setOrgData(opened);
        second.onBindViewHolder(row, 2);
        assertEquals(0, secondNested.getItemCount());
        // an open org with staff but no child org list closes
        orgs.get(2).childOrg = null;
        // With childOrg null and isSelected true, a click on the row must clear isSelected, so the
        // open org closes even though it has no child list.
        orgs.get(2).isSelected = true;
        row.getBinding().getRoot().performClick();
        assertFalse(orgs.get(2).isSelected);

        Org3Adapter third = new Org3Adapter(activity, 2);
        third.setOrgData(orgs);
        row = third.onCreateViewHolder(parent, R.layout.item_org3);
        // For the third level, the holder is bound at position 1 and then rebound at position 5,
        // which must also leave the nested list empty.
        third.onBindViewHolder(row, 1);
        Org3Adapter thirdNested = (Org3Adapter) ((ItemOrg3Binding) row.getBinding()).org3Recycler.getAdapter();
        thirdNested.setOrgData(opened);
        third.onBindViewHolder(row, 5);
        assertEquals(0, thirdNested.getItemCount());
        orgs.get(2).isSelected = true;
        ((ItemOrg3Binding) row.getBinding()).itemOrg3Layout.performClick();
        assertFalse(orgs.get(2).isSelected);
    }

    /**
     * Builds a minimal org with the given id, the name org plus the id, and a staff count of one.
     */
    private static ResultOrg org(int id) {
        ResultOrg org = new ResultOrg();
        org.id = id;
        org.orgName = "org" + id;
        org.orgStaffcount = 1;
        return org;
    }

    @Test
    public void personDetailsShowAndDial() throws Exception {
        MainActivity main = addressTab();
        tap(main, "技术部(2)");
        AppTestSupport.waitFor(() -> AppTestSupport.screen(main).contains("[李四]"), 10000);
        tap(main, "李四");
        // Robolectric only records the started intent, so launch builds the detail activity from
        // it.
        Intent open = AppTestSupport.nextStarted(1000);
        assertEquals(PersonDetailActivity.class.getName(), open.getComponent().getClassName());
        PersonDetailActivity detail = AppTestSupport.launch(open);
        String shown = AppTestSupport.screen(detail);
        // The screen dump wraps each view's text in brackets, so each value must match one whole
        // TextView text, including the joined org path 总部-技术部.
        for (String text : new String[]{"个人详情", "李四", "工程师", "总部-技术部", "13800000002", "010-62345672", "lisi@example.com"}) {
            assertTrue(shown, shown.contains("[" + text + "]"));
        }
        tap(detail, "手机");
        Intent dial = AppTestSupport.nextStarted(1000);
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in, without placing
        // the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getDataString());
        tap(detail, "电话");
        assertEquals("tel:010-62345672", AppTestSupport.nextStarted(1000).getDataString());
    }

    private static PersonDetailActivity detail(String login, String phone, int hidden, String tel) {
        // Only login, phone, tel and the last flag vary between calls; the person is parcelled
        // under person_info as the detail screen reads it.
        ResultUser user = new ResultUser(9, "", "", login, "某人", 1, phone, null, "技术部", null, "", tel, hidden);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonDetailActivity.class);
        intent.putExtra("person_info", user);
        return Robolectric.buildActivity(PersonDetailActivity.class, intent).setup().get();
    }

    @Test
    public void hiddenOrOwnMobileIsNotDialledAndABadLandlineIsRefused() {
        // The signed-in account is zhangsan, so the second person built below counts as the user's
        // own entry.
        SharedUtils.putString("account", "zhangsan");
        PersonDetailActivity hidden = detail("sunqi", "13800000005", 1, "010-62345675");
        // With the flag 1 the mobile number appears nowhere on screen, and tapping the mobile row
        // starts nothing.
        assertFalse(AppTestSupport.screen(hidden).contains("13800000005"));
        tap(hidden, "手机");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        PersonDetailActivity own = detail("zhangsan", "13800000001", 0, "12345");
        // The user's own number is shown, but tapping it starts no dial.
        assertTrue(AppTestSupport.screen(own).contains("[13800000001]"));
        tap(own, "手机");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The landline 12345 is refused with a toast and no dial intent.
        tap(own, "电话");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("这不是一个电话", ShadowToast.getTextOfLatestToast());
    }

    /** Types the key and taps the search button. */
    private static void search(SearchActivity search, String key) {
        ((EditText) search.findViewById(R.id.edit_search)).setText(key);
        ((ViewGroup) search.findViewById(R.id.search_layout)).getChildAt(1).performClick();
    }

    @Test
    public void searchByNameLoginNameOrPhonePartOpensDetails() throws Exception {
        MainActivity main = addressTab();
        tap(main, main.getString(R.string.search));
        // Tapping the search row records an intent, and the search screen is built from it.
        SearchActivity search = AppTestSupport.launch(AppTestSupport.nextStarted(1000));
        // Two spaces count as empty: the hint comes back as a toast.
        search(search, "  ");
        assertEquals(search.getString(R.string.search_hint), ShadowToast.getTextOfLatestToast());
        // An unknown name shows the empty layout with its text once the search result arrives.
        search(search, "不存在");
        View none = search.findViewById(R.id.base_none_layout);
        AppTestSupport.waitFor(() -> none.getVisibility() == View.VISIBLE, 10000);
        assertEquals(search.getString(R.string.none_search_address),
                ((TextView) search.findViewById(R.id.base_none_content)).getText().toString());
        search(search, "wangwu");
        AppTestSupport.waitFor(() -> AppTestSupport.screen(search).contains("[王五]"), 10000);
        // Part of a phone number finds 孙七, and the earlier result 王五 must be gone, so each search
        // replaces the shown list.
        search(search, "0000005");
        AppTestSupport.waitFor(() -> AppTestSupport.screen(search).contains("[孙七]")
                && !AppTestSupport.screen(search).contains("[王五]"), 10000);
        search(search, "李");
        AppTestSupport.waitFor(() -> AppTestSupport.screen(search).contains("[李四]"), 10000);
        tap(search, "李四");
        Intent open = AppTestSupport.nextStarted(1000);
        assertEquals(PersonDetailActivity.class.getName(), open.getComponent().getClassName());
        // The detail intent carries the found user parcelled under person_info.
        assertEquals("lisi", open.<ResultUser>getParcelableExtra("person_info").getLoginName());
    }

    @Test
    public void shippedDatabaseOpensAndIsCopiedAgainForAnotherVersion() throws Exception {
        startApp();
        // Version and root org are read from the copied file, before any sign-in or sync.
        assertEquals("1.9", io(() -> dao().queryGlobalCons().getDbVersion()));
        assertEquals("总部", io(() -> dao().queryRootOrg().get(0).orgName));
        io(() -> {
            // Stores a constants row carrying 1.8, a version unlike the shipped 1.9.
            dao().insertGlobalConstant(new DBConstant(1, "", 5, "1.8"));
            return null;
        });
        // Calling the setup again drops the static Room handle and calls startBackend again before
        // the relaunch.
        freshDatabase();
        // the copy's last state change lands in this test, not after it
        List<Integer> states = new ArrayList<>();
        Observer<Integer> observer = states::add;
        App.Companion.getDbState().observeForever(observer);
        // observeForever hands over the current value at once; clearing the list afterwards keeps
        // only the values posted by the relaunch.
        states.clear();
        AppTestSupport.launch(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        // Waits until the file on disk reads 1.9 again and a 2 has been posted since the relaunch.
        AppTestSupport.waitFor(() -> "1.9".equals(fileVersion()) && states.contains(2), 10000);
        // Removed before the test ends, so the observer collects nothing into this list
        // afterwards.
        App.Companion.getDbState().removeObserver(observer);
    }

    private static String fileVersion() {
        // Opened read-only with plain SQLite, bypassing Room, so the check reads the file itself;
        // it returns null when sys_constant has no row.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(dbFile().getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery("SELECT dbVersion FROM sys_constant", null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            db.close();
        }
    }
}
