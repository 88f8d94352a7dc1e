/*
 * Helpers for Robolectric tests of the app: they start the local backend on a fixed port, sign in
 * against it, drive the main looper until a condition holds, launch activities from intents, and
 * turn a screen into text. signIn needs startBackend first, and nextStarted and launch are used
 * together to follow the app from one screen to the next.
 */
package com.mivalin.mivalin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonParser;
import com.talvotec.libbase.utils.SharedUtils;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import server.BackendServer;

/** What the app's tests share: the backend replacement, waiting for the app, reading a screen. */
public final class AppTestSupport {
    /**
     * The port BackendServer listens on; signIn builds its URL from the same value, so the two
     * must agree.
     */
    public static final int PORT = 8765;

    private AppTestSupport() {
    }

    public static void startBackend() {
        BackendServer.start(PORT);
    }

    /** Stores what a password sign-in stores, with a token the server gave, and puts it in the API headers. */
    public static String signIn(String account) {
        try {
            // setDoOutput makes the connection send the JSON below as a POST body.
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + PORT + "/api/auth/jwt/mobileToken").openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(("{\"username\":\"" + account + "\",\"password\":\"abc123\",\"logType\":0}").getBytes(StandardCharsets.UTF_8));
            String token;
            try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                // The token is the data field of the JSON answer; a missing field or a non-string
                // value throws, and the catch below rethrows it as RuntimeException.
                token = JsonParser.parseReader(in).getAsJsonObject().get("data").getAsString();
            }
            // token and account are stored before updateApiService is called, so the service is
            // rebuilt after the new values are saved.
            SharedUtils.putString("token", token);
            SharedUtils.putString("account", account);
            App.Companion.getApplication().updateApiService();
            return token;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs the main looper until the condition holds (network answers and Rx timers come from other threads). */
    public static void waitFor(Callable<Boolean> condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        try {
            while (true) {
                // Each round runs the tasks queued on the main looper, then checks the condition,
                // then sleeps 50 ms, so work posted from other threads is delivered between
                // checks.
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                // The deadline is checked only after a check fails, so a condition already true
                // never times out, even with a timeout of 0.
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting");
                }
                Thread.sleep(50);
            }
        } catch (AssertionError e) {
            // An AssertionError, including the timeout, passes through as is; any other exception
            // from the condition is wrapped.
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The next activity the app started, waiting for it. */
    public static Intent nextStarted(long timeoutMs) {
        final Intent[] next = new Intent[1];
        // The lambda stores each polled intent in the one-element array, since a lambda cannot
        // assign a local variable; getNextStartedActivity takes the intent off the queue, so
        // successive calls return successive starts.
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, timeoutMs);
        return next[0];
    }

    /** Starts the activity an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            // The class comes from the intent's component, so the intent must be explicit; an
            // implicit one has a null component and fails here.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup drives the activity through create, start, resume and visible, as the system
            // would.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** The first view at or below this one that matches, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View view, Predicate<View> match) {
        // Depth-first and pre-order: the view is tested before its children, and the first child
        // subtree with a match wins.
        if (match.test(view)) {
            return (T) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The activity's name and the texts a person sees on it. */
    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder(activity.getClass().getSimpleName()).append(':');
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A view that is not VISIBLE is skipped with all its children, so hidden layers add
        // nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // An empty EditText shows its hint instead, so the hint is recorded.
            if (text.length() == 0 && view instanceof EditText) {
                text = ((EditText) view).getHint();
            }
            // Each non-empty text is appended as " [text]"; for example a visible title Sign in
            // and an empty field hinted Account give " [Sign in] [Account]" after the name.
            if (text != null && text.length() > 0) {
                out.append(" [").append(text).append(']');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
