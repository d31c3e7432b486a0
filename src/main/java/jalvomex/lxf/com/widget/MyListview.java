/*
 * ListView subclass with only the XML inflation constructor; it adds no behaviour.
 */
package jalvomex.lxf.com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class MyListview extends ListView {
    public MyListview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
