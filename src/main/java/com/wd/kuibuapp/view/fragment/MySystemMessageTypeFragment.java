/*
 * A fragment bound to MainPresenter that meets the HomeView contract and supplies only its
 * presenter and layout id. Unlike MyServiceMessageTypeFragment, it shows no message list.
 */
package com.wd.kuibuapp.view.fragment;

import android.view.View;

import app.callback.HomeView;
import com.wd.kuibuapp.modle.bean.AppUpdataBean;
import com.wd.kuibuapp.modle.bean.FindLoginActionBean;
import com.wd.kuibuapp.modle.bean.FindSalerDataBean;
import com.wd.kuibuapp.modle.bean.MessageListBean;
import com.wd.kuibuapp.modle.bean.SelHomeButtonBean;
import com.wd.kuibuapp.modle.bean.SelHomeResourcesBean;
import com.wd.kuibuapp.modle.bean.SelMsgQueuingTitleBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.bean.UserPointsBean;
import app.presenter.MainPresenter;

/**
 * Every HomeView callback here is empty, and initView and initData do nothing. No request is
 * ever sent through the presenter, and no result is shown.
 */
public class MySystemMessageTypeFragment extends BaseFragment<MainPresenter> implements HomeView {

    @Override
    public void initView(View view) {

    }

    /**
     * Returns a new MainPresenter on each call. Nothing in this class calls any method on it.
     */
    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter();
    }

    /**
     * With initView and initData both empty, no view is looked up and no listener is set in this
     * class.
     */
    @Override
    public void initData() {

    }

    @Override
    public void showUpdateInfo(AppUpdataBean data) {

    }

    @Override
    public void showLoginAction(FindLoginActionBean findLoginActionBean) {

    }

    @Override
    public void showMessageList(MessageListBean messageListBean) {

    }

    @Override
    public void showHomeButtons(SelHomeButtonBean homeButtonBean) {

    }

    @Override
    public void showHomeResourceList(SelHomeResourcesBean selHomeResourcesBean) {

    }

    @Override
    public void showQueuingTitle(SelMsgQueuingTitleBean selMsgQueuingTitleBean) {

    }

    @Override
    public void showSalerSummary(FindSalerDataBean data) {

    }

    @Override
    public void showPointsSummary(UserPointsBean data) {

    }

    @Override
    public void showMessageOne(TongMessageBean tongMsgQueuingBean) {

    }

    @Override
    public void showMessageTwo(TongMessageBean tongMsgQueuingBean) {

    }

    @Override
    public void showMessageThree(TongMessageBean tongMsgQueuingBean) {

    }

    @Override
    public void showMessageFour(TongMessageBean tongMsgQueuingBean) {

    }

    /**
     * MyServiceMessageTypeFragment builds its list from this same callback. Here the callback is
     * empty, so message-list pages have no visible effect.
     */
    @Override
    public void showMessageListPage(MessageListBean messageListBean) {

    }

    @Override
    public int getLayoutId() {
        // The id is an integer literal rather than an R.layout reference.
        return 2131427584;
    }
}
