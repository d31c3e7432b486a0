/*
 * Template for the app's activities: onCreate sets the subclass's layout, binds ButterKnife views,
 * then calls initResource, so subclasses can already use bound views there.
 */
package jalvomex.lxf.com;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;

public abstract class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewLayoutResources());
        ButterKnife.bind(this);
        initResource(savedInstanceState);
    }

    protected abstract int getContentViewLayoutResources();

    protected abstract void initResource(Bundle savedInstanceState);
}
