/*
 * Fragment listing the daily words for one category, configured through newInstance arguments.
 * loadIfNeeded sends a request on resume, when the fragment becomes visible, or when setShowPage
 * changes the page, but only while canLoad is true and learningNum is at most showPage. The reply
 * reaches DailyWordCallback, which calls showWords to refill the words list the adapter was built
 * on and then turns canLoad off. Tapping a word opens WorddetailActivity with that word's fields.
 */
package com.caldalio.fragment.study.english;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.R;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.activity.study.english.WorddetailActivity;
import com.caldalio.adapter.DailyWordAdapter;
import com.caldalio.entity.DailyWordEntity;
import com.caldalio.listener.DailyWordClickListener;
import com.caldalio.network.ApiClient2;

import java.util.ArrayList;
import java.util.List;

public class DailyWordFragment extends BaseFragment implements DailyWordClickListener {

    RecyclerView recycler_view;


    LinearLayout layNoData;
    private DailyWordAdapter adapter;


    private int categoryId;
    private int learningNum;
    private int showPage;
    private List<Integer> wordIds = new ArrayList<>();
    private List<DailyWordEntity.DataEntity.WordListEntity> words = new ArrayList<>();
    /**
     * Package-private so DailyWordCallback can turn it off after the first reply.
     */
    boolean canLoad = true;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_accompnay_paper;
    }

    @Override
    protected void initView() {
    }

    private void loadIfNeeded() {
        // Example: learningNum 3 with showPage 5 sends a request, while the same learningNum with
        // showPage 2 sends nothing.
        if (canLoad && learningNum <= showPage) {
            requestWords();
        }
    }

    private void requestWords() {
        // Both numbers are sent as decimal strings.
        ApiClient2.getInstance()
                .updateLearningNum(learningNum + "", categoryId + "", new DailyWordCallback(this));
    }

    public void setShowPage(int showPage) {
        this.showPage = showPage;
        loadIfNeeded();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are read before super.onCreate, so the fragment depends on being created by
        // newInstance, which supplies all three keys.
        Bundle bundle = getArguments();
        categoryId = bundle.getInt("categoryId");
        learningNum = bundle.getInt("learningNum");
        showPage = bundle.getInt("showPage");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            loadIfNeeded();
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadIfNeeded();
    }


    public static DailyWordFragment newInstance(int categoryId, int learningNum, int showPage) {
        Bundle bundle = new Bundle();
        bundle.putInt("categoryId", categoryId);
        bundle.putInt("learningNum", learningNum);
        bundle.putInt("showPage", showPage);
        DailyWordFragment fragment = new DailyWordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Holds the last reply text stored by DailyWordCallback and stays null until a reply arrives.
     */
    String rawResponse;

    public String getRawResponse() {
        return rawResponse;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recycler_view.setLayoutManager(layoutManager);
        // The adapter is built around the same words list that showWords clears and refills.
        adapter = new DailyWordAdapter(words);
        adapter.setItemClickListener(this);
        recycler_view.setAdapter(adapter);
    }

    void showWords(List<DailyWordEntity.DataEntity.WordListEntity> list) {
        // A reply can arrive after the host activity has finished, and such late replies are
        // dropped here.
        if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(activity)) {
            return;
        }
        if (null == list) {
            return;
        }
        if (null == list) {
            return;
        }
        // An empty list shows the no-data placeholder and still clears the current words; the
        // placeholder is only ever made visible here.
        if (list.size() == 0) {
            layNoData.setVisibility(View.VISIBLE);
        }
        words.clear();
        words.addAll(list);
        adapter.setData(words);
    }


    @Override
    public void onWordClick(View view, String word, String symols, String audio, String chenWords, String translate, boolean isHtml) {
        WorddetailActivity.start(activity, word, symols, audio, chenWords, translate, isHtml);
    }
}
