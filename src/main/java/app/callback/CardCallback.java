/*
 * Receives card results: card verification, the operator found by job number, the card view, a
 * sent verification code, and two TongMessageBean results.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.CardYanZhengBean;
import com.wd.kuibuapp.modle.bean.QuaryOperatorByJobNumberBean;
import com.wd.kuibuapp.modle.bean.SelCardBean;
import com.wd.kuibuapp.modle.bean.SendVerificationCodeBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import app.core.mvp.base.view.BaseView;

public interface CardCallback extends BaseView {

    /* 卡验证 */
    void showCardVerification(CardYanZhengBean cardYanZhengBean);

    void showOperatorByJobNumber(QuaryOperatorByJobNumberBean quaryOperatorByJobNumberBean);

    /* 查看卡 */
    void showCard(SelCardBean selCardBean);

    /* 发送验证码 */
    void showVerificationCode(SendVerificationCodeBean sendVerificationCodeBean);

    /**
     * Two methods take TongMessageBean; only the method called tells the results apart.
     */
    void showTongMessage(TongMessageBean tongMessageBean);

    void showTongMessageFeedback(TongMessageBean tongMessageBean);

}
