/*
 * Shows the current subject's membership state, loads the card tiers on sale for that subject, and
 * pays for the chosen tier through WeChat Pay or Alipay. initResource starts two independent
 * requests: myMember fills the expiry label, and the price request fills vips, after which initVip
 * builds the tier and payment-method grids. The grids' click listeners only record indexes
 * (vipitem, zhifuitem), and the buy button reads them. It takes either the WeChat path (getIp,
 * then buy) or the Alipay path (buy2). WeChat results leave this screen through the SDK, while
 * Alipay results come back to the main thread through mHandler.
 */
package jalvomex.lxf.com.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import ci.HttpCallbacks;
import ci.HttpClient;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import jalvomex.lxf.com.BaseActivity;
import jalvomex.lxf.com.MainActivity;
import jalvomex.lxf.com.R;
import jalvomex.lxf.com.Url.AllUrl;
import jalvomex.lxf.com.Utils.L;
import jalvomex.lxf.com.Utils.PayResult;
import jalvomex.lxf.com.Utils.Storageutil;
import jalvomex.lxf.com.Utils.ToolAll;
import jalvomex.lxf.com.bean.Kemu;
import jalvomex.lxf.com.bean.MyUser;
import jalvomex.lxf.com.bean.VipBean;
import jalvomex.lxf.com.widget.GoodsViewGroup3;
import jalvomex.lxf.com.widget.loading.ShapeLoadingDialog;

public class VIPUpActivity extends BaseActivity {

    /**
     * App id passed to both WXAPIFactory.createWXAPI and registerApp in Weixin(); WeChat pay
     * requests are sent under it.
     */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Loading dialog shared by every request on this screen. Each request shows it and its
     * callbacks dismiss it, so when two requests are in flight the first response to arrive hides
     * it.
     */
    private Dialog dialog;
    @BindView(R.id.tv_vip_kemu)
    TextView tv_vip_kemu;
    @BindView(R.id.tv_vip_date)
    TextView tv_vip_date;
    @BindView(R.id.vip3grid)
    GoodsViewGroup3 vip3grid;
    @BindView(R.id.zhifu_grid)
    GoodsViewGroup3 zhifu_grid;
    /**
     * Price tiers in server order. A position in vip3grid is an index into this list, which is how
     * vipitem picks the tier to pay for.
     */
    private List<VipBean> vips = new ArrayList<>();
    /**
     * Labels for vip3grid, built from vips in initVip.
     */
    private ArrayList<String> viewtexts = new ArrayList<>();
    /**
     * Labels for the payment grid: position 0 is WeChat and 1 is Alipay, matching the zhifuitem
     * check in OnClick.
     */
    private ArrayList<String> viewtexts2 = new ArrayList<>();
    /**
     * Selected payment method index; it stays 0 (WeChat) until the user taps the payment grid.
     */
    private int zhifuitem = 0;
    /**
     * Selected tier index into vips. It starts at 0 to match the grid's preselected first item.
     */
    private int vipitem = 0;
    /**
     * Client IP filled by getIp and sent as spbillCreateIp in buy(); it stays empty if the lookup
     * fails.
     */
    private String myIp = "";
    /**
     * Static, so it outlives this activity instance; Weixin() replaces it before every WeChat
     * payment.
     */
    private static IWXAPI api;
    /**
     * Subject read from shared storage. Its subject id serves as the memberId for both the price
     * lookup and the membership match.
     */
    private Kemu mykemu;

    @Override
    protected int getContentViewLayoutResources() {
        return R.layout.activity_vip_up;
    }

