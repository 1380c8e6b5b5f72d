/*
 * Fragment subclass of BaseFragment holding a PhotoView field, which PDFFragment_ViewBinding
 * assigns from the layout and clears on unbind.
 */
package com.caldalio.fragment.templet;

import android.os.Bundle;

import com.github.chrisbanes.photoview.PhotoView;
import com.caldalio.activity.base.BaseFragment;

public class PDFFragment extends BaseFragment {
    PhotoView photoView;

    @Override
    protected int getLayoutResId() {
        throw new AbstractMethodError();
    }

    @Override
    protected void initView() {
        throw new AbstractMethodError();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        throw new AbstractMethodError();
    }
}
