// Plain stand-in for the printer's compression module (com.example.sdk.Code), whose algorithm no registry or
// tree has: it leaves the payload as it is, behind the two leading bytes that the caller skips.
package com.example.sdk;

public class Code {
    public static byte[] code(byte[] payload) {
        byte[] out = new byte[payload.length + 2];
        System.arraycopy(payload, 0, out, 2, payload.length);
        return out;
    }
}
