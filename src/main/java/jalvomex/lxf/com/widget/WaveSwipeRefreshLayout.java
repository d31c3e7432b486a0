/*
 * FrameLayout subclass with only the XML inflation constructor; it adds no refresh behaviour of
 * its own.
 */
package jalvomex.lxf.com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class WaveSwipeRefreshLayout extends FrameLayout {
    public WaveSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
