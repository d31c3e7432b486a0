/*
 * Logs error messages under one shared tag.
 */
package jalvomex.lxf.com.Utils;

import android.util.Log;

public class L {
    private static final String TAG = "jalvomex";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
