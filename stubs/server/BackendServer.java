// Stand-in for the app's backend server, run on this machine (not the real service).
// Answers are computed at request time from the request and the data file
// stubs/server/data.json (see shipped()); the data object may be changed between calls.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import org.json.*;

public class BackendServer {

    public static JSONObject shipped() throws Exception {
        return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8));
    }

    public static HttpServer start(int port, JSONObject data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", ex -> handle(ex, data));
        server.start();
        return server;
    }

    private static void handle(HttpExchange ex, JSONObject data) throws IOException {
        String path = ex.getRequestURI().getPath(), type = "application/json;charset=utf-8", out;
        try {
            if (path.equals("/cityjson")) {
                type = "text/plain;charset=utf-8";
                out = "var returnCitySN = {\"cip\": \"" + ex.getRemoteAddress().getAddress().getHostAddress()
                        + "\", \"cid\": \"00\", \"cname\": \"本机\"};";
            } else {
                Scanner sc = new Scanner(ex.getRequestBody(), "UTF-8").useDelimiter("\\A");
                out = answer(path.substring(1), new JSONObject(sc.hasNext() ? sc.next() : "{}"), data);
            }
        } catch (Exception e) {
            out = "{\"code\":\"ERR999\",\"message\":\"服务器异常，请稍后再试\"}";
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static String answer(String endpoint, JSONObject req, JSONObject data) throws Exception {
        switch (endpoint) {
            case "getMemberPriceInfo":
                JSONArray cards = find(data, "cards", req, "memberId", null);
                return cards.length() > 0 ? ok(cards) : error("ERR001", "该科目暂无会员卡");
            case "queryUserToMeber":
                return ok(find(data, "memberships", req, "userName", null));
            case "findTopicInfoBySectionId":
                String type = req.optString("topicType", "ALL");
                JSONArray all = find(data, "topics", req, "sectionId", type.equals("ALL") ? null : type), page = new JSONArray();
                int size = Math.max(1, req.optInt("size", 10)), from = (Math.max(1, req.optInt("page", 1)) - 1) * size;
                for (int i = from; i < all.length() && i < from + size; i++) page.put(all.get(i));
                return page.length() > 0 ? ok(page) : error("ERR002", "该章节暂无题目");
            case "payUnifiedOrder":
                String[] k = {"appid", "noncestr", "partnerid", "prepayid", "timestamp"};
                String[] v = {data.getString("wxAppId"), hex(), req.optString("mchId"), "wx" + hex(),
                        String.valueOf(System.currentTimeMillis() / 1000)};
                StringBuilder xml = new StringBuilder("<xml>"), signed = new StringBuilder(), sign = new StringBuilder();
                for (int i = 0; i < k.length; i++) {
                    xml.append('<').append(k[i]).append('>').append(v[i]).append("</").append(k[i]).append('>');
                    signed.append(i > 0 ? "&" : "").append(k[i]).append('=').append(v[i]);
                }
                for (byte b : MessageDigest.getInstance("MD5").digest(signed.toString().getBytes(StandardCharsets.UTF_8)))
                    sign.append(String.format("%02X", b));
                return ok(xml.append("<sign>").append(sign).append("</sign></xml>").toString());
            case "alibabaPay":
                return ok("subject=" + URLEncoder.encode(req.optString("subject"), "UTF-8")
                        + "&total_amount=" + req.optString("totalAmount")
                        + "&passback_params=" + URLEncoder.encode(req.optString("attach"), "UTF-8")
                        + "&out_trade_no=" + hex());
            default:
                return error("ERR404", "接口不存在");
        }
    }

    private static JSONArray find(JSONObject data, String list, JSONObject req, String key, String topicType) throws JSONException {
        JSONArray all = data.getJSONArray(list), found = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject o = all.getJSONObject(i);
            if (o.optString(key).equals(req.optString(key))
                    && (topicType == null || topicType.equals(o.optString("topiceType")))) found.put(o);
        }
        return found;
    }

    private static String hex() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static String ok(Object data) throws JSONException {
        return new JSONObject().put("code", "SUC000").put("data", data).toString();
    }

    private static String error(String code, String message) throws JSONException {
        return new JSONObject().put("code", code).put("message", message).put("data", new JSONArray()).toString();
    }
}
