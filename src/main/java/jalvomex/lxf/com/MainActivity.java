/*
 * Home screen that shows the exam page and the search page as two swipeable pages of the main
 * ViewPager.
 */
package jalvomex.lxf.com;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;

import jalvomex.lxf.com.adapter.MyViewPagerAdapter;
import jalvomex.lxf.com.fragment.ExamFragment;
import jalvomex.lxf.com.fragment.SearchFragment;

public class MainActivity extends BaseActivity {

    @Override
    protected int getContentViewLayoutResources() {
        return R.layout.activity_main;
    }

    @Override
    protected void initResource(Bundle savedInstanceState) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Insertion order sets the page index: the exam page is position 0 and search is position
        // 1.
        fragments.add(new ExamFragment());
        fragments.add(new SearchFragment());
        ViewPager viewpager = (ViewPager) findViewById(R.id.main_viewpager);
        viewpager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(), fragments, this));
    }
}
