/*
 * Declares comment requests: three list loads, plus inserting a comment and liking a comment.
 */
package app.callback;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.InsertCommentBean;

/**
 * The requests CommentPresenter serves; each answer reaches its CommentView.
 */
public interface CommentContract {

    /**
     * The three load methods share one parameter list (userId, page, sign, time, type, count), so
     * the caller picks the list by calling a different method, not by passing a different
     * parameter.
     */
    void loadReplyComments(Context context, String userId, int page, String sign, String time, int type, int count);

    void loadLikeComments(Context context, String userId, int page, String sign, String time, int type, int count);

    void loadWatchArticles(Context context, String userId, int page, String sign, String time, int type, int count);

    /**
     * insertComment and likeComment drop type and count. The comment content travels in an
     * InsertCommentBean, and the liked item is identified by an int subId.
     */
    void insertComment(Context context, String userId, int page, InsertCommentBean insertCommentBean, String sign, String time);

    void likeComment(Context context, String userId, int page, int subId, String sign, String time);
}
