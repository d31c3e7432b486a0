/*
 * Persists any object under a string key in the private "storage" preferences file, reads it back,
 * and builds the search-history list on top of that under one fixed key. Objects must be
 * Serializable. Any failure while writing or reading is logged and swallowed, so a save can fail
 * without notice and a read then yields null.
 */
package jalvomex.lxf.com.Utils;

import android.content.Context;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

//对象以Java序列化的Base64存入SharedPreferences
public class Storageutil {
    private static final String SHARE = "storage";
    private static final String SEARCH = "search";

    public static Storageutil newInstance() {
        return new Storageutil();
    }

    public static void saveObjectToShare(Context context, String key, Object object) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            // Closing flushes the object stream, so the byte array holds the complete serialized
            // form before it is encoded.
            out.close();
            context.getSharedPreferences(SHARE, Context.MODE_PRIVATE).edit()
                    .putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).apply();
        } catch (Exception e) {
            L.e("保存失败" + e);
        }
    }

    public static Object getObjectFromShare(Context context, String key) {
        String value = context.getSharedPreferences(SHARE, Context.MODE_PRIVATE).getString(key, null);
        // An absent key returns null without reaching the decoder.
        if (value == null) {
            return null;
        }
        try {
            return new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.DEFAULT))).readObject();
        } catch (Exception e) {
            L.e("读取失败" + e);
            return null;
        }
    }

    //搜索历史
    public List<String> getInfo(Context context) {
        List<String> list = (List<String>) getObjectFromShare(context, SEARCH);
        // Missing or unreadable history becomes an empty list, so callers never receive null.
        return list == null ? new ArrayList<String>() : list;
    }

    public void saveInfo(List<String> list, Context context) {
        // Copying into an ArrayList stores a serializable list even when the caller passes some
        // other List implementation.
        saveObjectToShare(context, SEARCH, new ArrayList<>(list));
    }
}
