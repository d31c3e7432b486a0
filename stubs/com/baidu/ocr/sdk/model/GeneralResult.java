// Stand-in for the Baidu OCR SDK recognition result.
package com.baidu.ocr.sdk.model;

public class GeneralResult {
    private final String json;

    public GeneralResult(String json) {
        this.json = json;
    }

    public String getJsonRes() {
        return json;
    }
}
