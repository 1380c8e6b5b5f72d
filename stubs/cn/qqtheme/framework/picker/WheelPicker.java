// Stand-in for AndroidPicker (cn.qqtheme.framework.picker.WheelPicker), not served by any registry: the
// columns of a picker as android NumberPickers, with the column settings the code makes (text colours are
// accepted and not kept).
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import cn.qqtheme.framework.popup.ConfirmPopup;
import java.util.List;

public abstract class WheelPicker extends ConfirmPopup<LinearLayout> {
    protected boolean cycleDisable = true;
    protected float[] columnWeights;
    protected int contentLeftRight, contentTopBottom;

    public WheelPicker(Activity activity) {
        super(activity);
    }

    /** The NumberPicker columns keep their own text colours: this setting is accepted and not kept. */
    public void setTextColor(int textColor) {
    }

    /** The NumberPicker columns keep their own text colours: this setting is accepted and not kept. */
    public void setLabelTextColor(int color) {
    }

    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    public void setContentPadding(int leftAndRight, int topAndBottom) {
        contentLeftRight = leftAndRight;
        contentTopBottom = topAndBottom;
    }

    public void setColumnWeight(float... weights) {
        columnWeights = weights;
    }

    protected NumberPicker addColumn(LinearLayout parent, List<String> items, int selected, NumberPicker.OnValueChangeListener listener) {
        NumberPicker column = new NumberPicker(activity);
        float weight = columnWeights != null && parent.getChildCount() < columnWeights.length ? columnWeights[parent.getChildCount()] : 1;
        parent.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        setItems(column, items, selected);
        column.setOnValueChangedListener(listener);
        return column;
    }

    protected void setItems(NumberPicker column, List<String> items, int selected) {
        column.setDisplayedValues(null);
        column.setMinValue(0);
        column.setMaxValue(Math.max(0, items.size() - 1));
        if (!items.isEmpty()) column.setDisplayedValues(items.toArray(new String[0]));
        column.setValue(Math.max(0, Math.min(selected, items.size() - 1)));
        column.setWrapSelectorWheel(!cycleDisable);
    }

    @Override
    protected LinearLayout makeCenterView() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setPadding(contentLeftRight, contentTopBottom, contentLeftRight, contentTopBottom);
        return layout;
    }
}
