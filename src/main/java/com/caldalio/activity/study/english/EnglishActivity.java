/*
 * Runs the English study home screen around one loaded level. Each onResume calls loadLevel, which
 * shows the loading dialog and sends the request. The EnglishLevelActivity callback passes the
 * parsed result to updateLevel, which stores level and sets the progress ring, level name and
 * daily count. Clicks open the word bank, new-word, favourites, daily word and essay pages. The
 * edit icon opens LevelPickDialog, which needs level to be set.
 */
package com.caldalio.activity.study.english;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.R;
import com.caldalio.activity.base.BaseFragmentActivity;
import com.caldalio.activity.home.SearchActivity;
import com.caldalio.activity.setting.FavoriteActivity;
import com.caldalio.entity.EnglishLevelEntity;
import com.caldalio.entity.MqResult;
import com.caldalio.network.ApiClient2;
import com.caldalio.utils.ToastUtils;
import com.caldalio.views.OptionDialog;
import com.caldalio.views.Rx1RoundProgress;
import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;
import java.util.List;

public class EnglishActivity extends BaseFragmentActivity {
    EditText etStudy;
    TextView tv1;
    ImageView ivStudyTop;
    TextView tvExchange;
    Rx1RoundProgress rxRoundProgress;
    TextView ivStudy;
    TextView tvDailyWordCount;


    public static void start(Context context) {
        Intent starter = new Intent(context, EnglishActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_study_en;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setStatusBar();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadLevel();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivEdit:
                // Each case logs an analytics event before acting.
                MobclickAgent.onEvent(activity, "home-en-meiridanciliang");
                // The level dialog needs level for its request, so without one only a toast is
                // shown.
                if (level == null) {
                    ToastUtils.showToast(activity, "请选择词库");
                    return;
                }
                showLevelDialog();
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.layoutDanciku:
                MobclickAgent.onEvent(activity, "home-en-danciku");
                ActivityUtils.startActivity(WordBankActivity.class);
                break;
            case R.id.layoutShengCiben:
                MobclickAgent.onEvent(activity, "home-en-shengciben");
                ActivityUtils.startActivity(NewWordActivity.class);
                break;
            case R.id.tvMark:
                MobclickAgent.onEvent(activity, "home-en-wodeshouc");
                Intent intent = new Intent(activity, FavoriteActivity.class);
                intent.putExtra("tag", 3);
                ActivityUtils.startActivity(intent);
                break;
            case R.id.ivStudy:
                MobclickAgent.onEvent(activity, "home-en-kaishixuexi");
                Intent dailyWord = new Intent(activity, DailyWordActivity.class);
                // With no level the extra is left out, and DailyWordActivity reads its default of
                // 0.
                if (level != null) {
                    dailyWord.putExtra("id", level.getId());
                }
                ActivityUtils.startActivity(dailyWord);
                break;
            case R.id.tvExchange:
                MobclickAgent.onEvent(activity, "home-en-genghuandanciku");
                ActivityUtils.startActivity(WordBankActivity.class);
                break;
            case R.id.layoutZuowenEnglish:
                MobclickAgent.onEvent(activity, "home-en-yingyuzuowen");
                SearchActivity.startWebPage(activity, "https://web.example/english", true, 5);

                break;
        }
    }

    /**
     * Daily word-count choices. LevelPickDialog maps the picked position back into this list, so
     * position 2 sends "30".
     */
    List<String> levelNames = Arrays.asList("10", "20", "30", "40", "50");

    private OptionDialog levelDialog;

    private void showLevelDialog() {
        // Built once and reused on later taps.
        if (levelDialog == null) {
            levelDialog = new LevelPickDialog(this, activity, levelNames);
        }
        levelDialog.show();
    }

    /**
     * Set only by updateLevel on a result that has data; null until then.
     */
    EnglishLevelEntity level;

    final void loadLevel() {
        showLoadingDialog();
        ApiClient2.getInstance().fetchInit(new EnglishLevelActivity(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initEmpty();
        ivStudyTop.setBackgroundResource(R.mipmap.iv_bg_en);
        etStudy.setHint("请输入英语词汇");
        // Only the search action with non-empty text opens the word list; the listener returns
        // false either way.
        etStudy.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                MobclickAgent.onEvent(activity, "home-en-search");
                String string = etStudy.getText().toString();
                if (TextUtils.isEmpty(string)) { //string is null or empty,return false
                    return false;
                }
                WordListActivity.start(activity, string);
            }
            return false;
        });
        rxRoundProgress.setProgress(0.0);
    }

    void updateLevel(MqResult<EnglishLevelEntity> entity) {
        if (!ActivityUtils.isActivityAlive(this.activity)) {
            return;
        }
        // A null result, or one without data, resets the ring, labels and count to their empty
        // state; level keeps whatever it held.
        if (entity == null || entity.getData() == null) {
            tv1.setVisibility(View.INVISIBLE);
            rxRoundProgress.setProgress(0.0);
            tvExchange.setText("选择词库");
            tvDailyWordCount.setText(getResources().getString(R.string.txt_daily_word_count, 0));
            ivStudy.setText("开始学习");
        } else {
            level = entity.getData();
            double current = level.getLearnCount();
            double total = level.getWordCount();
            // The division is done in double, so 30 learned of 300 gives 0.1 and a ring at 10. A
            // zero word count gives NaN or infinity instead of an exception.
            double percent = current / total;
            // Both branches show the level name; only a zero ratio resets the study button text,
            // and otherwise the button keeps its current text.
            if (percent == 0) {
                tv1.setVisibility(View.VISIBLE);
                tv1.setText(level.getLevelName());
                ivStudy.setText("开始学习");
            } else {
                tv1.setVisibility(View.VISIBLE);
                tv1.setText(level.getLevelName());
            }
            int dailyCount = level.getDailyCount();
            // The ring takes a percentage, hence the factor of 100.
            rxRoundProgress.setProgress(percent * 100);
            tvDailyWordCount.setText(getResources().getString(R.string.txt_daily_word_count, dailyCount));
        }
    }

    private void initEmpty() {
    }

}
