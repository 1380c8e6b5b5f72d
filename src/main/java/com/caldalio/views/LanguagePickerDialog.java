/*
 * A bottom-style dialog listing language-pair labels in a five-column grid. Tapping a label maps
 * it to a comma-separated pair of language names, kept in the same direction, and passes that pair
 * to onLanguageSelected. The grid, its adapter and the window placement are all set up in
 * onCreate. Tapping the cancel view or touching outside the dialog closes it.
 */
package com.caldalio.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.caldalio.R;
import com.caldalio.adapter.TextListAdapter;

import java.util.List;

public abstract class LanguagePickerDialog extends Dialog {

    /**
     * The context is kept for building the layout manager and adapter in onCreate.
     */
    private final Context context;

    public LanguagePickerDialog(Context context) {
        // Dialog主题
        super(context, R.style.LanguagePickerDialogTheme);
        this.context = context;
    }

    /**
     * 选择语言
     */
    private void pickLanguage(String lang) {
        // Each label is two characters, source then target. Each is mapped to the full names in
        // that same order, for example the label with the English-Chinese order becomes the names
        // joined as "英文,中文". A label with no case falls to default, and no callback is made.
        switch (lang) {
            case "汉英":
                onLanguageSelected("中文,英文");
                break;
            case "英汉":
                onLanguageSelected("英文,中文");
                break;
            case "汉法":
                onLanguageSelected("中文,法文");
                break;
            case "法汉":
                onLanguageSelected("法文,中文");
                break;
            case "汉德":
                onLanguageSelected("中文,德文");
                break;
            case "德汉":
                onLanguageSelected("德文,中文");
                break;
            case "汉韩":
                onLanguageSelected("中文,韩文");
                break;
            case "韩汉":
                onLanguageSelected("韩文,中文");
                break;
            case "汉俄":
                onLanguageSelected("中文,俄文");
                break;
            case "俄汉":
                onLanguageSelected("俄文,中文");
                break;
            case "汉日":
                onLanguageSelected("中文,日文");
                break;
            case "日汉":
                onLanguageSelected("日文,中文");
                break;
            case "汉西":
                onLanguageSelected("中文,西班牙文");
                break;
            case "西汉":
                onLanguageSelected("西班牙文,中文");
                break;
            case "汉葡":
                onLanguageSelected("中文,葡萄牙文");
                break;
            case "葡汉":
                onLanguageSelected("葡萄牙文,中文");
                break;
            case "汉阿":
                onLanguageSelected("中文,阿拉伯文");
                break;
            case "阿汉":
                onLanguageSelected("阿拉伯文,中文");
                break;
            case "汉印":
                onLanguageSelected("中文,印尼文");
                break;
            case "印汉":
                onLanguageSelected("印尼文,中文");
                break;
            case "汉越":
                onLanguageSelected("中文,越南文");
                break;
            case "越汉":
                onLanguageSelected("越南文,中文");
                break;
            default:
                break;
        }
    }

    /**
     * Receives the language pair as "source,target", with the two full names separated by a comma.
     */
    public abstract void onLanguageSelected(String lang);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_language_picker);

        // 设置dialog属性
        RecyclerView recyclerView = findViewById(R.id.recycler);
        View cancel = findViewById(R.id.ivTrans);
        // With 22 labels and 5 columns the grid fills four full rows and a fifth row holding 2
        // items.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        // The first eleven labels translate from Chinese and the last eleven are their reverses.
        // The click handler indexes this same list, so the adapter positions must match its order.
        List<String> list = CollectionUtils.newArrayList("汉英", "汉德", "汉俄", "汉韩", "汉日", "汉法",
                "汉葡", "汉越", "汉阿", "汉西", "汉印", "英汉", "德汉", "俄汉",
                "韩汉", "日汉", "法汉", "葡汉", "越汉", "阿汉", "西汉", "印汉");
        TextListAdapter listAdapter = new TextListAdapter(context, list);
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener((adapter, view, position) -> pickLanguage(list.get(position)));

        cancel.setOnClickListener(view -> dismiss());

        // 设置window属性
        Window window = getWindow();
        // The window is changed only after setContentView, so getWindow already holds the inflated
        // dialog.
        window.setWindowAnimations(R.style.LanguagePickerAnimation);
        WindowManager.LayoutParams lp = window.getAttributes();
        // 位置
        lp.x = 0;
        // The vertical offset is set to the full display height and the width to the screen width,
        // placing the dialog along the lower edge as a full-width sheet.
        lp.y = window.getWindowManager().getDefaultDisplay().getHeight();
        // 宽度
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The changed attributes take effect only when they are applied through this call.
        onWindowAttributesChanged(lp);
        //触摸dialog之外的地方可以取消掉dialog
        setCanceledOnTouchOutside(true);
    }
}
