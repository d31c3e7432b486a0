/*
 * Boots MainActivity under Robolectric, lets queued work run, then walks the window's view tree
 * depth-first and prints every TextView's text in brackets, so the home screen can be read from
 * the console.
 */
package jalvomex.lxf.com;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * 启动应用:Robolectric 作宿主,打印首页的文字。mvn -q test -Dtest=Start
 */
public class Start extends AppTestBase {

    @Test
    public void start() {
        Activity main = Robolectric.setupActivity(MainActivity.class);
        idle();
        print(main.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println("[" + ((TextView) view).getText() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
