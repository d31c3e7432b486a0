/*
 * Follows chapter practice from ZhangJieActivity to ExamMain. The first test picks a question type
 * and count, checks the logged request and the two topics handed over in the intent, then builds
 * ExamMain from that same intent and reads the shown topic. The second starts with sectionId 9 and
 * expects the backend's ERR002 message, 该章节暂无题目, as a toast.
 */
package jalvomex.lxf.com;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import jalvomex.lxf.com.activity.ExamMain;
import jalvomex.lxf.com.activity.ZhangJieActivity;
import jalvomex.lxf.com.bean.TopicBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ZhangJieActivityTest extends AppTestBase {

    @Test
    public void chosenTypeAndCountFetchTopicsIntoExamMain() throws Exception {
        ZhangJieActivity activity = Robolectric.setupActivity(ZhangJieActivity.class);
        // tx_danxuan and b are expected to put topicType "1" and size 50 into the request.
        click(activity.findViewById(R.id.tx_danxuan));
        click(activity.findViewById(R.id.b));
        click(activity.findViewById(R.id.go_exam));
        Intent intent = waitForStarted();
        // The request JSON is read from the first log entry under the jalvomex tag.
        String json = ShadowLog.getLogsForTag("jalvomex").get(0).msg;
        assertTrue(json, json.contains("\"size\":50") && json.contains("\"topicType\":\"1\""));
        List<TopicBean> topics = (List<TopicBean>) intent.getSerializableExtra("topicBeens");
        // Only two topics although size is 50, since the backend returns at most size matching
        // topics, here fewer.
        assertEquals(2, topics.size());

        ExamMain exam = Robolectric.buildActivity(ExamMain.class, intent).setup().get();
        idle();
        assertEquals("单选题", ((TextView) exam.findViewById(R.id.tv_exam_type)).getText().toString());
        assertEquals("会计要素", ((TextView) exam.findViewById(R.id.tv_exam_title)).getText().toString());
        // The shown topic is expected to have three answer options, with A as the reference
        // answer.
        assertEquals(3, ((ListView) exam.findViewById(R.id.lv_write)).getAdapter().getCount());
        assertEquals("A", ((TextView) exam.findViewById(R.id.tv_cankao_answer)).getText().toString());
    }

    @Test
    public void sectionWithoutTopicsShowsServerMessage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZhangJieActivity.class).putExtra("sectionId", 9);
        ZhangJieActivity activity = Robolectric.buildActivity(ZhangJieActivity.class, intent).setup().get();
        click(activity.findViewById(R.id.go_exam));
        waitFor(() -> "该章节暂无题目".equals(ShadowToast.getTextOfLatestToast()));
    }
}
