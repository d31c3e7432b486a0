/*
 * Exercises Dbutils_Http.lixian_http from both sides: a row already cached in the xUtils.db table
 * bookBean is answered locally, and a request without such a row is expected to reach the local
 * backend and return a card list containing 季卡. Both callbacks append to answer, with failure
 * adding the marker 失败, so each test compares one plain string.
 */
package jalvomex.lxf.com;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import okhttp3.Call;

import jalvomex.lxf.com.Url.AllUrl;
import jalvomex.lxf.com.callback.Dbutils_Http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class Dbutils_HttpTest extends AppTestBase {

    private final StringBuilder answer = new StringBuilder();

    private void lixian(String url, String json) {
        Dbutils_Http.lixian_http(url, json, new Dbutils_Http.Return() {
            @Override
            public void onResponse1(String response) {
                answer.append(response);
            }

            @Override
            public void onFailure1(Call call, Exception e) {
                answer.append("失败");
            }
        });
    }

    @Test
    public void cachedRowAnswersWithoutNetwork() {
        SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("xUtils.db", Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE bookBean (key TEXT, json TEXT)");
        db.execSQL("INSERT INTO bookBean VALUES (?, ?)", new Object[]{"http://离线/第一章", "{\"缓存\":1}"});
        lixian("http://离线/", "第一章");
        // No waiting here: the cached answer must arrive during the lixian call itself, while the
        // network case below has to use waitFor.
        assertEquals("{\"缓存\":1}", answer.toString());
    }

    @Test
    public void withoutCacheAsksTheServer() throws Exception {
        lixian(AllUrl.getMemberPriceInfo, "{\"memberId\":2}");
        waitFor(() -> answer.length() > 0);
        assertTrue(answer.toString(), answer.toString().contains("季卡"));
    }
}
