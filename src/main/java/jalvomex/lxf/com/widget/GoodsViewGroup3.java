/*
 * LinearLayout of text items built from a list of strings, with one listener that is told the
 * tapped index. addItemViews appends a TextView per string and resets styling so that nothing is
 * selected; the owner then calls chooseItemStyle with an index to highlight that item.
 */
package jalvomex.lxf.com.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class GoodsViewGroup3 extends LinearLayout {

    private OnGroupItemClickListener listener;

    public GoodsViewGroup3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addItemViews(ArrayList<String> texts, String mode) {
        for (int i = 0; i < texts.size(); i++) {
            // Copied into a final local so each listener captures its own index.
            final int position = i;
            TextView item = new TextView(getContext());
            item.setText(texts.get(i));
            item.setPadding(30, 20, 30, 20);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so it may be set before or after the
                    // items are added.
                    if (listener != null) {
                        listener.onGroupItemClick(position);
                    }
                }
            });
            addView(item);
        }
        // -1 matches no child, so every item starts in the unselected grey style.
        chooseItemStyle(-1);
    }

    public void setGroupClickListener(OnGroupItemClickListener listener) {
        this.listener = listener;
    }

    //选中项橙底白字,其余灰底黑字
    public void chooseItemStyle(int position) {
        // Every child is cast to TextView, so only views added by addItemViews may be children of
        // this layout.
        for (int i = 0; i < getChildCount(); i++) {
            TextView item = (TextView) getChildAt(i);
            item.setSelected(i == position);
            item.setBackgroundColor(i == position ? Color.rgb(255, 136, 0) : Color.rgb(238, 238, 238));
            item.setTextColor(i == position ? Color.WHITE : Color.rgb(51, 51, 51));
        }
    }

    public interface OnGroupItemClickListener {
        void onGroupItemClick(int position);
    }
}