    @Override
    protected void initResource(Bundle savedInstanceState) {
        dialog = new ShapeLoadingDialog.Builder(this).loadText("加载中...").build();
        // Cast from the object stored under "kemu"; getSubjectName is called on it directly, so it
        // must have been saved before this screen opens.
        mykemu = (Kemu) Storageutil.getObjectFromShare(this, "kemu");
        tv_vip_kemu.setText(mykemu.getSubjectName());
        // Runs alongside the price request below; neither waits for the other.
        myMember();
        JSONObject object = new JSONObject();
        try {
            // The price endpoint is keyed by the subject id, sent under the name memberId.
            object.put("memberId", mykemu.getSubjectId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = object.toString();
        L.e("会员价格json" + json);
        dialog.show();
        HttpClient.request(AllUrl.getMemberPriceInfo, json, new HttpCallbacks.Callback() {
            @Override
            public void onFailure(Call call, Exception e) {
                dialog.dismiss();
                Toast.makeText(VIPUpActivity.this, "网络错误！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String data) {
                L.e("会员价格结果" + data);
                dialog.dismiss();
                try {
                    JSONObject object = new JSONObject(data);
                    // The data field holds a JSON array encoded as a string, so it is parsed a
                    // second time.
                    JSONArray regJsons = new JSONArray(object.getString("data"));
                    switch (object.getString("code")) {
                        case "SUC000":
                            // Each element becomes one VipBean with its price as a double in yuan.
                            // vips is appended to, not cleared, so it reflects a single load.
                            for (int i = 0; i < regJsons.length(); i++) {
                                JSONObject reg = regJsons.getJSONObject(i);
                                VipBean bean = new VipBean();
                                bean.setMemberId(reg.getInt("memberId"));
                                bean.setCardType(reg.getString("cardType"));
                                bean.setCardTypeDesc(reg.getString("cardTypeDesc"));
                                bean.setCardPrice(reg.getDouble("cardPrice"));
                                vips.add(bean);
                            }
                            // Grids are built only after vips is filled, so grid positions line up
                            // with list indexes.
                            initVip();
                            break;
                        default:
                            Toast.makeText(VIPUpActivity.this, object.getString("message"), Toast.LENGTH_SHORT).show();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @OnClick({R.id.btv_back, R.id.buy})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.btv_back:
                finish();
                break;
            case R.id.buy:
                // WeChat needs the client IP in its order, so that path resolves the IP first and
                // getIp then calls buy(). Alipay needs no IP and posts directly.
                if (zhifuitem == 0) {
                    getIp();
                } else {
                    buy2();
                }
                break;
        }
    }

    /**
     * Creates a WeChat Pay unified order on the server and, on success, hands the returned signed
     * parameters to the WeChat app.
     */
    private void buy() {
        JSONObject object = new JSONObject();
        try {
            MyUser user = (MyUser) Storageutil.getObjectFromShare(this, "user");
            object.put("userName", user.getUserName());
            object.put("mchId", "YOUR_MCH_ID");
            object.put("body", "Q题库购买会员");
            // WeChat amounts are integer fen. For 19.9 yuan, 19.9 * 100 gives 1989.99..., which
            // Math.round turns into 1990, where a plain int cast would give 1989.
            object.put("totalFee", (int) Math.round(vips.get(vipitem).getCardPrice() * 100));
            object.put("spbillCreateIp", myIp);
            object.put("tradeType", "APP");
            // Packs the user name, memberId, the literal K and the card type joined by #, e.g.
            // u1#3#K#<cardType>, so the order carries what was bought.
            object.put("attach", user.getUserName() + "#" + vips.get(vipitem).getMemberId() + "#" + "K" + "#" + vips.get(vipitem).getCardType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = object.toString();
        L.e("购买会员json" + json);
        dialog.show();
        HttpClient.request(AllUrl.payUnifiedOrder, json, new HttpCallbacks.Callback() {
            @Override
            public void onFailure(Call call, Exception e) {
                dialog.dismiss();
                Toast.makeText(VIPUpActivity.this, "网络错误！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String data) {
                L.e("购买会员结果" + data);
                dialog.dismiss();
                try {
                    JSONObject object = new JSONObject(data);
                    switch (object.getString("code")) {
                        case "SUC000":
                            // On success the data field is an XML document; decodeXml flattens it
                            // into tag-to-text pairs that fill the PayReq fields.
                            Map<String, String> map = decodeXml(object.getString("data"));
                            L.e("下单参数" + map.toString());
                            // Recreates and registers the WeChat API so that api is set before
                            // sendReq.
                            Weixin();
                            PayReq request = new PayReq();
                            request.appId = map.get("appid");
                            request.partnerId = map.get("partnerid");
                            request.prepayId = map.get("prepayid");
                            request.nonceStr = map.get("noncestr");
                            request.timeStamp = map.get("timestamp");
                            // Fixed package value used by the WeChat app-pay request instead of a
                            // server field.
                            request.packageValue = "Sign=WXPay";
                            request.sign = map.get("sign");
                            // Hands off to the WeChat app; the outcome is not reported back to
                            // this method.
                            api.sendReq(request);
                            break;
                        default:
                            Toast.makeText(VIPUpActivity.this, object.getString("message"), Toast.LENGTH_SHORT).show();
                            break;
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Creates an Alipay order on the server and runs the returned order string through the Alipay
     * SDK off the main thread.
     */
    private void buy2() {
        JSONObject object = new JSONObject();
        try {
            MyUser user = (MyUser) Storageutil.getObjectFromShare(this, "user");
            object.put("userName", user.getUserName());
            object.put("subject", "Q题库购买会员");
            object.put("body", "Q题库购买会员");
            // Unlike the WeChat path, the amount is sent as the raw yuan double, e.g. 19.9.
            object.put("totalAmount", vips.get(vipitem).getCardPrice());
            // Same purchase details as the WeChat attach, but as a nested JSON object serialized
            // to a string.
            JSONObject obj = new JSONObject();
            obj.put("userName", user.getUserName());
            obj.put("memberId", vips.get(vipitem).getMemberId());
            obj.put("memberType", "K");
            obj.put("cardType", vips.get(vipitem).getCardType());
            object.put("attach", obj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = object.toString();
        L.e("购买会员json" + json);
        dialog.show();
        HttpClient.request(AllUrl.alibabaPay, json, new HttpCallbacks.Callback() {
            @Override
            public void onFailure(Call call, Exception e) {
                dialog.dismiss();
                Toast.makeText(VIPUpActivity.this, "网络错误！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(final String data) {
                L.e("购买会员结果" + data);
                dialog.dismiss();
                try {
                    JSONObject object = new JSONObject(data);
                    switch (object.getString("code")) {
                        case "SUC000":
                            final String orderInfo = object.getString("data");
                            // PayTask.payV2 blocks until the user finishes the Alipay flow. It
                            // therefore runs on its own thread and reports back through mHandler
                            // with what = 1.
                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(VIPUpActivity.this);
                                    Map<String, String> result = alipay.payV2(orderInfo, true);
                                    Message msg = new Message();
                                    msg.what = 1;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                }
                            };
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                            break;
                        default:
                            Toast.makeText(VIPUpActivity.this, object.getString("message"), Toast.LENGTH_SHORT).show();
                            break;
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Created during construction on the main thread, so it binds to the main looper and
     * handleMessage can show toasts and start activities for the Alipay result.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // msg.obj is the map returned by payV2; PayResult reads the status and result
                    // text from it.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(VIPUpActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // On success it opens MainActivity and broadcasts the changge action so
                        // its receivers can react to the new membership.
                        Intent intent = new Intent(VIPUpActivity.this, MainActivity.class);
                        startActivity(intent);
                        Intent mIntent = new Intent();
                        mIntent.setAction("changge");
                        sendBroadcast(mIntent);
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        Toast.makeText(VIPUpActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Fills both selection grids and highlights their first items, so the highlights match the
     * initial vipitem and zhifuitem of 0.
     */
    private void initVip() {
        if(vips.size()!=0){
            viewtexts.clear();
            for (int i = 0; i < vips.size(); i++) {
                // Label is the tier description, two spaces, the price double and 元; a price of 99
                // prints as 99.0元.
                viewtexts.add(vips.get(i).getCardTypeDesc() + "  " + vips.get(i).getCardPrice() + "元");
            }
            vip3grid.addItemViews(viewtexts, "TEVMODE");
            vip3grid.setGroupClickListener(new GoodsViewGroup3.OnGroupItemClickListener() {
                @Override
                public void onGroupItemClick(int position) {
                    vipitem = position;
                    vip3grid.chooseItemStyle(position);
                }
            });
            // Highlight only; vipitem is already 0, so no listener call is needed.
            vip3grid.chooseItemStyle(0);
        }
        // The payment grid is filled even when no tiers came back. viewtexts2 is appended to, so
        // this relies on initVip running once.
        viewtexts2.add("微信支付");
        viewtexts2.add("支付宝支付");
        zhifu_grid.addItemViews(viewtexts2, "TEVMODE");
        zhifu_grid.setGroupClickListener(new GoodsViewGroup3.OnGroupItemClickListener() {
            @Override
            public void onGroupItemClick(int position) {
                L.e("选中" + position);
                zhifuitem = position;
                zhifu_grid.chooseItemStyle(position);
            }
        });
        zhifu_grid.chooseItemStyle(0);
    }

    /**
     * Looks up the device's public IP through an external service, stores it in myIp and, on
     * success, goes straight on to buy().
     */
    public void getIp() {

        HttpClient.request("http://pv.sohu.com/cityjson?ie=utf-8", new HttpCallbacks.Callback() {
            @Override
            public void onFailure(Call call, Exception e) {
                myIp = "";
                Toast.makeText(VIPUpActivity.this, "请切换4G网络重试！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String data) {
                // The reply wraps a JSON object in other text. The text from the first { to the
                // first } inclusive is cut out, which works only while that object has no nested
                // braces.
                String jsonStr = data.substring(data.indexOf("{"), data.indexOf("}") + 1);
                if (jsonStr != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(jsonStr);
                        // optString yields an empty string when cip is absent, and buy() then
                        // sends that empty value.
                        myIp = jsonObject.optString("cip");
                        buy();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(VIPUpActivity.this, "请切换4G网络重试！", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
    }

    /**
     * Builds a fresh IWXAPI bound to APP_ID and registers the app, replacing the static api.
     */
    private void Weixin() {
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        api.registerApp(APP_ID);
    }

    /**
     * Turns a flat XML document into a map of element name to text, skipping the root element
     * named xml. For example, <xml><appid>a</appid><sign>s</sign></xml> gives {appid=a, sign=s}.
     * On any parse error it returns null, not a partial map; a child with nested elements counts,
     * because nextText then throws.
     */
    public Map<String, String> decodeXml(String content) {
        Map<String, String> xml = null;
        try {
            xml = new HashMap<>();
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(content));
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                String nodeName = parser.getName();
                switch (event) {
                    case XmlPullParser.START_TAG:
                        if (!"xml".equals(nodeName)) {
                            // nextText moves the parser to the element's end tag, so the next()
                            // below continues with the next sibling. A repeated tag name keeps
                            // only its last value.
                            xml.put(nodeName, parser.nextText());
                        }
                        break;
                }
                event = parser.next();
            }
        } catch (Exception e) {
            Log.e("orion", e.toString());
            xml = null;
        }
        return xml;
    }

    /**
     * Fetches the user's memberships and shows the expiry date of the one that matches the current
     * subject, if any.
     */
    private void myMember() {
        JSONObject object = new JSONObject();
        try {
            object.put("userName", ((MyUser) Storageutil.getObjectFromShare(this, "user")).getUserName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = object.toString();
        dialog.show();
        HttpClient.request(AllUrl.queryUserToMeber, json, new HttpCallbacks.Callback() {
            @Override
            public void onFailure(Call call, Exception e) {
                dialog.dismiss();
            }

            @Override
            public void onResponse(String data) {
                dialog.dismiss();
                try {
                    JSONObject object = new JSONObject(data);
                    JSONArray regJsons = new JSONArray(object.getString("data"));
                    switch (object.getString("code")) {
                        case "SUC000":
                            for (int i = 0; i < regJsons.length(); i++) {
                                JSONObject reg = regJsons.getJSONObject(i);
                                // The end time arrives as epoch milliseconds. Formatting it to
                                // yyyy-MM-dd and parsing it back gives midnight of that local
                                // date, so the check below compares dates without the time of day.
                                SimpleDateFormat sdf_Send = new SimpleDateFormat("yyyy-MM-dd");
                                String myVa = sdf_Send.format(reg.getLong("validEndTime"));
                                Date endTime = sdf_Send.parse(myVa);
                                // Only the membership whose memberId equals the current subject id
                                // is shown; all others in the list are ignored.
                                if (reg.getInt("memberId") == mykemu.getSubjectId()) {
                                    // The label is set only when ToolAll.isDateBefore accepts the
                                    // end date; otherwise it keeps its layout text.
                                    if (ToolAll.isDateBefore(endTime)) {
                                        tv_vip_date.setText("到期时间:  " + myVa);
                                    }
                                }
                            }
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
