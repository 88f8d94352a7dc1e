/*
 * Exercises the Mine tab of the main screen and the settings screens reached from it, against the
 * local backend, whose JSON store the tests read and edit directly. Before each test, the static
 * Room handle and the FileProvider root cache are cleared, the backend is started, and the store
 * is deep-copied. After each test, every top-level key of that copy is written back. Helpers sign
 * in through stored preferences, switch tabs by their label, tap by visible text, feed results
 * back through the image picker chain, and draw gesture patterns as synthetic touch events.
 */
package com.mivalin.mivalin.mine;

import static com.mivalin.mivalin.AppTestSupport.launch;
import static com.mivalin.mivalin.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.arch.lifecycle.ViewModelProviders;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DownloadManager;
import android.app.Notification;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PicturePickActivity;
import com.makeramen.roundedimageview.RoundedDrawable;
import com.mivalin.mivalin.App;
import com.mivalin.mivalin.AppTestSupport;
import com.mivalin.mivalin.R;
import com.mivalin.mivalin.TransparentActivity;
import com.mivalin.mivalin.activity.LoginActivity;
import com.mivalin.mivalin.activity.MainActivity;
import com.mivalin.mivalin.activity.SplashActivity;
import com.mivalin.mivalin.addressbook.database.AppDatabase;
import com.mivalin.mivalin.databinding.ActivityFeedbackBinding;
import com.mivalin.mivalin.databinding.ActivitySettingBinding;
import com.mivalin.mivalin.databinding.ActivitySettingGestureBinding;
import com.mivalin.mivalin.databinding.ActivityUpdatePwdBinding;
import com.mivalin.mivalin.databinding.FragmentMineBinding;
import com.mivalin.mivalin.databinding.LoginBinding;
import com.mivalin.mivalin.databinding.MainActivityBinding;
import com.mivalin.mivalin.mine.setting.FeedbackActivity;
import com.mivalin.mivalin.mine.setting.MineInfoActivity;
import com.mivalin.mivalin.mine.setting.NotificationSettingActivity;
import com.mivalin.mivalin.mine.setting.SettingActivity;
import com.mivalin.mivalin.mine.setting.SettingGestureActivity;
import com.mivalin.mivalin.mine.setting.UpdatePwdActivity;
import com.mivalin.mivalin.network.NetworkInterface;
import com.mivalin.mivalin.viewmodel.LoginGestureViewModel;
import com.mivalin.mivalin.viewmodel.MineInfoViewModel;
import com.mivalin.mivalin.view.VersionDialog;
import com.mivalin.mivalin.web.WebViewActivity;
import com.talvotec.libbase.utils.SharedUtils;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;
import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.Scanner;

import server.BackendServer;

