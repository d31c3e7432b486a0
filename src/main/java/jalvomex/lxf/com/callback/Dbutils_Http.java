package jalvomex.lxf.com.callback;

import ci.HttpCallbacks;

import ci.HttpClient;

import com.lidroid.xutils.db.sqlite.Selector;

import okhttp3.Call;

import jalvomex.lxf.com.MyApplication;
import jalvomex.lxf.com.bean.bookBean;

//该方法用于离线题库加载
public class Dbutils_Http {

    /**
     * Serves the question JSON cached under the key url + json. Any exception in the lookup,
     * including a null result from findFirst, falls back to HttpClient.request, and the callback
     * gets the result either way.
     */
    public static void lixian_http(String url, String json, final Return callback) {


        try {
            bookBean dbBean_book = MyApplication.dbUtils.findFirst(Selector.from(bookBean.class).where("key", "=", url + json));

            callback.onResponse1(dbBean_book.getJson());

        } catch (Exception e) {

            HttpClient.request(url, json, new HttpCallbacks.Callback() {

                @Override
                public void onFailure(Call call, Exception e) {

                    callback.onFailure1(call, e);
                }

                @Override
                public void onResponse(final String response) {

                    callback.onResponse1(response);


                }
            });
        }

    }


    public interface Return {
        void onResponse1(String response);

        void onFailure1(Call call, Exception e);
    }
}
