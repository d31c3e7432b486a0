/*
 * Runs basic text recognition on an image file through the OCR SDK and reduces the outcome to
 * plain strings for the caller. A successful result is passed on as its raw JSON text and an
 * OCRError only as its message, so listeners never handle SDK types. The call returns at once and
 * the listener is invoked later by the SDK.
 */
package jalvomex.lxf.com.Utils;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import java.io.File;

public class RecognizeService {
    public interface ServiceListener {
        void onResult(String result);
        void onError(String error);
    }

    public static void recGeneralBasic(String filePath, final ServiceListener listener) {
        GeneralBasicParams params = new GeneralBasicParams();
        params.setImageFile(new File(filePath));
        OCR.getInstance().recognizeGeneralBasic(params, new OnResultListener<GeneralResult>() {
            @Override
            public void onResult(GeneralResult result) {
                listener.onResult(result.getJsonRes());
            }

            @Override
            public void onError(OCRError error) {
                listener.onError(error.getMessage());
            }
        });
    }
}
