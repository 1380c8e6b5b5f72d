/*
 * Shows math formula categories as tabs over a ViewPager, one MathFormulaFragment page per
 * category. initData builds the pager adapter and links the tabs to it. initView shows a loading
 * dialog and requests the categories for the current gradeId. SubjectTypeCallback then refills
 * gradeSubjectTypes and mFragments and notifies the adapter. Picking a level in the title dialog
 * changes gradeId and calls initView again, so the tabs reload for that level.
 */
package com.caldalio.activity.study.math;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.network.ApiClient2;
import com.caldalio.entity.SubjectType;
import com.quavanex.baselibrary.tool.LogUtils;
import com.caldalio.views.OptionDialog;

import java.util.ArrayList;
import java.util.List;

public class MathFormMulaActivity extends BaseActivity {

    /**
     * Pages of the pager, rebuilt by SubjectTypeCallback with one entry per item of
     * gradeSubjectTypes, in the same order.
     */
    List<Fragment> mFragments = new ArrayList<>();
    List<SubjectType.GradeSubjectTypeListBean> gradeSubjectTypes = new ArrayList<>();

    TabLayout tabLayout;
    ViewPager fodderViewpager;
    FormulaPagerAdapter adapter;
    int currentPosition;

    TextView text_title;


    /**
     * Created on the first title tap and reused afterwards.
     */
    private OptionDialog subjectPicker;


    //默认是小学年级，8是小学，5初中，1高中
    int gradeId = 8;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_math_formula_new;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        setupViewPager();
    }

    @Override
    protected void initView() {
        showLoadingDialog();
        // gradeId is sent as a string, so the default sends "8". The same call reloads the tabs
        // after each picker choice.
        ApiClient2.getInstance().fetchBySubject(gradeId + "", "1", new SubjectTypeCallback(this));
    }

    private void setupViewPager() {
        adapter = new FormulaPagerAdapter(getSupportFragmentManager());
        fodderViewpager.setAdapter(adapter);
        // listen for page changes
        fodderViewpager.addOnPageChangeListener(new FormulaPageListener(this));


        // With autoRefresh set to true, the tabs are rebuilt whenever the adapter reports a data
        // change.
        tabLayout.setupWithViewPager(fodderViewpager, true);
    }


    /**
     * Serves the prebuilt fragments from mFragments rather than creating them. As a
     * FragmentStatePagerAdapter, it can destroy offscreen pages and keep only their saved state.
     */
    class FormulaPagerAdapter extends FragmentStatePagerAdapter {


        public FormulaPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from gradeSubjectTypes at the same index, so that list must be at least
            // as long as mFragments.
            return gradeSubjectTypes.get(position).getTypeName();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
            LogUtils.log("====destroyItem==" + position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }


        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE marks every page as changed on notifyDataSetChanged, so
            // after a grade switch the pager drops the old fragments and asks getItem for the new
            // ones.
            return PagerAdapter.POSITION_NONE;
        }
    }


    /**
     * Wired to lay_back and text_title by the view binding; any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.text_title:
                showSubjectPicker();
                break;
        }
    }


    private void showSubjectPicker() {
        if (subjectPicker == null) {
            List<String> list = new ArrayList<>();
            list.add("小学数学");
            list.add("初中数学");
            list.add("高中数学");
            subjectPicker = new SubjectPickerDialog(this, mContext, list);
        }
        subjectPicker.show();
    }


    /**
     * Launches the screen with no extras, so it always opens on the default gradeId.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MathFormMulaActivity.class);
        context.startActivity(intent);
    }


}
