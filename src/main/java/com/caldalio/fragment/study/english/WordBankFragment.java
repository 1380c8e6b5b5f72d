/*
 * Fragment listing the word bank for one category, configured by newInstance with a category id
 * and an isFromMain flag. onCreate reads those arguments and requests the list straight away. The
 * reply reaches showWords through WordBankListCallback and refills the words list the adapter was
 * built on. Tapping an item either opens a confirmation dialog or adds the word, depending on its
 * learning status, and confirming calls markWordLearned. The add and mark replies go to callbacks
 * that may start EnglishActivity and then finish the host activity.
 */
package com.caldalio.fragment.study.english;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.R;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.activity.base.dialog.BaseDialog;
import com.caldalio.adapter.WordBankAdapter;
import com.caldalio.entity.EnglishWordEntity;
import com.caldalio.entity.MqResult;
import com.caldalio.listener.OnItemClickListener;
import com.caldalio.network.ApiClient2;
import com.quavanex.baselibrary.tool.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class WordBankFragment extends BaseFragment implements OnItemClickListener {

    RecyclerView recycler_view;
    LinearLayout layNoData;


    private WordBankAdapter adapter;


    private int categoryId;
    /**
     * Package-private so the add and mark callbacks can decide whether to start EnglishActivity.
     */
    boolean isFromMain;
    private List<Integer> selectedIds = new ArrayList<>();
    private List<EnglishWordEntity> words = new ArrayList<>();

    @Override
    protected int getLayoutResId() {

        return R.layout.fragment_accompnay_paper;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Arguments are read before super.onCreate, so the fragment must be created through
        // newInstance.
        categoryId = bundle.getInt("categoryId");
        isFromMain = bundle.getBoolean("isFromMain");
        super.onCreate(savedInstanceState);
        // The list request is sent once each time the fragment is created.
        loadWords();
    }

    private void loadWords() {
        ApiClient2.getInstance()
                .filterByLearningStatus(categoryId + "", new WordBankListCallback(this));
    }


    public static WordBankFragment newInstance(int categoryId, boolean isFromMain) {
        Bundle bundle = new Bundle();
        bundle.putInt("categoryId", categoryId);
        bundle.putBoolean("isFromMain", isFromMain);
        WordBankFragment fragment = new WordBankFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void addWordToBank(int id) {
        ApiClient2.getInstance()
                .updateEnglishLevel(id + "", categoryId + "", new WordBankAddCallback(this));

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recycler_view.setLayoutManager(layoutManager);
        adapter = new WordBankAdapter(words, categoryId);
        adapter.setItemClickListener(this);
        recycler_view.setAdapter(adapter);
    }

    void showWords(MqResult<List<EnglishWordEntity>> result) {
        // Replies that arrive after the host activity has finished are dropped.
        if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(activity)) {
            return;
        }
        if (null == result) {
            return;
        }
        if (null == result.getData()) {
            return;
        }
        // An empty list shows the no-data placeholder and still clears the current words.
        if (result.getData().size() == 0) {
            layNoData.setVisibility(View.VISIBLE);
        }
        words.clear();
        words.addAll(result.getData());
        // This is the adapter that initData built around the same words list.
        adapter.setNewData(words);
    }


    /**
     * Tapping outside closes the dialog. OK closes it and then sends markWordLearned for this
     * entity's id, while cancel only closes it.
     */
    private void showLearnedDialog(final EnglishWordEntity entity) {

        BaseDialog.init()
                .setLayoutId(R.layout.learned_dialog)
                .setConvertListener((holder, dialog) -> {
                    holder.setOnClickListener(R.id.cancel, view -> dialog.dismiss());
                    holder.setOnClickListener(R.id.ok, view -> {
                        dialog.dismiss();
                        markWordLearned(entity.getId());
                    });
                })
                .setOutCancel(true)
                .setDimAmount(0.5f)
                .show(activity);

    }


    private void markWordLearned(int id) {
        ApiClient2.getInstance()
                .fetchItemById(id + "", new WordBankMarkCallback(this));

    }


    @Override
    public void onItemClick(View view, Object o) {
        EnglishWordEntity entity = (EnglishWordEntity) o;
        LogUtils.log("" + entity.getId());
        // Status 2 opens the confirmation dialog; any other status adds the word directly.
        if (entity.getLearningStatus() == 2) {
            showLearnedDialog(entity);
        } else {
            addWordToBank(entity.getId());
        }
    }
}
