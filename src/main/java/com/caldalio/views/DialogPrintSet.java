/*
 * Bottom-sheet dialog that edits a shared PrintSetting: print mode, orientation, copy count, line
 * thickness and a size slider. onCreate inflates the layout, binds the views and then calls
 * applySetting, which copies the setting into the views and attaches the text watcher and seek bar
 * listener. Each bound click reaches onViewClicked(View), which changes the setting, moves the
 * highlight, refreshes the summary and hands the setting to the subclass through onSettingChanged.
 * The print button marks the setting for printing before that same callback and then dismisses.
 */
package com.caldalio.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.caldalio.R;
import com.caldalio.activity.device.DeviceMetrics;
import com.caldalio.constant.Constants;
import com.caldalio.entity.PrintSetting;
import com.caldalio.print.PrintManager;
import com.quavanex.baselibrary.tool.ResourceUtils;
import com.caldalio.utils.UserPrefs;

public abstract class DialogPrintSet extends Dialog {

    /**
     * These view fields are package-private so DialogPrintSet_ViewBinding can assign them; they
     * stay null until onCreate binds the layout and are nulled again by unbind.
     */
    TextView textMode1;
    TextView textMode2;
    EditText textNum; // 打印 几份
    LinearLayout frame_bottom;
    TextView printOritation1;
    TextView printOritation2;
    RelativeLayout framePrintDirection; // 打印方向
    RelativeLayout frame_mode; // 打印方式


    private final Context context;
    /**
     * The same PrintSetting instance is changed by each click and passed to onSettingChanged, so
     * the subclass sees changes in place; when it is null, onViewClicked(View) and applySetting
     * return at once.
     */
    private final PrintSetting printSetting;


    TextView tvSetting; // 打印设置
    TextView tvSettingLenthPiece;
    Button bt_print; //打印
    RelativeLayout layoutChangeSize;
    MySeekBar seekbarSize;


    FrameLayout flThick1; // 打印 线条粗细
    FrameLayout flThick2; // 打印 线条粗细
    FrameLayout flThick3; // 打印 线条粗细
    private boolean printEnabled; // 打印按钮是否可用

    public DialogPrintSet(Context context, PrintSetting printSetting) {
        super(context, R.style.BottomTheme);
        this.context = context;
        this.printSetting = printSetting;
    }

