/*
 * Click handler that clears the drawing in the owning DoodleActivity's doodleView, whichever view
 * was clicked.
 */
package com.caldalio.activity.home.error;

import android.view.View;

class DoodleClickListener implements View.OnClickListener {
        final DoodleActivity activity;
        DoodleClickListener(DoodleActivity activity){
            this.activity=activity;
        }

        @Override
        public void onClick(View v) {
            activity.doodleView.clear();
        }
    }
