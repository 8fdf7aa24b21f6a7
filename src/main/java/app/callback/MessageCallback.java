/*
 * Receives message results: comment messages and user messages, each as its own bean through its
 * own method.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.CommentMessageBean;
import com.wd.kuibuapp.modle.bean.UserMessageBean;
import app.core.mvp.base.view.BaseView;

public interface MessageCallback extends BaseView {

    /* 评论 */
    void showCommentMessage(CommentMessageBean commentMessageBean);

    /* 用户消息 */
    void showUserMessage(UserMessageBean userMessageBean);

}
