package com.wd.kuibuapp.modle.utils;

import com.wd.kuibuapp.modle.bean.AddBankBean;
import com.wd.kuibuapp.modle.bean.AddBiaoBean;
import com.wd.kuibuapp.modle.bean.AddClientBean;
import com.wd.kuibuapp.modle.bean.AddImageBean;
import com.wd.kuibuapp.modle.bean.AddScaleBean;
import com.wd.kuibuapp.modle.bean.AddScaleMessageBean;
import com.wd.kuibuapp.modle.bean.AddShoppingCartBean;
import com.wd.kuibuapp.modle.bean.AddShoppingCartBean2;
import com.wd.kuibuapp.modle.bean.AddUserMealBean;
import com.wd.kuibuapp.modle.bean.AddVisitRecordsBean;
import com.wd.kuibuapp.modle.bean.AllAddressBean;
import com.wd.kuibuapp.modle.bean.AllAreaBean;
import com.wd.kuibuapp.modle.bean.AllCityBean;
import com.wd.kuibuapp.modle.bean.AllProvniceBean;
import com.wd.kuibuapp.modle.bean.AppUpdataBean;
import com.wd.kuibuapp.modle.bean.BankMesageBean;
import com.wd.kuibuapp.modle.bean.BannerBean;
import com.wd.kuibuapp.modle.bean.BiaoQianBean;
import com.wd.kuibuapp.modle.bean.BloodBean;
import com.wd.kuibuapp.modle.bean.CalculatePriceBean;
import com.wd.kuibuapp.modle.bean.CardJiHuoBean;
import com.wd.kuibuapp.modle.bean.CardYanZhengBean;
import com.wd.kuibuapp.modle.bean.CartVOBean;
import com.wd.kuibuapp.modle.bean.CheckAPPBean;
import com.wd.kuibuapp.modle.bean.ClientBean;
import com.wd.kuibuapp.modle.bean.ClientRightBean;
import com.wd.kuibuapp.modle.bean.CommentInfo;
import com.wd.kuibuapp.modle.bean.CommentMessageBean;
import com.wd.kuibuapp.modle.bean.CreateOrederBean;
import com.wd.kuibuapp.modle.bean.DataLookBean;
import com.wd.kuibuapp.modle.bean.DeleteShoppingCart2Bean;
import com.wd.kuibuapp.modle.bean.DeleteShoppingCartBean;
import com.wd.kuibuapp.modle.bean.EmbodiedRecordsBean;
import com.wd.kuibuapp.modle.bean.EvaluateBean;
import com.wd.kuibuapp.modle.bean.FenXiangBean;
import com.wd.kuibuapp.modle.bean.FengXiangLianXluBean;
import com.wd.kuibuapp.modle.bean.FindArticleByNameBean;
import com.wd.kuibuapp.modle.bean.FindCommentBean;
import com.wd.kuibuapp.modle.bean.FindLikeCommentBean;
import com.wd.kuibuapp.modle.bean.FindLoginActionBean;
import com.wd.kuibuapp.modle.bean.FindSalerByPhoneBean;
import com.wd.kuibuapp.modle.bean.FindSalerDataBean;
import com.wd.kuibuapp.modle.bean.FindSalerUserReportBean;
import com.wd.kuibuapp.modle.bean.FindSonCommentBean;
import com.wd.kuibuapp.modle.bean.FindUserRemindBean;
import com.wd.kuibuapp.modle.bean.FindUserRemindListBean;
import com.wd.kuibuapp.modle.bean.FindVisitDataBean;
import com.wd.kuibuapp.modle.bean.FindVisitRecordBean;
import com.wd.kuibuapp.modle.bean.FindVisitRecordListBean;
import com.wd.kuibuapp.modle.bean.FndReplyCommentBean;
import com.wd.kuibuapp.modle.bean.FndWatchArticleBean;
import com.wd.kuibuapp.modle.bean.FuzzyQueryCommdityBean;
import com.wd.kuibuapp.modle.bean.GetCourseUrlBean;
import com.wd.kuibuapp.modle.bean.GetInvoicePriceBean;
import com.wd.kuibuapp.modle.bean.GetRedeemCodeByIdBean;
import com.wd.kuibuapp.modle.bean.GetTownBean;
import com.wd.kuibuapp.modle.bean.GiftCardMonthDataBean;
import com.wd.kuibuapp.modle.bean.GiftCardYearDataBean;
import com.wd.kuibuapp.modle.bean.GoldCoinExchangeBean;
import com.wd.kuibuapp.modle.bean.HEARTBean;
import com.wd.kuibuapp.modle.bean.HomePageProductGroupingBean;
import com.wd.kuibuapp.modle.bean.HourQuanYiBean;
import com.wd.kuibuapp.modle.bean.HuWaiBean;
import com.wd.kuibuapp.modle.bean.IMBean;
import com.wd.kuibuapp.modle.bean.IncomeTrendBean;
import com.wd.kuibuapp.modle.bean.InsertCommentBean;
import com.wd.kuibuapp.modle.bean.InstOrderByTemplateBean;
import com.wd.kuibuapp.modle.bean.IntegralIncomeList;
import com.wd.kuibuapp.modle.bean.IntegralIncomeListBean;
import com.wd.kuibuapp.modle.bean.IntegralOverviewBean;
import com.wd.kuibuapp.modle.bean.JiSuanMoneyBean;
import com.wd.kuibuapp.modle.bean.JianKangJianCeBean;
import com.wd.kuibuapp.modle.bean.LingQuBean;
import com.wd.kuibuapp.modle.bean.ListAppointmentRecordsBean;
import com.wd.kuibuapp.modle.bean.ListCouponBean;
import com.wd.kuibuapp.modle.bean.MARJORILLNESSBean;
import com.wd.kuibuapp.modle.bean.MDTServiceUserBean;
import com.wd.kuibuapp.modle.bean.MESBean;
import com.wd.kuibuapp.modle.bean.MainBusiness;
import com.wd.kuibuapp.modle.bean.MdtBean;
import com.wd.kuibuapp.modle.bean.MessageListBean;
import com.wd.kuibuapp.modle.bean.MkeInvoiceBean;
import com.wd.kuibuapp.modle.bean.MobileNumberLoginBean;
import com.wd.kuibuapp.modle.bean.ModifyAdressBean;
import com.wd.kuibuapp.modle.bean.MoneyMessageBean;
import com.wd.kuibuapp.modle.bean.MoneyNumBean;
import com.wd.kuibuapp.modle.bean.MyArticeBean;
import com.wd.kuibuapp.modle.bean.MyCodeBean;
import com.wd.kuibuapp.modle.bean.MyCodeShoppingBean;
import com.wd.kuibuapp.modle.bean.MyLogisticsBean;
import com.wd.kuibuapp.modle.bean.MyNumBean;
import com.wd.kuibuapp.modle.bean.MyOrderBean;
import com.wd.kuibuapp.modle.bean.MyProductBean;
import com.wd.kuibuapp.modle.bean.MyShareArticleBean;
import com.wd.kuibuapp.modle.bean.NewSelHomeResourcesBean;
import com.wd.kuibuapp.modle.bean.ObtainOpenIDBean;
import com.wd.kuibuapp.modle.bean.OrderDetailsBean;
import com.wd.kuibuapp.modle.bean.OrderInfoBean;
import com.wd.kuibuapp.modle.bean.OrderNumBean;
import com.wd.kuibuapp.modle.bean.PETMRBean;
import com.wd.kuibuapp.modle.bean.PaiHangBangBean;
import com.wd.kuibuapp.modle.bean.PersonChatBean;
import com.wd.kuibuapp.modle.bean.PickOfTheWeekBean;
import com.wd.kuibuapp.modle.bean.PointDeductBean;
import com.wd.kuibuapp.modle.bean.PointsRecordBean;
import com.wd.kuibuapp.modle.bean.ProductDetailsBean;
import com.wd.kuibuapp.modle.bean.ProofUploadBean;
import com.wd.kuibuapp.modle.bean.QeryUserIdListBean;
import com.wd.kuibuapp.modle.bean.QuanYIBean;
import com.wd.kuibuapp.modle.bean.QuaryAllShoppingBean;
import com.wd.kuibuapp.modle.bean.QuaryBankBean;
import com.wd.kuibuapp.modle.bean.QuaryCouponBean;
import com.wd.kuibuapp.modle.bean.QuaryOperatorByJobNumberBean;
import com.wd.kuibuapp.modle.bean.QuaryReturnShoppingBean;
import com.wd.kuibuapp.modle.bean.QuarySalesmanBean;
import com.wd.kuibuapp.modle.bean.QuarySeparatelyClassifiedGoodsBean;
import com.wd.kuibuapp.modle.bean.ReceiveCouponsBean;
import com.wd.kuibuapp.modle.bean.ReminderRecordBean;
import com.wd.kuibuapp.modle.bean.ReturnOrderInfoBean;
import com.wd.kuibuapp.modle.bean.SFTELBean;
import com.wd.kuibuapp.modle.bean.SalesmanCertificationBean;
import com.wd.kuibuapp.modle.bean.SelAllAddressBean;
import com.wd.kuibuapp.modle.bean.SelAnswerBean;
import com.wd.kuibuapp.modle.bean.SelCardBean;
import com.wd.kuibuapp.modle.bean.SelColumnsBean;
import com.wd.kuibuapp.modle.bean.SelCourseBean;
import com.wd.kuibuapp.modle.bean.SelGiftCardByUserIdBean;
import com.wd.kuibuapp.modle.bean.SelGiftCardRecordBean;
import com.wd.kuibuapp.modle.bean.SelHistoryActivityBean;
import com.wd.kuibuapp.modle.bean.SelHomeButtonBean;
import com.wd.kuibuapp.modle.bean.SelHomeResources;
import com.wd.kuibuapp.modle.bean.SelHomeResourcesBean;
import com.wd.kuibuapp.modle.bean.SelInvoiceBean;
import com.wd.kuibuapp.modle.bean.SelKnowledgeByIdBean;
import com.wd.kuibuapp.modle.bean.SelLearningRecordBean;
import com.wd.kuibuapp.modle.bean.SelMarkingActivityBean;
import com.wd.kuibuapp.modle.bean.SelMarkingByTypeBean;
import com.wd.kuibuapp.modle.bean.SelMarkingImgListBean;
import com.wd.kuibuapp.modle.bean.SelMcCheckupListBean;
import com.wd.kuibuapp.modle.bean.SelMsgByIdBean;
import com.wd.kuibuapp.modle.bean.SelMsgQueuingTitleBean;
import com.wd.kuibuapp.modle.bean.SelMyRankBean;
import com.wd.kuibuapp.modle.bean.SelOrderLogisticsBean;
import com.wd.kuibuapp.modle.bean.SelProListByProIdListBean;
import com.wd.kuibuapp.modle.bean.SelProductCommentByUserIdBean;
import com.wd.kuibuapp.modle.bean.SelProofBean;
import com.wd.kuibuapp.modle.bean.SelPurchaseRestrictionBean;
import com.wd.kuibuapp.modle.bean.SelRedeemCodeListBean;
import com.wd.kuibuapp.modle.bean.SelSalerReadTimeBean;
import com.wd.kuibuapp.modle.bean.SelSalerUserBySalerNum;
import com.wd.kuibuapp.modle.bean.SelServiceUsersByIdTypeBean;
import com.wd.kuibuapp.modle.bean.SelSortBean;
import com.wd.kuibuapp.modle.bean.SelSortByNameBean;
import com.wd.kuibuapp.modle.bean.SelStatementBean;
import com.wd.kuibuapp.modle.bean.SelSubSortByNameBean;
import com.wd.kuibuapp.modle.bean.SelTicketBean;
import com.wd.kuibuapp.modle.bean.SelTradeInfoBean;
import com.wd.kuibuapp.modle.bean.SelUserCourseByUserIdBean;
import com.wd.kuibuapp.modle.bean.SelUserFrozenBean;
import com.wd.kuibuapp.modle.bean.SelUserGiftCardBean;
import com.wd.kuibuapp.modle.bean.SelUserReportBySalerNumBean;
import com.wd.kuibuapp.modle.bean.SelWeeklyNewspaperInfoBean;
import com.wd.kuibuapp.modle.bean.SendVerificationCodeBean;
import com.wd.kuibuapp.modle.bean.ServiceCardListBean;
import com.wd.kuibuapp.modle.bean.ServiceDownLoadBean;
import com.wd.kuibuapp.modle.bean.ServiceEquityBean;
import com.wd.kuibuapp.modle.bean.ServiceListLanMuBean;
import com.wd.kuibuapp.modle.bean.ServiceRecordBLOODBean;
import com.wd.kuibuapp.modle.bean.ServiceRecordGENTLEBean;
import com.wd.kuibuapp.modle.bean.ServiceRecordHEARTBean;
import com.wd.kuibuapp.modle.bean.ServiceRecordMARJORILLNESSBean;
import com.wd.kuibuapp.modle.bean.ServiceRecordMDTBean;
import com.wd.kuibuapp.modle.bean.ServiceRecordMESBean;
import com.wd.kuibuapp.modle.bean.ServiceRecordSFTELBean;
import com.wd.kuibuapp.modle.bean.ServiceRecordVAPBean;
import com.wd.kuibuapp.modle.bean.ServicesListAllBean;
import com.wd.kuibuapp.modle.bean.ShareProductBean;
import com.wd.kuibuapp.modle.bean.ShenfQingXiYiBean;
import com.wd.kuibuapp.modle.bean.ShoppingCartBean;
import com.wd.kuibuapp.modle.bean.ShouQuanBean;
import com.wd.kuibuapp.modle.bean.SlTicketInfo;
import com.wd.kuibuapp.modle.bean.SubmitAppointmentInstallationFormBean;
import com.wd.kuibuapp.modle.bean.SuppilerBean;
import com.wd.kuibuapp.modle.bean.TicketBoundCustomerBean;
import com.wd.kuibuapp.modle.bean.TongMessageBean;
import com.wd.kuibuapp.modle.bean.UnbindCustomerBean;
import com.wd.kuibuapp.modle.bean.UpdateCartBean;
import com.wd.kuibuapp.modle.bean.UpdateProductCollectionBean;
import com.wd.kuibuapp.modle.bean.UseSupplierSpecialBean;
import com.wd.kuibuapp.modle.bean.UserConversionBean;
import com.wd.kuibuapp.modle.bean.UserInfo;
import com.wd.kuibuapp.modle.bean.UserMessageBean;
import com.wd.kuibuapp.modle.bean.UserPointsBean;
import com.wd.kuibuapp.modle.bean.UserRankBean;
import com.wd.kuibuapp.modle.bean.UserTiXIanBean;
import com.wd.kuibuapp.modle.bean.VerificationUnionIdBean;
import com.wd.kuibuapp.modle.bean.WeiXinPayBean;
import com.wd.kuibuapp.modle.bean.WenZhangXiangQingBean;
import com.wd.kuibuapp.modle.bean.XueYeServiceBean;
import com.wd.kuibuapp.modle.bean.YearDataChartBean;
import com.wd.kuibuapp.modle.bean.ZheXianTuBean;
import com.wd.kuibuapp.modle.bean.ZhiFuBaoBean;
import com.wd.kuibuapp.modle.bean.ZhiFuBean;
import com.wd.kuibuapp.modle.bean.ZhongJiBean;
import com.wd.kuibuapp.modle.bean.ZiXunBean;
import com.wd.kuibuapp.modle.bean.ZiXunFenZuBean;

