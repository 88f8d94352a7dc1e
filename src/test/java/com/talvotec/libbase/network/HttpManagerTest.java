/*
 * Runs HttpManager's request builders and a NetworkInterface login against a
 * com.sun.net.httpserver server started inside the test JVM. setUp starts the server on a free
 * port and points HttpManager's base URL and default API service at it. It also builds a resumed
 * FragmentActivity whose lifecycle backs the owner passed to bindLifecycle. Each test fires one
 * request, then await pumps the main looper until a callback has counted down the shared latch.
 * The assertions then read the result or error slot that callback filled.
 */
package com.talvotec.libbase.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.support.v4.app.FragmentActivity;

import com.mivalin.mivalin.callback.CallBackWrapper;
import com.mivalin.mivalin.network.NetworkInterface;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.talvotec.libbase.network.api.ApiServiceFactory;
import com.talvotec.libbase.network.data.BaseResponse;
import com.talvotec.libbase.network.exception.ResponseException;
import com.talvotec.libbase.utils.IGenericTypeWrapper;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * HttpManager against a small server on 127.0.0.1: the data of a BaseResponse reaches the
 * callback, an error status arrives as a ResponseException, a callback typed Any gets the
 * whole BaseResponse, and an upload names its parts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpManagerTest {

    private HttpServer server;
    private INetworkLifecycleOwner owner;
    /**
     * The count is one, so the first callback of either kind releases await. JUnit 4 makes a new
     * instance for each test, so each test gets a fresh latch and fresh slots.
     */
    private final CountDownLatch latch = new CountDownLatch(1);
    private final Object[] result = new Object[1];
    private final ResponseException[] error = new ResponseException[1];

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port, and the real port is read back from getAddress
        // to build baseUrl.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Echoes the raw request body after "logo ", so a form post of dictValue=7 comes back as
        // the data "logo dictValue=7".
        server.createContext("/api/ok", exchange -> respond(exchange,
                "{\"status\":200,\"message\":\"成功\",\"data\":\"logo " + readBody(exchange) + "\"}"));
        // Answers "named" only when some part's header line ends right after name="file". A part
        // that also carries a filename attribute does not contain that exact text, so it gives
        // "unnamed".
        server.createContext("/api/upload", exchange -> respond(exchange, "{\"status\":200,\"message\":\"成功\",\"data\":\""
                + (readBody(exchange).contains("Content-Disposition: form-data; name=\"file\"\r\n") ? "named" : "unnamed") + "\"}"));
        // The error lives in the envelope's status field, not the HTTP status, because respond
        // always sends HTTP 200.
        server.createContext("/api/fail", exchange -> respond(exchange,
                "{\"status\":40301,\"message\":\"账号已被禁止登录\",\"data\":null}"));
        // Answers status 1 with rel true only when the body holds the login name in double quotes,
        // as a JSON body would; any other body gets status 0.
        server.createContext("/api/auth/jwt/mobileToken", exchange -> respond(exchange,
                readBody(exchange).contains("\"zhangsan\"")
                        ? "{\"status\":1,\"message\":\"登录成功\",\"data\":\"token-1\",\"rel\":true}"
                        : "{\"status\":0,\"message\":\"用户名或密码错误\",\"data\":null,\"rel\":false}"));
        server.start();

        Application app = RuntimeEnvironment.getApplication();
        String baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        HttpManager.init(app, baseUrl);
        // The default service is static and made once; point it at this test's server.
        HttpManager.updateApiService(ApiServiceFactory.getDefaultApiService(app, baseUrl));

        // setup() takes the activity through create, start and resume, so the AutoDispose scope
        // built from it is open while the test runs.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        owner = new INetworkLifecycleOwner() {
            @Override
            public <T> AutoDisposeConverter<T> bindLifecycle() {
                return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity));
            }

            @Override
            public FragmentActivity getOwnerActivity() {
                return activity;
            }
        };
    }

    @After
    public void tearDown() {
        // A delay of 0 closes the server without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    public void requestConstrDeliversData() throws Exception {
        HttpManager.getInstance().post()
                .setUrl("api/ok")
                .bindLifecycle(owner)
                .addRequestParam("dictValue", "7")
                .requestConstr(new IGenericTypeWrapper<BaseResponse<String>>() {}, new Callback());
        await();
        assertNull(error[0]);
        // Only the data field reaches onSucceed, not the envelope, and here it holds the echoed
        // form body.
        assertEquals("logo dictValue=7", result[0]);
    }

    @Test
    public void errorStatusBecomesResponseException() throws Exception {
        HttpManager.getInstance().get()
                .setUrl("api/fail")
                .bindLifecycle(owner)
                .requestConstr(new IGenericTypeWrapper<BaseResponse<String>>() {}, new Callback());
        await();
        assertNull(result[0]);
        // Both 40301 and the message come straight from the /api/fail envelope.
        assertEquals(40301, error[0].getExceptionCode());
        assertEquals("账号已被禁止登录", error[0].getMessage());
    }

    @Test
    public void callbackTypedAnyGetsBaseResponse() throws Exception {
        // The Kotlin lambdas return Unit.INSTANCE to fit the function types. The error lambda also
        // counts the latch down, so a failure ends await early.
        NetworkInterface.requestLogin(owner, "zhangsan", "abc123", 1, response -> {
            result[0] = response;
            latch.countDown();
            return Unit.INSTANCE;
        }, e -> {
            error[0] = e;
            latch.countDown();
            return Unit.INSTANCE;
        });
        await();
        assertNull(error[0]);
        // This is an unchecked cast: the callback here gets the whole envelope, so status and rel
        // can be read as well as data.
        BaseResponse<String> response = (BaseResponse<String>) result[0];
        assertEquals(1, response.getStatus());
        assertEquals("token-1", response.getData());
        assertTrue(response.getRel());
    }

    @Test
    public void uploadNeedsAnOwnerAndNamesItsParts() throws Exception {
        File file = File.createTempFile("photo", ".png");
        try {
            // There is no bindLifecycle call here, so the upload is expected to throw
            // IllegalArgumentException before anything is sent. Reaching fail means it did not
            // throw.
            HttpManager.getInstance().upload().setUrl("api/ok").addRequestParam("title", "t")
                    .addFormDataPart("file", file).request(new Callback());
            fail("an upload without an owner went out");
        } catch (IllegalArgumentException expected) {
        }
        HttpManager.getInstance().upload().setUrl("api/upload").bindLifecycle(owner).addRequestParam("title", "t")
                .addFormDataPart("file", file)
                .requestConstr(new IGenericTypeWrapper<BaseResponse<String>>() {}, new Callback());
        await();
        // Expects "named", so the file part must be sent under the form name "file".
        assertEquals("named", result[0]);
    }

    /** Runs the main looper, where Rx delivers, until the callback has been called. */
    private void await() throws InterruptedException {
        // Polls in 20 ms steps for up to 20 seconds. Each miss runs the pending main-looper tasks,
        // because the test thread is Robolectric's main thread and cannot run them while it waits.
        long end = System.currentTimeMillis() + 20_000;
        while (!latch.await(20, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
        }
        // Fails with "no callback" when the 20 seconds ran out before either callback ran.
        assertEquals("no callback", 0, latch.getCount());
    }

    /**
     * Typed Object so it accepts whatever data the response type yields; each method fills one
     * slot and releases the latch.
     */
    private class Callback extends CallBackWrapper<Object> {
        @Override
        public void onSucceed(Object data) {
            result[0] = data;
            latch.countDown();
        }

        @Override
        public void onFailed(ResponseException e) {
            error[0] = e;
            latch.countDown();
        }
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        // read returns -1 at end of stream, which ends the loop. The bytes are joined before
        // decoding, so a UTF-8 character split across two reads stays intact.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void respond(HttpExchange exchange, String json) throws IOException {
        // The length sent is the UTF-8 byte count, not json.length(). The Chinese messages take
        // three bytes per character, so the char count would cut the body short.
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        // Closing the body stream ends the exchange.
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
