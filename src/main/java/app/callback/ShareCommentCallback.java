/*
 * Receives article screen results: shares, comments, child comments and article details, plus
 * several TongMessageBean results through separately named methods.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.FenXiangBean;
import com.wd.kuibuapp.modle.bean.FindCommentBean;
import com.wd.kuibuapp.modle.bean.FindSonCommentBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.bean.WenZhangXiangQingBean;
import app.core.mvp.base.view.BaseView;

public interface ShareCommentCallback extends BaseView {

    /* 分享 */
    void showShare(FenXiangBean fenXiangBean);

    /* 评论列表 */
    void showComment(FindCommentBean findCommentBean);

    /* 获得子评论 */
    void showSonComment(FindSonCommentBean findSonCommentBean);

    void showTongMessage(TongMessageBean tongMessageBean);

    /* 文章详情 */
    void showArticleDetails(WenZhangXiangQingBean wenZhangXiangQingBean);

    /**
     * Takes the same FenXiangBean as showShare; only the method called tells the two share results
     * apart.
     */
    void showShareResult(FenXiangBean fenXiangBean);

    /**
     * Six methods here take TongMessageBean, so the method name is the only way an implementer
     * knows which result has arrived.
     */
    void reportTongMessage(TongMessageBean tongMessageBean);

    void cancelTongMessage(TongMessageBean tongMessageBean);

    void refreshTongMessage(TongMessageBean tongMessageBean);

    void updateTongMessage(TongMessageBean tongMessageBean);

    void deleteTongMessage(TongMessageBean tongMessageBean);

}
