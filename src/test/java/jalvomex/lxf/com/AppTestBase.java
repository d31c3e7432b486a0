/*
 * Base for Robolectric tests: before each test it makes sure the local BackendServer is running
 * and stores a logged-in user and a chosen subject. The server and its data are static, started
 * once on port 8080 and shared by every test in the JVM, so tests see each other's server-side
 * changes. idle runs queued main-thread work such as HttpClient callbacks, and waitFor polls a
 * condition between idles.
 */
package jalvomex.lxf.com;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.function.BooleanSupplier;

import jalvomex.lxf.com.Utils.Storageutil;
import jalvomex.lxf.com.bean.Kemu;
import jalvomex.lxf.com.bean.MyUser;
import server.BackendServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * 测试和启动共用:本机的后台替身,已登录的用户和选好的科目
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static JSONObject data;
    protected static HttpServer server;

    @Before
    public void startApp() throws Exception {
        ShadowLog.stream = System.out;
        // The null check makes this setup run once per JVM; data and server persist across test
        // instances.
        if (data == null) {
            data = BackendServer.shipped();
            server = BackendServer.start(8080, data);
            //VIPUpActivity 查IP的固定外网地址经代理到本机
            System.setProperty("http.proxyHost", "localhost");
            System.setProperty("http.proxyPort", "8080");
        }
        //登录和选科目的页面不在这份代码里,这里替它们存好
        MyUser user = new MyUser();
        user.setUserName("test");
        Kemu kemu = new Kemu();
        kemu.setSubjectId(1);
        kemu.setSubjectName("会计基础");
        // Stored under the keys user and kemu, which any app code that reads them must use.
        Storageutil.saveObjectToShare(RuntimeEnvironment.getApplication(), "user", user);
        Storageutil.saveObjectToShare(RuntimeEnvironment.getApplication(), "kemu", kemu);
    }

    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 200 polls 50 ms apart, about 10 seconds in all, before the test fails.
        for (int i = 0; i < 200; i++) {
            if (done.getAsBoolean()) {
                return;
            }
            // Sleeping gives OkHttp's background thread time to finish; idling then runs the
            // callback it posted to the main looper.
            Thread.sleep(50);
            idle();
        }
        fail("等待超时");
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static Intent started() {
        // Takes the intent off the shadow's queue, so each started activity is returned only once.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static Intent waitForStarted() throws InterruptedException {
        final Intent[] started = new Intent[1];
        // The array lets the lambda keep the intent it saw, because a lambda cannot assign an
        // outer local.
        waitFor(() -> (started[0] = started()) != null);
        return started[0];
    }
}
