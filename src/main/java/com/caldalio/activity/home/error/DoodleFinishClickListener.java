/*
 * Click handler that closes the owning DoodleActivity by calling finish(), whichever view was
 * clicked.
 */
package com.caldalio.activity.home.error;

import android.view.View;

class DoodleFinishClickListener implements View.OnClickListener {
        final DoodleActivity activity;
        DoodleFinishClickListener(DoodleActivity activity){
            this.activity=activity;
        }

        @Override
        public void onClick(View v) {
            activity.finish();
        }
    }
