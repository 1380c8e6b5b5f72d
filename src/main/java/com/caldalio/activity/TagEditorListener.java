/*
 * Receives canvas events and turns them into changes on TagActivity. It records the selected item
 * and edited line in currentLabel and contentLine, and opens the input, line or font panel, the
 * edit bar or a date picker, depending on the item's type and touched flag. It also sets the layer
 * arrows and their two flags and starts the crop screen. All state lives on the activity; the
 * listener only holds a reference to it.
 */
package com.caldalio.activity;

import android.text.TextUtils;

import com.caldalio.R;
import com.e.label.canvas.ImageCanvas2;
import com.e.label.listener.OnLabelActionListener;
import com.caldalio.activity.home.error.CropNewActivity;
import com.caldalio.entity.event.CropBitmapEvent;
import com.quavanex.baselibrary.tool.LogUtils;

import org.greenrobot.eventbus.EventBus;

class TagEditorListener implements OnLabelActionListener {
    final TagActivity activity;

    @Override
    public void onSizeChanged(int screenWidth, int screenHeight) {
    }

    TagEditorListener(TagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemDeleted(ImageCanvas2 imageCanvas) {
        // 8 is View.GONE, so deleting an item hides the edit bar that onItemEdit shows.
        this.activity.frameBottom.setVisibility(8);
    }

    @Override
    public void onLineChanged(ImageCanvas2 imageCanvas, int position) {
        this.activity.contentLine = position;
    }

    @Override
    public void onCropImage(ImageCanvas2 item) {
        // Sticky, so the bitmap stays cached for the crop screen, which subscribes after it
        // starts.
        EventBus.getDefault().postSticky(new CropBitmapEvent(item.bitmap, -1, false));
        // The listener is set before the start, so the crop result reaches this item through
        // CropBitmapCallback.
        CropNewActivity.setResultListener(new CropBitmapCallback(this, item));
        CropNewActivity.start(this.activity.context);
    }

    @Override
    public void onLayerChanged(boolean isAdd) {
        // The up/down buttons are only usable while more than one item is on the canvas
        if (this.activity.frameImageTag.frameImages.size() > 1) {
            // Example: with three items and isAdd true, frameCollapsed becomes true and the up
            // arrow shows as disabled; with isAdd false the flags and arrows swap.
            if (isAdd) {
                this.activity.frameCollapsed = true;
                this.activity.frameExpanded = false;
                this.activity.ivUp.setBackgroundResource(R.mipmap.ic_arrow_up_disabled);
                this.activity.ivDown.setBackgroundResource(R.mipmap.ic_arrow_down_normal);
                return;
            }
            this.activity.frameCollapsed = false;
            this.activity.frameExpanded = true;
            this.activity.ivUp.setBackgroundResource(R.mipmap.ic_arrow_up_normal);
            this.activity.ivDown.setBackgroundResource(R.mipmap.ic_arrow_down_disabled);
            return;
        }
        // With zero or one item, both flags are cleared and both arrows use their normal images.
        this.activity.frameCollapsed = false;
        this.activity.frameExpanded = false;
        this.activity.ivUp.setBackgroundResource(R.mipmap.ic_arrow_up_normal);
        this.activity.ivDown.setBackgroundResource(R.mipmap.ic_arrow_down_normal);
    }

    @Override
    public void onItemSelected(ImageCanvas2 item) {
        // Runs for every call, including a null item, so the input panel is hidden and
        // currentLabel replaced even when no branch matches.
        this.activity.hideInputPanel();
        this.activity.currentLabel = item;
        // Only touched items open a panel: type 1 opens the input panel, types 6 and 7 go through
        // toggleLinePanel, and type 5 opens the font panel.
        if (item != null && item.touched && item.type == 1) {
            this.activity.toggleInputPanel(true);
        } else if (item != null && item.touched && (item.type == 6 || item.type == 7)) {
            this.activity.toggleLinePanel(true);
        } else if ((item == null || !item.touched || item.type != 8) && item != null && item.touched && item.type == 5) {
            this.activity.toggleFontPanel(true);
        }
    }

    @Override
    public void onItemEdit(ImageCanvas2 item, int position) {
        this.activity.currentLabel = item;
        // Stored before the branches because the type-5 branch reads it back as the table line.
        this.activity.contentLine = position;
        LogUtils.logError("==index=index=" + position);
        // Types 1, 4 and 3 share one flow: show frameBottom (0 is View.VISIBLE), focus editInput,
        // set its input type, fill it, and put the cursor after the last character.
        if (item != null && item.touched && item.type == 1) {
            this.activity.frameBottom.setVisibility(0);
            this.activity.focusInput(this.activity.editInput);
            this.activity.editInput.setInputType(1);
            this.activity.editInput.setText(item.tagView.getmText());
            this.activity.editInput.setSelection(item.tagView.getmText().length());
        } else if (item != null && item.touched && item.type == 4) {
            this.activity.frameBottom.setVisibility(0);
            this.activity.focusInput(this.activity.editInput);
            this.activity.editInput.setInputType(1);
            this.activity.editInput.setText(item.imageView.getContent());
            this.activity.editInput.setSelection(item.imageView.getContent().length());
        } else if (item != null && item.touched && item.type == 3) {
            this.activity.frameBottom.setVisibility(0);
            this.activity.focusInput(this.activity.editInput);
            // 2 is InputType.TYPE_CLASS_NUMBER, where the other branches use 1, TYPE_CLASS_TEXT.
            this.activity.editInput.setInputType(2);
            this.activity.editInput.setText(item.imageView.getContent());
            this.activity.editInput.setSelection(item.imageView.getContent().length());
        } else if (item == null || !item.touched || item.type != 6) {
            if (item != null && item.touched && item.type == 9) {
                this.activity.showDatePicker(item);
            } else if (item != null && item.touched && item.type == 5) {
                this.activity.layoutFunction.setVisibility(8);
                this.activity.frameBottom.setVisibility(0);
                this.activity.focusInput(this.activity.editInput);
                this.activity.editInput.setInputType(1);
                String value = item.tableView.getTextAt(this.activity.contentLine);
                this.activity.editInput.setText(value);
                // For a null or empty value setSelection is skipped, and the cursor stays where
                // setText left it.
                if (!TextUtils.isEmpty(value)) {
                    this.activity.editInput.setSelection(value.length());
                }
            }
        }
    }
}
