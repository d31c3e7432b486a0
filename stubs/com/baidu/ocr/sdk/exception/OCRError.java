// Stand-in for the Baidu OCR SDK error type.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
    /**
     * Carries only a message; the SDK's OCRError also has an error code.
     */
    public OCRError(String message) {
        super(message);
    }
}
