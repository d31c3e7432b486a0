/*
 * Simple dialog that shows one padded line of text and can only be created through its Builder.
 * The Builder collects a context and an optional text, and build creates a new dialog on each
 * call. A text that was never set shows as empty.
 */
package jalvomex.lxf.com.widget.loading;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

public class ShapeLoadingDialog extends Dialog {

    private ShapeLoadingDialog(Context context, String text) {
        super(context);
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setPadding(40, 40, 40, 40);
        setContentView(textView);
    }

    public static class Builder {
        private Context context;
        private String text;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder loadText(String text) {
            this.text = text;
            return this;
        }

        public ShapeLoadingDialog build() {
            return new ShapeLoadingDialog(context, text);
        }
    }
}
