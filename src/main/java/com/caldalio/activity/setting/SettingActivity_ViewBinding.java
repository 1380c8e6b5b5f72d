/*
 * Binds SettingActivity's title, back icon, two title frames, four item rows and exit text to
 * their layout views. It attaches a separate click listener, built with this binding and the
 * activity, to the back icon, the four rows and the exit text. Each clickable view is looked up
 * once with findRequiredView, cast to its field type with castView, and also kept in this binding.
 * unbind nulls every bound field, removes all six listeners, and throws IllegalStateException when
 * the target was already cleared.
 */
package com.caldalio.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;
import com.caldalio.widget.CommonItemView;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    /**
     * One reference per clickable view. unbind nulls the activity's fields before it removes the
     * listeners, so these copies are what let the listeners be detached.
     */
    private View viewBack;
    private View viewCleanCache;
    private View viewPhone;
    private View viewUpdateVersion;
    private View viewSwitchLanguage;
    private View viewExit;

    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        this.target = target;

        View view;
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        // iv_back is both a field and a click target. The description string names everything that
        // depends on it and appears in the error if the view is missing.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'imageBack', method 'OnClick', and method 'onViewClicked'");
        target.imageBack = Utils.castView(view, R.id.iv_back, "field 'imageBack'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new SettingClickListener1(this, target));
        // frameRight and frameTitle get no listener; they are only bound as fields.
        target.frameRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'frameRight'", LinearLayout.class);
        target.frameTitle = Utils.findRequiredViewAsType(source, R.id.layout_text, "field 'frameTitle'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.layout_phone, "field 'layoutPhone' and method 'onViewClicked'");
        target.layoutPhone = Utils.castView(view, R.id.layout_phone, "field 'layoutPhone'", CommonItemView.class);
        viewPhone = view;
        view.setOnClickListener(new SettingClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.layout_update_version, "field 'layoutUpdateVersion' and method 'onViewClicked'");
        target.layoutUpdateVersion = Utils.castView(view, R.id.layout_update_version, "field 'layoutUpdateVersion'", CommonItemView.class);
        viewUpdateVersion = view;
        view.setOnClickListener(new SettingClickListenerA(this, target));
        view = Utils.findRequiredView(source, R.id.layout_clean_cache, "field 'layoutCleanCache' and method 'onViewClicked'");
        target.layoutCleanCache = Utils.castView(view, R.id.layout_clean_cache, "field 'layoutCleanCache'", CommonItemView.class);
        viewCleanCache = view;
        view.setOnClickListener(new SettingClickListenerB(this, target));
        view = Utils.findRequiredView(source, R.id.layout_switch_language, "field 'layoutSwitchLanguage' and method 'onViewClicked'");
        target.layoutSwitchLanguage = Utils.castView(view, R.id.layout_switch_language, "field 'layoutSwitchLanguage'", CommonItemView.class);
        viewSwitchLanguage = view;
        view.setOnClickListener(new SettingClickListenerC(this, target));
        view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
        target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
        viewExit = view;
        view.setOnClickListener(new SettingClickListenerD(this, target));
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.textTitle = null;
        target.imageBack = null;
        target.frameRight = null;
        target.frameTitle = null;
        target.layoutPhone = null;
        target.layoutUpdateVersion = null;
        target.layoutCleanCache = null;
        target.layoutSwitchLanguage = null;
        target.tvExit = null;

        // Listener removal goes through the kept references, because the target's fields were
        // nulled just above.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewPhone.setOnClickListener(null);
        viewPhone = null;
        viewUpdateVersion.setOnClickListener(null);
        viewUpdateVersion = null;
        viewCleanCache.setOnClickListener(null);
        viewCleanCache = null;
        viewSwitchLanguage.setOnClickListener(null);
        viewSwitchLanguage = null;
        viewExit.setOnClickListener(null);
        viewExit = null;
    }
}
