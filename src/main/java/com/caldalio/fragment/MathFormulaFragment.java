/*
 * Lists formula entries for one grade in a vertical RecyclerView. newInstance stores the grade
 * string as an argument. initData builds the adapter over the formulas list, and initView requests
 * the first page of ten entries for that grade through ApiClient2, with MathFormulaCallback
 * receiving the result.
 */
package com.caldalio.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.R;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.adapter.FormulaAdapter;
import com.caldalio.entity.Formula;
import com.caldalio.network.ApiClient2;

import java.util.ArrayList;
import java.util.List;

public class MathFormulaFragment extends BaseFragment {
    FormulaAdapter adapter;
    RecyclerView mRecyclerView;
    List<Formula.ListBean> formulas = new ArrayList<>();

    public static MathFormulaFragment newInstance(String str) {
        Bundle bundle = new Bundle();
        bundle.putString("grade", str);
        MathFormulaFragment mathFormulaFragment = new MathFormulaFragment();
        mathFormulaFragment.setArguments(bundle);
        return mathFormulaFragment;
    }

    private void initRecycler() {
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        // The adapter is given the list instance created in initData.
        FormulaAdapter formulaAdapter = new FormulaAdapter(this.activity, this.formulas, false);
        this.adapter = formulaAdapter;
        this.mRecyclerView.setAdapter(formulaAdapter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_math_formula;
    }

    @Override
    protected void initData(Bundle bundle) {
        this.formulas = new ArrayList<>();
        initRecycler();
    }

    @Override
    protected void initView() {
        // getArguments() is null unless newInstance was used, and a null grade would make the
        // equals check below throw.
        String string = getArguments().getString("grade");
        ApiClient2.getInstance().fetchGradeSubjectPage(string, 1, 10, new MathFormulaCallback(this));
        // For this one grade value, the adapter is told to redraw right after the request is sent.
        if (string.equals("\u5355\u4f4d\u6362\u7b97")) {
            this.adapter.notifyDataSetChanged();
        }
    }
}
