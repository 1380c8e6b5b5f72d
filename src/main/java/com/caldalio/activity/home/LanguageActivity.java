/*
 * Stores the language tag picked from a list of rows and restarts the app on a main page chosen by
 * that tag. The generated binding fills text_title and tvCurrent and routes clicks to OnClick and
 * onViewClicked. initData shows the saved language's name. switchLanguage does one of two things:
 * if the tag is already stored it only closes the page, otherwise it saves the tag and replaces
 * the whole task.
 */
package com.caldalio.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.R;
import com.caldalio.activity.MainActivity;
import com.caldalio.activity.MainForeignActivity;
import com.caldalio.activity.base.BaseActivity;
import com.quavanex.baselibrary.tool.LanguageManager;
import com.quavanex.baselibrary.tool.LanguageStore;

/**
 * App language picker: stores the picked tag and restarts on the main page that fits it.
 */
public class LanguageActivity extends BaseActivity {

    TextView text_title;
    TextView tvCurrent;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_language;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // tvCurrent is read from the language already saved, so it names the choice in force
        // before this page opened.
        tvCurrent.setText(LanguageManager.getLanguageName(mContext));
    }

    @Override
    protected void initView() {
    }

    public void OnClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    /**
     * Each row passes a fixed tag that is stored and compared exactly as written, so changing a
     * tag here would stop it matching a tag saved earlier.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_chinese:
                switchLanguage("zh_rCN");
                break;
            case R.id.layout_english:
                switchLanguage("en");
                break;
            case R.id.layout_thai:
                switchLanguage("tailand");
                break;
            case R.id.layout_traditional:
                switchLanguage("zh_rTW");
                break;
            case R.id.layout_korean:
                switchLanguage("korea");
                break;
            case R.id.layout_russian:
                switchLanguage("ru");
                break;
            case R.id.layout_spanish:
                switchLanguage("es");
                break;
            case R.id.layout_vietnamese:
                switchLanguage("vi_VN");
                break;
            case R.id.layout_khmer:
                switchLanguage("km_KH");
                break;
            case R.id.layout_japanese:
                switchLanguage("japan");
                break;
        }
    }

    private void switchLanguage(String language) {
        // Picking the stored language again only closes the page, with no restart.
        if (language.equals(LanguageStore.getLanguage(mContext))) {
            finish();
            return;
        }
        LanguageManager.setLanguage(mContext, language);
        // All open activities are closed and the new task is cleared, so every page is rebuilt
        // under the new language. Only zh_rCN leads to MainActivity; every other tag leads to
        // MainForeignActivity.
        ActivityUtils.finishAllActivities();
        Intent intent = new Intent(mContext, language.equals("zh_rCN") ? MainActivity.class : MainForeignActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
