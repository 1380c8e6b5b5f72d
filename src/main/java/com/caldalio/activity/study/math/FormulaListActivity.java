/*
 * Lists formula search results for a keyword passed in the intent under "key". initData sets the
 * title and attaches a FormulaAdapter over the formulas list to the RecyclerView. initView reads
 * the keyword and sends it to searchQuestionByKeyword with a callback bound to this activity.
 * onViewClicked closes the screen.
 */
package com.caldalio.activity.study.math;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.adapter.FormulaAdapter;
import com.caldalio.network.ApiClient2;
import com.caldalio.entity.Formula;

import java.util.ArrayList;
import java.util.List;

public class FormulaListActivity extends BaseActivity {

    TextView textTitle;
    RecyclerView mRecyclerView;
    LinearLayout layNoData;
    FormulaAdapter formulaAdapter;
    /**
     * This list is handed to FormulaAdapter when the adapter is built; reassigning the field later
     * would leave the adapter holding the old list.
     */
    List<Formula.ListBean> formulas = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_formula_list;
    }


    /**
     * 初始化recycleView
     */
    private void initRecyclerView() {
        // A LinearLayoutManager built with only a context lays out items vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        formulaAdapter = new FormulaAdapter(mContext, formulas, false);
        mRecyclerView.setAdapter(formulaAdapter);
    }

    public static void start(Context context, String key) {
        Intent intent = new Intent(context, FormulaListActivity.class);
        intent.putExtra("key", key);
        context.startActivity(intent);
    }


    public void onViewClicked() {
        finish();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        textTitle.setText("搜索结果");
        initRecyclerView();
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // The key is sent as received; MathActivity starts this screen only with non-empty text.
        String key = intent.getStringExtra("key");
        ApiClient2.getInstance().searchQuestionByKeyword(key, new FormulaListCallback(this));
    }
}
