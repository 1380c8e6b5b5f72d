/*
 * Extends uCrop's crop screen so the crop view starts fully transparent and a CropLoadListener is
 * attached to its image view.
 */
package com.caldalio.activity.home.error;

import android.os.Bundle;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.UCropView;

/**
 * uCrop's screen whose crop view shows only once the image has loaded (CropLoadListener).
 */
public class MyUCropActivity extends UCropActivity {
    UCropView cropView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which sets the layout, so the ucrop view exists to be found.
        cropView = findViewById(com.yalantis.ucrop.R.id.ucrop);
        // Alpha 0 keeps the view laid out and measured while unseen.
        cropView.setAlpha(0);
        cropView.getCropImageView().setTransformImageListener(new CropLoadListener(this));
    }

    @Override
    protected void setResultError(Throwable throwable) {
        super.setResultError(throwable);
    }
}
