/*
 * A Chinese-study home screen with a keyword search box and a grid of tiles. Its views and click
 * handling are attached from outside this class by its view binding, so etStudy, ivStudyTop and
 * onViewClicked depend on those ids being in the layout. Pressing the keyboard's search action
 * opens poem results for the typed keyword. Tile clicks are routed through onViewClicked to web
 * pages, the stroke-practice screen, the collection screen or a category list. Every tile except
 * back records an analytics event around its navigation.
 */
package com.caldalio.activity.study.chinese;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.R;
import com.caldalio.activity.base.BaseFragmentActivity;
import com.caldalio.activity.home.SearchActivity;
import com.caldalio.activity.setting.FavoriteActivity;
import com.umeng.analytics.MobclickAgent;

public class ChineseActivity extends BaseFragmentActivity {

    /**
     * The binding assigns both fields, and initData dereferences both, so binding has to happen
     * before initData runs.
     */
    EditText etStudy;
    ImageView ivStudyTop;

    /**
     * Text that is only whitespace is not empty, so it is passed unchanged to the results screen.
     * An empty box makes the search a no-op and leaves the screen as it is.
     */
    private void searchPoems() {
        String question = etStudy.getText().toString();
        if (TextUtils.isEmpty(question)) return;
        PoemSearchResultListActivity.start(activity, question);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_chinese;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ivStudyTop.setBackgroundResource(R.mipmap.bg_study_top);
        etStudy.setHint("请输入关键词如：李白");
        // The analytics event fires for every editor action, but only IME_ACTION_SEARCH starts a
        // search. Returning false lets the keyboard's default handling of the action continue.
        etStudy.setOnEditorActionListener((v, actionId, event) -> {
            MobclickAgent.onEvent(activity, "home-yuwen-search");
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchPoems();
            }
            return false;
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setStatusBar();
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {

    }

    /**
     * Dispatches on the clicked view's id, and ids not listed here do nothing. The nine category
     * tiles differ only in the name handed to openCategory and in the event they log.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.layoutZuowen:
                MobclickAgent.onEvent(activity, "home-yuwen-yunwenzuowen");
                SearchActivity.startWebPage(activity, "https://study.example/chinese", true, 4);
                break;
            case R.id.layoutHanzi:
                MobclickAgent.onEvent(activity, "home-yuwen-zitie");
                StrokeActivity.start(activity);
                break;
            case R.id.layoutChengYu:
                MobclickAgent.onEvent(activity, "home-yuwen-chengyucidian");
                SearchActivity.startWebPage(activity, "https://study.example/idiom", true, 6);
                break;
            case R.id.tvMark:
                MobclickAgent.onEvent(activity, "home-yuwen-wodeshouchang");
                Intent intent = new Intent(activity, LearnCollectActivity.class);
                intent.putExtra("tag", 1);
                ActivityUtils.startActivity(intent);
                break;
            case R.id.ll_seven:
                MobclickAgent.onEvent(activity, "home-yuwen-tangshisanbai");
                openCategory("唐诗三百");
                break;
            case R.id.ll_six:
                MobclickAgent.onEvent(activity, "home-yuwen-wenyangaozhong");
                openCategory("高中文言");
                break;
            case R.id.ll_five:
                openCategory("初中文言");
                MobclickAgent.onEvent(activity, "home-yuwen-wenyanzhong");
                break;
            case R.id.ll_four:
                MobclickAgent.onEvent(activity, "home-yuwen-wenyanxiao");
                openCategory("小学文言");
                break;
            case R.id.ll_one:
                MobclickAgent.onEvent(activity, "home-yuwen-gushixiao");
                openCategory("小学古诗");
                break;
            case R.id.ll_two:
                MobclickAgent.onEvent(activity, "home-yuwen-gushizhong");
                openCategory("初中古诗");
                break;
            case R.id.ll_three:
                openCategory("高中古诗");
                MobclickAgent.onEvent(activity, "home-yuwen-gushigaozhong");
                break;
            case R.id.ll_eight:
                MobclickAgent.onEvent(activity, "home-yuwen-gushisanbai");
                openCategory("古诗三百");
                break;
            case R.id.ll_nine:
                MobclickAgent.onEvent(activity, "home-yuwen-songcisanbaih");
                openCategory("宋词三百");
                break;
        }
    }


    /**
     * The category name is forwarded unchanged as the list screen's category, with this activity
     * as the starting context.
     */
    private void openCategory(String pinmuname) {
        LearnChineseListActivity.start(this, pinmuname);
    }
}
