/*
 * Checks the membership purchase screen against the local backend. open() writes a membership into
 * the shared data before the activity starts, since the server answers from that object at request
 * time, and then waits until both payment options exist. Tests read the subject, card prices and
 * end date, force a network error by stopping the server, and follow the WeChat and Alipay flows
 * through log lines, the PayTask stub's flag and the broadcasts sent.
 */
package jalvomex.lxf.com;

import android.content.Intent;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.List;

import jalvomex.lxf.com.activity.VIPUpActivity;
import jalvomex.lxf.com.widget.GoodsViewGroup3;
import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VIPUpActivityTest extends AppTestBase {

    private VIPUpActivity open(long validEndTime) throws Exception {
        // Replaces the first membership, so each test sees only the end time it passes; 0, the
        // epoch, is also a past time.
        data.getJSONArray("memberships").put(0, new JSONObject()
                .put("userName", "test").put("memberId", 1).put("validEndTime", validEndTime));
        VIPUpActivity activity = Robolectric.setupActivity(VIPUpActivity.class);
        final GoodsViewGroup3 zhifu = (GoodsViewGroup3) activity.findViewById(R.id.zhifu_grid);
        waitFor(() -> zhifu.getChildCount() == 2);
        return activity;
    }

    private static String text(VIPUpActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsSubjectPricesAndValidEndDate() throws Exception {
        // Ten days ahead, so the membership is still running and its end date must be shown.
        long end = System.currentTimeMillis() + 10L * 24 * 3600 * 1000;
        VIPUpActivity activity = open(end);
        waitFor(() -> text(activity, R.id.tv_vip_date).length() > 0);
        assertEquals("会计基础", text(activity, R.id.tv_vip_kemu));
        assertEquals("到期时间:  " + new SimpleDateFormat("yyyy-MM-dd").format(end), text(activity, R.id.tv_vip_date));
        GoodsViewGroup3 cards = (GoodsViewGroup3) activity.findViewById(R.id.vip3grid);
        // Each card label is the name, two spaces, the price with one decimal and 元; the first
        // card starts out selected.
        assertEquals("月卡  30.0元", ((TextView) cards.getChildAt(0)).getText().toString());
        assertEquals("年卡  198.0元", ((TextView) cards.getChildAt(1)).getText().toString());
        assertTrue(cards.getChildAt(0).isSelected());
    }

    @Test
    public void endedMembershipShowsNoDate() throws Exception {
        VIPUpActivity activity = open(System.currentTimeMillis() - 2L * 24 * 3600 * 1000);
        // There is no change to wait for when the date stays empty, so the test sleeps to let the
        // request finish before checking.
        Thread.sleep(500);
        idle();
        assertEquals("", text(activity, R.id.tv_vip_date));
    }

    @Test
    public void unreachableServerGivesNetworkError() throws Exception {
        // Stopping the server makes the request fail; the finally block starts a new server on
        // 8080 with the same data and puts it back in the server field.
        server.stop(0);
        try {
            Robolectric.setupActivity(VIPUpActivity.class);
            waitFor(() -> "网络错误！".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            server = BackendServer.start(8080, data);
        }
    }

    @Test
    public void wechatPayHandsDecodedOrderToWechat() throws Exception {
        VIPUpActivity activity = open(0);
        click(activity.findViewById(R.id.buy));
        // The order parameters are only visible through the log line starting with 下单参数, and a
        // sendReq log line is expected once the request is handed to WeChat.
        waitFor(() -> log("下单参数") != null);
        String order = log("下单参数");
        // partnerid echoes the mchId the app sends and prepayid starts with "wx", both built by
        // BackendServer's payUnifiedOrder answer.
        assertTrue(order, order.contains("partnerid=YOUR_MCH_ID") && order.contains("prepayid=wx") && order.contains("sign="));
        assertTrue(log("sendReq") != null);
    }

    private static String log(String prefix) {
        // Returns the first log message with the prefix, or null when none has been logged yet.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.startsWith(prefix)) {
                return item.msg;
            }
        }
        return null;
    }

    @Test
    public void alipayFailsUnpaidAndSucceedsPaid() throws Exception {
        VIPUpActivity activity = open(0);
        GoodsViewGroup3 zhifu = (GoodsViewGroup3) activity.findViewById(R.id.zhifu_grid);
        // Child 1 of zhifu_grid is the Alipay option.
        click(zhifu.getChildAt(1));
        assertTrue(zhifu.getChildAt(1).isSelected());
        click(activity.findViewById(R.id.buy));
        // While unpaid, PayTask answers resultStatus 6001, which the app is expected to show as
        // 支付失败.
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // The flag is static, so it is reset in finally to keep it from carrying into other tests.
        PayTask.setPaidForTest(true);
        try {
            click(activity.findViewById(R.id.buy));
            waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            PayTask.setPaidForTest(false);
        }
        // A successful payment returns to MainActivity and sends the "changge" broadcast, checked
        // on the last broadcast sent.
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals("changge", broadcasts.get(broadcasts.size() - 1).getAction());
    }
}
