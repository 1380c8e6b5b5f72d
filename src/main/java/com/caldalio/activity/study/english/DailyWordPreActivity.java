/*
 * Previews the words of one daily group and sends a chosen subset to the print page. start puts
 * the raw response JSON in the "key" extra; initData parses it, fills the shared wordList and
 * marks every word checked. The select-all controls and onItemClickAt keep selectedCount in step
 * with the per-word checked flags. The entry button gathers the checked words and posts them as a
 * sticky event before opening PrintActivityDailyWord.
 */
package com.caldalio.activity.study.english;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.caldalio.R;
import com.caldalio.activity.base.BaseFragmentActivity;
import com.caldalio.activity.device.PrintActivityDailyWord;
import com.caldalio.adapter.DailyWordSimpleAdapter;
import com.caldalio.adapter.WordListAdapter;
import com.caldalio.entity.DailyWordEntity;
import com.caldalio.entity.event.DailyWordEvent;
import com.caldalio.listener.ViewObjectPositionListener;
import com.caldalio.utils.CollectionUtils;
import com.quavanex.baselibrary.tool.LogUtils;
import com.caldalio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DailyWordPreActivity extends BaseFragmentActivity implements ViewObjectPositionListener {

    TextView textTitle;
    TextView tv_select_all;
    ImageView image_right;
    ImageView iv_select_all;
    RecyclerView recycler_view;
    RecyclerView recycler_view_select;

    /**
     * Raw JSON from the "key" extra.
     */
    private String json;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_daily_word_pre;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Both adapters are built from this list; each entity's checked flag holds the selection.
     */
    private List<DailyWordEntity.DataEntity.WordListEntity> wordList = new ArrayList<>();

    /**
     * Count of checked words. The select-all branch and the label both rely on it matching the
     * flags.
     */
    private int selectedCount;

    //已选择单词
    private List<DailyWordEntity.DataEntity.WordListEntity> selectedWords = new ArrayList<>();

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_select_all:
            case R.id.tv_select_all:
                //全选
                if (selectedCount == wordList.size()) {
                    for (DailyWordEntity.DataEntity.WordListEntity wordListEntity : wordList) {
                        wordListEntity.setChecked(false);
                    }
                    iv_select_all.setSelected(false);
                    selectedCount = 0;
                    tv_select_all.setText(getResources().getString(R.string.txt_no_select_all_number, selectedCount));
                    // Only the selection list is refreshed here.
                    selectAdapter.notifyDataSetChanged();
                } else {
                    for (DailyWordEntity.DataEntity.WordListEntity wordListEntity : wordList) {
                        wordListEntity.setChecked(true);
                    }
                    iv_select_all.setSelected(true);
                    selectedCount = wordList.size();
                    tv_select_all.setText(getResources().getString(R.string.txt_select_all_number, selectedCount));
                    selectAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.entry:
                // Rebuilt from the flags on each tap rather than from selectedCount.
                selectedWords.clear();
                for (DailyWordEntity.DataEntity.WordListEntity wordListEntity : wordList) {
                    if (wordListEntity.isChecked()) {
                        selectedWords.add(wordListEntity);
                    }
                }
                if (CollectionUtils.isEmpty(selectedWords)) {
                    ToastUtils.showToast(activity, "未选择单词");
                    // With nothing checked the page stays open and nothing is posted.
                    return;
                }
                // hand the selected words over to the print page
                EventBus.getDefault().postSticky(new DailyWordEvent(selectedWords));
                PrintActivityDailyWord.launch(activity, false);
                break;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        json = getIntent().getStringExtra("key");
        textTitle.setText(getResources().getString(R.string.txt_word_pre_title));
        // The label shows zero until displayWords sets the real count.
        selectedCount = 0;
        tv_select_all.setText(getResources().getString(R.string.txt_select_all_number, selectedCount));
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recycler_view_select.setLayoutManager(manager);
        // Both adapters are given the same wordList instance.
        selectAdapter = new WordListAdapter(wordList);
        selectAdapter.setListener(this);
        LinearLayoutManager manager2 = new LinearLayoutManager(activity);
        recycler_view.setLayoutManager(manager2);
        wordAdapter = new DailyWordSimpleAdapter(wordList);
        recycler_view.setAdapter(wordAdapter);
        recycler_view_select.setAdapter(selectAdapter);
        // The JSON is the raw response handed over by DailyWordActivity; one without data shows
        // no words.
        DailyWordEntity dailyWordEntity = JSON.parseObject(json, DailyWordEntity.class);
        if (dailyWordEntity.getData() != null) {
            displayWords(dailyWordEntity.getData().getWordList());
        }
    }

    private DailyWordSimpleAdapter wordAdapter;

    private WordListAdapter selectAdapter;

    /**
     * A null or empty list changes nothing and leaves the earlier words. Otherwise every word
     * starts checked, so the count equals the list size and the all-selected label and icon show;
     * 8 words give a count of 8.
     */
    private void displayWords(List<DailyWordEntity.DataEntity.WordListEntity> wordList) {
        if (!CollectionUtils.isEmpty(wordList)) {
            this.wordList.clear();
            for (DailyWordEntity.DataEntity.WordListEntity wordListEntity : wordList) {
                wordListEntity.setChecked(true);
            }
            iv_select_all.setSelected(true);
            selectedCount = wordList.size();
            tv_select_all.setText(getResources().getString(R.string.txt_select_all_number, selectedCount));
            this.wordList.addAll(wordList);
            wordAdapter.setData(this.wordList);
        }
    }

    /**
     * The JSON travels as a string extra under "key", which initData reads back.
     */
    public static void start(Context context, String json) {
        Intent starter = new Intent(context, DailyWordPreActivity.class);
        starter.putExtra("key", json);
        context.startActivity(starter);
    }

    @Override
    public void onItemClickAt(View view, Object o, int position) {
        DailyWordEntity.DataEntity.WordListEntity entity = (DailyWordEntity.DataEntity.WordListEntity) o;
        if (!entity.isChecked()) {
            selectedCount += 1;
        } else {
            selectedCount -= 1;
        }
        if (selectedCount == wordList.size()) {
            tv_select_all.setText(getResources().getString(R.string.txt_select_all_number, selectedCount));
        } else {
            tv_select_all.setText(getResources().getString(R.string.txt_no_select_all_number, selectedCount));
        }
        entity.setChecked(!entity.isChecked());
        selectAdapter.notifyDataSetChanged();
        LogUtils.log(entity.getWordId() + "");
    }

}
