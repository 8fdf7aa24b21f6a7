/*
 * Base for MVP fragments. onCreateView inflates the subclass layout, lets the subclass bind views,
 * creates the presenter, attaches this fragment as its view, and only then calls initData, so both
 * views and presenter exist there. onDestroy detaches the view from the presenter.
 */
package com.wd.kuibuapp.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.presenter.BasePresenter;
import app.core.mvp.base.view.BaseView;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {
    public P presenter;

    public P getPresenter() {
        return presenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(getLayoutId(), null);
        initView(inflate);
        presenter = createPresenter();
        presenter.setView(this);
        initData();
        return inflate;
    }

    protected abstract void initData();

    public abstract void initView(View inflate);

    public abstract P createPresenter();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because the presenter is only created in onCreateView.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    public abstract int getLayoutId();

}
