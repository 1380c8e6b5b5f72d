/*
 * Handles taps on the canvas items of the ActivityTagNew editor and writes the tapped item and its
 * index back into fields on the activity. A single tap only records the index. A double tap also
 * stores the item as currentCanvas, which ActivityTagNewTouchListener later edits. It then
 * branches on the item's type to open either viewFontSetTag in a given mode or the frameBottom
 * text input. Deleting an item hides frameBottom.
 */
package com.caldalio.activity.home;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.caldalio.entity.ImageCanvas;
import com.caldalio.listener.ImageLabelListener;
import com.quavanex.baselibrary.tool.LogUtils;

class ActivityTagNewCanvasListener implements ImageLabelListener {
  ActivityTagNewCanvasListener(ActivityTagNew activityTagNew) {
    tagActivity=activityTagNew;
  }

  @Override
  public void onImageClick(ImageCanvas canvas, int index) {
    tagActivity.rowIndex=index;
  }

  @Override
  public void onImageDoubleClick(ImageCanvas canvas, int index) {
    // Both fields are written before the null check, so a null canvas still sets currentCanvas to
    // null and updates rowIndex.
    tagActivity.currentCanvas=canvas;
    tagActivity.rowIndex=index;
    LogUtils.log("==index=index="+index);
    // Types 1, 3 and 4 act only while their panel is GONE, so a repeated double tap leaves an open
    // panel's contents as they are. Types 5 and 6 reopen viewFontSetTag every time.
    if(canvas!=null&&canvas.isTouch&&canvas.type==1) {
      if(tagActivity.viewFontSetTag.getVisibility()==View.GONE) {
        tagActivity.viewFontSetTag.setVisibility(View.VISIBLE);
        tagActivity.viewFontSetTag.setMode(1,false);
        tagActivity.viewFontSetTag.setText(canvas.imageTextTag.getmText());
      }
    }
    else if(canvas!=null&&canvas.isTouch&&canvas.type==3) {
      if(tagActivity.frameBottom.getVisibility()==View.GONE) {
        tagActivity.frameBottom.setVisibility(View.VISIBLE);
        tagActivity.focusEditText(tagActivity.editInput);
        // Type 3 limits the keyboard to digits and type 4 uses plain text. Both load the item's
        // content and put the cursor after its last character, so content of length 5 gives
        // selection 5.
        tagActivity.editInput.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
        tagActivity.editInput.setText(canvas.imageView.getContent());
        tagActivity.editInput.setSelection(canvas.imageView.getContent().length());
      }
    }
    else if(canvas!=null&&canvas.isTouch&&canvas.type==6) {
      tagActivity.viewFontSetTag.setVisibility(View.VISIBLE);
      tagActivity.viewFontSetTag.setMode(6,false);
      tagActivity.viewFontSetTag.setRectData(canvas.imageRect);
    }
    else if(canvas!=null&&canvas.isTouch&&canvas.type==5) {
      tagActivity.viewFontSetTag.setVisibility(View.VISIBLE);
      // Type 5 opens the panel in mode 4 with the flag true, while the other branches pass false.
      tagActivity.viewFontSetTag.setMode(4,true);
    }
    else if(canvas!=null&&canvas.isTouch&&canvas.type==4) {
      if(tagActivity.frameBottom.getVisibility()==View.GONE) {
        tagActivity.frameBottom.setVisibility(View.VISIBLE);
        tagActivity.focusEditText(tagActivity.editInput);
        tagActivity.editInput.setInputType(EditorInfo.TYPE_CLASS_TEXT);
        tagActivity.editInput.setText(canvas.imageView.getContent());
        tagActivity.editInput.setSelection(canvas.imageView.getContent().length());
      }
    }
  }

  @Override
  public void onImageDelete(ImageCanvas canvas) {
    tagActivity.frameBottom.setVisibility(View.GONE);
  }

  @Override
  public void onImageHeightChanged(int width, int height) {
  }

  private final ActivityTagNew tagActivity;
}
