package com.caldalio.activity.home;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.fragment.templet.ListFragment;

public class TodoListActivity extends BaseActivity {
    TextView textTitle;

    @Override
    protected void initView() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The title comes from a string resource; the list itself comes from
        // ListFragment.getInstance() placed under R.id.frame, unless an instance was already
        // restored there from savedInstanceState.
        this.textTitle.setText(R.string.todo_list_title);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        if (supportFragmentManager.findFragmentById(R.id.frame) == null) {
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.add(R.id.frame, ListFragment.getInstance());
            transaction.commit();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_todo_list;
    }

    /**
     * Takes no View because the binding wires it to one view only; it always finishes.
     */
    public void onViewClicked() {
        finish();
    }
}
