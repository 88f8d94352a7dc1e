/*
 * Robolectric tests that drive MainActivity's web tab, the standalone WebViewActivity and the web
 * page embedded in the workbench against the local BackendServer. Each test first calls signIn,
 * which starts the backend, gets a token and writes the preferences the sign-in screen writes, so
 * screens built afterwards find a signed-in user. The tests read what the WebView shadows recorded
 * (last loaded URL, JavaScript interface, history, download listener). They also call the recorded
 * chrome and view clients directly to stand in for page progress, titles, downloads and file
 * choosers. Helpers open the web tab or a page through its started intent, fake a followed link,
 * and look in the backend store for read marks.
 */
package com.mivalin.mivalin.web;

import static com.mivalin.mivalin.AppTestSupport.launch;
import static com.mivalin.mivalin.AppTestSupport.nextStarted;
import static com.mivalin.mivalin.AppTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.rxbus2.RxBus;
import com.mivalin.mivalin.App;
import com.mivalin.mivalin.AppTestSupport;
import com.mivalin.mivalin.R;
import com.mivalin.mivalin.activity.MainActivity;
import com.mivalin.mivalin.event.MsgCountClearEvent;
import com.mivalin.mivalin.event.MsgCountEvent;
import com.mivalin.mivalin.view.CustomWebview;
import com.talvotec.libbase.utils.SharedUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.disposables.Disposable;
import server.BackendServer;

