/*
 * ApiCallback tied to a PrintActivityTranslate screen. Both onError and onSuccess have empty
 * bodies, so neither a reply nor an error changes anything.
 */
package com.caldalio.activity.device;

import com.caldalio.network.ApiCallback;

class PrintTranslateCallback extends ApiCallback {
    final PrintActivityTranslate translate;

    PrintTranslateCallback(PrintActivityTranslate translate) {
        this.translate = translate;
    }

    @Override
    public void onError(String message) {
    }

    @Override
    public void onSuccess(String json) {
    }
}
