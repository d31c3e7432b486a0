/*
 * Exam home page that inflates examfragment, binds its views with ButterKnife and routes taps to
 * other screens. reg dispatches on the clicked view's id, and exam_button01 opens
 * ZhangJieActivity; tapping the toolbar opens VIPUpActivity. The Unbinder from onCreateView is
 * released in onDestroyView, so bound fields are valid only between those two calls.
 */
package jalvomex.lxf.com.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.modificator.waterwave_progress.WaterWaveProgress;

import jalvomex.lxf.com.R;
import jalvomex.lxf.com.activity.VIPUpActivity;
import jalvomex.lxf.com.activity.ZhangJieActivity;
import jalvomex.lxf.com.widget.BaseTextView;
import jalvomex.lxf.com.widget.My_ExpandableListView;
import jalvomex.lxf.com.widget.WaveSwipeRefreshLayout;

/**
 * 考试首页
 */
public class ExamFragment extends Fragment {

    @BindView(R.id.btn_1)
    Button btn_1;
    @BindView(R.id.waterWaveProgress1)
    WaterWaveProgress waveProgress;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.book_btv)
    BaseTextView bookBtv;
    @BindView(R.id.toolbar2)
    View toolbar2;
    @BindView(R.id.main_swipe)
    WaveSwipeRefreshLayout mWaveSwipeRefreshLayout;
    @BindView(R.id.expandableListView)
    My_ExpandableListView expandableListView;
    @BindView(R.id.tv_book_content)
    TextView tv_book_content;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_to_learn)
    TextView tv_to_learn;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.examfragment, container, false);
        // Binds against the inflated view rather than the activity, because the fragment's views
        // live in their own hierarchy; the returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * One handler serves all the listed ids, so reg must switch on v.getId() to tell them apart.
     */
    @OnClick({R.id.btv_gokemu, R.id.exam_button01, R.id.exam_button02, R.id.exam_button03, R.id.exam_button04, R.id.exam_button05, R.id.exam_button06, R.id.exam_button07})
    public void reg(View v) {
        switch (v.getId()) {
            case R.id.exam_button01:
                startActivity(new Intent(getActivity(), ZhangJieActivity.class));
                break;
        }
    }

    @OnClick(R.id.toolbar)
    public void toolbar() {
        startActivity(new Intent(getActivity(), VIPUpActivity.class));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here clears the bound fields, because the fragment can outlive its view, for
        // example on a ViewPager page whose view is destroyed and rebuilt.
        unbinder.unbind();
    }
}
