/*
 * Shows the topics passed in the intent as swipeable pages, one ExamWriteFragment per topic, in
 * list order. Each topic reaches its fragment as the serialized argument "topic".
 */
package jalvomex.lxf.com.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;

import jalvomex.lxf.com.BaseActivity;
import jalvomex.lxf.com.R;
import jalvomex.lxf.com.adapter.MyViewPagerAdapter;
import jalvomex.lxf.com.bean.TopicBean;
import jalvomex.lxf.com.fragment.ExamWriteFragment;

//做题页,一题一页
public class ExamMain extends BaseActivity {

    @Override
    protected int getContentViewLayoutResources() {
        return R.layout.activity_exam_main;
    }

    @Override
    protected void initResource(Bundle savedInstanceState) {
        // The caller must put an ArrayList of TopicBean under topicBeens; if the extra is missing,
        // the loop below throws.
        ArrayList<TopicBean> topicBeens = (ArrayList<TopicBean>) getIntent().getSerializableExtra("topicBeens");
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (TopicBean topic : topicBeens) {
            ExamWriteFragment fragment = new ExamWriteFragment();
            Bundle args = new Bundle();
            // This key must match the one ExamWriteFragment reads.
            args.putSerializable("topic", topic);
            fragment.setArguments(args);
            fragments.add(fragment);
        }
        ViewPager viewpager = (ViewPager) findViewById(R.id.exam_viewpager);
        viewpager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(), fragments, this));
    }
}
