/*
 * The Butter Knife binding for UserForeignActivity. The constructor finds each view in the
 * inflated source, casts and stores the ones the activity keeps as fields, and attaches a
 * debounced click listener to every clickable one, remembering it in a numbered field. unbind
 * reverses this: it clears the activity's fields, removes each listener and drops the references.
 * The constructor needs a source that already contains every id used here, and a second unbind
 * throws.
 */
package com.caldalio.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;
import com.caldalio.widget.CommonItemView;

public class UserForeignActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses the null value to detect a repeated
     * call.
     */
    private UserForeignActivity target;

    /**
     * Each numbered field holds one view that received a listener, so that unbind can remove that
     * listener later.
     */
    private View view2131296956;
    private View view2131296923;
    private View view2131297870;
    private View view2131297869;
    private View view2131296817;
    private View view2131296787;
    private View view2131296816;
    private View view2131296798;
    private View view2131297179;
    private View view2131297144;
    private View view2131297145;
    private View view2131296820;
    private View view2131296792;
    private View view2131296801;
    private View view2131296845;
    private View view2131296796;
    private View view2131297791;

    /**
     * findRequiredView throws when an id is missing from source, and castView throws when the view
     * is not of the expected class; the quoted strings only label those error messages.
     */
    public UserForeignActivity_ViewBinding(final UserForeignActivity target, View source) {
        this.target = target;

        View view;
        // Each block reuses the local view in the same order: find the view, store the typed
        // field, remember the raw view, then set its listener.
        view = Utils.findRequiredView(source, R.id.image_head, "field 'image_head' and method 'OnClick'");
        target.image_head = Utils.castView(view, R.id.image_head, "field 'image_head'", ImageView.class);
        view2131296956 = view;
        view.setOnClickListener(new UserForeignOnClickListener5(this, target));
        view = Utils.findRequiredView(source, R.id.ivSetting, "field 'ivSetting' and method 'OnClick'");
        target.ivSetting = Utils.castView(view, R.id.ivSetting, "field 'ivSetting'", ImageView.class);
        view2131296923 = view;
        view.setOnClickListener(new UserForeignOnClickListener6(this, target));
        view = Utils.findRequiredView(source, R.id.text_name, "field 'text_name' and method 'OnClick'");
        target.text_name = Utils.castView(view, R.id.text_name, "field 'text_name'", TextView.class);
        view2131297870 = view;
        view.setOnClickListener(new UserForeignOnClickListener7(this, target));
        view = Utils.findRequiredView(source, R.id.tv_user_mark, "field 'tvUserMark' and method 'OnClick'");
        target.tvUserMark = Utils.castView(view, R.id.tv_user_mark, "field 'tvUserMark'", TextView.class);
        view2131297869 = view;
        view.setOnClickListener(new UserForeignOnClickListener8(this, target));
        view = Utils.findRequiredView(source, R.id.item_test, "field 'itemTest' and method 'OnClick'");
        target.itemTest = Utils.castView(view, R.id.item_test, "field 'itemTest'", CommonItemView.class);
        view2131296817 = view;
        view.setOnClickListener(new UserForeignOnClickListener9(this, target));
        view = Utils.findRequiredView(source, R.id.item_about_us, "field 'itemAboutUs' and method 'OnClick'");
        target.itemAboutUs = Utils.castView(view, R.id.item_about_us, "field 'itemAboutUs'", CommonItemView.class);
        view2131296787 = view;
        view.setOnClickListener(new UserForeignOnClickListener10(this, target));
        view = Utils.findRequiredView(source, R.id.item_suggest, "field 'itemSuggest' and method 'OnClick'");
        target.itemSuggest = Utils.castView(view, R.id.item_suggest, "field 'itemSuggest'", CommonItemView.class);
        view2131296816 = view;
        view.setOnClickListener(new UserForeignOnClickListener11(this, target));
        view = Utils.findRequiredView(source, R.id.item_join_score, "field 'itemJoinScore' and method 'onViewClicked'");
        target.itemJoinScore = Utils.castView(view, R.id.item_join_score, "field 'itemJoinScore'", CommonItemView.class);
        view2131296798 = view;
        view.setOnClickListener(new UserForeignOnClickListener12(this, target));
        // The two groups are stored but get no listener, so unbind nulls their fields and has no
        // listener to remove for them.
        target.groupLogined = Utils.findRequiredViewAsType(source, R.id.group_logined, "field 'groupLogined'", Group.class);
        target.groupUnlogin = Utils.findRequiredViewAsType(source, R.id.group_unlogin, "field 'groupUnlogin'", Group.class);
        // From here on, views are only click targets: no activity field is set, only the raw
        // reference and the listener.
        view = Utils.findRequiredView(source, R.id.llay_favorite, "method 'OnClick'");
        view2131297179 = view;
        view.setOnClickListener(new UserForeignOnClickListener13(this, target));
        view = Utils.findRequiredView(source, R.id.llay_mileage, "method 'OnClick'");
        view2131297144 = view;
        view.setOnClickListener(new UserForeignClickListener1(this, target));
        view = Utils.findRequiredView(source, R.id.device_list, "method 'OnClick'");
        view2131297145 = view;
        view.setOnClickListener(new UserForeignClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.printer_tips, "method 'OnClick'");
        view2131296820 = view;
        view.setOnClickListener(new UserForeignClickListener3(this, target));
        // lay_user_entry gets UserForeignClickListener4, which calls OnClick with this view.
        view = Utils.findRequiredView(source, R.id.lay_user_entry, "method 'OnClick'");
        view2131296792 = view;
        view.setOnClickListener(new UserForeignClickListener4(this, target));
        view = Utils.findRequiredView(source, R.id.language_setting, "method 'OnClick'");
        view2131296801 = view;
        view.setOnClickListener(new UserForeignOnClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
        view2131296845 = view;
        view.setOnClickListener(new UserForeignOnClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.printer_instructions, "method 'OnClick'");
        view2131296796 = view;
        view.setOnClickListener(new UserForeignOnClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.satisfaction_survey, "method 'onViewClicked'");
        view2131297791 = view;
        view.setOnClickListener(new UserForeignOnClickListener4(this, target));
    }

    @Override
    public void unbind() {
        UserForeignActivity target = this.target;
        // A second unbind fails here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else so that the guard above catches any later call.
        this.target = null;

        // After these lines the activity no longer holds its views, so its code must not use these
        // fields once unbind has run.
        target.image_head = null;
        target.ivSetting = null;
        target.text_name = null;
        target.tvUserMark = null;
        target.itemTest = null;
        target.itemAboutUs = null;
        target.itemSuggest = null;
        target.itemJoinScore = null;
        target.groupLogined = null;
        target.groupUnlogin = null;

        // Removing each listener drops that listener's references to this binding and to the
        // activity before the view reference itself is released.
        view2131296956.setOnClickListener(null);
        view2131296956 = null;
        view2131296923.setOnClickListener(null);
        view2131296923 = null;
        view2131297870.setOnClickListener(null);
        view2131297870 = null;
        view2131297869.setOnClickListener(null);
        view2131297869 = null;
        view2131296817.setOnClickListener(null);
        view2131296817 = null;
        view2131296787.setOnClickListener(null);
        view2131296787 = null;
        view2131296816.setOnClickListener(null);
        view2131296816 = null;
        view2131296798.setOnClickListener(null);
        view2131296798 = null;
        view2131297179.setOnClickListener(null);
        view2131297179 = null;
        view2131297144.setOnClickListener(null);
        view2131297144 = null;
        view2131297145.setOnClickListener(null);
        view2131297145 = null;
        view2131296820.setOnClickListener(null);
        view2131296820 = null;
        view2131296792.setOnClickListener(null);
        view2131296792 = null;
        view2131296801.setOnClickListener(null);
        view2131296801 = null;
        view2131296845.setOnClickListener(null);
        view2131296845 = null;
        view2131296796.setOnClickListener(null);
        view2131296796 = null;
        view2131297791.setOnClickListener(null);
        view2131297791 = null;
    }
}