    public void onViewClicked(View view) {
        if (printSetting == null) return;
        switch (view.getId()) {
            case R.id.text_mode1:
                // Clearing both first leaves exactly one mode highlighted; the stored mode is 0
                // for the first option and 1 for the second.
                resetModeSelection();
                textMode1.setSelected(true);
                printSetting.setPrintMode(0);
                break;
            case R.id.text_mode2:
                resetModeSelection();
                textMode2.setSelected(true);
                printSetting.setPrintMode(1);
                break;
            case R.id.decrease: // 打印数量 减少
                // The buttons keep the count between 1 and 10: a decrease at 1 and an increase at
                // 10 are ignored, while 3 decreased becomes 2 and the field shows "2".
                if (printSetting.getPrintPiece() > 1) {
                    printSetting.setPrintPiece(printSetting.getPrintPiece() - 1);
                    textNum.setText(printSetting.getPrintPiece() + "");
                }
                break;
            case R.id.increase: // 打印数量 加大
                if (printSetting.getPrintPiece() < 10) {
                    printSetting.setPrintPiece(printSetting.getPrintPiece() + 1);
                    textNum.setText(printSetting.getPrintPiece() + "");
                    printSetting.setPrintPiece(printSetting.getPrintPiece());
                }
                break;
            case R.id.layout_thick_1:  // 打印 线条粗细
                // The thickness (0, 1 or 2) is written to the setting, to PrintManager and to
                // UserPrefs; applySetting restores the highlight from UserPrefs, not from the
                // setting.
                resetThickSelection();
                // The highlight goes on the fl_thick frame, while the click comes from the
                // separate layout_thick view.
                flThick1.setBackgroundResource(R.drawable.font_bg);
                printSetting.setPrintThick(0);
                PrintManager.setThickness(context, 0);
                UserPrefs.setPrintThick(context, 0);
                break;
            case R.id.layout_thick_2: // 打印 线条粗细
                resetThickSelection();
                flThick2.setBackgroundResource(R.drawable.font_bg);
                printSetting.setPrintThick(1);
                PrintManager.setThickness(context, 1);
                UserPrefs.setPrintThick(context, 1);
                break;
            case R.id.layout_thick_3: // 打印 线条粗细
                resetThickSelection();
                flThick3.setBackgroundResource(R.drawable.font_bg);
                printSetting.setPrintThick(2);
                PrintManager.setThickness(context, 2);
                UserPrefs.setPrintThick(context, 2);
                break;
            case R.id.print_oritation1:
                resetOritationSelection();
                printOritation1.setSelected(true);
                printSetting.setPrintOritation(1);
                // Skipped for a full-size setting. oritation1Selected holds the orientation
                // applySetting read, not the one just clicked, so the size row hides when the
                // clicked orientation differs from the starting one and shows, if showSizeChange
                // enabled it, when they match.
                if (!fullSize) {
                    if (oritation1Selected) {
                        if (sizeEnabled)
                            layoutChangeSize.setVisibility(View.VISIBLE);
                    } else {
                        layoutChangeSize.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.print_oritation2:
                resetOritationSelection();
                printOritation2.setSelected(true);
                printSetting.setPrintOritation(2);
                if (!fullSize) {
                    if (oritation1Selected) {
                        layoutChangeSize.setVisibility(View.GONE);
                    } else {
                        if (sizeEnabled)
                            layoutChangeSize.setVisibility(View.VISIBLE);
                    }
                    // Puts the slider back at the progress applySetting computed from the stored
                    // size.
                    seekbarSize.setProgress(sizeProgress);
                }
                break;
            case R.id.iv_cancel:
                dismiss();
                break;
        }

        // Runs after every case, including cancel after dismiss and any unmatched id, so the
        // summary and the subclass callback fire for those clicks too.
        refreshSettingText(printSetting);
        onSettingChanged(printSetting);
    }

    public void hideBottom() {
        if (frame_bottom != null) frame_bottom.setVisibility(View.GONE);
    }

    // 重置打印模式选择
    private void resetModeSelection() {
        textMode1.setSelected(false); //打印模式1
        textMode2.setSelected(false); //打印模式2
    }

    // 重置打印方向选择
    private void resetOritationSelection() {
        printOritation1.setSelected(false);
        printOritation2.setSelected(false);
    }

    // 重置打印 字体粗细
    private void resetThickSelection() {
        flThick1.setBackgroundResource(R.drawable.shape_transparent);
        flThick2.setBackgroundResource(R.drawable.shape_transparent);
        flThick3.setBackgroundResource(R.drawable.shape_transparent);
    }

    public void setListener(OnPieceChangeListener listener) {
        this.listener = listener;
    }

    OnPieceChangeListener listener;

    /**
     * sizeEnabled is set only by showSizeChange, fullSize and oritation1Selected only by
     * applySetting; none of the three is ever reset to false here.
     */
    private boolean sizeEnabled;
    private boolean fullSize;
    private boolean oritation1Selected;

    // 底部 打印设置的 内容
    public void refreshSettingText(PrintSetting printSetting) {
        // Uses the same DeviceMetrics call and false flag as applySetting.
        DeviceMetrics.showPrintSetting(context, printSetting, tvSetting, tvSettingLenthPiece, false);
    }

    private int sizeProgress;

    public interface OnPieceChangeListener {
        void onPieceChanged(int pieces);
    }

    // 将修改的数据 传递给 子类
    public abstract void onSettingChanged(PrintSetting printSetting);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow setContentView because the binding looks the views up in the
        // inflated layout, and applySetting runs last because it writes to those views.
        setContentView(R.layout.dialog_print_settings);// 设置布局
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        // Anchors the window to the bottom: x is 0 and y is the display height, with full width
        // and content height.
        params.y = window.getWindowManager().getDefaultDisplay().getHeight();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT; //宽度填满屏
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(params);
        setCanceledOnTouchOutside(true);//外部点击取消
        applySetting(printSetting);
    }

    // 启用或禁用 "打印" 按钮
    public void setPrintEnabled(boolean flag) {
        // Needs bt_print, so call it only after onCreate has bound the views.
        printEnabled = flag;
        if (printEnabled) {
            bt_print.setEnabled(true);
        } else {
            bt_print.setEnabled(false);
        }
    }

    public void applySetting(PrintSetting printSetting) {
        if (printSetting == null) return;

        // An exact size fraction of 1 marks the setting as full size, which keeps the size row
        // hidden in the orientation clicks and in showSizeChange.
        if (printSetting.getSizeFercent() == 1) {
            fullSize = true;
        }

        int printMode = printSetting.getPrintMode();
        int oritation = printSetting.getPrintOritation(); // 打印方向
        int piece = printSetting.getPrintPiece(); // 打印数量 几份
        int printFrom = printSetting.getPrintFrom(); // 打印来源
        double size = printSetting.getSizeFercent();// 打印尺寸
        // The slider works in percent offset by its minimum of 30: a fraction of 0.8 gives 80 - 30
        // = 50 and 1 gives 70; the int cast drops any fractional percent.
        sizeProgress = (int) ((size) * 100) - 30;
        seekbarSize.setProgress(sizeProgress);
        // Only dot-matrix sources reveal the mode and direction rows; for other sources their
        // visibility stays as the layout sets it.
        if (printFrom == Constants.PRINT_FROM_DOT_MATRIX) {
            frame_mode.setVisibility(View.VISIBLE); // 打印方式选择
            framePrintDirection.setVisibility(View.VISIBLE); // 打印方向选择
        }

        // Any mode other than 0 selects the second option, and any orientation other than 1
        // selects the second direction.
        if (printMode == 0) {
            textMode1.setSelected(true);
        } else {
            textMode2.setSelected(true);
        }

        if (oritation == 1) {
            oritation1Selected = true;
            printOritation1.setSelected(true);
        } else {
            printOritation2.setSelected(true);
        }
        // A stored value outside 0 to 2 leaves every thickness frame unhighlighted.
        switch (UserPrefs.getPrintThick(context)) { // 打印线条粗细
            case 0:
                flThick1.setBackgroundResource(R.drawable.font_bg);
                break;
            case 1:
                flThick2.setBackgroundResource(R.drawable.font_bg);
                break;
            case 2:
                flThick3.setBackgroundResource(R.drawable.font_bg);
                break;
        }
        // Each call to applySetting adds another watcher to the count field.
        textNum.addTextChangedListener(new PrintPieceWatcher(this, printSetting));

        seekbarSize.setMix(30); //设置seekbar最小进度值
        seekbarSize.setOnSeekBarChangeListener(new PrintSeekBarListener(this));
        DeviceMetrics.showPrintSetting(context, printSetting, tvSetting, tvSettingLenthPiece, false);
        // Set after the watcher is attached, so the watcher also receives the starting copy count.
        textNum.setText("" + piece);
        ResourceUtils.applyDrawable(context, tvSetting, R.drawable.bg_rect_orange_lev1);

    }

    public void onViewClicked() { // 点击打印的按钮
        // Marks the setting for printing, lets the subclass act on it, then closes the dialog.
        printSetting.setPrint(true);
        onSettingChanged(printSetting);
        dismiss();
    }

    public void showSizeChange() {
        // Enables the size row for later orientation clicks and shows it now unless the setting is
        // full size; call after onCreate, where fullSize and layoutChangeSize are set.
        sizeEnabled = true;
        if (!fullSize)
            layoutChangeSize.setVisibility(View.VISIBLE);

    }

}
