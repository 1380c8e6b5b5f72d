/*
 * After a tag is added on the server, this callback reloads the activity's data through the
 * TagAddListener that sent the request. A failed request changes nothing.
 */
package com.caldalio.activity.home.error;

import com.caldalio.network.ApiCallback;

class TagAddCallback extends ApiCallback {
        final TagAddListener outer;
        TagAddCallback(TagAddListener outer){
            this.outer=outer;
        }

        @Override
        public void onError(String error) {
        }

        @Override
        public void onSuccess(String data) {
            outer.activity.loadData();
        }
    }
