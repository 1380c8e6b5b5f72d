/*
 * Static print helpers that read the printer model from the KvStore key "DeviceName" and choose
 * label behaviour from its prefix. checkLabelUnsupported guards label printing. getLabelWidth and
 * getLabelHeight pick dimensions for LuckP_L3_ models from the stored paperSize flag.
 * getScaledLabelHeight scales a bitmap to that width to estimate printed length. showPrintSetting
 * and showEstimatedLength write a PrintSetting and that estimate into TextViews the caller
 * supplies, and nothing is kept between calls.
 */
package com.caldalio.activity.device;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.TextView;

import com.caldalio.R;
import com.quavanex.baselibrary.tool.KvStore;
import com.caldalio.constant.Constants;
import com.caldalio.entity.PrintSetting;
import com.caldalio.print.PrintManager;

// 打印相关的静态工具方法。
public class DeviceMetrics {

    /**
     * 打印机已连接时检查型号:设备名为空或为 LuckP_D1C 系列时返回 true(调用方应终止打印),
     * LuckP_D1C 系列会弹窗提示不支持标签打印。
     */
    public static boolean checkLabelUnsupported(Context context) {
        // Without a connected printer the model is not checked and false is returned, so the
        // caller carries on; PrintActivity.print checks the connection itself before calling here.
        if (PrintManager.getPrintPort().isConnected()) {
            String deviceName = KvStore.getString("DeviceName", null, "QIRUI_Q1");
            // An empty stored name also blocks label printing, but shows no dialog.
            if (TextUtils.isEmpty(deviceName)) {
                return true;
            }
            if (deviceName.startsWith("LuckP_D1C")) {
                // For LuckP_D1C models a message dialog is shown and true is still returned right
                // away, so the caller stops before printing.
                SimpleDialog simpleDialog = new SimpleDialog(context, 2);
                simpleDialog.setMessage("\u6b64\u673a\u578b\u4e0d\u652f\u6301\u6807\u7b7e\u6253\u5370\uff01");
                simpleDialog.setConfirmText("\u6211\u77e5\u9053\u4e86");
                simpleDialog.show();
                return true;
            }
        }
        return false;
    }

    /**
     * 按设备型号取当前标签宽度:
     * LuckP_L3_ 系列且 paperSize 为 false 时为 6.9,否则为 4.4。
     */
    public static float getLabelWidth(Context context) {
        // paperSize only matters on LuckP_L3_ models: false gives 6.9 and true gives 4.4, the same
        // as every other model. L3PrinterDialog writes this flag.
        String deviceName = KvStore.getString("DeviceName", null, "QIRUI_Q1");
        if (!TextUtils.isEmpty(deviceName) && deviceName.startsWith("LuckP_L3_")
                && !KvStore.getBoolean("paperSize", context, false)) {
            return 6.9f;
        }
        return 4.4f;
    }

    /**
     * Uses the same test as getLabelWidth: a LuckP_L3_ model with paperSize false gives 1.5, and
     * every other case, including an empty name, gives 2.0.
     */
    public static double getLabelHeight(Context context) {
        String deviceName = KvStore.getString("DeviceName", null, "QIRUI_Q1");
        if (!TextUtils.isEmpty(deviceName) && deviceName.startsWith("LuckP_L3_")
                && !KvStore.getBoolean("paperSize", context, false)) {
            return 1.5d;
        }
        return 2.0d;
    }

    /**
     * 在 tvSetting / tvSettingLenthPiece 上回显当前打印设置(浓度 + 方向或模式 / 份数)。
     */
    public static void showPrintSetting(Context context, PrintSetting printSetting,
                                        TextView tvSetting, TextView tvSettingLenthPiece, boolean isLabelPrint) {
        String textMP;
        if (printSetting.getPrintMode() == 0) {
            textMP = context.getResources().getString(R.string.paper_label);
        } else {
            textMP = context.getResources().getString(R.string.paper_continuous);
        }
        String orientationLabel;
        // Orientation 2 picks the first literal and any other value the second; PrintActivity uses
        // 2 for landscape and 1 for portrait.
        if (printSetting.getPrintOritation() == 2) {
            orientationLabel = "\u6a2a\u5411";
        } else {
            orientationLabel = "\u7ad6\u5411";
        }
        // Thickness 0, 1 or 2 picks the thin, normal or bold string. A setting from
        // Constants.stageTwo pairs it with the orientation label, and any other source pairs it
        // with the paper mode; for example, thickness 2, source stageThree and mode 0 give
        // bold/paper_label. A thickness outside 0 to 2 leaves tvSetting unchanged.
        switch (printSetting.getPrintThick()) {
            case 0:
                String textThin = context.getResources().getString(R.string.thickness_thin);
                if (printSetting.getPrintFrom() == Constants.stageTwo) {
                    tvSetting.setText(textThin + "/" + orientationLabel);
                    break;
                } else {
                    tvSetting.setText(textThin + "/" + textMP);
                    break;
                }
            case 1:
                String textNomal = context.getResources().getString(R.string.thickness_normal);
                if (printSetting.getPrintFrom() == Constants.stageTwo) {
                    tvSetting.setText(textNomal + "/" + orientationLabel);
                    break;
                } else {
                    tvSetting.setText(textNomal + "/" + textMP);
                    break;
                }
            case 2:
                String textBold = context.getResources().getString(R.string.thickness_bold);
                if (printSetting.getPrintFrom() == Constants.stageTwo) {
                    tvSetting.setText(textBold + "/" + orientationLabel);
                    break;
                } else {
                    tvSetting.setText(textBold + "/" + textMP);
                    break;
                }
        }
        String copiesSuffix = context.getString(R.string.copies_suffix);
        String unitSuffix = context.getString(R.string.unit_suffix);
        // Only label printing with a size percent other than 1.0 shows the count followed by the
        // inline literal; every other case shows four spaces, the piece count and unit_suffix.
        if (isLabelPrint) {
            if (printSetting.getSizeFercent() != 1.0d) {
                tvSettingLenthPiece.setText(printSetting.getPrintPiece() + "\u4efd/\u53ef\u8c03\u5b57\u53f7");
            } else {
                tvSettingLenthPiece.setText("    " + printSetting.getPrintPiece() + unitSuffix);
            }
        } else {
            tvSettingLenthPiece.setText("    " + printSetting.getPrintPiece() + unitSuffix);
        }
    }

    /** 按 bitmap 实际尺寸 + 标签宽度算预计打印长度。 */
    public static double getScaledLabelHeight(Context context, Bitmap bitmap) {
        // A null bitmap gives 0.0, which shows as a 0.0cm estimate.
        if (bitmap == null) {
            return 0.0d;
        }
        int imageWidth = bitmap.getWidth();
        int imageHeight = bitmap.getHeight();
        float labelWidth = getLabelWidth(context);
        // Keeps the aspect ratio at the label width, so the result is in the label width's unit
        // rather than pixels: a 400 by 1000 bitmap at width 4.4 gives 1000 * 4.4 / 400 = 11.0. The
        // product is computed in float and then widened to double.
        double heightPx = (imageHeight * labelWidth) / imageWidth;
        return heightPx;
    }

    /** 把预计长度显示到 tv:"预计≈Xcm"。 */
    public static void showEstimatedLength(TextView tvNearLength, double labelLength) {
        // The value is rounded to one decimal with the default locale, so 11.04 shows as 11.0, and
        // some locales use a comma as the separator.
        tvNearLength.setText("\u9884\u8ba1\u2248" + String.format("%.1f", labelLength) + "cm");
    }
}
