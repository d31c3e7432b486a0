/*
 * Displays the text passed in the intent extra words; the view stays empty when that extra is
 * absent.
 */
package jalvomex.lxf.com.activity;

import android.os.Bundle;
import android.widget.TextView;

import jalvomex.lxf.com.BaseActivity;
import jalvomex.lxf.com.R;

//搜索详情,显示要查的题目
public class SearchDetailsActivity extends BaseActivity {

    @Override
    protected int getContentViewLayoutResources() {
        return R.layout.activity_search_details;
    }

    @Override
    protected void initResource(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_words)).setText(getIntent().getStringExtra("words"));
    }
}
