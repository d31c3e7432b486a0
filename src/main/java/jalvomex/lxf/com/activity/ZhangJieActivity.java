/*
 * Lets the user pick a question type and a question count for one section, then fetches those
 * questions and opens ExamMain with them. Until go_exam is tapped, the tap handler only updates
 * topicTyle and size. The go_exam tap builds the request from those two values, the section id
 * from the launching intent, and the stored user and subject. The response is parsed into
 * TopicBean objects, each with its answer options, and the whole list goes to ExamMain as a
 * Serializable extra.
 */
package jalvomex.lxf.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import ci.HttpCallbacks;
import ci.HttpClient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import jalvomex.lxf.com.BaseActivity;
import jalvomex.lxf.com.R;
import jalvomex.lxf.com.Url.AllUrl;
import jalvomex.lxf.com.Utils.L;
import jalvomex.lxf.com.Utils.Storageutil;
import jalvomex.lxf.com.bean.Kemu;
import jalvomex.lxf.com.bean.MyUser;
import jalvomex.lxf.com.bean.TopicBean;
import jalvomex.lxf.com.bean.TopiceSelectInfos;
import jalvomex.lxf.com.widget.loading.ShapeLoadingDialog;

public class ZhangJieActivity extends BaseActivity {
    /**
     * Loading dialog shown while the question request is in flight and dismissed by both
     * callbacks.
     */
    ShapeLoadingDialog dialog;
    /**
     * Question type filter sent as topicType: ALL by default, or 1 or 2 after tapping the single-
     * or multiple-choice tab.
     */
    String topicTyle = "ALL";
    /**
     * Number of questions requested: 30 by default, then 30, 50 or 100 from the a, b and c
     * options.
     */
    int size = 30;
    /**
     * Reused for each fetch and cleared before refilling, so repeated taps on go_exam do not pile
     * up questions.
     */
    private List<TopicBean> topicBeens = new ArrayList<>();
    @Override
    protected int getContentViewLayoutResources() {
        return R.layout.activity_zhangjie;
    }

    @Override
    protected void initResource(Bundle savedInstanceState) {
        dialog = new ShapeLoadingDialog.Builder(this).loadText("加载中...").build();
    }

    @OnClick({R.id.btv_back, R.id.tx_all, R.id.tx_danxuan, R.id.tx_duoxuan,R.id.a,R.id.b,R.id.c,R.id.go_exam})
    public void reg(View v) {
        switch (v.getId()) {
            case R.id.btv_back:
                finish();
                break;
            case R.id.tx_all:
                topicTyle="ALL";
                break;
            case R.id.tx_danxuan:
                topicTyle="1";
                break;
            case R.id.tx_duoxuan:
                topicTyle="2";
                break;
            case R.id.a:
                size=30;
                break;
            case R.id.b:
                size=50;
                break;
            case R.id.c:
                size=100;
                break;
            case R.id.go_exam:
                JSONObject object = new JSONObject();
                try {
                    MyUser user = (MyUser) Storageutil.getObjectFromShare(this, "user");
                    // The section id comes from the launching intent; 0 is sent if the extra is
                    // absent.
                    object.put("sectionId",getIntent().getIntExtra("sectionId",0));
                    object.put("userName", user.getUserName());
                    // Always the first page, so size alone controls how many questions come back.
                    object.put("page", 1);
                    object.put("size", size);
                    object.put("topicType", topicTyle);
                    object.put("memberId", ((Kemu)Storageutil.getObjectFromShare(this,"kemu")).getSubjectId());
                    // memberId carries the stored subject's id and memberType the literal K, as in
                    // the VIP screen's purchase attach.
                    object.put("memberType","K");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String json = object.toString();
                L.e("获取题目json" + json);
                dialog.show();
                HttpClient.request(AllUrl.findTopicInfoBySectionId, json, new HttpCallbacks.Callback() {
                    @Override
                    public void onFailure(Call call, Exception e) {
                        dialog.dismiss();
                        Toast.makeText(ZhangJieActivity.this, "网络错误！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String data) {
                        L.e("章节进度结果" + data);
                        try {
                            JSONObject object = new JSONObject(data);
                            switch (object.getString("code")) {
                                case "SUC000":
                                    topicBeens.clear();
                                    // data is a JSON array encoded as a string, so it is parsed
                                    // again; each question's option list is handled the same way.
                                    JSONArray topicJsons = new JSONArray(object.getString("data"));
                                    for (int i = 0; i < topicJsons.length(); i++) {
                                        JSONObject topic = topicJsons.getJSONObject(i);
                                        TopicBean bean = new TopicBean();
                                        bean.setTopicId(topic.getInt("topicId"));
                                        bean.setSection_id(topic.getInt("sectionId"));
                                        bean.setTopicName(topic.getString("topicName"));
                                        bean.setTopicContent(topic.getString("topicContent"));
                                        bean.setTopiceType(topic.getString("topiceType"));
                                        bean.setAnswerExp(topic.getString("answerExp"));
                                        bean.setIsCorrectSelect(topic.getString("isCorrectSelect"));
                                        JSONArray selectInfoses = new JSONArray(topic.getString("topiceSelectInfos"));
                                        ArrayList<TopiceSelectInfos> selectInfos = new ArrayList<>();
                                        for (int j = 0; j < selectInfoses.length(); j++) {
                                            JSONObject sun = selectInfoses.getJSONObject(j);
                                            // Only selectContent is copied from each option; any
                                            // other option fields in the reply are dropped.
                                            TopiceSelectInfos info = new TopiceSelectInfos();
                                            info.setSelectContent(sun.getString("selectContent"));
                                            selectInfos.add(info);
                                        }
                                        bean.setTopiceSelectInfos(selectInfos);
                                        topicBeens.add(bean);
                                    }
                                    L.e("章节进度结果" + topicBeens.toString());
                                    Intent intent = new Intent(ZhangJieActivity.this, ExamMain.class);
                                    // The cast holds because topicBeens is an ArrayList; ExamMain
                                    // receives the list under the key topicBeens.
                                    intent.putExtra("topicBeens",(Serializable)topicBeens);
                                    startActivity(intent);
                                    break;
                                default:
                                    Toast.makeText(ZhangJieActivity.this, object.getString("message"), Toast.LENGTH_SHORT).show();
                                    break;
                            }
                        } catch (Exception e) {
                            // Any missing key or malformed value abandons the whole list and shows
                            // a parse-error toast instead of opening ExamMain.
                            e.printStackTrace();
                            Toast.makeText(ZhangJieActivity.this, "题目数据解析失败！", Toast.LENGTH_SHORT).show();
                        }
                        // Runs after every outcome of a response, parse failures included, so the
                        // dialog closes once any reply arrives.
                        dialog.dismiss();
                    }
                });
                break;
        }
    }
}
