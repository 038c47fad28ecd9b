/*
 * Abstract Fragment whose onCreateView inflates the layout from getLayoutId without attaching it,
 * then runs initView and initData in that order and marks the data as initialised.
 */
package com.xm.ark.adcore.base.views.base;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment 基类：按 getLayoutId() 填充布局，再 initView()、initData()
 */
public abstract class BaseFragment extends Fragment {

    protected boolean mIsInitData;
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView must be assigned before initView runs, because findViewById reads it; calling
        // findViewById before onCreateView hits a null rootView.
        rootView = inflater.inflate(getLayoutId(), container, false);
        initView();
        initData();
        // Set only after both hooks return, and it stays true if the same instance creates its
        // view again.
        mIsInitData = true;
        return rootView;
    }

    protected View findViewById(int id) {
        return rootView.findViewById(id);
    }

    /** 返回键，宿主 Activity 转给 Fragment；返回 true 表示已处理 */
    public boolean onBackPressed() {
        // By default the back press is not consumed, so the host handles it.
        return false;
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();
}
