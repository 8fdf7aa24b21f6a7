/*
 * Declares one request that submits a CommentInfo for a commercialTenantId, alongside userId,
 * sessionId and sign.
 */
package app.callback;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.CommentInfo;

/**
 * The requests PostCommentPresenter serves; each answer reaches its CommentMessageView.
 */
public interface CommentMessageContract {

    void loadCommentVo(Context context, String userId, int commercialTenantId, CommentInfo commentInfo, String sessionId, String sign);
}
