/*
 * Gathers the home screen's requests into one presenter interface with seventeen loader names, one
 * of them overloaded, and its results into one view interface with seventeen success names, one of
 * them overloaded, plus erroe. Each successN takes a single bean, such as BannerBean, ZiXunBean,
 * FindSalerDataBean, UserPointsBean or SelHomeResourcesBean. Several callbacks share
 * TongMessageBean, so only the method name tells those results apart.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.AppUpdataBean;
import com.wd.kuibuapp.modle.bean.BannerBean;
import com.wd.kuibuapp.modle.bean.DataLookBean;
import com.wd.kuibuapp.modle.bean.FindLoginActionBean;
import com.wd.kuibuapp.modle.bean.FindSalerDataBean;
import com.wd.kuibuapp.modle.bean.HomePageProductGroupingBean;
import com.wd.kuibuapp.modle.bean.MessageListBean;
import com.wd.kuibuapp.modle.bean.SelHomeResources;
import com.wd.kuibuapp.modle.bean.SelHomeResourcesBean;
import com.wd.kuibuapp.modle.bean.SelMsgQueuingTitleBean;
import com.wd.kuibuapp.modle.bean.ServiceListLanMuBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.bean.UserPointsBean;
import com.wd.kuibuapp.modle.bean.ZiXunBean;
import com.wd.kuibuapp.modle.bean.ZiXunFenZuBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

public class HomePageProductGroupingContract {
    public interface IMainPresenter {
        /**
         * loadData13 starts with the same admin and sales pair but ends with session and source
         * instead of part, status and sign.
         */
        void loadData(Context context, String admin, String sales, String part, String status, String sign);

        void loadData2(Context context, String language, String part, String sessionId, String source);

        void loadData3(Context context, String sessionId, String pattern, String target, String part, String sign);

        /**
         * count, page, type and realmName are four adjacent ints, and count comes before page
         * here, the reverse of loadData8, so a swapped pair still compiles.
         */
        void loadData4(Context context, String sessionId, int count, int page, int type, int realmName, String part, String sign);

        /**
         * No part or sign is taken, and every identifier, msgId included, is a String.
         */
        void loadData5(Context context, String sessionId, String mobile, String msgId, String realName);

        void loadData6(Context context, String language, String part, String sessionId, String source, String sign);

        void loadData7(Context context, String sessionId, int count, String part, String sign);

        void loadData8(Context context, String target, String username, int identity, int page, int count, String part, String sign);

        void loadData9(Context context, String sessionId, int ifLogin, int userId, String part, String sign);

        void loadData10(Context context, String sessionId, String sign);

        void loadData11(Context context, int type, String registrationId, String part, String sign);

        void loadData12(Context context, String sessionId, int clientId, int length, String part, String sign);

        void loadData13(Context context, String admin, String sales, String sessionId, String source);

        /**
         * Two String session parameters, sessionId and sessionId1, appear together with a whole
         * SelHomeResources object, and no sign is taken.
         */
        void loadData14(Context context, String sessionId, int userId, SelHomeResources selHomeResources, String sessionId1, String part);


        /**
         * The two loadData15 forms differ only by ifLogin, so three ints between sessionId and
         * part select this form and two ints select the next one.
         */
        void loadData15(Context context, String sessionId, int ifLogin, int page, int count, String part, String sign);
        void loadData15(Context context, String sessionId, int page, int count, String part, String sign);

        void loadData16(Context context, String sessionId, int count, String part, String sign);

        /**
         * headId comes last, after sign.
         */
        void loadData17(Context context, String sessionId, int count, String part, String sign, int headId);
    }

    public interface IMainView extends IBaseView {
        void  success(HomePageProductGroupingBean bean);

        void success2(ZiXunBean ziXunBean);

        void success3(ServiceListLanMuBean serviceListLanMuBean);

        void success4(MessageListBean bean);

        void success5(DataLookBean dataLookBean);

        void success6(BannerBean bannerBean);

        void success7( TongMessageBean tongMessageBean);

        void success8(ZiXunFenZuBean ziXunFenZuBean);

        void success9 (TongMessageBean tongMessageBean);

        void success10(AppUpdataBean appUpdataBean);

        void success11(FindLoginActionBean findLoginActionBean);

        void success12(FindSalerDataBean bean) ;

        void success13(UserPointsBean bean);

        void success14(SelHomeResourcesBean bean) ;

        /**
         * success15 is overloaded on MessageListBean and TongMessageBean, so a call with a plain
         * null is ambiguous and needs a cast to pick one form.
         */
        void success15(MessageListBean selHomeResourcesBean) ;

        void success15(TongMessageBean tongMessageBean) ;

        void success16(SelMsgQueuingTitleBean selMsgQueuingTitleBean);

        void success17(TongMessageBean tongMessageBean);
        /**
         * erroe takes no argument, so an implementation learns nothing about which request failed
         * or why.
         */
        void erroe();

    }
}
