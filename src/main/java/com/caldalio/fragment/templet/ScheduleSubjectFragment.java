/*
 * Shows the subjects of one category as tappable tags in a FlowLayout, chosen from the "subject"
 * argument. The category is set by newInstance. For the custom category it loads the saved list
 * and shows an add button that opens a bottom dialog. SubjectTagClickListener tracks the single
 * highlighted tag through selectedTagId. ConfirmSubjectListener appends to userSubjects and calls
 * refreshTags, which rebuilds every tag view and resets the id counter and the selection.
 */
package com.caldalio.fragment.templet;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldalio.R;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.utils.JsonUtils;
import com.caldalio.utils.UserPrefs;
import com.caldalio.views.FlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ScheduleSubjectFragment extends BaseFragment {

    FlowLayout flow_layout;
    ImageView image_view;

    //小学科目
    private List<String> primarySubjects = Arrays.asList("语文", "数学", "英语", "体育", "音乐", "美术",
            "自习", "自然", "品德与社会", "科学", "综合实践", "信息技术", "班会");

    //初中科目
    private List<String> middleSubjects = Arrays.asList("语文", "数学", "英语", "体育", "音乐", "美术",
            "自习", "生物", "历史", "地理", "物理", "化学", "思想品德", "信息技术", "班会");

    //高中科目
    private List<String> highSubjects = Arrays.asList("语文", "数学", "英语", "体育", "音乐", "美术",
            "自习", "生物", "历史", "地理", "物理", "化学", "思想品德", "信息技术", "班会");

    //大学科目
    private List<String> universitySubjects = Arrays.asList("大学语文", "高等数学", "微积分", "概率论与数理统计", "体育", "马克思主义", "毛泽东思想", "思修", "中国近现代史纲要", "C语言", "大学英语", "线性代数", "计算机基础", "自习", "邓小平理论");

    //用户自定义科目
    List<String> userSubjects = new ArrayList<>();

    /**
     * The list refreshTags draws. initData and ConfirmSubjectListener replace it rather than copy
     * into it; for built-in categories it is a fixed-size list from Arrays.asList.
     */
    List<String> currentSubjects = new ArrayList<>();

    /**
     * Next view id handed out by createTagView; refreshTags resets it so tag ids run 0, 1, 2 and
     * so on in display order.
     */
    private int tagIdCounter = 0;
    /**
     * Id of the highlighted tag, or -1 when no tag is highlighted.
     */
    int selectedTagId = -1;
    private String subjectKey;

    /**
     * initData compares the argument against each constant's name(), such as "USER", while getName
     * returns the display label.
     */
    public enum SubjectEnum {
        PRIMARY("小学"),
        MIDDLE("初中"),
        HIGH("高中"),
        UNIVERSITY("大学"),
        USER("自定义");

        private String name;

        SubjectEnum(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_schedule_subject;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Requires arguments carrying a "subject" string, as newInstance provides; an unmatched
        // value leaves currentSubjects empty and no tags are shown.
        subjectKey = getArguments().getString("subject");
        if (subjectKey.equals(SubjectEnum.PRIMARY.name())) {
            currentSubjects = primarySubjects;
        } else if (subjectKey.equals(SubjectEnum.MIDDLE.name())) {
            currentSubjects = middleSubjects;
        } else if (subjectKey.equals(SubjectEnum.HIGH.name())) {
            currentSubjects = highSubjects;
        } else if (subjectKey.equals(SubjectEnum.UNIVERSITY.name())) {
            currentSubjects = universitySubjects;
        } else if (subjectKey.equals(SubjectEnum.USER.name())) {
            // With nothing saved, userSubjects stays the initial empty list, and tags appear only
            // once a subject is added through the dialog.
            String subjectsString = UserPrefs.getUserSubjects(activity);
            if (!TextUtils.isEmpty(subjectsString)) {
                userSubjects = JsonUtils.parseJsonArray(subjectsString, String.class);
            }
            currentSubjects = userSubjects;
            // The add button is revealed only for the custom category; built-in categories cannot
            // be extended.
            image_view.setVisibility(View.VISIBLE);
            image_view.setOnClickListener(new AddSubjectClickListener(this));
        }

        refreshTags();
    }

    /**
     * Inflates one tag, assigns the next sequential id and a click listener bound to this name;
     * with three subjects the tags get ids 0, 1 and 2.
     */
    private View createTagView(String subjectName) {
        View tagView = LayoutInflater.from(activity).inflate(R.layout.item_keyword, null);
        tagView.setId(tagIdCounter++);
        TextView subject = tagView.findViewById(R.id.text_keyword);
        subject.setText(subjectName);
        tagView.setOnClickListener(new SubjectTagClickListener(this, subjectName));
        return tagView;
    }

    final void refreshTags() {
        // Clearing the selection along with the views keeps SubjectTagClickListener from looking
        // up an id from the removed tags; resetting the counter keeps ids matching tag order.
        selectedTagId = -1;
        tagIdCounter = 0;
        flow_layout.removeAllViews();
        for (String currentSubject : currentSubjects) {
            flow_layout.addView(createTagView(currentSubject));
        }
    }

    /**
     * Builds a dialog docked at the bottom, full screen width and as tall as its content. The view
     * with id cancel confirms the entry through ConfirmSubjectListener. Touching outside closes it
     * without adding anything.
     */
    public void showAddSubjectDialog() {
        Dialog dialog = new Dialog(activity, R.style.ScheduleDialogTheme);
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_add_subject, null);
        EditText editText = (EditText) inflate.findViewById(R.id.edit_input);
        TextView confirm = (TextView) inflate.findViewById(R.id.cancel);
        confirm.setOnClickListener(new ConfirmSubjectListener(this, editText, dialog));
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // Zeroing the decor view padding lets the content reach the screen edges at the full width
        // set below.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        if (lp != null) {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        }
        dialog.show();
    }

    /**
     * which should be a SubjectEnum constant name; it is stored with putSerializable and read back
     * by initData with getString under the same key, which works because the value is a String.
     */
    public static ScheduleSubjectFragment newInstance(String which) {
        ScheduleSubjectFragment recommendFragment = new ScheduleSubjectFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("subject", which);
        recommendFragment.setArguments(bundle);
        return recommendFragment;
    }
}
