/*
 * Callbacks for the comment screen. Three lists (liked comments, replies and watched articles)
 * each have their own bean, while two TongMessageBean results are told apart only by method name.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.FindLikeCommentBean;
import com.wd.kuibuapp.modle.bean.FndReplyCommentBean;
import com.wd.kuibuapp.modle.bean.FndWatchArticleBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;

import app.core.mvp.base.view.BaseView;

public interface CommentView extends BaseView {

    void showMessageUpdated(TongMessageBean tongMessageBean);

    void showMessageNew(TongMessageBean tongMessageBean);

    void showLikedComments(FindLikeCommentBean findLikeCommentBean);

    void showReplies(FndReplyCommentBean fndReplyCommentBean);

    void showWatchedArticles(FndWatchArticleBean fndWatchArticleBean);

}
