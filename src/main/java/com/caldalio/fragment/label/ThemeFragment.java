/*
 * Bottom-sheet fragment that shows Constants.gridIconIds in a three-column grid and reports each
 * tap over EventBus as a Message with what 100028 and the tapped index. Android calls onAttach,
 * then onCreateView, then onViewCreated. onAttach keeps the activity in activity2. onCreateView
 * inflates the computeSheetHeight layout and binds recycler_view with ButterKnife. onViewCreated
 * then uses both to style the status bar and build the adapter.
 */
package com.caldalio.fragment.label;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.caldalio.R;
import com.caldalio.activity.App;
import com.caldalio.adapter.ImageListAdapter;
import com.caldalio.constant.Constants;
import com.caldalio.listener.OnItemClickListener;
import com.quavanex.baselibrary.tool.LogUtils;

import org.greenrobot.eventbus.EventBus;

public class ThemeFragment extends BaseBottomSheetFragment implements OnItemClickListener {
    protected View rootView;
    /**
     * Set in onAttach and used in onViewCreated for the status bar and the grid, so it is in place
     * before either use.
     */
    private Activity activity2;
    RecyclerView recycler_view;

    private LayoutInflater inflater;
    private ImageListAdapter adapter;

    /**
     * Puts currentCategory into the fragment arguments, which Android keeps when it recreates the
     * fragment.
     */
    public static ThemeFragment newInstance(int currentCategory) {
        ThemeFragment fragment = new ThemeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("currentCategory",currentCategory);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onItemClick(View view, Object msg) {
        // As in LookItemFragment, msg must be a non-null Integer or the cast throws.
        int index = (int) msg;
        LogUtils.log("" + index);
        Message message = new Message();
        message.what = 100028;
        message.obj = index;
        EventBus.getDefault().post(message);
    }

    protected void initViews2() {}

    /**
     * Returns the layout resource id that onCreateView inflates.
     */
    protected int computeSheetHeight() {
        return R.layout.layout_fragment_theme;
    }

    protected void setupRecyclerView(Bundle savedInstanceState) {
        GridLayoutManager manager = new GridLayoutManager(activity2, 3);
        recycler_view.setLayoutManager(manager);
        adapter = new ImageListAdapter(Constants.gridIconIds);
        // Taps come back to onItemClick through this listener.
        adapter.setListener(this);
        recycler_view.setAdapter(adapter);
    }

    @Override
    protected void initViews() {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.log("=LookFragment=onActivityResult=");
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        activity2 = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false, the returned view is attached by the fragment machinery, not by
        // inflate.
        rootView = inflater.inflate(computeSheetHeight(), container,
                false);
        // Binding here fills recycler_view before onViewCreated calls setupRecyclerView; without
        // it, that method would throw NullPointerException.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.log("===LookFragment==onResume=");
        // Called on every resume, including the first one after creation.
        App.onFragmentResumed();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Light mode switches the status bar to dark icons on activity2.
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(activity2, true);
        // An empty hook here; code placed in it runs before the grid is built.
        initViews2();
        setupRecyclerView(savedInstanceState);
    }
}
