/*
 * Tells whether the current moment is still strictly before a given date.
 */
package jalvomex.lxf.com.Utils;

import java.util.Date;

public class ToolAll {
    //现在是否在该日期之前
    public static boolean isDateBefore(Date date) {
        return new Date().before(date);
    }
}
