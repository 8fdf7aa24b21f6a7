package app.core.mvp.base.view;

/**
 * MVP 的 View 层标记接口：BaseActivity / BaseFragment 实现它，BasePresenter 持有它。
 */
public interface BaseView {
}
