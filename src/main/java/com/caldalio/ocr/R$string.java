package com.caldalio.ocr;

/**
 * Generated resource holder; the constant is a resource id and the private constructor keeps the
 * class from being instantiated.
 */
public final class R$string {

    public static final int app_name=0x7f11002f;

    private R$string() {}
}
