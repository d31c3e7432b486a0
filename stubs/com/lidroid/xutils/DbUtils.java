// Stand-in for xUtils DbUtils: a small real replacement on Android SQLite
// (database "xUtils.db", one table per entity class, named after it).
package com.lidroid.xutils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.lidroid.xutils.db.sqlite.Selector;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class DbUtils {
    private final SQLiteDatabase db;

    private DbUtils(SQLiteDatabase db) {
        this.db = db;
    }

    public static DbUtils create(Context context) {
        return new DbUtils(context.openOrCreateDatabase("xUtils.db", Context.MODE_PRIVATE, null));
    }

    /**
     * A missing table makes rawQuery throw, while xUtils returns null; only String and int or
     * Integer fields are filled, and any other field keeps its default, unlike xUtils, which
     * converts many column types.
     */
    @SuppressWarnings("unchecked")
    public <T> T findFirst(Selector s) throws Exception {
        String sql = "SELECT * FROM \"" + s.entity.getSimpleName() + "\" WHERE \""
                + s.column + "\" " + s.op + " ? LIMIT 1";
        Cursor c = db.rawQuery(sql, new String[] {String.valueOf(s.value)});
        try {
            if (!c.moveToFirst()) {
                return null;
            }
            Object o = s.entity.getDeclaredConstructor().newInstance();
            for (Field f : s.entity.getDeclaredFields()) {
                int i = c.getColumnIndex(f.getName());
                if (i < 0 || c.isNull(i) || Modifier.isStatic(f.getModifiers())) {
                    continue;
                }
                Class<?> t = f.getType();
                f.setAccessible(true);
                if (t == String.class) {
                    f.set(o, c.getString(i));
                } else if (t == int.class || t == Integer.class) {
                    f.set(o, c.getInt(i));
                }
            }
            return (T) o;
        } finally {
            c.close();
        }
    }
}
