/*
 * Five requests and five callbacks, paired by suffix: loadData/success, loadData2/success2,
 * loadData3/success3, loadData10/success10 and loadData11/success11. The first three share page,
 * typeName and two int flags, service and topArticle. loadData10 sends an InsertCommentBean
 * payload in place of paging.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.FindLikeCommentBean;
import com.wd.kuibuapp.modle.bean.FndReplyCommentBean;
import com.wd.kuibuapp.modle.bean.FndWatchArticleBean;
import com.wd.kuibuapp.modle.bean.InsertCommentBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class MymessagelistContract {
    /**
     * loadData and loadData2 have the same signature, so calling the wrong one still type-checks
     * but sends the other request.
     */
    public interface IMainPresenter {
        //查看回复评论数量
        void loadData(Context context, String sessionId, int page, String typeName, String userId, int service, int topArticle);
        //查看点赞评论数量
        void loadData2(Context context, String sessionId, int page, String typeName, String userId, int service, int topArticle);
        //查看浏览文章数量详情
        void loadData3(Context context, String sessionId, int page, String articleId, String typeName, int service, int topArticle);
        //发布评论/回复评论
        void loadData10(Context context, String sessionId, int service, InsertCommentBean insertCommentBean, String typeName, String userId);
        //查看是否发布评论/回复评论
        void loadData11(Context context, String sessionId, int page, int pageSize, String typeName, String userId);


    }

    /**
     * success10 and success11 both take TongMessageBean, so those two results are told apart only
     * by which method is called.
     */
    public interface IMainView extends IBaseView {

        //查看回复评论数量
        void success(FndReplyCommentBean fndReplyCommentBean);
        //查看点赞评论数量
        void success2(FindLikeCommentBean findLikeCommentBean);
        //查看浏览文章数量详情
        void success3(FndWatchArticleBean fndWatchArticleBean);
        //发布评论/回复评论
        void success10(TongMessageBean tongMessageBean);
        //查看是否发布评论/回复评论
        void success11(TongMessageBean tongMessageBean);

        /**
         * One argument-less method for all five requests.
         */
        void erroe();
    }
}
