/*
 * Base for fragments. onAttach keeps the host activity and an inflater, and onCreateView inflates
 * getLayoutResId without attaching it to the container. onViewCreated binds views, calls initData,
 * sets a light status bar on the host, then calls initView. The class also offers a loading dialog
 * and guarded EventBus registration, which onDestroy undoes.
 */
package com.caldalio.activity.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.BarUtils;
import com.caldalio.views.ThemedDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends Fragment {
    public Activity activity;
    /**
     * 加载等待框
     */
    private ThemedDialog loadingDialog;
    /**
     * fragment根视图
     */
    protected View rootView;
    protected LayoutInflater layoutInflater;

    private Unbinder unbinder;

    protected abstract void initData(@Nullable Bundle savedInstanceState);

    protected abstract void initView();

    protected abstract int getLayoutResId();

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // onViewCreated and showLoadingDialog read activity, so both rely on attach having run
        // first.
        this.activity = activity;
        layoutInflater = LayoutInflater.from(activity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated unconditionally, so getLayoutResId must return a real layout here; passing
        // false leaves attaching to the fragment framework.
        rootView = inflater.inflate(getLayoutResId(), container, false);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
            // Clears sticky events on the whole default bus.
            EventBus.getDefault().removeAllStickyEvents();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding uses the inflated root view, so it comes before initData and initView.
        unbinder = ButterKnife.bind(this, view);
        initData(savedInstanceState);
        BarUtils.setStatusBarLightMode(activity, true);
        initView();

    }

    public void registerEvent() {
        // The check makes repeated calls register only once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    public void showLoadingDialog() {
        loadingDialog = new ThemedDialog(activity);
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }
}
