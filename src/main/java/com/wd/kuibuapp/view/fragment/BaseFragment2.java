package com.wd.kuibuapp.view.fragment;

import android.view.View;

import app.presenter.BasePresenter;

/**
 * BaseFragment for the fragments that bind their views in initViews or bindViews and load in
 * loadData or initListeners instead of initView and initData.
 */
public abstract class BaseFragment2<P extends BasePresenter> extends BaseFragment<P> {

    @Override
    public void initView(View inflate) {
        super.initView(inflate);
        initViews(inflate);
        bindViews(inflate);
    }

    public void initViews(View view) {
    }

    public void bindViews(View view) {
    }

    @Override
    protected void initData() {
        loadData();
        initListeners();
    }

    public void loadData() {
    }

    public void initListeners() {
    }
}
