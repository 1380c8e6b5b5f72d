/*
 * Handles the buttons of the add-tag dialog. The positive button takes the typed name and refuses
 * it if it is empty or already in the given list. Otherwise it sends addTag with the stored group
 * type, and TagAddCallback then reloads the data. Other buttons only close the dialog.
 */
package com.caldalio.activity.home.error;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.entity.home.ErrorSubjectAndTagList;
import com.caldalio.network.ApiClient2;
import com.caldalio.views.AbsLayout;

import java.util.ArrayList;

class TagAddListener implements AbsLayout.DataCallBack {
    final SelectErrorNoteNewActivity activity;
    /**
     * Raw list of one group's tags, such as sourceList. It is cast to TagListEntity items when
     * searched for duplicates.
     */
    final ArrayList list;
    final int type;
        TagAddListener(SelectErrorNoteNewActivity activity, ArrayList list, int type){
            this.activity=activity;
            this.list=list;
            this.type=type;
        }

        @Override // com.caldalio.views.AbsLayout.DataCallBack
        public void onDataCallBack(View view, Object obj) {
            int id = view.getId();
            if (id != R.id.dailog_negative) {
                if (id == R.id.dailog_positive) {
                    // Reset first, because checked lives on the activity and is shared with the
                    // subject dialog.
                    activity.checked = false;
                    // The dialog must pass the typed text as a String; any other object fails this
                    // cast.
                    final String tagName = (String) obj;
                    if (TextUtils.isEmpty(tagName)) {
                        ToastUtils.showShort("请填写添加标签");
                        return;
                    }
                    for (ErrorSubjectAndTagList.GroupAndTagListEntity.TagListEntity i : (ArrayList<ErrorSubjectAndTagList.GroupAndTagListEntity.TagListEntity>) list) {
                        if (tagName.equals(i.getTagName())) {
                            activity.checked = true;
                            Log.e("isSecondName", "num");
                            break;
                        }
                        Log.e("foreach", "num");
                    }
                    // Returning here skips dismiss, so the dialog stays open for another name.
                    if (activity.checked) {
                        ToastUtils.showShort("标签已存在，请重新填写");
                        return;
                    }else {
                        ApiClient2.getInstance().addTag(type, tagName, new TagAddCallback(this));
                    }
                }
            }
            ((BaseActivity)activity).dialog.dismiss();
        }
    }
