// Stand-in for the Baidu OCR SDK general-recognition parameters.
package com.baidu.ocr.sdk.model;

import java.io.File;

public class GeneralBasicParams {
    private File imageFile;

    public void setImageFile(File f) {
        imageFile = f;
    }

    public File getImageFile() {
        return imageFile;
    }
}
