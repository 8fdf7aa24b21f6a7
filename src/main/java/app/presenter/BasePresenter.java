/*
 * Holds one view reference that subclasses call back into; setView attaches it, and detachView
 * clears it to null.
 */
package app.presenter;

import app.core.mvp.base.view.BaseView;

public class BasePresenter<V extends BaseView> {
    public V view;

    public void setView(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    public void detachView() {
        view = null;
    }
}
