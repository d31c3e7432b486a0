// Stand-in for the Baidu OCR SDK: recognition runs the local tesseract
// (Debian tesseract-ocr) instead of the cloud service.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import java.io.File;
import java.io.InputStream;
import java.util.Scanner;
import org.json.JSONArray;
import org.json.JSONObject;

public class OCR {
    private static final OCR INSTANCE = new OCR();
    private String token;

    public static OCR getInstance() {
        return INSTANCE;
    }

    /**
     * Makes no request and always succeeds, with a token built from ak alone while sk and context
     * are ignored, unlike the SDK, which fetches a token from Baidu's service and can report an
     * error.
     */
    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener,
            Context context, String ak, String sk) {
        deliver(listener, new AccessToken("token-" + ak), null);
    }

    public void initWithToken(Context context, String token) {
        this.token = token;
    }

    public void recognizeGeneralBasic(final GeneralBasicParams params,
            final OnResultListener<GeneralResult> listener) {
        new Thread() {
            public void run() {
                try {
                    deliver(listener, new GeneralResult(recognize(params.getImageFile())), null);
                } catch (Exception e) {
                    deliver(listener, null, new OCRError(e.getMessage()));
                }
            }
        }.start();
    }

    private static String recognize(File f) throws Exception {
        if (f == null || !f.isFile()) {
            throw new Exception("图片文件不存在: " + f);
        }
        Process p = new ProcessBuilder("tesseract", f.getPath(), "stdout",
                "-l", "chi_sim+eng").start();
        String out = read(p.getInputStream()), err = read(p.getErrorStream()).trim();
        if (p.waitFor() != 0) {
            throw new Exception(err.isEmpty() ? "文字识别失败" : err);
        }
        JSONArray arr = new JSONArray();
        for (String line : out.split("\n")) {
            if (!line.trim().isEmpty()) {
                arr.put(new JSONObject().put("words", line.trim()));
            }
        }
        // The JSON has no log_id, which the service's answer carries.
        return new JSONObject().put("words_result", arr)
                .put("words_result_num", arr.length()).toString();
    }

    private static String read(InputStream in) {
        Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A");
        return s.hasNext() ? s.next() : "";
    }

    private static <T> void deliver(final OnResultListener<T> l, final T r, final OCRError e) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (e != null) {
                    l.onError(e);
                } else {
                    l.onResult(r);
                }
            }
        });
    }
}
