/*
 * Gives the fixed file pic.jpg in the app's private files directory.
 */
package jalvomex.lxf.com.Utils;

import android.content.Context;

import java.io.File;

public class FileUtil {
    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }
}
