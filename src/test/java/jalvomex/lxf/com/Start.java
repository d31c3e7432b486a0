package jalvomex.lxf.com;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import jalvomex.lxf.com.Utils.Storageutil;
import jalvomex.lxf.com.bean.Kemu;
import jalvomex.lxf.com.bean.MyUser;
import server.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * 启动应用:Robolectric 作宿主,后台替身在本机 8080。mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    static void server() throws Exception {
        if (data == null) {
            data = BackendServer.shipped();
            BackendServer.start(8080, data);
            System.setProperty("http.proxyHost", "localhost");
            System.setProperty("http.proxyPort", "8080");
        }
    }

    static org.json.JSONObject data;

    //登录和选科目的页面不在这份代码里,这里替它们存好
    static void login() {
        MyUser user = new MyUser();
        user.setUserName("test");
        Kemu kemu = new Kemu();
        kemu.setSubjectId(1);
        kemu.setSubjectName("会计基础");
        Storageutil.saveObjectToShare(RuntimeEnvironment.getApplication(), "user", user);
        Storageutil.saveObjectToShare(RuntimeEnvironment.getApplication(), "kemu", kemu);
    }

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        server();
        login();
        Activity main = Robolectric.setupActivity(MainActivity.class);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        print(main.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println("[" + ((TextView) view).getText() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
