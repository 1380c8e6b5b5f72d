/*
 * Screen with a title and a single ConvenientFragment placed into fragment_content; onViewClicked
 * simply finishes the activity.
 */
package com.caldalio.activity.home;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.fragment.templet.ConvenientFragment;

public class StickyActivity extends BaseActivity {

    /**
     * Assigned by StickyActivity_ViewBinding; initData dereferences it directly, so the binding
     * must run before initData is called.
     */
    TextView textTitle;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        textTitle.setText(R.string.create_sticky);
        // Adds ConvenientFragment into fragment_content unless an instance was already restored
        // from savedInstanceState.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_content) == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.fragment_content, ConvenientFragment.getInstance());
            fragmentTransaction.commit();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sticky;
    }

    public void onViewClicked() {
        StickyActivity.this.finish();
    }
}
