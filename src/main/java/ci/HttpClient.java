/*
 * Sends GET or JSON POST requests through one shared OkHttp client and hands the results back on
 * the Android main thread. Both request overloads build a Request and pass it to enqueue, which
 * runs the call asynchronously. The network callbacks post to a main-looper Handler, so the
 * caller's Callback always runs on the main thread. A non-2xx status is turned into an IOException
 * and goes through the same failure path as a network error.
 */
package ci;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpClient {

    /**
     * Shared by every request, so connection and thread pools are reused across calls.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void request(String url, String json, HttpCallbacks.Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        enqueue(new Request.Builder().url(url).post(body).build(), callback);
    }

    public static void request(String url, HttpCallbacks.Callback callback) {
        enqueue(new Request.Builder().url(url).build(), callback);
    }

    //回调都在主线程
    private static void enqueue(Request request, final HttpCallbacks.Callback callback) {
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(call, e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read into a string on the OkHttp worker thread before the status
                // check, so it is consumed on both the success and the failure path.
                final String data = response.body().string();
                if (!response.isSuccessful()) {
                    // For example, a 404 reaches the caller as onFailure with the message 请求失败404,
                    // posted to the main thread like any network error.
                    onFailure(call, new IOException("请求失败" + response.code()));
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResponse(data);
                    }
                });
            }
        });
    }
}
