/*
 * Renders a single question from its TopicBean argument: a type label, the title, the HTML body in
 * a WebView, the options as a plain list, and the reference-answer and explanation texts.
 * Everything is filled once in onCreateView, right after ButterKnife binding, so the argument must
 * be set before the fragment is shown.
 */
package jalvomex.lxf.com.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;

import jalvomex.lxf.com.R;
import jalvomex.lxf.com.bean.TopicBean;
import jalvomex.lxf.com.bean.TopiceSelectInfos;

/**
 * 一道题,题目来自参数 "topic"
 */
public class ExamWriteFragment extends Fragment {

    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_exam_type)
    TextView tv_exam_type;
    @BindView(R.id.tv_exam_title)
    TextView tv_exam_title;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.lv_write)
    ListView lv_write;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;
    @BindView(R.id.ll_write)
    LinearLayout ll_write;
    @BindView(R.id.tv_answer)
    TextView tvAnswer;
    @BindView(R.id.tv_cankao_answer)
    TextView tvCankaoAnswer;
    @BindView(R.id.tv_my_answer)
    TextView tvMyAnswer;
    @BindView(R.id.webv_cankao_answer)
    WebView webv_cankao_answer;
    @BindView(R.id.tv_analysis)
    TextView tvAnalysis;
    @BindView(R.id.write_allbg)
    View write_allbg;
    @BindView(R.id.write_view01)
    View write_view01;
    @BindView(R.id.write_view02)
    View write_view02;
    @BindView(R.id.write_tv01)
    TextView write_tv01;
    @BindView(R.id.write_tv02)
    TextView write_tv02;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.examwritefragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The "topic" argument is required; ExamMain sets it for every page.
        TopicBean topic = (TopicBean) getArguments().getSerializable("topic");
        // For example, type "1" shows 单选题, while "2" or null shows 多选题.
        tv_exam_type.setText("1".equals(topic.getTopiceType()) ? "单选题" : "多选题");
        tv_exam_title.setText(topic.getTopicName());
        // A null base URL loads the HTML with no origin, so relative links and images in the
        // content do not resolve.
        webview.loadDataWithBaseURL(null, topic.getTopicContent(), "text/html", "utf-8", null);
        ArrayList<String> selects = new ArrayList<>();
        // Option order is kept, so list row i shows the i-th option.
        for (TopiceSelectInfos info : topic.getTopiceSelectInfos()) {
            selects.add(info.getSelectContent());
        }
        lv_write.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, selects));
        // The correct answer and the explanation are filled in at once, before the user has picked
        // any option.
        tvCankaoAnswer.setText(topic.getIsCorrectSelect());
        tvAnalysis.setText(topic.getAnswerExp());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views when the page's view is destroyed, as happens to ViewPager pages
        // that move out of range.
        unbinder.unbind();
    }
}
