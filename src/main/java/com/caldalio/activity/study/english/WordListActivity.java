/*
 * Shows search results for a keyword passed in through start. initView reads the key and sends
 * searchWordByKeyword with a WordListCallback that holds this activity. initData sets the title
 * and builds the RecyclerView over the words list. Tapping a word opens WorddetailActivity with
 * that word's fields, and the back button finishes the activity.
 */
package com.caldalio.activity.study.english;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.adapter.WordAdapter2;
import com.caldalio.entity.Word;
import com.caldalio.listener.DailyWordClickListener;
import com.caldalio.network.ApiClient2;

import java.util.ArrayList;
import java.util.List;

public class WordListActivity extends BaseActivity implements DailyWordClickListener {

    TextView textTitle;
    RecyclerView mRecyclerView;
    LinearLayout layNoData;

    WordAdapter2 adapter;
    /**
     * Created empty here and handed to WordAdapter2 in initRecycler as its data.
     */
    List<Word> words = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_word_list;
    }

    @Override
    protected void initView() {

        // A missing extra gives null, which is passed to the search unchanged.
        String key = getIntent().getStringExtra("key");
        ApiClient2.getInstance().searchWordByKeyword(key, new WordListCallback(this));
    }

    private void initRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new WordAdapter2(words);
        // This activity is the word click listener, so every tap in the list arrives in
        // onWordClick.
        adapter.setOnWordClickListener(this);
        mRecyclerView.setAdapter(adapter);
    }

    public void onViewClicked() {
        // Bound to imgLeft by WordListActivity_ViewBinding; it takes no view because there is only
        // one click target.
        finish();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        textTitle.setText("搜索结果");

        initRecycler();
    }

    public static void start(Context context, String key) {
        Intent intent = new Intent(context, WordListActivity.class);
        // Read back in initView under the same key.
        intent.putExtra("key", key);
        context.startActivity(intent);
    }

    @Override
    public void onWordClick(View view, String id, String word, String mpronunciation, String ypronunciation, String explaint, boolean isCollect) {
        // Forwards every field the adapter reports, including isCollect, which the detail screen
        // uses to pick the star icon and the star's tap action.
        WorddetailActivity.start(mContext, id, word, mpronunciation, ypronunciation, explaint, isCollect);
    }
}
