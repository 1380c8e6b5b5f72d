package com.caldalio.platform;

import java.io.IOException;

import ocr.OcrServer;

/**
 * The OCR replacement from stubs/ocr, started once on 127.0.0.1. The app reads its OCR host when
 * ConfigStore loads, so a test class that reaches the OCR client calls start() in a static
 * initializer, before any app class is loaded.
 */
public final class OcrService {

    private static String host;

    private OcrService() {
    }

    public static synchronized String start() {
        if (host == null) {
            try {
                host = "http://127.0.0.1:" + new OcrServer(0).start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("caldalio.ocrHost", host);
        }
        return host;
    }
}
