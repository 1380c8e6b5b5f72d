/*
 * Shows a list of Grade items for one grade string. newInstance stores the grade in the arguments,
 * and initData attaches an adapter over an empty list to the recycler view. initView then requests
 * data for that grade through ApiClient2, passing an ArithmeticItemCallback that holds this
 * fragment.
 */
package com.caldalio.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.R;
import com.caldalio.activity.base.BaseFragment;
import com.caldalio.adapter.GradeAdapter;
import com.caldalio.network.ApiClient2;
import com.caldalio.entity.Grade;

import java.util.ArrayList;
import java.util.List;

public class ArithmeticItemFragment extends BaseFragment {
    GradeAdapter adapter;
    List<Grade> grades;
    RecyclerView mRecyclerView;

    /**
     * Needs mRecyclerView already bound and grades already created, since the adapter is built
     * over that list instance.
     */
    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.activity);
        this.mRecyclerView.setLayoutManager(layoutManager);
        this.adapter = new GradeAdapter(this.activity, this.grades);
        this.mRecyclerView.setAdapter(this.adapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        this.grades = new ArrayList<>();
        setupRecyclerView();
    }

    @Override
    protected void initView() {
        // Reads the key written by newInstance; a fragment made without those arguments gets null
        // from getArguments() here.
        ApiClient2.getInstance().fetchByGrade(getArguments().getString("grade"), new ArithmeticItemCallback(this));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_arithmetic_excercise_item;
    }

    public static ArithmeticItemFragment newInstance(String grade) {
        Bundle bundle = new Bundle();
        bundle.putString("grade", grade);
        ArithmeticItemFragment fragment = new ArithmeticItemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
