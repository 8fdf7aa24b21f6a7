/*
 * Receives chat results: a SelAnswerBean of answers and a PersonChatBean of a personal chat.
 */
package app.callback;

import com.wd.kuibuapp.modle.bean.PersonChatBean;
import com.wd.kuibuapp.modle.bean.SelAnswerBean;
import app.core.mvp.base.view.BaseView;

public interface ChatCallback extends BaseView {

    void showAnswer(SelAnswerBean selAnswerBean);

    void showPersonChat(PersonChatBean personChatBean);

}
