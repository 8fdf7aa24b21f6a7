package com.wd.kuibuapp.view.interfaces;

import app.core.mvp.base.view.BaseView;

/**
 * 就是 BaseView（契约类的 IMainView 经它继承 BaseView）。
 */
public interface IBaseView extends BaseView {
}
