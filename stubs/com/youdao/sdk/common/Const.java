// Stand-in for the Youdao SDK's constants (com.youdao.sdk.common.Const; obfuscated d.h.a.a.b_2 in the code),
// a vendor SDK no registry serves: the sound format and voice passed to TranslateParameters.
package com.youdao.sdk.common;

public class Const {
    public static final String SOUND_MP3 = "mp3";
    public static final String VOICE_BOY_US = "1";
}
