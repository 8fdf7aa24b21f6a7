/*
 * Base for activities built around a presenter. onCreate sets the subclass's layout, lets it bind
 * views, creates its presenter, attaches this activity as the presenter's view and only then calls
 * initData; onDestroy detaches the view.
 */
package com.wd.kuibuapp.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.presenter.BasePresenter;
import app.core.mvp.base.view.BaseView;

/**
 * Activity基类，负责创建并绑定presenter
 */

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {

    public P presenter;

    public P getPresenter(){
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 初始化view
        setContentView(getLayoutId());
        // 初始化控件
        initView();
        // 创建子类presenter层
        presenter = createPresenter();
        // createPresenter must not return null, because the result is used here without a check;
        // initView runs earlier, so presenter is still null there, while initData can use it.
        presenter.setView(this);
        // 初始化数据
        initData();
    }

    public abstract P createPresenter();

    public abstract int getLayoutId();

    public abstract void initView();

    protected abstract void initData();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // P层的生命周期处理
        if (presenter != null){
            presenter.detachView();
        }
    }
}
