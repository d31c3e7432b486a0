// Stand-in for Alipay SDK PayTask: never pays unless a test calls setPaidForTest.
package com.alipay.sdk.app;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean paid;

    public PayTask(Activity activity) {
    }

    public static void setPaidForTest(boolean p) {
        paid = p;
    }

    /**
     * Sends nothing; result echoes orderInfo, unlike Alipay's gateway response string.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> m = new HashMap<String, String>();
        m.put("resultStatus", paid ? "9000" : "6001");
        m.put("result", (paid ? "支付成功: " : "用户取消支付: ") + orderInfo);
        return m;
    }
}