/** The Mine tab and the settings screens it opens, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * Server root that the profile avatar URL, the stored avatar URL and the download request are
     * compared against.
     */
    private static final String BASE = "http://127.0.0.1:8765";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Deep copy of the backend store, taken in setup and written back key by key after the test.
     */
    private JsonObject seed;
    /**
     * Set by openMine; tab() reads it, so openMine must run before any tab switch.
     */
    private MainActivity main;

    @Before
    public void backend() throws Exception {
        // The app keeps its Room database in a static; each test has a fresh app with its own files.
        Field database = AppDatabase.class.getDeclaredField("database");
        database.setAccessible(true);
        database.set(null, null);
        // FileProvider keeps the roots it read in an earlier test's files, too
        Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // Clearing the cached map makes FileProvider read its roots again, for this test's
        // directories.
        AppTestSupport.startBackend();
        synchronized (BackendServer.store()) {
            // Taken under the store's lock right after the backend starts, so it holds the data
            // every test begins from.
            seed = BackendServer.store().deepCopy();
        }
    }

    @After
    public void restoreBackend() {
        synchronized (BackendServer.store()) {
            for (String key : seed.keySet()) {
                // add replaces each top-level value with the seeded one. A key added during a test
                // that is absent from the seed stays in place.
                BackendServer.store().add(key, seed.get(key));
            }
        }
    }

    // ---- helpers ----

    private static String get(String url) throws Exception {
        // The \A delimiter matches only at the start of input, so next() returns the whole
        // response body as one token.
        try (Scanner in = new Scanner(new URL(url).openStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    /** Stores what a password sign-in stores, with a token the server gave. */
    private static void signIn(String account, int apps) throws Exception {
        // abc123 is the password the backend holds for zhangsan, as the password tests assert.
        // uid_model_count takes the caller's value, which differs between the profile tests.
        AppTestSupport.signIn(account);
        SharedUtils.putString("pwd", "abc123");
        SharedUtils.putBoolean("login_account", true);
        SharedUtils.putInt("app_id", 1);
        SharedUtils.putInt("uid_model_count", apps);
    }

    /** Signs in, starts the main screen and shows its Mine tab once the profile arrived. */
    private FragmentMineBinding openMine(String account, int apps) throws Exception {
        signIn(account, apps);
        // The main screen is built only after the preferences are stored, so it starts up signed
        // in.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentMineBinding mine = ((MineFragment) tab("我的")).getDataBinding();
        // The name filling in shows that the profile answer has been bound to the tab.
        waitFor(() -> mine.mineName.getText().length() > 0, 10000);
        return mine;
    }

    private Fragment tab(String name) {
        ViewGroup tabs = ((MainActivityBinding) main.getDataBinding()).mainTabs;
        // Tabs appear only after they are loaded, so at least one must exist before searching by
        // label.
        waitFor(() -> tabs.getChildCount() > 0, 10000);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // Every tab whose label matches is clicked. A label that matches nothing clicks
            // nothing, and the loop below then returns whichever content fragment is visible.
            if (name.equals(text(tabs.getChildAt(i).findViewById(R.id.main_tab_name)))) {
                tabs.getChildAt(i).performClick();
            }
        }
        // Idling the main looper runs the work the click posted before the fragments are
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // The current tab is the fragment in main_content that is not hidden; if none
            // qualifies the AssertionError below names the label.
            if (fragment.getId() == R.id.main_content && !fragment.isHidden()) {
                return fragment;
            }
        }
        throw new AssertionError("no tab " + name);
    }

    /** Starts the app from its launcher until the splash has put the shipped address book database in place. */
    private void startApp() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Built from the launcher intent, so the splash starts as a cold app start would.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        waitFor(() -> Integer.valueOf(2).equals(App.Companion.getDbState().getValue()), 10000);
        // The splash goes through pause, stop and destroy, ending it before the test builds its
        // own screens.
        splash.pause().stop().destroy();
    }

    /** Lets the address book fill the local database, which then holds the signed-in user's row. */
    private void syncAddressBook() {
        tab("通讯录");
        // Polls for up to 20000 ms, twice the other waits, for the synced user row of zhangsan.
        waitFor(() -> query("SELECT loginName FROM user WHERE loginName = ?", "zhangsan") != null, 20000);
        tab("我的");
    }

    private static String query(String sql, String arg) {
        // Raw query on Room's open helper with one bound argument; returns the first column of the
        // first row, or null when no row matches.
        try (Cursor c = AppDatabase.Companion.getDatabase().getOpenHelper().getReadableDatabase().query(sql, new Object[]{arg})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    private static JsonObject user(String login) {
        synchronized (BackendServer.store()) {
            for (com.google.gson.JsonElement u : BackendServer.store().getAsJsonArray("users")) {
                // Returns the live object inside the store, so callers' changes edit the backend
                // data. The lock is released on return, so callers lock again around their edits.
                if (login.equals(((JsonObject) u).get("loginName").getAsString())) {
                    return (JsonObject) u;
                }
            }
        }
        throw new AssertionError(login);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private String string(int id) {
        return app.getString(id);
    }

    /** The TextView showing exactly this text, or null. */
    private static TextView find(View view, String text) {
        // Unlike a filter on isShown, this also matches hidden views, and it compares the whole
        // string with equals.
        return AppTestSupport.find(view, v -> v instanceof TextView && text.equals(text(v)));
    }

    /** Taps the row that shows this text (the text itself or the nearest parent that takes taps). */
    private static void tap(View root, String text) {
        // Climbs from the matched text to the nearest ancestor with a click listener, then idles
        // the looper so the work the tap posted runs.
        View view = find(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T next(Class<T> type) {
        // Waits up to ten seconds for the next recorded start, asserts its target class, then
        // builds that activity from the same intent.
        Intent next = AppTestSupport.nextStarted(10000);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return launch(next);
    }

    private SettingActivity openSettings(String account) throws Exception {
        openMine(account, 1).setting.performClick();
        return next(SettingActivity.class);
    }

    /**
     * Answers the system camera or gallery the picker stand-in opened (a photo when no images are
     * given) and hands the picker's result back.
     */
    private void pick(Activity host, File... images) {
        // The host started the picker for a result; Robolectric recorded it without running it.
        ShadowActivity.IntentForResult picker = shadowOf(host).getNextStartedActivityForResult();
        // The mask keeps the low 16 bits. A request started through a support fragment carries the
        // fragment's index in the high bits, so only the low part is compared with 188.
        assertEquals(188, picker.requestCode & 0xffff);
        // The picker activity is built from the recorded intent, and it in turn starts the system
        // camera or gallery for a result.
        PicturePickActivity pickScreen = Robolectric.buildActivity(PicturePickActivity.class, picker.intent).setup().get();
        Intent gallery = shadowOf(pickScreen).getNextStartedActivityForResult().intent;
        // No images means the camera path (IMAGE_CAPTURE); any image means the gallery path
        // (GET_CONTENT).
        assertEquals(images.length == 0 ? MediaStore.ACTION_IMAGE_CAPTURE : Intent.ACTION_GET_CONTENT, gallery.getAction());
        // Every answer carries a 64 by 48 bitmap under data. Each file goes into ClipData: the
        // first creates it, and each further one is appended as an item.
        Intent picked = new Intent().putExtra("data", Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        for (File image : images) {
            if (picked.getClipData() == null) {
                picked.setClipData(ClipData.newRawUri("", Uri.fromFile(image)));
            } else {
                picked.getClipData().addItem(new ClipData.Item(Uri.fromFile(image)));
            }
        }
        shadowOf(pickScreen).receiveResult(gallery, Activity.RESULT_OK, picked);
        // Receiving the system answer must make the picker finish itself.
        assertTrue(pickScreen.isFinishing());
        // The picker's own result code and intent go to the host as the answer to its original
        // request.
        shadowOf(host).receiveResult(picker.intent, shadowOf(pickScreen).getResultCode(), shadowOf(pickScreen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private File image(String name) throws Exception {
        File file = new File(app.getFilesDir(), name);
        // Each call copies the same server asset under a new name; Files.copy throws if that name
        // already exists in the files folder.
        Files.copy(new File("stubs/server/files/avatar.png").toPath(), file.toPath());
        return file;
    }

    /** Draws a pattern through the nodes (1 to 9, left to right, top to bottom) with one finger. */
    private static void draw(View lock, int... nodes) {
        // The view must already be laid out; a zero width would put every node at the same point.
        assertTrue(lock.getWidth() > 0);
        // The grid is the largest centred square split into three by three cells, and each node
        // sits at a cell centre. For a 300 by 450 view, cell is 100, left is 0 and top is 75, so
        // node 6 (index 5) lands at x 250, y 225.
        float cell = Math.min(lock.getWidth(), lock.getHeight()) / 3f;
        float left = (lock.getWidth() - cell * 3) / 2f;
        float top = (lock.getHeight() - cell * 3) / 2f;
        long t = SystemClock.uptimeMillis();
        // Runs nodes.length plus one times: DOWN on the first node, MOVE through the rest, then UP
        // at the last node again, since Math.min clamps the index. For 1,2,3,6 that gives DOWN 1,
        // MOVE 2, 3, 6 and UP 6, with event times 1 ms apart.
        for (int i = 0; i <= nodes.length; i++) {
            int node = nodes[Math.min(i, nodes.length - 1)] - 1;
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == nodes.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            lock.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action,
                    left + cell * (node % 3) + cell / 2, top + cell * (node / 3) + cell / 2, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The resource the avatar's image was made from (-1 for a downloaded one), 0 when it shows none. */
    private static int avatarRes(ImageView avatar) {
        Drawable shown = avatar.getDrawable();
        // The avatar view shows a RoundedDrawable around a bitmap, and the bitmap's shadow reports
        // the resource it was decoded from; any other drawable counts as 0.
        return shown instanceof RoundedDrawable ? shadowOf(((RoundedDrawable) shown).getSourceBitmap()).getCreatedFromResId() : 0;
    }

    // ---- 1. profile ----

    @Test
    public void profileComesFromTheServerAndRefreshesWhenTheTabShowsAgain() throws Exception {
        // Opened with an app count of 2, the scene row must be visible; the avatar test opens
        // zhangsan with a count of 1 and expects it gone.
        FragmentMineBinding mine = openMine("lisi", 2);
        assertEquals("李四", text(mine.mineName));
        String screen = AppTestSupport.screen(main);
        assertTrue(screen, screen.contains("[开发工程师]") && screen.contains("[010-62345672]") && screen.contains("[13800000002]"));
        assertEquals(View.VISIBLE, mine.scene.getVisibility());
        // The view model builds the avatar URL from the server root and the stored avatar file
        // name.
        assertEquals(BASE + "/files/avatar.png", mine.getViewModel().getAvatarUrl().get());
        waitFor(() -> avatarRes(mine.mineAvatar) == -1, 10000); // the downloaded image, not a resource

        synchronized (BackendServer.store()) {
            // Name and avatar change in the store after the first load; an empty avatar must fall
            // back to the default_female3x resource.
            user("lisi").addProperty("userName", "李思");
            user("lisi").addProperty("avatar", "");
        }
        // Switching away and back makes the tab request the profile again.
        tab("工作台");
        tab("我的");
        waitFor(() -> "李思".equals(text(mine.mineName)), 10000);
        waitFor(() -> avatarRes(mine.mineAvatar) == R.drawable.default_female3x, 10000);
    }

    // ---- 2. avatar ----

    @Test
    public void avatarIsPickedShownUploadedAndStored() throws Exception {
        startApp();
        FragmentMineBinding mine = openMine("zhangsan", 1);
        assertEquals(View.GONE, mine.scene.getVisibility());
        // The user row must exist locally, because the upload's new avatar name is later checked
        // in it.
        syncAddressBook();
        // Camera and storage are granted so that choosing the first item goes on to the picker.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        mine.mineAvatar.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog choose = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("拍照", choose.getListView().getAdapter().getItem(0));
        // Item 0 is the camera choice, so pick is called with no images and answers with the
        // bitmap.
        shadowOf(choose).clickOnItem(0);
        pick(main);

        File shown = mine.getAvatarLoadFile();
        assertTrue(shown.getPath(), shown.length() > 0);
        // The server's stored avatar moving away from avatar.png shows the upload arrived. Its new
        // value must then reach the local user row and the saved avatar URL.
        waitFor(() -> !"avatar.png".equals(user("zhangsan").get("avatar").getAsString()), 10000);
        String uploaded = user("zhangsan").get("avatar").getAsString();
        waitFor(() -> uploaded.equals(query("SELECT avatar FROM user WHERE loginName = ?", "zhangsan")), 10000);
        assertEquals(BASE + "/files/" + uploaded, SharedUtils.getString("key_user_avatar_url"));
    }

    @Test
    public void leavingTheProfileRightAfterAnAvatarChangeKeepsTheDatabaseOpen() {
        startApp();
        ActivityController<MineInfoActivity> info = Robolectric.buildActivity(MineInfoActivity.class).setup();
        // Starts an avatar write for zhangsan and destroys the screen straight away.
        ViewModelProviders.of(info.get()).get(MineInfoViewModel.class).updateAvatarUrl("zhangsan", "new.png");
        info.pause().stop().destroy();
        // Passes when the database still answers a read after the screen has been torn down
        // mid-write.
        waitFor(() -> query("SELECT dbVersion FROM sys_constant WHERE dbVersion != ?", "") != null, 10000);
    }

    // ---- 3. phone ----

    @Test
    public void phoneIsChangedInTheDialogAndARefusedOneShowsTheServerMessage() throws Exception {
        startApp();
        FragmentMineBinding mine = openMine("zhangsan", 1);
        syncAddressBook();
        // Found by the number shown after the sync, since the row holds the user's mobile.
        TextView phone = find(mine.getRoot(), "13800000001");
        phone.performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        EditText content = dialog.findViewById(R.id.dialog_content);
        // 13800000002 belongs to lisi in the seed, so the server refuses it, shows its message,
        // and the displayed number stays unchanged.
        content.setText("13800000002");
        dialog.findViewById(R.id.dialog_positive).performClick();
        waitFor(() -> "该手机号已被使用".equals(toast()), 10000);
        assertEquals("13800000001", text(phone));

        // The test keeps using the first dialog's views, so the second click must show that same
        // dialog again.
        phone.performClick();
        content.setText("13900000009");
        dialog.findViewById(R.id.dialog_positive).performClick();
        // A valid number closes the dialog at once, before the server answers.
        assertFalse(dialog.isShowing());
        waitFor(() -> "13900000009".equals(text(phone)), 10000);
        // The change reaches the server store and then the local user row.
        assertEquals("13900000009", user("zhangsan").get("phoneNo").getAsString());
        waitFor(() -> "13900000009".equals(query("SELECT phoneNo FROM user WHERE loginName = ?", "zhangsan")), 10000);
    }

    // ---- 4. help ----

    @Test
    public void helpOpensTheHelpPage() throws Exception {
        openMine("zhangsan", 1).help.performClick();
        WebViewActivity page = next(WebViewActivity.class);
        // The help page receives the help_url string under web_url and loads it in its WebView.
        assertEquals(string(R.string.help_url), page.getIntent().getStringExtra("web_url"));
        WebView web = AppTestSupport.find(page.getWindow().getDecorView(), v -> v instanceof WebView);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(string(R.string.help_url)));
        // The same URL fetched over HTTP must return the help page with its title.
        assertTrue(get(string(R.string.help_url)).contains("<title>帮助</title>"));
    }

    // ---- 5. log out ----

    @Test
    public void logoutClearsTheSignInAndOpensSignIn() throws Exception {
        FragmentMineBinding mine = openMine("zhangsan", 1);
        tap(mine.getRoot(), string(R.string.mine_logout));
        android.support.v7.app.AlertDialog confirm = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button confirms, and idling runs the sign-out before the checks.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", SharedUtils.getString("token"));
        assertEquals("", SharedUtils.getString("pwd"));
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), AppTestSupport.nextStarted(1000).getComponent().getClassName());

        // One-element array, so the failure lambda can write the code the wait reads.
        int[] code = {0};
        // After logout a fresh request must fail. The lambdas return Unit as Kotlin function types
        // require. Any nonzero code ends the wait, and then it must be exactly 40101.
        NetworkInterface.getMenuList(main, menus -> Unit.INSTANCE, e -> {
            code[0] = e.getExceptionCode();
            return Unit.INSTANCE;
        });
        waitFor(() -> code[0] != 0, 10000);
        assertEquals(40101, code[0]);
    }

    // ---- 6. password ----

    @Test
    public void passwordChangeRefusesBadEntriesWithTheirMessages() throws Exception {
        openMine("zhangsan", 1).setPsd.performClick();
        UpdatePwdActivity screen = next(UpdatePwdActivity.class);
        ActivityUpdatePwdBinding pwd = screen.getDataBinding();
        // Each row holds the old password, the new one, the repeated new one, and the expected
        // toast, checked in order with a reset toast state. abcdef without digits and the
        // five-character abc12 both get the format message.
        Object[][] cases = {
                {"", "abc456", "abc456", R.string.input_pwd},
                {"abc123", "", "abc456", R.string.input_new_pwd},
                {"abc123", "abc456", "", R.string.input_new_pwd_rep},
                {"abc123", "abc456", "abc789", R.string.input_pwd_unlike},
                {"abc123", "abc123", "abc123", R.string.input_pwd_unequal},
                {"abc123", "abcdef", "abcdef", R.string.pwd_format_error},
                {"abc12", "abc456", "abc456", R.string.pwd_format_error},
        };
        for (Object[] c : cases) {
            ShadowToast.reset();
            pwd.oldPwd.setText((String) c[0]);
            pwd.newPwd.setText((String) c[1]);
            pwd.newPwdDoub.setText((String) c[2]);
            tap(screen.getWindow().getDecorView(), string(R.string.commit));
            // The assertion message names the three entries of the row that failed.
            assertEquals(c[0] + "/" + c[1] + "/" + c[2], string((Integer) c[3]), toast());
        }
        pwd.oldPwd.setText("abc999");
        pwd.newPwd.setText("abc456");
        pwd.newPwdDoub.setText("abc456");
        tap(screen.getWindow().getDecorView(), string(R.string.commit));
        // abc999 passes the local checks and reaches the server, which answers with its message;
        // the screen stays open and the stored password is still abc123.
        waitFor(() -> "原密码错误".equals(toast()), 10000);
        assertFalse(screen.isFinishing());
        assertEquals("abc123", user("zhangsan").get("password").getAsString());
    }

    @Test
    public void rightPasswordChangeSignsOutAndTheNewPasswordSignsIn() throws Exception {
        // Granted before the flow reaches the sign-in screen and its sign-in.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        SettingActivity settings = openSettings("zhangsan");
        tap(settings.getWindow().getDecorView(), string(R.string.update_pwd));
        UpdatePwdActivity screen = next(UpdatePwdActivity.class);
        ActivityUpdatePwdBinding pwd = screen.getDataBinding();
        pwd.oldPwd.setText("abc123");
        pwd.newPwd.setText("abc456");
        pwd.newPwdDoub.setText("abc456");
        tap(screen.getWindow().getDecorView(), string(R.string.commit));
        // A successful change finishes the screen, clears token and password, and opens sign-in.
        // Signing in with abc456 then reaches TransparentActivity.
        LoginActivity login = next(LoginActivity.class);
        assertTrue(screen.isFinishing());
        assertEquals("", SharedUtils.getString("token"));
        assertEquals("", SharedUtils.getString("pwd"));

        LoginBinding form = login.getDataBinding();
        form.loginAccount.setText("zhangsan");
        form.loginPwd.setText("abc456");
        form.loginEnter.performClick();
        assertEquals(TransparentActivity.class.getName(), AppTestSupport.nextStarted(10000).getComponent().getClassName());
    }

    // ---- 7. gesture ----

    @Test
    public void newGestureNeedsFourPointsAndTheSameDrawingTwice() throws Exception {
        openMine("zhangsan", 1).setGesture.performClick();
        SettingGestureActivity screen = next(SettingGestureActivity.class);
        ActivitySettingGestureBinding gesture = screen.getDataBinding();
        assertEquals(string(R.string.first_setting_gesture), text(gesture.gestureTitle));
        // Three nodes are too few: the error text shows and no second step starts.
        draw(gesture.gestureView, 1, 2, 3);
        assertEquals("手势密码不能少于4个点", text(gesture.gestureUnlike));
        // Four nodes move the title to the second step.
        draw(gesture.gestureView, 1, 2, 3, 6);
        assertEquals(string(R.string.second_setting_gesture), text(gesture.gestureTitle));
        // A different second drawing shows a toast, finishes the screen, and leaves set_gesture
        // false.
        draw(gesture.gestureView, 1, 4, 7, 8);
        assertEquals(string(R.string.unlikegesture), toast());
        assertTrue(screen.isFinishing());
        assertFalse(SharedUtils.getBoolean("set_gesture"));
        // Waited on here so the profile answer arrives before the next screen is built.
        profileAnswered(screen);

        // A fresh screen starts at the first step again. Two equal drawings store the pattern as
        // node numbers joined by commas.
        screen = Robolectric.buildActivity(SettingGestureActivity.class).setup().get();
        gesture = screen.getDataBinding();
        draw(gesture.gestureView, 1, 2, 3, 6);
        draw(gesture.gestureView, 1, 2, 3, 6);
        assertEquals(string(R.string.setting_gesture_successed), toast());
        assertTrue(screen.isFinishing());
        assertTrue(SharedUtils.getBoolean("set_gesture"));
        assertEquals("1,2,3,6", SharedUtils.getString("gesture_pwd"));
        profileAnswered(screen);
    }

    /** Lets the gesture screen's profile answer land in this test rather than in the next. */
    private static void profileAnswered(SettingGestureActivity screen) {
        waitFor(() -> ViewModelProviders.of(screen).get(LoginGestureViewModel.class).getUserSex().getValue() != null, 10000);
    }

    @Test
    public void changingTheGestureNeedsTheOldOneFirst() throws Exception {
        // With a gesture already stored, the screen first asks for the old one.
        SharedUtils.putBoolean("set_gesture", true);
        SharedUtils.putString("gesture_pwd", "1,2,3,6");
        SettingActivity settings = openSettings("zhangsan");
        tap(settings.getWindow().getDecorView(), string(R.string.gesture_pwd));
        SettingGestureActivity screen = next(SettingGestureActivity.class);
        ActivitySettingGestureBinding gesture = screen.getDataBinding();
        assertEquals(string(R.string.old_setting_gesture), text(gesture.gestureTitle));
        // A wrong old pattern keeps the old-gesture step and shows its error; the right one moves
        // on to the first new-gesture step.
        draw(gesture.gestureView, 7, 8, 9, 6);
        assertEquals("原手势密码错误，请重新输入", text(gesture.gestureUnlike));
        draw(gesture.gestureView, 1, 2, 3, 6);
        assertEquals(string(R.string.first_setting_gesture), text(gesture.gestureTitle));
        // The new pattern is drawn twice and replaces the stored one.
        draw(gesture.gestureView, 7, 8, 9, 6);
        draw(gesture.gestureView, 7, 8, 9, 6);
        assertTrue(screen.isFinishing());
        assertEquals("7,8,9,6", SharedUtils.getString("gesture_pwd"));
        profileAnswered(screen);
    }

    @Test
    public void threeWrongOldGesturesLockChangingForTenMinutes() throws Exception {
        signIn("zhangsan", 1);
        SharedUtils.putBoolean("set_gesture", true);
        SharedUtils.putString("gesture_pwd", "1,2,3,6");
        SettingGestureActivity screen = Robolectric.buildActivity(SettingGestureActivity.class).setup().get();
        ActivitySettingGestureBinding gesture = screen.getDataBinding();
        // Two wrong old patterns leave the screen open. The third closes it with the lock toast
        // and leaves the stored pattern unchanged.
        draw(gesture.gestureView, 7, 8, 9, 6);
        draw(gesture.gestureView, 7, 8, 9, 6);
        assertFalse(screen.isFinishing());
        draw(gesture.gestureView, 7, 8, 9, 6);
        assertTrue(screen.isFinishing());
        assertEquals(string(R.string.gesture_update_err_lock), toast());
        assertEquals("1,2,3,6", SharedUtils.getString("gesture_pwd"));
        profileAnswered(screen);

        ShadowToast.reset();
        // While the lock holds, a new screen closes itself at once with the same toast.
        assertTrue(Robolectric.buildActivity(SettingGestureActivity.class).setup().get().isFinishing());
        assertEquals(string(R.string.gesture_update_err_lock), toast());
        // Backdating the error time by 10 * 60 * 1000 + 1 = 600001 ms puts it just past the
        // ten-minute window, so the next screen stays open.
        SharedUtils.putLong("update_gesture_err_time", System.currentTimeMillis() - 10 * 60 * 1000 - 1);
        screen = Robolectric.buildActivity(SettingGestureActivity.class).setup().get();
        assertFalse(screen.isFinishing());
        profileAnswered(screen);
    }

    // ---- 8. settings ----

    private void latestVersion(String version, int forced) {
        // Both fields are set under the store's lock; restoreBackend writes the seed's
        // latestVersion back after the test.
        synchronized (BackendServer.store()) {
            BackendServer.store().getAsJsonObject("latestVersion").addProperty("appVersion", version);
            BackendServer.store().getAsJsonObject("latestVersion").addProperty("isForcedupdate", forced);
        }
    }

    @Test
    public void newerVersionShowsTheDotAndTheDialogWhichDownloads() throws Exception {
        latestVersion("2.0", 0);
        SettingActivity settings = openSettings("zhangsan");
        ActivitySettingBinding binding = settings.getDataBinding();
        // The app reports 1.9, below the 2.0 set above, so the red dot shows once the version
        // check returns.
        assertEquals("1.9", text(binding.currentVersion));
        waitFor(() -> binding.tabRed.getVisibility() == View.VISIBLE, 10000);

        ((View) binding.textVersion.getParent()).performClick();
        // Clicking the version row's parent opens the dialog asynchronously.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof VersionDialog, 10000);
        VersionDialog dialog = (VersionDialog) ShadowDialog.getLatestDialog();
        waitFor(() -> text(dialog.findViewById(R.id.version_title)).contains("2.0"), 10000);
        // With isForcedupdate 0 the later button stays visible.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.update_later_bt).getVisibility());
        // Update now closes the dialog and queues exactly one DownloadManager request, for app.apk
        // under the server's files path.
        dialog.findViewById(R.id.update_now_bt).performClick();
        assertFalse(dialog.isShowing());
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals(Uri.parse(BASE + "/files/app.apk"), shadowOf(shadowOf(downloads).getRequest(0)).getUri());

        // With isForcedupdate 1 the next dialog must hide the later button.
        latestVersion("2.0", 1);
        ((View) binding.textVersion.getParent()).performClick();
        // It must be a different dialog from the first, so the wait does not pass on the old one.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof VersionDialog && ShadowDialog.getLatestDialog() != dialog, 10000);
        View later = ShadowDialog.getLatestDialog().findViewById(R.id.update_later_bt);
        waitFor(() -> later.getVisibility() == View.GONE, 10000);
    }

    @Test
    public void sameVersionIsNewestAndCacheIsCleared() throws Exception {
        File cached = new File(app.getCacheDir(), "old.bin");
        // 4096 bytes make the cache non-empty, so the size text must start with a nonzero digit
        // rather than read no_cache.
        Files.write(cached.toPath(), new byte[4096]);
        SettingActivity settings = openSettings("zhangsan");
        ActivitySettingBinding binding = settings.getDataBinding();
        assertNotEquals(string(R.string.no_cache), text(binding.cacheText));
        assertTrue(text(binding.cacheText), text(binding.cacheText).matches("[1-9].*"));

        ((View) binding.textVersion.getParent()).performClick();
        // The store still holds the seed's version, so the check reports the newest version and
        // the dot stays hidden.
        waitFor(() -> "已经是最新版本了".equals(toast()), 10000);
        assertEquals(View.GONE, binding.tabRed.getVisibility());

        ((View) binding.cacheText.getParent()).performClick();
        // Tapping the cache row's parent empties the cache folder: the file is gone, and the text
        // reads no_cache.
        assertEquals(string(R.string.no_cache), text(binding.cacheText));
        assertFalse(cached.exists());
    }

    // ---- 9. notifications ----

    private static int pushDefaults() throws Exception {
        // Reads the push library's private builder map by reflection and returns the
        // notificationDefaults bits of builder 1.
        Field builders = JPushInterface.class.getDeclaredField("sBuilders");
        builders.setAccessible(true);
        return ((SparseArray<BasicPushNotificationBuilder>) builders.get(null)).get(1).notificationDefaults;
    }

    @Test
    public void soundAndVibrationAreStoredAndHandedToThePushBuilder() throws Exception {
        openSettings("zhangsan").findViewById(R.id.setting_notification).performClick();
        NotificationSettingActivity screen = next(NotificationSettingActivity.class);
        View root = screen.getWindow().getDecorView();
        // Each switch is the second child of the row that holds its label.
        View sound = ((ViewGroup) find(root, string(R.string.sound)).getParent()).getChildAt(1);
        View vibrate = ((ViewGroup) find(root, string(R.string.vibrate)).getParent()).getChildAt(1);
        assertFalse(sound.isSelected() || vibrate.isSelected());

        sound.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sound.isSelected() && SharedUtils.getBoolean("notificaiton_sound"));
        // DEFAULT_LIGHTS stays set in every state, and sound and vibrate add their own bits: with
        // sound 1, vibrate 2 and lights 4, the steps give 5, then 7, then 6.
        assertEquals(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_SOUND, pushDefaults());
        vibrate.performClick();
        assertEquals(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE, pushDefaults());
        sound.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE, pushDefaults());
        assertFalse(sound.isSelected() || SharedUtils.getBoolean("notificaiton_sound"));
        assertTrue(vibrate.isSelected() && SharedUtils.getBoolean("notificaiton_vibrate"));

        // A new screen reads the stored flags back: vibrate on, sound off.
        root = Robolectric.buildActivity(NotificationSettingActivity.class).setup().get().getWindow().getDecorView();
        assertTrue(((ViewGroup) find(root, string(R.string.vibrate)).getParent()).getChildAt(1).isSelected());
        assertFalse(((ViewGroup) find(root, string(R.string.sound)).getParent()).getChildAt(1).isSelected());
    }

    // ---- 10. feedback ----

    @Test
    public void feedbackNeedsATitleAndContentOrAnImage() throws Exception {
        openSettings("zhangsan").findViewById(R.id.setting_feedback).performClick();
        FeedbackActivity screen = next(FeedbackActivity.class);
        ActivityFeedbackBinding form = screen.getDataBinding();
        tap(screen.getWindow().getDecorView(), string(R.string.commit));
        // An empty title is refused first. With a title but no content or image, the second
        // message shows, and nothing reaches the server's feedbacks list.
        assertEquals(string(R.string.no_feedback_title_commit), toast());
        form.feedbackTitle.setText("标题");
        tap(screen.getWindow().getDecorView(), string(R.string.commit));
        assertEquals(string(R.string.no_feedback_commit), toast());
        assertEquals(0, BackendServer.store().getAsJsonArray("feedbacks").size());
    }

    @Test
    public void feedbackSendsUpToFivePickedImagesAndThanks() throws Exception {
        signIn("zhangsan", 1);
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ActivityFeedbackBinding form = screen.getDataBinding();
        form.feedbackTitle.setText("无法打开");
        tap(screen.getWindow().getDecorView(), string(R.string.feedback_add));
        // Six images are offered, but the list holds five entries.
        pick(screen, image("a.png"), image("b.png"), image("c.png"), image("d.png"), image("e.png"), image("f.png"));
        assertEquals(5, form.feedbackImgRecycler.getAdapter().getItemCount());
        // With five images, no add cell remains.
        assertNull(find(form.feedbackImgRecycler, string(R.string.feedback_add)));
        tap(form.feedbackImgRecycler, string(R.string.feedback_delete));
        // Deleting one brings the add cell back while the count stays 5, so four images plus the
        // add cell are shown; four files are sent.
        assertEquals(5, form.feedbackImgRecycler.getAdapter().getItemCount());
        assertTrue(find(form.feedbackImgRecycler, string(R.string.feedback_add)) != null);

        tap(screen.getWindow().getDecorView(), string(R.string.commit));
        waitFor(screen::isFinishing, 10000);
        assertEquals(string(R.string.thank_feedback), toast());
        JsonObject sent = BackendServer.store().getAsJsonArray("feedbacks").get(0).getAsJsonObject();
        assertEquals("无法打开", sent.get("title").getAsString());
        // No content was typed, so the server receives an empty content string beside the title.
        assertEquals("", sent.get("content").getAsString());
        assertEquals(4, sent.getAsJsonArray("files").size());
    }

    @Test
    public void refusedFeedbackSaysSo() throws Exception {
        signIn("zhangsan", 1);
        SharedUtils.putString("token", "expired");
        ((App) RuntimeEnvironment.getApplication()).updateApiService();
        // An unknown token is stored and the API service rebuilt. The server then refuses the
        // feedback, the failure toast shows, and the screen stays open.
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ActivityFeedbackBinding form = screen.getDataBinding();
        form.feedbackTitle.setText("标题");
        form.feedbackContent.setText("内容");
        tap(screen.getWindow().getDecorView(), string(R.string.commit));
        waitFor(() -> string(R.string.commit_faild).equals(toast()), 10000);
        assertFalse(screen.isFinishing());
    }
}
