/*
 * ExpandableListView subclass with just the constructor that layout inflation calls, and no added
 * behaviour.
 */
package jalvomex.lxf.com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class My_ExpandableListView extends ExpandableListView {
    public My_ExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