/** The web tab, the page screen and the workbench's embedded page. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /**
     * Every expected address is built from this origin, so the assertions follow
     * AppTestSupport.PORT.
     */
    private static final String BASE = "http://127.0.0.1:" + AppTestSupport.PORT;

    @Test
    public void webTabLoadsItsPageAndGoesBackInIt() {
        String token = signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView web = openWebTab(main);
        // The tab's address already has a query (id and tag), so the token is joined with & here,
        // unlike the page tests where a bare path gets ?token=.
        assertEquals(BASE + "/h5/todo?id=12&tag=todo&token=" + token, shadowOf(web).getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        assertEquals(token, ((JsHook) shadowOf(web).getJavascriptInterface("JsHook")).getToken());

        ProgressBar progress = main.findViewById(R.id.fragment_web_progress);
        // Calling the chrome client by hand plays the engine's progress report; the bar must show
        // the same percent.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(40, progress.getProgress());
        navigate(web);
        // Once a load finishes the bar is hidden, and with two history entries in place the title
        // bar's back button is expected to show.
        shadowOf(web).getWebViewClient().onPageFinished(web, BASE + "/h5/todo/1");
        assertEquals(View.GONE, progress.getVisibility());

        View back = main.findViewById(com.talvotec.libbase.R.id.base_title_back);
        assertEquals(View.VISIBLE, back.getVisibility());
        // With history to go back through, the title back button steps the WebView back once
        // instead of leaving MainActivity.
        back.performClick();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(main.isFinishing());
        // After that single step the system back is expected to finish MainActivity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void webTabRunsH5EditOnResumeAndShowAndReloadsWhenTappedAgain() {
        signIn();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        WebView web = openWebTab(main);
        String page = shadowOf(web).getLastLoadedUrl();
        // Pausing and resuming the activity is expected to make the tab run the page's h5Edit
        // function, seen as a javascript: load.
        controller.pause().resume();
        assertEquals("javascript:h5Edit()", shadowOf(web).getLastLoadedUrl());

        ViewGroup tabs = main.findViewById(R.id.main_tabs);
        // Tapping the web tab while it is already shown reloads the first page and drops its
        // history.
        tabs.getChildAt(1).performClick();
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).wasClearHistoryCalled());

        View back = main.findViewById(com.talvotec.libbase.R.id.base_title_back);
        // The two tab switches below check the back button against the history that navigate
        // leaves: hidden after the first switch, visible after the second.
        navigate(web);
        showTabAgain(tabs);
        assertEquals("javascript:h5Edit()", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, back.getVisibility());
        navigate(web);
        showTabAgain(tabs);
        assertEquals(View.VISIBLE, back.getVisibility());
    }

    @Test
    public void pageLoadsWithTokenShowsTitleGoesBackAndCloses() {
        String token = signIn();
        // a back block given to an earlier page is not run by this one
        boolean[] blockRan = new boolean[1];
        // This page's intent is drained by nextStarted and never launched, so its back block
        // belongs to a screen that does not run; the page opened next must not call it.
        WebViewActivity.Companion.openWeb(app(), BASE + "/h5/notice", "通知", earlier -> {
            blockRan[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        nextStarted(10000);
        WebViewActivity page = openPage(BASE + "/h5/notice", "通知");
        WebView web = page.findViewById(R.id.web_view);
        // A path without a query gets the token as ?token=.
        assertEquals(BASE + "/h5/notice?token=" + token, shadowOf(web).getLastLoadedUrl());
        assertEquals("通知", title(page));

        ProgressBar progress = page.findViewById(R.id.web_progressbar);
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 70);
        assertEquals(70, progress.getProgress());
        shadowOf(web).getWebViewClient().onPageFinished(web, BASE + "/h5/notice");
        assertEquals(View.GONE, progress.getVisibility());

        navigate(web);
        // With history, the page's back view goes back in the WebView and leaves the activity
        // open.
        page.getBackView().performClick();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(blockRan[0]);
        assertFalse(page.isFinishing());
        TextView close = page.findViewById(com.talvotec.libbase.R.id.base_title_right_text);
        assertEquals("关闭", close.getText().toString());
        // The right-hand text closes the page even while the WebView still has history.
        close.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void pageShowsItsOwnTitleUnlessItIsTheUrl() {
        String token = signIn();
        // A null title leaves the heading to whatever title the page itself reports.
        WebViewActivity page = openPage(BASE + "/h5/notice?from=app", null);
        WebView web = page.findViewById(R.id.web_view);
        assertEquals(BASE + "/h5/notice?from=app&token=" + token, shadowOf(web).getLastLoadedUrl());
        // A reported title that is just the address without its scheme leaves the heading empty; a
        // real title replaces it.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "127.0.0.1:8765/h5/notice?from=app");
        assertEquals("", title(page));
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "通知公告");
        assertEquals("通知公告", title(page));
    }

    @Test
    public void pushPageClearsDotsMarksReadAndForgetsTheNotification() {
        String token = signIn();
        String url = BASE + "/h5/approve";
        // what the login screen stores for an opened workflow notification, and the dots the push set
        SharedUtils.putString("notification_url", url);
        SharedUtils.putString("notification_tag", "workFlow");
        SharedUtils.putString("notification_title", "流程审批");
        SharedUtils.putInt("notification_id", 7);
        SharedUtils.putInt("notification_type", 2);
        // Each entry is a preference key for a red dot, as tab or work plus a menu tag; the test
        // expects all four to be cleared.
        String[] dots = {"tab:workFlow", "work:workFlow", "tab:workbench", "work:workbench"};
        for (String dot : dots) {
            SharedUtils.putBoolean(dot, true);
        }
        List<String> events = new ArrayList<>();
        // Both subscriptions record events in arrival order; they are disposed in finally so later
        // tests on the shared RxBus do not receive them.
        Disposable cleared = RxBus.getDefault().toObservable(MsgCountClearEvent.class).subscribe(e -> events.add("clear " + e.getTag()));
        Disposable counted = RxBus.getDefault().toObservable(MsgCountEvent.class).subscribe(e -> events.add(e.getCount() + " " + e.getTag()));
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // MainActivity itself starts the page intent from the stored notification; it is held
            // here and launched later.
            Intent open = nextStarted(10000);
            ViewGroup tabs = main.findViewById(R.id.main_tabs);
            // The wait covers the menus loading as well, so that workFlow is known to sit under
            // workbench before the dots are cleared.
            waitFor(() -> tabs.getChildCount() == 4
                    && "workbench".equals(App.Companion.getApplication().getParentMenu("workFlow")), 20000);
            // Child 0 of the tab bar is the workbench tab, the parent of workFlow, so its dot is
            // shown.
            View workbenchDot = tabs.getChildAt(0).findViewById(R.id.main_tab_dot);
            assertEquals(View.VISIBLE, workbenchDot.getVisibility());

            WebViewActivity page = launch(open);
            assertEquals(url + "?token=" + token, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
            assertEquals("流程审批", title(page));
            // The page is expected to hide the parent tab's dot and make the backend store a read
            // mark with the stored notification_id 7 and notification_type 2.
            waitFor(() -> workbenchDot.getVisibility() == View.GONE && readMarked("7", "2"), 10000);
            // Order matters: a clear event for the tag, then zero counts for the tag and then for
            // its parent menu.
            assertEquals(Arrays.asList("clear workFlow", "0 workFlow", "0 workbench"), events);
            for (String dot : dots) {
                assertFalse(dot, SharedUtils.getBoolean(dot));
            }
            // The url and tag go back to empty strings, so the same notification is not opened
            // again.
            assertEquals("", SharedUtils.getString("notification_url"));
            assertEquals("", SharedUtils.getString("notification_tag"));

            // a later page (a banner) leaves a new push's dot alone
            SharedUtils.putBoolean("tab:workFlow", true);
            // This page has no stored notification behind it, so the new dot must survive.
            openPage(BASE + "/h5/news", "新闻动态");
            assertTrue(SharedUtils.getBoolean("tab:workFlow"));
        } finally {
            cleared.dispose();
            counted.dispose();
        }
    }

    @Test
    public void pageDownloadOpensTheFinishedFileAndChooserHandsThePickBack() throws Exception {
        signIn();
        // With storage permission already granted, the download is queued at once; the other
        // download test covers the request path.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WebViewActivity page = openPage(BASE + "/h5/notice", "通知");
        WebView web = page.findViewById(R.id.web_view);

        // The file name comes from the quoted filename in the Content-Disposition header and lands
        // in the public Download folder.
        shadowOf(web).getDownloadListener().onDownloadStart(BASE + "/files/report.pdf", "Mozilla",
                "attachment; filename=\"report.pdf\"", "application/pdf", 4);
        DownloadManager downloads = (DownloadManager) page.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = shadowOf(downloads).getRequest(0);
        assertEquals(BASE + "/files/report.pdf", shadowOf(request).getUri().toString());
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "report.pdf");
        assertEquals(Uri.fromFile(file), shadowOf(request).getDestination());
        // A waiting dialog stays up until the download reports completion.
        Dialog waiting = ShadowDialog.getLatestDialog();
        assertTrue(waiting.isShowing());

        // as on a phone, the public Download folder lies under the external storage root
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory("").toPath());
        // The file must exist before the completion broadcast, since the page opens it through the
        // app's content provider.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("%PDF".getBytes(StandardCharsets.UTF_8));
        }
        // Id 0 is the id the test gives the first queued request, so it matches the download
        // started above.
        page.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
        // The completion broadcast is only delivered once the main looper runs its queued work.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(waiting.isShowing());
        // the TBS jar (no X5 core here) offers its "open with" dialog for the file it was handed
        assertEquals("content://com.mivalin.mivalin.provider/download/report.pdf", tbsIntent(ShadowDialog.getLatestDialog()).getData().toString());

        Uri[][] picked = new Uri[1][];
        // Returning true means the page keeps its callback and answers it when the chooser result
        // comes back.
        assertTrue(shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> picked[0] = uris, null));
        ShadowActivity.IntentForResult chooser = shadowOf(page).getNextStartedActivityForResult();
        // The chooser intent wraps an ACTION_GET_CONTENT intent in EXTRA_INTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        Uri pick = Uri.parse("content://com.android.providers.downloads.documents/document/5");
        // A result with one data URI reaches the page as an array holding only that URI.
        shadowOf(page).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(pick));
        assertArrayEquals(new Uri[]{pick}, picked[0]);
        // an answer without a single address still answers the page
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> picked[0] = uris, null);
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        assertNull(picked[0]);

        // a header without a file name takes the name from the address
        shadowOf(web).getDownloadListener().onDownloadStart(BASE + "/files/report.pdf", "Mozilla", "", "application/pdf", 4);
        // Without a header name, the last segment of the address, report.pdf, is used.
        assertEquals(Uri.fromFile(file), shadowOf(shadowOf(downloads).getRequest(1)).getDestination());
    }

    @Test
    public void webTabDownloadAsksPermissionFirstKeepsAnExistingFileAndHandsBackACancel() throws Exception {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView web = openWebTab(main);
        DownloadManager downloads = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
        String disposition = "attachment; filename=report.pdf";
        // Without storage permission nothing is queued; the listener asks for the permission
        // instead.
        shadowOf(web).getDownloadListener().onDownloadStart(BASE + "/files/report.pdf", "Mozilla", disposition, "application/pdf", 4);
        assertEquals(0, shadowOf(downloads).getRequestCount());
        assertTrue(Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));

        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(web).getDownloadListener().onDownloadStart(BASE + "/files/report.pdf", "Mozilla", disposition, "application/pdf", 4);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        assertEquals(Uri.fromFile(new File(dir, "report.pdf")), shadowOf(shadowOf(downloads).getRequest(0)).getDestination());
        // Once report.pdf exists, the next download gets (2) before the extension.
        new File(dir, "report.pdf").createNewFile();
        shadowOf(web).getDownloadListener().onDownloadStart(BASE + "/files/report.pdf", "Mozilla", disposition, "application/pdf", 4);
        assertEquals(Uri.fromFile(new File(dir, "report(2).pdf")), shadowOf(shadowOf(downloads).getRequest(1)).getDestination());
        // a header without a file name takes the name from the address; a taken name without a
        // dot gets its number at the end
        shadowOf(web).getDownloadListener().onDownloadStart(BASE + "/files/report.pdf", "Mozilla", "", "application/pdf", 4);
        // This request reaches the same name because the file of the last request was never
        // created, so only report.pdf is taken.
        assertEquals(Uri.fromFile(new File(dir, "report(2).pdf")), shadowOf(shadowOf(downloads).getRequest(2)).getDestination());
        new File(dir, "notes").createNewFile();
        // A null MIME type is accepted; the name notes has no dot, so (2) is added at its end.
        shadowOf(web).getDownloadListener().onDownloadStart(BASE + "/files/notes", "Mozilla", "attachment; filename=notes", null, 4);
        assertEquals(Uri.fromFile(new File(dir, "notes(2)")), shadowOf(shadowOf(downloads).getRequest(3)).getDestination());
        // a finished download lets go of its listener
        assertEquals(4, downloadReceivers());
        ShadowDialog.getLatestDialog().dismiss();
        // Completing id 0 unregisters that download's receiver and leaves the other three.
        main.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, downloadReceivers());

        boolean[] answered = new boolean[1];
        // Starting with an empty array rather than null lets the assertNull below prove the page
        // was answered with null.
        Uri[][] picked = {new Uri[0]};
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> {
            answered[0] = true;
            picked[0] = uris;
        }, null);
        ShadowActivity.IntentForResult chooser = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // A cancelled chooser still answers the page, with null.
        shadowOf(main).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null);
        assertTrue(answered[0]);
        assertNull(picked[0]);
        // an answer without a single address still answers the page
        answered[0] = false;
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> answered[0] = true, null);
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        assertTrue(answered[0]);
    }

    @Test
    public void workbenchEmbedsItsBlockPageAtTheComputedHeight() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Widths and heights below are in pixels of the test display.
        int width = main.getResources().getDisplayMetrics().widthPixels;
        CustomWebview[] found = new CustomWebview[1];
        waitFor(() -> {
            RecyclerView list = main.findViewById(R.id.recycler);
            // Rows are only bound after layout, so each try waits for at least four blocks, then
            // measures and lays out the list tall enough (5000) to bind them all.
            if (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() < 4) {
                return false;
            }
            list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, width, 5000);
            // The assignment keeps the found view for the assertions; the lambda stops waiting
            // once it is non-null.
            return (found[0] = AppTestSupport.find(list, CustomWebview.class::isInstance)) != null;
        }, 20000);
        assertEquals(BASE + "/h5/weather", shadowOf(found[0]).getLastLoadedUrl());
        // The block's height is a third of the screen width, cut to an int: a 300 px width gives
        // 100.
        assertEquals((int) (width * (1.0f / 3.0f)), ((View) found[0].getParent()).getLayoutParams().height);
    }

    // ---- helpers ----

    /** Signs zhangsan in against the backend and stores what the sign-in screen stores. */
    private static String signIn() {
        AppTestSupport.startBackend();
        String token = AppTestSupport.signIn("zhangsan");
        // These are the flags the sign-in screen stores; app_id 1 selects zhangsan's first app in
        // the seed.
        SharedUtils.putBoolean("login_account", true);
        SharedUtils.putInt("app_id", 1);
        return token;
    }

    /**
     * Counts the receivers registered for ACTION_DOWNLOAD_COMPLETE, which shows when a finished
     * download unregisters its own.
     */
    private static int downloadReceivers() {
        return shadowOf(app()).getReceiversForIntent(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)).size();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static WebView openWebTab(MainActivity main) {
        ViewGroup tabs = main.findViewById(R.id.main_tabs);
        // Tabs are built from the backend's menus, so the four tabs appear only after the request
        // returns; child 1 is the web tab.
        waitFor(() -> tabs.getChildCount() == 4, 20000);
        tabs.getChildAt(1).performClick();
        waitFor(() -> {
            WebView web = main.findViewById(R.id.webview);
            return web != null && shadowOf(web).getLastLoadedUrl() != null
                    && shadowOf(web).getLastLoadedUrl().startsWith(BASE + "/h5/todo");
        }, 20000);
        return main.findViewById(R.id.webview);
    }

    /** The page follows a link, so it can go back once. */
    private static void navigate(WebView web) {
        // Two entries give a history with one step back.
        shadowOf(web).pushEntryToHistory(BASE + "/h5/a");
        shadowOf(web).pushEntryToHistory(BASE + "/h5/b");
    }

    /** Switches to the workbench tab and back to the web tab. */
    private static void showTabAgain(ViewGroup tabs) {
        tabs.getChildAt(0).performClick();
        tabs.getChildAt(1).performClick();
        // Running the main looper delivers work the tab switch posts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static WebViewActivity openPage(String url, String title) {
        WebViewActivity.Companion.openWeb(app(), url, title);
        Intent intent = nextStarted(10000);
        // The intent carries the address unchanged; the token is added only when the page loads
        // it.
        assertEquals(url, intent.getStringExtra("web_url"));
        return launch(intent);
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(com.talvotec.libbase.R.id.base_title_text)).getText().toString();
    }

    private static boolean readMarked(String id, String type) {
        // The backend writes the store from its own thread, so the read holds the same lock.
        synchronized (BackendServer.store()) {
            for (JsonElement e : BackendServer.store().getAsJsonArray("readMarks")) {
                JsonObject mark = (JsonObject) e;
                // A mark counts only if its login name, id and type all match, compared as
                // strings.
                if ("zhangsan".equals(mark.get("loginName").getAsString()) && id.equals(mark.get("id").getAsString())
                        && type.equals(mark.get("type").getAsString())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The view intent that the TBS file reader's dialog offers to the apps. */
    private static Intent tbsIntent(Dialog dialog) throws IllegalAccessException {
        // Only a showing dialog whose class lies under com.tencent.smtt. is accepted.
        assertTrue(dialog.getClass().getName().startsWith("com.tencent.smtt.") && dialog.isShowing());
        // The first declared field of type Intent is read through reflection and taken as the
        // offered intent.
        for (Field field : dialog.getClass().getDeclaredFields()) {
            if (field.getType() == Intent.class) {
                field.setAccessible(true);
                return (Intent) field.get(dialog);
            }
        }
        throw new AssertionError("no intent in " + dialog);
    }
}
