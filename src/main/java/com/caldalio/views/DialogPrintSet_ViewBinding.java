/*
 * Connects DialogPrintSet's layout to its package-private view fields and wires each clickable
 * view to a debouncing listener that calls back into the dialog. The constructor looks up each id
 * in the source view once; unbind reverses it by nulling the dialog's fields and detaching every
 * listener attached here. Clickable views are also kept in this class's own fields so unbind can
 * reach them after the dialog's fields are cleared.
 */
package com.caldalio.views;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalio.R;

public class DialogPrintSet_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null value marks the bindings as already released.
     */
    private DialogPrintSet target;

    private View viewTextMode1;
    private View viewTextMode2;
    private View viewPrintOritation1;
    private View viewPrintOritation2;
    private View viewBtPrint;
    private View viewThick1;
    private View viewThick2;
    private View viewThick3;
    private View viewDecrease;
    private View viewIncrease;
    private View viewCancel;

    /**
     * Each required lookup throws an exception naming the field or method from its description
     * string when the id is absent, so every id here must exist in the dialog layout.
     */
    public DialogPrintSet_ViewBinding(DialogPrintSet target, View source) {
        this.target = target;
        View view;
        // A view that is both a field and a click target is found once with findRequiredView and
        // then cast, so one lookup serves the field and the listener.
        view = Utils.findRequiredView(source, R.id.text_mode1, "field 'textMode1' and method 'onViewClicked'");
        target.textMode1 = Utils.castView(view, R.id.text_mode1, "field 'textMode1'", TextView.class);
        viewTextMode1 = view;
        // Each listener receives both the binding and the dialog; TextMode2ClickListener and
        // PrintOritation1ClickListener forward the clicked view to onViewClicked(View).
        view.setOnClickListener(new PrintSetClick1(this, target));
        view = Utils.findRequiredView(source, R.id.text_mode2, "field 'textMode2' and method 'onViewClicked'");
        target.textMode2 = Utils.castView(view, R.id.text_mode2, "field 'textMode2'", TextView.class);
        viewTextMode2 = view;
        view.setOnClickListener(new TextMode2ClickListener(this, target));
        // Fields with no click handler are found and cast in one step.
        target.textNum = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'textNum'", EditText.class);
        // The fl_thick frames only carry the highlight; thickness clicks come from the separate
        // layout_thick views bound further down.
        target.flThick1 = Utils.findRequiredViewAsType(source, R.id.fl_thick_1, "field 'flThick1'", FrameLayout.class);
        target.flThick2 = Utils.findRequiredViewAsType(source, R.id.fl_thick_2, "field 'flThick2'", FrameLayout.class);
        target.flThick3 = Utils.findRequiredViewAsType(source, R.id.fl_thick_3, "field 'flThick3'", FrameLayout.class);
        target.frame_bottom = Utils.findRequiredViewAsType(source, R.id.frame_bottom, "field 'frame_bottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.print_oritation1, "field 'printOritation1' and method 'onViewClicked'");
        target.printOritation1 = Utils.castView(view, R.id.print_oritation1, "field 'printOritation1'", TextView.class);
        viewPrintOritation1 = view;
        view.setOnClickListener(new PrintOritation1ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.print_oritation2, "field 'printOritation2' and method 'onViewClicked'");
        target.printOritation2 = Utils.castView(view, R.id.print_oritation2, "field 'printOritation2'", TextView.class);
        viewPrintOritation2 = view;
        view.setOnClickListener(new PrintSetClick2(this, target));
        target.framePrintDirection = Utils.findRequiredViewAsType(source, R.id.frame_print_direction, "field 'framePrintDirection'", RelativeLayout.class);
        target.frame_mode = Utils.findRequiredViewAsType(source, R.id.frame_mode, "field 'frame_mode'", RelativeLayout.class);
        target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
        target.tvSettingLenthPiece = Utils.findRequiredViewAsType(source, R.id.tv_setting_lenth_piece, "field 'tvSettingLenthPiece'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_print, "field 'bt_print' and method 'onViewClicked'");
        target.bt_print = Utils.castView(view, R.id.bt_print, "field 'bt_print'", Button.class);
        viewBtPrint = view;
        view.setOnClickListener(new PrintSetNoArgClickListener(this, target));
        target.layoutChangeSize = Utils.findRequiredViewAsType(source, R.id.layout_change_size, "field 'layoutChangeSize'", RelativeLayout.class);
        target.seekbarSize = Utils.findRequiredViewAsType(source, R.id.seekbar_size, "field 'seekbarSize'", MySeekBar.class);
        // These click-only views have no field on the dialog and are kept here as plain View.
        view = Utils.findRequiredView(source, R.id.layout_thick_1, "method 'onViewClicked'");
        viewThick1 = view;
        view.setOnClickListener(new PrintSetClick3(this, target));
        view = Utils.findRequiredView(source, R.id.layout_thick_2, "method 'onViewClicked'");
        viewThick2 = view;
        view.setOnClickListener(new PrintSetClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.layout_thick_3, "method 'onViewClicked'");
        viewThick3 = view;
        view.setOnClickListener(new PrintSetClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.decrease, "method 'onViewClicked'");
        viewDecrease = view;
        view.setOnClickListener(new PrintSetSecondClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.increase, "method 'onViewClicked'");
        viewIncrease = view;
        view.setOnClickListener(new PrintSetViewClickListener(this, target));
        // The cancel view gets the same listener class as text_mode1.
        view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onViewClicked'");
        viewCancel = view;
        view.setOnClickListener(new PrintSetClick1(this, target));
    }

    @Override
    public void unbind() {
        DialogPrintSet target = this.target;
        // A second unbind throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any dialog method that touches these fields meets null.
        target.textMode1 = null;
        target.textMode2 = null;
        target.textNum = null;
        target.flThick1 = null;
        target.flThick2 = null;
        target.flThick3 = null;
        target.frame_bottom = null;
        target.printOritation1 = null;
        target.printOritation2 = null;
        target.framePrintDirection = null;
        target.frame_mode = null;
        target.tvSetting = null;
        target.tvSettingLenthPiece = null;
        target.bt_print = null;
        target.layoutChangeSize = null;
        target.seekbarSize = null;

        // Removing each listener drops the view's reference to the listener, which holds the
        // binding and the dialog.
        viewTextMode1.setOnClickListener(null);
        viewTextMode1 = null;
        viewTextMode2.setOnClickListener(null);
        viewTextMode2 = null;
        viewPrintOritation1.setOnClickListener(null);
        viewPrintOritation1 = null;
        viewPrintOritation2.setOnClickListener(null);
        viewPrintOritation2 = null;
        viewBtPrint.setOnClickListener(null);
        viewBtPrint = null;
        viewThick1.setOnClickListener(null);
        viewThick1 = null;
        viewThick2.setOnClickListener(null);
        viewThick2 = null;
        viewThick3.setOnClickListener(null);
        viewThick3 = null;
        viewDecrease.setOnClickListener(null);
        viewDecrease = null;
        viewIncrease.setOnClickListener(null);
        viewIncrease = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
