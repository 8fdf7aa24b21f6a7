/*
 * Single callback that delivers a CommentMessageBean to a BaseView implementer.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.CommentMessageBean;

import app.core.mvp.base.view.BaseView;

public interface CommentMessageView extends BaseView {

    void showCommentMessage(CommentMessageBean commentMessageBean);

}
