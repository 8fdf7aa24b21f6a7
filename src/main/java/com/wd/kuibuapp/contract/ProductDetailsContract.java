/*
 * Nine requests and nine callbacks, paired by suffix number and shared comment, from
 * loadData/success to loadData9/success9. Most requests start with Context and a session id.
 * loadData3 and loadData4 instead send a request object (CartVOBean, AddShoppingCartBean2) with no
 * session id, and loadData5 puts an int page before the session id. Several results share a bean
 * type: success3 and success4 both get AddShoppingCartBean, and success6 and success8 both get
 * TongMessageBean.
 */
package com.wd.kuibuapp.contract;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.AddShoppingCartBean;
import com.wd.kuibuapp.modle.bean.AddShoppingCartBean2;
import com.wd.kuibuapp.modle.bean.CartVOBean;
import com.wd.kuibuapp.modle.bean.FenXiangBean;
import com.wd.kuibuapp.modle.bean.PickOfTheWeekBean;
import com.wd.kuibuapp.modle.bean.ProductDetailsBean;
import com.wd.kuibuapp.modle.bean.SelMarkingByTypeBean;
import com.wd.kuibuapp.modle.bean.SelPurchaseRestrictionBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.bean.UpdateProductCollectionBean;
import com.wd.kuibuapp.view.interfaces.IBaseView;

/**
 * A namespace only; the nested interfaces carry the contract.
 */
public class ProductDetailsContract {
    /**
     * loadData and loadData2 differ only by the trailing userIds String, so that extra argument
     * selects the second request. loadData8 places its SelPurchaseRestrictionBean before the
     * session id.
     */
    public interface IMainPresenter {
        //地推用户信息查询
        void loadData(Context context, String sessionId, String groupId, String userId, String clientId, String name);
        //检验用户是不是有修改或者查询收藏premisson
        void loadData2(Context context, String sessionId, String groupId, String userId, String clientId, String name,String userIds);
        //添加地推用户审核
        void loadData3(Context context, CartVOBean cartVOBean, String groupId, String userId, String clientId, String name);
        //促销活动限购
        void loadData4(Context context, AddShoppingCartBean2 addShoppingCartBean2, String groupId, String userId, String clientId, String name);
        //分享用户积分
        void loadData5(Context context, int page, String sessionId, String clientId, String userId, String typeName);
        //地推用户标记
        void loadData6(Context context, String sessionId, int zhouBaoId, int userId, String userType, String typeName);
        //查询保存分享收益的配置表
        void loadData7(Context context, String sessionId, int userId, int userType, int numType, int userNo, String clientId, String typeName);
        //查询标记
        void loadData8(Context context, SelPurchaseRestrictionBean selPurchaseRestrictionBean, String sessionId, int userId, String userType, String typeName);
        //查询订单服务
        void loadData9(Context context, String sessionId, int page, int pageSize, String clientId, String typeName);

    }
    /**
     * Because several callbacks share a bean type, an implementation keeps the result-to-request
     * mapping in the method choice, not in the type.
     */
    public interface IMainView extends IBaseView {
        //地推用户信息查询
        void success(ProductDetailsBean productDetailsBean);
        //检验用户是不是有修改或者查询收藏premisson
        void success2(UpdateProductCollectionBean updateProductCollectionBean);
        //添加地推用户审核
        void success3(AddShoppingCartBean addShoppingCartBean);
        //促销活动限购
        void success4(AddShoppingCartBean addShoppingCartBean);
        //分享用户积分
        void success5(FenXiangBean fenXiangBean);
        //地推用户标记
        void success6(TongMessageBean tongMessageBean);
        //查询保存分享收益的配置表
        void success7(PickOfTheWeekBean pickOfTheWeekBean);
        //查询标记
        void success8(TongMessageBean tongMessageBean);
        //查询订单服务
        void success9(SelMarkingByTypeBean selMarkingByTypeBean);
        /**
         * A single argument-less method for all nine requests.
         */
        void erroe();

    }
}
