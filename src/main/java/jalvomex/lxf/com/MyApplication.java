/*
 * Creates the app-wide xUtils database handle once at startup and exposes it through a static
 * field.
 */
package jalvomex.lxf.com;

import android.app.Application;

import com.lidroid.xutils.DbUtils;

public class MyApplication extends Application {

    public static DbUtils dbUtils;

    @Override
    public void onCreate() {
        super.onCreate();
        dbUtils = DbUtils.create(this);
    }
}
