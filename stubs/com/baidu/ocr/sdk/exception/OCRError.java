// Stand-in for the Baidu OCR Android SDK (com.baidu.ocr.sdk.exception.OCRError), a vendor SDK no registry serves.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
    private final int errorCode;

    public OCRError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
