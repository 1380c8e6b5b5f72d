/*
 * Hands MMKV's native library loading to ReLinker, passing the App instance as the Context for
 * each requested library name.
 */
package com.caldalio.activity;

import com.getkeepsafe.relinker.ReLinker;
import com.tencent.mmkv.MMKV;

class MmkvLibraryLoader implements MMKV.LibLoader {
    final App app;

    MmkvLibraryLoader(App app) {
        this.app = app;
    }

    @Override
    public void loadLibrary(String libName) {
        ReLinker.loadLibrary(this.app, libName);
    }
}