import f.a.l_2;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Each method declares one HTTP call, and Retrofit builds that call from the annotations alone.
 * The Java parameter names and the order of the parameters do not affect the request. A renamed
 * Java parameter, such as code in getIsXieYI, registrationID in getImBean or orderReferense in
 * getOrderDetailsBean, still sends the name given in its annotation.
 */
public interface IAPIService {
    //手机号登陆接口
    @GET("/app/weChat/LoginPhone")
    l_2<MobileNumberLoginBean> getMobileNumberLoginBean2(@Header("version") String version, @Query("code") String code, @Query("phone") String phone, @Query("scope") String scope);

    //手机号登陆接口（带openId和unionId）
    @GET("/app/weChat/LoginPhone")
    l_2<MobileNumberLoginBean> getMobileNumberLoginBean(@Header("version") String version, @Query("code") String code, @Query("phone") String phone, @Query("scope") String scope, @Query("openId") String openId, @Query("unionId") String unionId);

    //发送验证码接口
    @GET("/app/sms/sendCode")
    l_2<SendVerificationCodeBean> getSendVerificationCodeBean(@Header("version") String version, @Header("scope") String scope, @Query("phone") String phone);

    //首页接口
    @POST("/app/home/selHomeResources")
    l_2<SelHomeResourcesBean> getSelHomeResourcesBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Body SelHomeResources selHomeResources);

    //首页接口
    @POST("/app/home/selHomeResources")
    l_2<NewSelHomeResourcesBean> getNewSelHomeResourcesBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Body SelHomeResources selHomeResources);


    //极光推送用户注册接口
    @GET("/app/sms/insertAuroraUser")
    l_2<IMBean> getImBean(@Header("version") String version, @Header("scope") String scope, @Query("regId") String registrationID, @Query("phone") String phone, @Query("resource") String resource, @Header("accountToken") String accountToken, @Header("userId") String userId);

    //首页轮播图接口
    @GET("/app/rotationChart/selRotationChart")
    l_2<BannerBean> getBannerBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Query("sortName") String sortName);

    //轮播图点击量接口
    @GET("/app/rotationChart/addClickQuantity")
    l_2<TongMessageBean> getAddClickQuantity(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Query("id") int id);

    //微信登陆接口获取openid
    @GET("/app/weChat/loginOpenId")
    l_2<ObtainOpenIDBean> getObtainOpenIDBean(@Header("version") String version, @Header("scope") String scope, @Query("code") String code);

    //微信unionId验证接口
    @GET("/app/weChat/selUserWeChatUnionId")
    l_2<VerificationUnionIdBean> getVerificationUnionIdBean(@Header("version") String version, @Query("scope") String scope, @Query("unionId") String unionId);

    //资质认证接口
    @POST("/app/saler/addSaler")
    l_2<SalesmanCertificationBean> getSalesmanCertificationBean(@Header("version") String version, @Header("scope") String scope, @Query("phone") String phone, @Query("salerNum") String salerNum, @Header("userId") String userId, @Header("accountToken") String accountToken);

    //新增业务员接口
    @POST("/app/saler/insertSaler")
    l_2<AddScaleMessageBean> getAddScale(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Body AddScaleBean addScaleBean);

    //商品模块
    //销售首页接口
    @GET("/app/product/selSortProduct")
    l_2<HomePageProductGroupingBean> getHomePageProductGroupingBean(@Header("version") String version, @Header("scope") String scope, @Query("sortName") String sortName, @Header("accountToken") String accountToken, @Header("userid") String userId);

    //分类查询商品列表接口
    @GET("/app/product/selSortByNameProduct")
    l_2<QuarySeparatelyClassifiedGoodsBean> getQuarySeparatelyClassifiedGoodsBean(@Header("version") String version, @Header("scope") String scope, @Query("sortName") String sortName, @Header("accountToken") String accountToken, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Header("userid") String userId);

    //获取商品详情接口
    @GET("/app/product/selProductByIdDetails")
    l_2<ProductDetailsBean> getProductDetailsBean(@Header("version") String version, @Header("scope") String scope, @Query("productId") String productId, @Header("accountToken") String accountToken, @Header("userid") String userId);

    //按分类查询商品接口
    @GET("/app/product/selBySort")
    l_2<QuaryAllShoppingBean> getQuaryAllShoppingBean(@Header("version") String version, @Header("scope") String scope, @Query("sortName") String sortName, @Header("accountToken") String accountToken, @Header("userid") String userId);

    //收藏商品接口
    @GET("/app/product/insertProductCollectDetails")
    l_2<UpdateProductCollectionBean> getUpdateProductCollectionBean(@Header("version") String version, @Header("scope") String scope, @Query("collect") String collect, @Query("productId") String productId, @Header("accountToken") String accountToken, @Header("userId") String userId);

    //加入购物车接口
    @POST("/app/cart/addProductToCartList")
    l_2<AddShoppingCartBean> getAddShoppingCartBean(@Header("version") String version, @Header("scope") String scope, @Body CartVOBean cartVOBeans, @Header("accountToken") String accountToken, @Header("userid") String userId);

    //加入购物车接口
    @POST("/app/cart/addProductToCartList")
    l_2<AddShoppingCartBean> getAddShoppingCartBean2(@Header("version") String version, @Header("scope") String scope, @Body AddShoppingCartBean2 cartVOBeans, @Header("accountToken") String accountToken, @Header("userid") String userId);

    //查询购物车接口
    @GET("/app/cart/findCartList")
    l_2<ShoppingCartBean> getShoppingCartBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") String userId);

    // 删除购物车商品接口
    @POST("/app/cart/delProductToCartList")
    l_2<DeleteShoppingCartBean> getDeleteShoppingCartBean(@Header("version") String version, @Header("scope") String scope, @Body List<DeleteShoppingCart2Bean> deleteShoppingCart2Bean, @Header("accountToken") String accountToken, @Header("userid") String userId);

    //购物车修改数量\选中状态接口
    @GET("/app/cart/updateCartList")
    l_2<TongMessageBean> getSHoppingCartNnum(@Header("version") String version, @Header("scope") String scope, @Query("num") int num, @Query("productId") int productId, @Query("skuId") int skuId, @Query("spuId") int spuId, @Header("accountToken") String accountToken, @Header("userid") String userId);

    //首页商品接口
    @GET("/app/product/selSortByNameProduct")
    l_2<PickOfTheWeekBean> getPickOfTheWeekBean(@Header("version") String version, @Header("scope") String scope, @Query("sortName") String sortName, @Header("accountToken") String accountToken, @Header("userid") String userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //金币兑换接口
    @GET("/app/product/selSortByNameProduct")
    l_2<GoldCoinExchangeBean> getPickOfTheWeekBean2(@Header("version") String version, @Header("scope") String scope, @Query("sortName") String sortName, @Header("accountToken") String accountToken, @Header("userid") String userId);

    //购物车计算邮费和优惠金额接口
    @POST("/app/marketing/getPrice")
    l_2<CalculatePriceBean> getCalculatePriceBean(@Header("version") String version, @Header("scope") String scope, @Body List<JiSuanMoneyBean> jiSuanMoneyBeans, @Header("accountToken") String accountToken, @Header("userid") String userId);

    //提交订单接口
    @POST("/app/order/instOrder")
    l_2<CreateOrederBean> getCreateOrederBean(@Header("version") String version, @Header("scope") String scope, @Body OrderInfoBean orderInfoBean, @Header("accountToken") String accountToken, @Header("userid") String userId);

    //订单详情数据
    @GET("/app/order/orderDetails")
    l_2<OrderDetailsBean> getOrderDetailsBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId,
                                              @Query("outTradeNo") String orderReferense);

    //个人中心接口
    @GET("/app/saler/getMyNum")
    l_2<MyNumBean> getMyNumBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId);

    //编辑用户信息接口
    @POST("/app/user/updateUserInfo")
    l_2<CommentMessageBean> getUpDateUser(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Body UserInfo userInfo);

    //图片上传接口
    @Multipart
    @POST("/app/upload/uploadFile")
    Call<AddImageBean> getUserImage(@Part MultipartBody.Part files);

    //多图片上传接口
    @Multipart
    @POST("/app/upload/uploadFile")
    Call<AddImageBean> getDataUserImagefile(@Part List<MultipartBody.Part> files);

    //查询用户信息接口
    @GET("/app/user/selectUserInfo")
    l_2<UserMessageBean> getUserMessageBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") String userId);

    //查询金币接口
    @GET("/app/goldCoins/selGoldCoins")
    l_2<MoneyNumBean> getUserMoneyNum(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId);

    //金币记录接口
    @GET("/app/goldCoins/selGoldCoinsRecord")
    l_2<MoneyMessageBean> getUserMoneyMessage(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Header("userid") int userId);

    //我的订单接口
    @GET("/app/order/allPageOrder")
    l_2<MyOrderBean> getMyOrderBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Query("orderState") String orderState, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Header("userid") int userId);

    //我的订单数量接口
    @GET("/app/order/getOrderNum")
    l_2<OrderNumBean> getOrderNumBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId);

    //编辑收货地址接口
    @POST("/app/logistics/updateAddress")
    l_2<ModifyAdressBean> getModifyAdressBean(@Header("version") String version, @Header("scope") String scope, @Query("id") String id, @Header("accountToken") String accountToken, @Header("userid") String userId, @Body RequestBody requestBody);

    //取消换货接口
    @GET("/app/order/cancelExchange")
    l_2<TongMessageBean> getCancelExchange(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Query("serialNumber") String serialNumber);

    //查看订单物流数据
    @GET("/app/logistics/followLogistics")
    l_2<MyLogisticsBean> getMyLogisticsBean(@Header("version") String version, @Header("scope") String scope, @Query("orderReference") String orderReference, @Query("id") int id);

    //获取查看订单数据
    @GET("/app/logistics/selOrderLogistics")
    l_2<SelOrderLogisticsBean> getSelOrderLogisticsBean(@Header("version") String version, @Header("scope") String scope, @Query("orderReference") String orderReference);

    //记录金币接口
    @GET("/app/goldCoins/recordGoldCoins")
    l_2<TongMessageBean> getMyMoneycoins(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId);

    //确认订单接口
    @GET("/app/order/confirmOrder")
    l_2<TongMessageBean> getIsConfirm(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Query("orderMainId") int orderMainId);

    //获取地址省接口
    @GET("/app/logistics/getProvince")
    l_2<AllProvniceBean> getAllProvniceBean(@Header("accountToken") String accountToken, @Header("userid") int userId);

    //获取地址市接口
    @GET("/app/logistics/getCity")
    l_2<AllCityBean> getAllCityBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("provinceCode") String provinceCode);

    //获取地址区接口
    @GET("/app/logistics/getArea")
    l_2<AllAreaBean> getAllAreaBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("cityCode") String cityCode);

    //获取地址镇接口
    @GET("/app/logistics/getTown")
    l_2<GetTownBean> getGetTownBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Query("areaCode") String areaCode);

    //添加用户地址接口
    @POST("/app/logistics/saveInfo")
    l_2<ModifyAdressBean> getAddAdressbean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") String userId, @Body RequestBody reuqsetseses);

    //获取我的地址接口
    @GET("/app/logistics/getAddressByUser")
    l_2<AllAddressBean> getAllAddressBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") String userId);

    //删除地址接口
    @GET("/app/logistics/deleteAddress")
    l_2<ModifyAdressBean> getDeleteAdress(@Header("version") String version, @Header("scope") String scope, @Query("id") int id, @Header("accountToken") String accountToken, @Header("userid") String userId);

    //退货查询接口
    @GET("/app/order/getReplacementOrderInfo")
    l_2<QuaryReturnShoppingBean> getQuaryReturnShopping(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Query("serialNumber") String serialNumber, @Header("userId") int userId);

    //服务表格接口
    @GET("/app/service/uploadExcle")
    l_2<ServiceDownLoadBean> getUploadExcle(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId);

    //退货提交接口
    @POST("/app/order/checkOrder")
    l_2<TongMessageBean> getCheckOrder(@Header("accountToken") String accountToken, @Header("userId") int userId, @Header("version") String version, @Header("scope") String scope, @Body ReturnOrderInfoBean returnOrderInfoBean);

    //查看银行卡接口
    @GET("/app/user/getBank")
    l_2<BankMesageBean> getQuarBankAll(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Query("status") String status);

    //删除银行卡接口
    @GET("/app/user/delBankInfo")
    l_2<TongMessageBean> getDeleteBank(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("id") int id);

    //查看银行卡接口
    @GET("/app/user/getBankInfo")
    l_2<QuaryBankBean> getQuaryBankBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId);

    //添加银行卡接口
    @POST("/app/user/instBankInfo")
    l_2<TongMessageBean> getAddBank(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Body AddBankBean addBankBean);

    //修改银行卡接口
    @POST("/app/user/updateBankInfo")
    l_2<TongMessageBean> getUpDataBank(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Body AddBankBean addBankBean);

    //用户提现接口
    @POST("/app/product/applyWithdrawals")
    l_2<TongMessageBean> getUserTiXian(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Body UserTiXIanBean userTiXianBeans);

    //积分抵扣金额接口
    @GET("/app/product/deductMoney")
    l_2<PointDeductBean> getPointDeductBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("money") int money);

    //查询我的积分接口
    @GET("/app/IntegralInformation/findIntegral")
    l_2<UserPointsBean> getUserPoints(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId);

    //查询业务员信息接口
    @GET("/app/saler/findSalerByUserId")
    l_2<QuarySalesmanBean> getQuarySalesmanBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId);

    //获取分享商品接口
    @GET("/app/product/shareProduct")
    l_2<FenXiangBean> getFenXiangBean(@Header("version") String version, @Header("scope") String scope, @Query("productId") int productId, @Header("accountToken") String accountToken, @Header("userid") String userId);

    //获取分享商品接口
    @GET("/app/product/shareProduct")
    l_2<FenXiangBean> getFenXiangBeanserialNumber(@Header("version") String version, @Header("scope") String scope, @Query("serialNumber") String serialNumber, @Header("accountToken") String accountToken, @Header("userid") String userId);

    //查询我的收藏商品接口
    @GET("/app/product/selProductCollect")
    l_2<MyProductBean> getMyProductBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") String userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //查询服务列表接口
    @GET("/app/service/selServiceList")
    l_2<ServicesListAllBean> getServicesListAllBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Query("status") String status);

    //查询商品跟兑换码接口
    @GET("/app/service/selInformations")
    l_2<CardYanZhengBean> getCardYanZhengBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Query("cardNum") String cardNum);

    //使用权益接口
    @GET("/app/service/getUserService")
    l_2<ServiceEquityBean> getServiceEquityBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Query("oriType") String oriType, @Query("rightType") String rightType, @Query("serviceType") String serviceType);

    //查询卡片接口
    @GET("/app/service/selCard")
    l_2<SelCardBean> getIsCardJIhuo(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Query("cardNum") String cardNum, @Query("phone") String phone, @Query("idCardInfo") String idCardInfo, @Query("nameInfo") String nameInfo);

    //权益确认接口
    @GET("/app/service/queryUserIdList")
    l_2<QeryUserIdListBean> getQeryUserIdListBean(@Header("version") String version, @Header("scope") String scope, @Query("orderNumber") String orderNumber, @Header("accountToken") String accountToken, @Header("userId") int userId);

    //签署协议接口
    @GET("/app/user/insSigned")
    l_2<TongMessageBean> getIsXieYI(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Query("verificationCode") String code, @Query("redemptionCode") String redemptionCode, @Query("skuId") int skuId, @Query("outprotocolNum") String outprotocolNum);

    //查询服务权益接口
    @GET("/app/service/selRightInfo")
    l_2<QuanYIBean> getQuanYIBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Query("rightType") String rightType);

    //申请签署协议查询接口
    @POST("/app/user/selSigned")
    l_2<TongMessageBean> getShenfQingXiYi(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Body ShenfQingXiYiBean shenfQingXiYiBeans);

    //模糊查询接口(查询和搜索调用同一个接口)
    @GET("/app/product/selProductByName")
    l_2<FuzzyQueryCommdityBean> getFuzzyQueryCommdityBean(@Header("version") String version, @Header("scope") String scope, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("productName") String productName, @Header("accountToken") String accountToken, @Header("userId") String userId);

    //查询有无此卡接口
    @GET("/app/service/checkExchangeCode")
    l_2<TongMessageBean> getIsCard(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("cardType") String cardType, @Query("redemptionCode") String redemptionCode, @Query("serviceType") String serviceType);

    //服务权益健康检测接口
    @POST("/app/serviceUse/useServiceHCK")
    l_2<TongMessageBean> getJianKangBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Body JianKangJianCeBean jianKangJianCeBeans);

    //服务记录查询接口
    @GET("/app/service/serviceRecord/selAllServiceRecord")
    l_2<ServiceRecordBLOODBean> getServiceRecordBean(@Header("version") String version, @Header("scope") String scope, @Query("serviceType") String serviceType, @Header("accountToken") String accountToken, @Header("userid") String userId);

    //服务记录查询接口
    @GET("/app/service/serviceRecord/selAllServiceRecord")
    l_2<ServiceRecordHEARTBean> getServiceRecordBean2(@Header("version") String version, @Header("scope") String scope, @Query("serviceType") String serviceType, @Header("accountToken") String accountToken, @Header("userid") String userId);

    //服务记录查询接口
    @GET("/app/service/serviceRecord/selAllServiceRecord")
    l_2<ServiceRecordMESBean> getServiceRecordBean3(@Header("version") String version, @Header("scope") String scope, @Query("serviceType") String serviceType, @Header("accountToken") String accountToken, @Header("userid") String userId);

    //服务记录查询接口
    @GET("/app/service/serviceRecord/selAllServiceRecord")
    l_2<ServiceRecordMARJORILLNESSBean> getServiceRecordBean4(@Header("version") String version, @Header("scope") String scope, @Query("serviceType") String serviceType, @Header("accountToken") String accountToken, @Header("userid") String userId);

    //服务记录查询接口
    @GET("/app/service/serviceRecord/selAllServiceRecord")
    l_2<ServiceRecordGENTLEBean> getServiceRecordBean5(@Header("version") String version, @Header("scope") String scope, @Query("serviceType") String serviceType, @Header("accountToken") String accountToken, @Header("userid") String userId);

    //服务记录查询接口
    @GET("/app/service/serviceRecord/selAllServiceRecord")
    l_2<ServiceRecordMDTBean> getServiceRecordBean6(@Header("version") String version, @Header("scope") String scope, @Query("serviceType") String serviceType, @Header("accountToken") String accountToken, @Header("userid") String userId);

    //服务记录查询接口
    @GET("/app/service/serviceRecord/selAllServiceRecord")
    l_2<ServiceRecordSFTELBean> getServiceRecordBean7(@Header("version") String version, @Header("scope") String scope, @Query("serviceType") String serviceType, @Header("accountToken") String accountToken, @Header("userid") String userId);

    //服务记录查询接口
    @GET("/app/service/serviceRecord/selAllServiceRecord")
    l_2<ServiceRecordVAPBean> getServiceRecordBean8(@Header("version") String version, @Header("scope") String scope, @Query("serviceType") String serviceType, @Header("accountToken") String accountToken, @Header("userid") String userId);

    //获取资讯分组接口
    @GET("/app/article/selColumns")
    l_2<SelColumnsBean> getSelColumnsBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId);

    //获取资讯接口
    @GET("/app/article/selInformations")
    l_2<ZiXunBean> getZiXunBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId);


    //我的团队销售提成接口
    @GET("/app/saler/selTradeInfo")
    l_2<SelTradeInfoBean> getSelTradeInfoBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("type") int type);

    //我的服务提成接口
    @GET("/app/IntegralInformation/selStatement")
    l_2<SelStatementBean> getSelStatementBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("msgId") int msgId);

    //预约记录列表接口
    @GET("/app/service/listAppointmentRecords")
    l_2<ListAppointmentRecordsBean> getListAppointmentRecordsBean(@Header("version") String version, @Header("scope") String scope, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("rightType") String rightType, @Header("accountToken") String accountToken, @Header("userId") int userId);

    //提现记录接口
    @GET("/app/product/withdrawalsRecord")
    l_2<EmbodiedRecordsBean> getEmbodiedRecordsBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Header("userid") int userId);

    //查询回答接口
    @GET("/chatRecord/selAnswer")
    l_2<SelAnswerBean> getSelAnswerBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("msgType") String msgType, @Query("content") String content);

    //自助咨询服务接口
    @POST("/app/serviceUse/useServiceSelfconsult")
    l_2<TongMessageBean> getHourBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Body HourQuanYiBean hourQuanYiBeans);

    //疑难杂症提交接口
    @POST("/app/serviceUse/useServiceIllness")
    l_2<TongMessageBean> getZhongjiBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Body ZhongJiBean zhongJiBeans);

    //服务兑换卡列表刷新接口
    @GET("/app/service/selCardByUserId")
    l_2<ServiceCardListBean> getMyServicesCard(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("cardType") String cardType, @Query("skuId") int skuId, @Query("orderSerialNumber") String orderSerialNumber, @Header("userId") String userId);

    //服务记录详情接口
    @GET("/app/service/serviceRecord/selServiceRecordDetails")
    l_2<MARJORILLNESSBean> getMARJORILLNESSBean(@Header("version") String version, @Header("scope") String scope, @Query("serviceType") String serviceType, @Query("id") int id, @Header("accountToken") String accountToken, @Header("userid") int userId);

    //服务记录详情接口
    @GET("/app/service/serviceRecord/selServiceRecordDetails")
    l_2<BloodBean> getBloodBean(@Header("version") String version, @Header("scope") String scope, @Query("serviceType") String serviceType, @Query("id") int id, @Header("accountToken") String accountToken, @Header("userid") int userId);

    //服务记录详情接口
    @GET("/app/service/serviceRecord/selServiceRecordDetails")
    l_2<HEARTBean> getHEARTBean(@Header("version") String version, @Header("scope") String scope, @Query("serviceType") String serviceType, @Query("id") int id, @Header("accountToken") String accountToken, @Header("userid") int userId);

    //服务记录详情接口
    @GET("/app/service/serviceRecord/selServiceRecordDetails")
    l_2<MESBean> getMESBean(@Header("version") String version, @Header("scope") String scope, @Query("serviceType") String serviceType, @Query("id") int id, @Header("accountToken") String accountToken, @Header("userid") int userId);

    //服务记录详情接口
    @GET("/app/service/serviceRecord/selServiceRecordDetails")
    l_2<SFTELBean> getSFTELBean(@Header("version") String version, @Header("scope") String scope, @Query("serviceType") String serviceType, @Query("id") int id, @Header("accountToken") String accountToken, @Header("userid") int userId);

    //服务记录详情接口
    @GET("/app/service/serviceRecord/selServiceRecordDetails")
    l_2<MdtBean> getMdtBean(@Header("version") String version, @Header("scope") String scope, @Query("serviceType") String serviceType, @Query("id") int id, @Header("accountToken") String accountToken, @Header("userid") int userId);

    //线上商品办理卡片接口
    @GET("/app/service/selCardSort")
    l_2<ServiceListLanMuBean> getServiceListLanMuBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Query("sortName") String sortName);

    //添加用户套餐接口
    @POST("/app/serviceUse/addUserMeal")
    l_2<TongMessageBean> getAddUserMeal(@Header("version") String version, @Header("scope") String scope, @Body AddUserMealBean addUserMealBean, @Header("accountToken") String accountToken, @Header("userid") int userId);

    //MDT服务使用接口
    @POST("/app/serviceUse/useServiceMDT")
    l_2<TongMessageBean> getMDTUserBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Body MDTServiceUserBean mdtServiceUserBeans);

    //MES服务使用接口
    @POST("/app/serviceUse/useServiceMes")
    l_2<TongMessageBean> getHuWaiBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Body HuWaiBean huWaiBeans);

    //血液服务使用接口
    @POST("/app/serviceUse/useServiceBlood")
    l_2<TongMessageBean> getXueYeServiceBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Body XueYeServiceBean xueYeServiceBean);

    //肿瘤服务使用接口
    @POST("/app/serviceUse/useServiceCancer")
    l_2<TongMessageBean> getPetMrUserBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Body PETMRBean petmrBean);

    //提交预约安装单接口
    @POST("/app/service/submitAppointmentInstallationForm")
    l_2<TongMessageBean> getsubmitAppointmentInstallationForm(@Header("version") String version, @Header("scope") String scope, @Body SubmitAppointmentInstallationFormBean submitAppointmentInstallationFormBean, @Header("accountToken") String accountToken, @Header("userId") int userId);

    //修改预约记录接口
    @POST("/app/service/updateRecord")
    l_2<TongMessageBean> getupdateRecord(@Header("version") String version, @Header("scope") String scope, @Body SubmitAppointmentInstallationFormBean submitAppointmentInstallationFormBean, @Header("accountToken") String accountToken, @Header("userId") int userId);

    //添加浏览记录接口
    @GET("/app/user/insertReadRecord")
    l_2<TongMessageBean> getLiuLan(@Header("version") String version, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("id") int id, @Query("scope") String scope);

    //取消预约记录接口
    @GET("/app/service/cancelRecord")
    l_2<TongMessageBean> getcancelRecord(@Header("version") String version, @Header("scope") String scope, @Query("id") int id, @Header("accountToken") String accountToken, @Header("userId") int userId);

    //上传凭证接口
    @POST("/app/order/proofUpload")
    l_2<TongMessageBean> getProofUploadBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Body ProofUploadBean body);

    //校验应用HashKey接口
    @GET("/app/base/checkAppHashKey")
    l_2<CheckAPPBean> getCheckAppHashKey(@Query("version") String version, @Query("scope") String scope, @Query("appKey") String appKey);

    //查询应用更新接口
    @GET("/app/base/selBase")
    l_2<AppUpdataBean> getAppUpdata(@Query("version") String version, @Query("scope") String scope);

    //首页按钮接口
    @GET("/app/base/selHomeButton")
    l_2<SelHomeButtonBean> getSelHomeButtonBean(@Query("version") String version, @Query("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId);

    //支付宝支付接口
    @POST("/app/pay/payment")
    l_2<ZhiFuBaoBean> getZhiFuBaoBean(@Header("version") String version, @Header("scope") String scope, @Body ZhiFuBean zhiFuBeans);

    //微信支付接口
    @POST("/app/pay/payment")
    l_2<WeiXinPayBean> getWeiXinPayBean(@Header("version") String version, @Header("scope") String scope, @Body ZhiFuBean zhiFuBeans);

    //查询收藏文章
    @GET("/app/article/selArticleCollect")
    l_2<MyArticeBean> getMyArticeBeann(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") String userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //资讯详情接口
    @GET("/app/article/getArticleInfo")
    l_2<WenZhangXiangQingBean> getWenZhangXiangQingBean(@Header("version") String version, @Header("scope") String scope, @Query("articleId") int articleId, @Header("accountToken") String accountToken, @Header("userId") String userId);

    //收藏操作
    @GET("/app/article/insertArticleCollectDetails")
    l_2<TongMessageBean> getWZTongMessageBean(@Header("version") String version, @Header("scope") String scope, @Query("articleId") int articleId, @Query("collect") String type, @Header("accountToken") String accountToken, @Header("userId") String userId);

    //分享文章接口
    @GET("/app/product/shareProduct")
    l_2<FenXiangBean> getWenZhangFenXinagBean(@Header("version") String version, @Header("scope") String scope, @Query("articleId") int articleId, @Header("accountToken") String accountToken, @Header("userid") String userId);

    //点赞操作
    @GET("/app/article/insertArticleLikeDetails")
    l_2<TongMessageBean> getWZLikeTongMessageBean(@Header("version") String version, @Header("scope") String scope, @Query("articleId") int articleId, @Query("like") String like, @Header("accountToken") String accountToken, @Header("userId") String userId);

    //资讯分组接口
    @GET("/app/article/getArticle")
    l_2<ZiXunFenZuBean> getZiXunFenZuBean(@Header("version") String version, @Header("scope") String scope, @Query("SortName") String sortName, @Header("accountToken") String accountToken, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Header("userId") int userId);

    //查询权益申领清单接口
    @GET("/app/userRightsRecord/selUserRightsRecord")
    l_2<ShouQuanBean> getShouQuanBean(@Header("version") String version, @Header("scope") String scope, @Query("rightsType") String rightsType, @Header("accountToken") String accountToken, @Header("userid") int userId);

    //获取跑马灯消息日志
    @GET("/app/msgQueuing/selMsgQueuingTitle")
    l_2<SelMsgQueuingTitleBean> getSelMsgQueuingTitleBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId);

    //用户注销
    @GET("/app/user/logoutUser")
    l_2<TongMessageBean> getLogout(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId);

    //查询客户接口
    @GET("/app/saler/selectSalerUser")
    l_2<ClientBean> getClientBean(@Header("version") String version, @Header("scope") String scope, @Query("number") int number, @Query("condition") String condition, @Header("accountToken") String accountToken, @Header("userId") String userId);

    //查看系统消息接口
    @GET("/app/msgQueuing/selMsgQueuing")
    l_2<MessageListBean> getLookOldMeassage(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Header("userid") int userId);

    //查看系统消息接口
    @GET("/app/msgQueuing/selMsgByType")
    l_2<MessageListBean> getMessageListBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("msgType") int msgType, @Header("userid") int userId);

    //查看系统消息接口
    @GET("/app/msgQueuing/selMsgById")
    l_2<SelMsgByIdBean> getSelMsgByIdBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Query("id") int id);

    //据消息已读接口
    @GET("/app/msgQueuing/updateMsgStatus")
    l_2<TongMessageBean> getUpDataMessage(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("id") int id);

    //删除消息接口
    @GET("/app/msgQueuing/updateMsgState")
    l_2<TongMessageBean> getDeleteMessage(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("id") int id);

    //删除客户接口
    @GET("/app/saler/delSalerUser")
    l_2<TongMessageBean> getDeleteClinet(@Header("version") String version, @Header("scope") String scope, @Query("id") int id, @Header("accountToken") String accountToken, @Header("userid") int userId);

    //添加客户接口
    @POST("/app/salerUser/addSalerUser")
    l_2<TongMessageBean> getAddMyClinet(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Body AddClientBean addClientBean);

    //更新备注信息
    @GET("/app/saler/updateNote")
    l_2<TongMessageBean> getUpdataClientMessage(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Query("id") int id, @Query("note") String note);

    //更新客户星级
    @GET("/app/saler/updateStar")
    l_2<TongMessageBean> getUpdataClientStart(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Query("id") int id, @Query("star") int star);

    //新增标签接口
    @GET("/app/user/addUserLabel")
    l_2<AddBiaoBean> getAddBiaoBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Query("salerUserId") String salerUserId, @Query("labelName") String labelName);

    //查询标签接口
    @GET("/app/user/selectUserLabel")
    l_2<BiaoQianBean> getBiaoQianBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Query("salerUserId") String salerUserId);

    //批量添加客户接口
    @POST("/app/salerUser/addSalerUserList")
    l_2<TongMessageBean> getAddMoreClient(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Body List<AddClientBean> addClientBean);

    //根据业务员编号查询客户接口
    @GET("/app/salerUser/selSalerUserBySalerNum")
    l_2<SelSalerUserBySalerNum> getSelSalerUserBySalerNum(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("type") int type);

    //查询商品优惠券接口
    @POST("/app/coupons/selectProductCoupons")
    l_2<QuaryCouponBean> getFindProductCouponInforMationBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Query("productIds") String productIds, @Header("userid") String userId);

    //删除客户标签接口
    @GET("/app/user/delUserLabel")
    l_2<TongMessageBean> getDeleteClientBiaoQian(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("labelId") int labelId, @Query("salerUserId") int salerUserId);

    //修改收货地址信息接口
    @GET("/app/order/updateAddress")
    l_2<TongMessageBean> getUpdataoderAdress(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Query("serialNumber") String serialNumber, @Query("addressId") int addressId);

    //领取优惠券接口
    @POST("/app/coupons/addUserCoupons")
    l_2<ReceiveCouponsBean> getReceiveCouponsBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Body RequestBody addClientBean, @Header("userid") String userId);

    //查询我的优惠券接口
    @GET("/app/coupons/selUserCouponsList")
    l_2<MyCodeBean> getMyCode(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Header("userid") int userId);

    //可使用优惠券the选择商品接口
    @POST("/app/product/selProListByProIdList")
    l_2<MyCodeShoppingBean> getSelProListByProIdListBean(@Header("version") String version, @Header("scope") String scope, @Body SelProListByProIdListBean selProListByProIdListBeans, @Header("accountToken") String accountToken, @Header("userId") int userId);

    //层级查看客户接口
    @GET("/app/service/selServiceUsersByIdType")
    l_2<ClientRightBean> getClientRightBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Query("salerUserId") int salerUserId, @Header("userId") int userId);

    //客户权益数据支持
    @GET("/app/service/selServiceUsersByIdType")
    l_2<SelServiceUsersByIdTypeBean> getSelServiceUsersByIdType(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("salerUserId") int salerUserId);

    //查询客户报告接口
    @GET("/app/service/selUserReportBySalerNum")
    l_2<SelUserReportBySalerNumBean> getSelUserReportBySalerNum(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("salerUserId") int salerUserId);

    //查询业务员数据接口
    @GET("/app/salerUser/findSalerData")
    l_2<FindSalerDataBean> getFindSalerDataBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("type") int type);

    //排行榜接口
    @GET("/app/saler/selSalerDesc")
    l_2<PaiHangBangBean> getPaiHangBangBean(@Header("version") String version, @Header("scope") String scope, @Query("condition") int condition, @Header("accountToken") String accountToken, @Header("userid") String userId);

    //根据手机号查询业务员接口
    @GET("/app/saler/findSalerByPhone")
    l_2<FindSalerByPhoneBean> getFindSalerByPhoneBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("phone") String phone);

    //运营数据接口
    @GET("/app/salerUserReport/findSalerUserReport")
    l_2<FindSalerUserReportBean> getFindSalerUserReportBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("msgId") int msgId);

    //回访数据接口
    @GET("/app/salerUserReport/findVisitData")
    l_2<FindVisitDataBean> getFindVisitDataBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("msgId") int msgId);

    //我的积分接口
    @GET("/app/IntegralInformation/findIntegralRecord")
    l_2<PointsRecordBean> getPointsRecordBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Header("userId") String userId);

    //积分概览接口
    @GET("/app/IntegralInformation/integralOverview")
    l_2<IntegralOverviewBean> getIntegralOverviewBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId);

    //用户排行接口
    @GET("/app/saler/userRank")
    l_2<UserRankBean> getUserRankBean(@Header("version") String version, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("scope") int scope, @Query("time") int time, @Query("type") int type);

    //销售排行榜
    @GET("/app/saler/selMyRank")
    l_2<SelMyRankBean> getSelMyRankBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId);

    //近七天折线图接口
    @GET("/app/saler/selSevenDay")
    l_2<ZheXianTuBean> getZheXianTuBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId);

    //根据id查询知识接口
    @GET("/app/knowledge/selKnowledgeById")
    l_2<SelKnowledgeByIdBean> getSelKnowledgeByIdBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("knowledgeId") int knowledgeId);

    //查询商品评价接口
    @GET("/app/comment/selProductCommentByProductId")
    l_2<EvaluateBean> getEvaluateBean(@Header("version") String version, @Header("scope") String scope, @Query("productId") int productId, @Header("accountToken") String accountToken, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Header("userId") int userId);

    //查询知识分类接口
    @GET("/app/knowledge/selSort")
    l_2<SelSortBean> getSelSortBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("sortName") String sortName, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //发表评论接口
    @POST("/app/comment/insertComment")
    l_2<TongMessageBean> getInsertComment(@Header("version") String version, @Header("scope") String scope, @Body InsertCommentBean insertCommentBeans, @Header("accountToken") String accountToken, @Header("userId") int userId);

    //查询对应的子分类接口
    @GET("/app/knowledge/selSubSortByName")
    l_2<SelSubSortByNameBean> getSelSubSortByNameBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("sortName") String sortName);

    //查询操作员编号是否存在接口
    @GET("/app/saler/findSalerBySalerNum")
    l_2<QuaryOperatorByJobNumberBean> getQuaryOperatorByJobNumberBean(@Header("version") String version, @Header("scope") String scope, @Header("userId") int userId, @Header("accountToken") String accountToken, @Query("salerNum") String salerNum);

    //积分收入列表接口
    @POST("/app/IntegralInformation/integralIncomeList")
    l_2<IntegralIncomeListBean> getIntegralIncomeListBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Body IntegralIncomeList integralIncomeList);

    //收益趋势接口
    @POST("/app/IntegralInformation/incomeTrend")
    l_2<IncomeTrendBean> getIncomeTrendBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Body IntegralIncomeList integralIncomeList);

    //分享链接接口
    @GET("/app/saler/selectShareRecord")
    l_2<FengXiangLianXluBean> getFengXiangLianLu(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Query("currentCode") String currentCode, @Query("salerNum") String salerNum);

    //查询分享商品接口
    @GET("/app/saler/selectShareProduct")
    l_2<ShareProductBean> getShareProductBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Query("condition") int condition);

    //查询分享文章接口
    @GET("/app/saler/selectShareArticle")
    l_2<MyShareArticleBean> getMyShareArticleBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Query("condition") int condition);

    //领取服务卡接口
    @GET("/app/article/information")
    l_2<LingQuBean> getLingFuWuKaBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Query("phone") String phone, @Query("articleId") int articleId);

    //分享文章接口
    @GET("/app/product/shareProduct")
    l_2<FenXiangBean> getSharetable(@Header("version") String version, @Header("scope") String scope, @Query("articleId") int articleId, @Query("range") String range, @Header("accountToken") String accountToken, @Header("userid") String userId);

    //查询评论系列接口
    @GET("/app/comment/findComment")
    l_2<FindCommentBean> getFindCommentBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Query("commentType") String type, @Query("id") int id, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("sort") int sort);

    //查询二级评论接口
    @GET("/app/comment/findSonComment")
    l_2<FindSonCommentBean> getFindSonCommentBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Query("commentType") String commentType, @Query("id") int id, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //点赞评论接口
    @GET("/app/comment/commentLike")
    l_2<TongMessageBean> getCommentLikeBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Query("id") int id);

    //发表评论接口(所有评论系列)
    @POST("/app/comment/insertComment")
    l_2<CommentMessageBean> getCommentVo(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Body CommentInfo commentInfo);

    //获取商品评论列表
    @GET("/app/comment/selProductCommentByUserId")
    l_2<SelProductCommentByUserIdBean> getSelProductCommentByUserId(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //获取票券列表
    @GET("/app/ticket/selTicket")
    l_2<SelTicketBean> getSelTicketBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("status") String status);

    //绑定客户接口
    @GET("/app/ticket/ticketBoundCustomer")
    l_2<TicketBoundCustomerBean> getTicketBoundCustomer(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("id") int id, @Query("customerId") int customerId);

    //解绑客户接口
    @GET("/app/ticket/unbindCustomer")
    l_2<UnbindCustomerBean> getUnbindCustomer(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("id") int id);

    //获取票券详情接口
    @GET("/app/ticket/selTicketInfo")
    l_2<SlTicketInfo> getSlTicketInfo(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("id") int id);

    //根据工号查询业务员接口
    @GET("/app/saler/selSalerBySalerNum")
    l_2<QuaryOperatorByJobNumberBean> getQuaryOperatorByJobNumberBeancard(@Header("version") String version, @Header("scope") String scope, @Header("userId") int userId, @Header("accountToken") String accountToken, @Query("salerNum") String salerNum);

    //查询专题主题接口
    @GET("/app/marking/selHistoryActivity")
    l_2<SelHistoryActivityBean> getSelHistoryActivity(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //查询专题分类接口
    @GET("/app/marking/selMarkingByType")
    l_2<SelMarkingByTypeBean> getSelMarkingByTypeBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("productType") int productType);

    //查询作战地图和子页面的id接口
    @GET("/app/marking/selMarkingActivity")
    l_2<SelMarkingActivityBean> getSelMarkingActivity(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("markingId") int markingId);

    //根据作战地图和子页面的id查询地图接口
    @GET("/app/marking/selMarkingImgList")
    l_2<SelMarkingImgListBean> getSelMarkingImgListBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Query("markingId") int markingId);

    //添加用户提醒接口
    @POST("/app/userRemind/addUserRemind")
    l_2<TongMessageBean> getAddUserRemind(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Body ReminderRecordBean reminderRecordBean);

    //查询用户提醒详情接口
    @GET("/app/userRemind/findUserRemind")
    l_2<FindUserRemindBean> getFindUserRemindBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("id") int id);

    //删除用户提醒接口
    @GET("/app/userRemind/deleteUserRemind")
    l_2<TongMessageBean> getDeleteUserRemindBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("id") int id);

    //查询用户提醒列表接口
    @GET("/app/userRemind/findUserRemindList")
    l_2<FindUserRemindListBean> getFindUserRemindListBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("salerUserId") int salerUserId);

    //查询商品优惠券接口
    @GET("/app/coupons/findCoupons")
    l_2<ListCouponBean> getQuaryCouponbean(@Header("version") String version, @Header("scope") String scope, @Query("productId") String productId);

    //根据用户id查询用户课程信息
    @GET("/course/selUserCourseByUserId")
    l_2<SelUserCourseByUserIdBean> getSelUserCourseByUserIdBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //查询学习记录接口
    @GET("/course/selLearningRecord")
    l_2<SelLearningRecordBean> getSelLearningRecordBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //获取课程地址接口
    @GET("/course/getCourseUrl")
    l_2<GetCourseUrlBean> getGetCourseUrlBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("id") int id);

    //查询发票接口
    @GET("/mp/invoice/selInvoice")
    l_2<SelInvoiceBean> getSelInvoiceBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Query("orderNumber") String orderNumber);

    //开具发票接口
    @POST("/mp/invoice/makeInvoice")
    l_2<TongMessageBean> getMkeInvoice(@Header("version") String version, @Header("scope") String scope, @Body MkeInvoiceBean mkeInvoiceBean, @Header("accountToken") String accountToken, @Header("userId") int userId);

    //上传文件接口
    @POST("/app/upload/uploadFile")
    l_2<AddImageBean> getAddImageBean(@Header("version") String version, @Header("scope") String scope, @Query("files") List<File> files, @Query("fileTypes") String fileTypes);

    //添加主营业务接口
    @GET("/app/business/addBusiness")
    l_2<TongMessageBean> getAddMainBusiness(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Query("businessImg") String businessImg, @Query("businessIntroduce") String businessIntroduce);

    //添加阅读时长记录接口
    @GET("/app/article/addTimeRecord")
    l_2<TongMessageBean> getAddTimeRecord(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("id") int id, @Query("readTime") int readTime, @Query("type") String type);

    //添加回访记录接口
    @POST("/app/visitRecord/addVisitRecord")
    l_2<TongMessageBean> getAddVisitRecord(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Body AddVisitRecordsBean addVisitRecordsBean);

    //激活卡片接口
    @POST("/app/service/activationCard")
    l_2<TongMessageBean> getCardJiHuo(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Body CardJiHuoBean cardJiHuoBean);

    //收藏知识接口
    @GET("/app/knowledge/collectKnowledge")
    l_2<TongMessageBean> getCollectKnowledge(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("knowledgeId") int knowledgeId, @Query("collect") String collect);

    //数据看板接口
    @GET("/app/saler/dataBoard")
    l_2<DataLookBean> getDataLookBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId);

    //删除主营业务接口
    @GET("/app/business/deleteBusiness")
    l_2<TongMessageBean> getDeleteMainBusiness(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Query("id") int id);

    //删除回访记录接口
    @GET("/app/visitRecord/deleteVisitRecord")
    l_2<TongMessageBean> getDeleteVisitRecordBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("id") int id);

    //根据名称查询文章接口
    @GET("/app/article/findArticleByName")
    l_2<FindArticleByNameBean> getFindArticleByNameBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("name") String name);

    //查询点赞评论接口
    @GET("/app/comment/findLikeComment")
    l_2<FindLikeCommentBean> getFindLikeCommentBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //查询登录活动接口
    @GET("/app/marking/findLoginAction")
    l_2<FindLoginActionBean> getFindLoginActionBean(@Header("version") String version, @Query("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId);

    //查询回访记录详情接口
    @GET("/app/visitRecord/findVisitRecord")
    l_2<FindVisitRecordBean> getFindVisitRecordBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("id") int id);

    //查询回访记录列表接口
    @GET("/app/visitRecord/findVisitRecordList")
    l_2<FindVisitRecordListBean> getFindVisitRecordListBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("salerUserId") int salerUserId);

    //查询回复评论接口
    @GET("/app/comment/findReplyComment")
    l_2<FndReplyCommentBean> getFndReplyCommentBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //查询浏览文章接口
    @GET("/app/comment/findWatchArticle")
    l_2<FndWatchArticleBean> getFndWatchArticleBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //查询发票金额接口
    @GET("/mp/invoice/getInvoicePrice")
    l_2<GetInvoicePriceBean> getGetInvoicePriceBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Query("orderNumber") String orderNumber, @Query("source") String source);

    //根据id查询兑换码接口
    @GET("/app/redeemCode/getRedeemCodeById")
    l_2<GetRedeemCodeByIdBean> getGetRedeemCodeByIdBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("id") int id);

    //礼品卡月数据接口
    @GET("/giftCard/GiftCardMonthData")
    l_2<GiftCardMonthDataBean> getGiftCardMonthDataBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("year") String year, @Query("month") String month);

    //礼品卡年数据接口
    @GET("/giftCard/GiftCardYearData")
    l_2<GiftCardYearDataBean> getGiftCardYearDataBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("year") String year);

    //根据模板下单接口
    @GET("/app/order/instOrderByTemplate")
    l_2<InstOrderByTemplateBean> getInstOrderByTemplateBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Query("msgId") int msgId, @Query("paymentType") String paymentType);

    //点赞知识接口
    @GET("/app/knowledge/likeKnowledge")
    l_2<TongMessageBean> getLikeKnowledge(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("knowledgeId") int knowledgeId, @Query("collect") String collect);

    //查询主营业务接口
    @GET("/app/business/findBusiness")
    l_2<MainBusiness> getMainBusiness(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId);

    //查询商品评价接口
    @GET("/app/comment/selProductCommentByProductId")
    l_2<EvaluateBean> getMyEvaluateBean(@Header("version") String version, @Header("scope") String scope, @Query("productId") int productId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Header("accountToken") String accountToken, @Header("userId") int userId);

    //查询所有地址接口
    @GET("/app/logistics/selAllAddress")
    l_2<SelAllAddressBean> getSelAllAddress(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId);

    //查询课程接口
    @GET("/course/selCourse")
    l_2<SelCourseBean> getSelCourseBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //查询用户礼品卡接口
    @GET("/giftCard/selGiftCardByUserId")
    l_2<SelGiftCardByUserIdBean> getSelGiftCardByUserIdBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("type") int type);

    //查询礼品卡记录接口
    @GET("/giftCard/selGiftCardRecord")
    l_2<SelGiftCardRecordBean> getSelGiftCardRecord(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId);

    //查询体检列表接口
    @GET("/app/serviceUse/selMcCheckupList")
    l_2<SelMcCheckupListBean> getSelMcCheckupListBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("serviceType") String serviceType);

    //查询凭证接口
    @GET("/app/user/selProof")
    l_2<SelProofBean> getSelProofBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("serialNumber") String serialNumber);

    //查询限购接口
    @POST("/app/product/selPurchaseRestriction")
    l_2<TongMessageBean> getSelPurchaseRestriction(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Body SelPurchaseRestrictionBean selPurchaseRestrictionBean);

    //查询兑换码列表接口
    @GET("/app/redeemCode/selRedeemCodeList")
    l_2<SelRedeemCodeListBean> getSelRedeemCodeListBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //查询业务员阅读时长接口
    @GET("/app/saler/selSalerReadTime")
    l_2<SelSalerReadTimeBean> getSelSalerReadTimeBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("type") int type);

    //根据名称查询知识分类接口
    @GET("/app/knowledge/selSortByName")
    l_2<SelSortByNameBean> getSelSortByNameBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("sortName") String sortName);

    //查询冻结积分接口
    @GET("/app/IntegralInformation/selUserFrozen")
    l_2<SelUserFrozenBean> getSelUserFrozen(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //查询客户礼品卡接口
    @GET("/giftCard/selUserGiftCard")
    l_2<SelUserGiftCardBean> getSelUserGiftCardBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("salerUserId") int salerUserId);

    //查询周报详情接口
    @GET("/app/order/selWeeklyNewspaperInfo")
    l_2<SelWeeklyNewspaperInfoBean> getSelWeeklyNewspaperInfoBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("msgId") int msgId);

    //发放优惠券接口
    @GET("/app/coupons/sendCoupons")
    l_2<TongMessageBean> getSendCoupons(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Query("id") int id, @Query("salerUserId") int salerUserId);

    //发放礼品卡接口
    @GET("/giftCard/sendGiftCard")
    l_2<TongMessageBean> getSendGiftCard(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("id") int id, @Query("salerUserId") int salerUserId);

    //推荐商品接口
    @GET("/app/product/recommendedProduct")
    l_2<PickOfTheWeekBean> getTuiJianShopping(@Header("version") String version, @Header("scope") String scope, @Query("salerUserId") int salerUserId, @Header("accountToken") String accountToken, @Header("userid") int userId);

    //推荐文章接口
    @GET("/app/article/recommendedArticle")
    l_2<ZiXunFenZuBean> getTuiJianWenzhang(@Header("version") String version, @Header("scope") String scope, @Query("salerUserId") int salerUserId, @Header("accountToken") String accountToken, @Header("userId") int userId);

    //查询关联商品接口
    @GET("/app/product/selRelationProduct")
    l_2<PickOfTheWeekBean> getTuijianXiangQing(@Header("version") String version, @Header("scope") String scope, @Query("productId") int productId, @Header("accountToken") String accountToken, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Header("userid") int userId);

    //修改购物车接口
    @POST("/app/cart/updateCart")
    l_2<TongMessageBean> getUpdateCart(@Body UpdateCartBean updateCartBean, @Header("accountToken") String accountToken, @Header("userid") int userId);

    //修改礼品卡状态接口
    @GET("/giftCard/updateGiftCardStatus")
    l_2<TongMessageBean> getUpdateGiftCardStatus(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("id") int id);

    //供应商服务接口
    @GET("/app/useService/useSupplierGentle")
    l_2<SuppilerBean> getUseSupplierGentle(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId);

    //供应商服务接口
    @GET("/app/useService/useSupplierService")
    l_2<SuppilerBean> getUseSupplierService(@Header("version") String version, @Header("scope") String scope, @Query("combo") String combo, @Query("supplierId") int supplierId, @Header("accountToken") String accountToken, @Header("userid") int userId);

    //供应商专项服务接口
    @POST("/app/useService/useSupplierSpecial")
    l_2<SuppilerBean> getUseSupplierSpecial(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Body UseSupplierSpecialBean useSupplierSpecialBean);

    //查询用户兑换记录接口
    @GET("/app/user/getUserConversion")
    l_2<UserConversionBean> getUserConversion(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("skuId") int skuId, @Query("orderSerialNumber") String orderSerialNumber, @Header("userId") String userId);

    //礼品卡年度图表接口
    @GET("/giftCard/yearDataChart")
    l_2<YearDataChartBean> getYearDataChartBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("year") String year);

    //查询用户聊天记录接口
    @GET("/chatRecord/selUserChatRecord")
    l_2<PersonChatBean> getselUserChatRecord(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId);

}
