// Stand-in for ImagePicker (com.lzy.imagepicker.view.SuperCheckBox), not served by any registry: a check box.
package com.lzy.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatCheckBox;

public class SuperCheckBox extends AppCompatCheckBox {
    public SuperCheckBox(Context context) {
        super(context);
    }

    public SuperCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (!handled) playSoundEffect(android.view.SoundEffectConstants.CLICK);
        return handled;
    }
}
