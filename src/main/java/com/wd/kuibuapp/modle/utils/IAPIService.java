/*
 * Declares, for Retrofit, the HTTP calls the app makes to its backend, covering login, products,
 * cart, orders, addresses, services, articles, comments, clients, coupons, gift cards and
 * messages. Each method pairs a GET or POST path with the headers, query values and body to send,
 * and names the bean type the response is decoded into. Every method except three takes the
 * caller's version, scope, accountToken and user id as arguments rather than reading shared state.
 * The three upload methods that return Call run when executed or enqueued; the Observable methods
 * send their request when subscribed.
 */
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

import io.reactivex.Observable;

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
 * Retrofit builds the implementation, so the instance that creates it needs an RxJava 2 call
 * adapter for the Observable methods and a converter that can produce every bean type. Several
 * paths appear more than once with different bean types, such as selAllServiceRecord with eight,
 * selServiceRecordDetails with six and shareProduct with four, so the method chosen decides how
 * the same JSON is read. Header names vary between userid and userId; HTTP treats header names
 * case-insensitively. Retrofit leaves out headers and query parameters whose argument is null, and
 * int values are sent as their decimal text.
 */
public interface IAPIService {
    //手机号登陆接口
    @GET("/app/weChat/LoginPhone")
    Observable<MobileNumberLoginBean> getMobileNumberLoginBean2(@Header("version") String version, @Query("code") String code, @Query("phone") String phone, @Query("scope") String scope);

    //手机号登陆接口（带openId和unionId）
    @GET("/app/weChat/LoginPhone")
    Observable<MobileNumberLoginBean> getMobileNumberLoginBean(@Header("version") String version, @Query("code") String code, @Query("phone") String phone, @Query("scope") String scope, @Query("openId") String openId, @Query("unionId") String unionId);

    //发送验证码接口
    @GET("/app/sms/sendCode")
    Observable<SendVerificationCodeBean> getSendVerificationCodeBean(@Header("version") String version, @Header("scope") String scope, @Query("phone") String phone);

    //首页接口
    @POST("/app/home/selHomeResources")
    Observable<SelHomeResourcesBean> getSelHomeResourcesBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Body SelHomeResources selHomeResources);

    //首页接口
    @POST("/app/home/selHomeResources")
    Observable<NewSelHomeResourcesBean> getNewSelHomeResourcesBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Body SelHomeResources selHomeResources);


    //极光推送用户注册接口
    @GET("/app/sms/insertAuroraUser")
    Observable<IMBean> getImBean(@Header("version") String version, @Header("scope") String scope, @Query("regId") String registrationID, @Query("phone") String phone, @Query("resource") String resource, @Header("accountToken") String accountToken, @Header("userId") String userId);

    //首页轮播图接口
    @GET("/app/rotationChart/selRotationChart")
    Observable<BannerBean> getBannerBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Query("sortName") String sortName);

    //轮播图点击量接口
    @GET("/app/rotationChart/addClickQuantity")
    Observable<TongMessageBean> getAddClickQuantity(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Query("id") int id);

    //微信登陆接口获取openid
    @GET("/app/weChat/loginOpenId")
    Observable<ObtainOpenIDBean> getObtainOpenIDBean(@Header("version") String version, @Header("scope") String scope, @Query("code") String code);

    //微信unionId验证接口
    @GET("/app/weChat/selUserWeChatUnionId")
    Observable<VerificationUnionIdBean> getVerificationUnionIdBean(@Header("version") String version, @Query("scope") String scope, @Query("unionId") String unionId);

    //资质认证接口
    @POST("/app/saler/addSaler")
    Observable<SalesmanCertificationBean> getSalesmanCertificationBean(@Header("version") String version, @Header("scope") String scope, @Query("phone") String phone, @Query("salerNum") String salerNum, @Header("userId") String userId, @Header("accountToken") String accountToken);

    //新增业务员接口
    @POST("/app/saler/insertSaler")
    Observable<AddScaleMessageBean> getAddScale(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Body AddScaleBean addScaleBean);

    //商品模块
    //销售首页接口
    @GET("/app/product/selSortProduct")
    Observable<HomePageProductGroupingBean> getHomePageProductGroupingBean(@Header("version") String version, @Header("scope") String scope, @Query("sortName") String sortName, @Header("accountToken") String accountToken, @Header("userid") String userId);

    //分类查询商品列表接口
    @GET("/app/product/selSortByNameProduct")
    Observable<QuarySeparatelyClassifiedGoodsBean> getQuarySeparatelyClassifiedGoodsBean(@Header("version") String version, @Header("scope") String scope, @Query("sortName") String sortName, @Header("accountToken") String accountToken, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Header("userid") String userId);

    //获取商品详情接口
    @GET("/app/product/selProductByIdDetails")
    Observable<ProductDetailsBean> getProductDetailsBean(@Header("version") String version, @Header("scope") String scope, @Query("productId") String productId, @Header("accountToken") String accountToken, @Header("userid") String userId);

    //按分类查询商品接口
    @GET("/app/product/selBySort")
    Observable<QuaryAllShoppingBean> getQuaryAllShoppingBean(@Header("version") String version, @Header("scope") String scope, @Query("sortName") String sortName, @Header("accountToken") String accountToken, @Header("userid") String userId);

    //收藏商品接口
    @GET("/app/product/insertProductCollectDetails")
    Observable<UpdateProductCollectionBean> getUpdateProductCollectionBean(@Header("version") String version, @Header("scope") String scope, @Query("collect") String collect, @Query("productId") String productId, @Header("accountToken") String accountToken, @Header("userId") String userId);

    //加入购物车接口
    @POST("/app/cart/addProductToCartList")
    Observable<AddShoppingCartBean> getAddShoppingCartBean(@Header("version") String version, @Header("scope") String scope, @Body CartVOBean cartVOBeans, @Header("accountToken") String accountToken, @Header("userid") String userId);

    //加入购物车接口
    @POST("/app/cart/addProductToCartList")
    Observable<AddShoppingCartBean> getAddShoppingCartBean2(@Header("version") String version, @Header("scope") String scope, @Body AddShoppingCartBean2 cartVOBeans, @Header("accountToken") String accountToken, @Header("userid") String userId);

    //查询购物车接口
    @GET("/app/cart/findCartList")
    Observable<ShoppingCartBean> getShoppingCartBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") String userId);

    // 删除购物车商品接口
    @POST("/app/cart/delProductToCartList")
    Observable<DeleteShoppingCartBean> getDeleteShoppingCartBean(@Header("version") String version, @Header("scope") String scope, @Body List<DeleteShoppingCart2Bean> deleteShoppingCart2Bean, @Header("accountToken") String accountToken, @Header("userid") String userId);

    //购物车修改数量\选中状态接口
    @GET("/app/cart/updateCartList")
    Observable<TongMessageBean> getSHoppingCartNnum(@Header("version") String version, @Header("scope") String scope, @Query("num") int num, @Query("productId") int productId, @Query("skuId") int skuId, @Query("spuId") int spuId, @Header("accountToken") String accountToken, @Header("userid") String userId);

    //首页商品接口
    @GET("/app/product/selSortByNameProduct")
    Observable<PickOfTheWeekBean> getPickOfTheWeekBean(@Header("version") String version, @Header("scope") String scope, @Query("sortName") String sortName, @Header("accountToken") String accountToken, @Header("userid") String userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //金币兑换接口
    @GET("/app/product/selSortByNameProduct")
    Observable<GoldCoinExchangeBean> getPickOfTheWeekBean2(@Header("version") String version, @Header("scope") String scope, @Query("sortName") String sortName, @Header("accountToken") String accountToken, @Header("userid") String userId);

    //购物车计算邮费和优惠金额接口
    @POST("/app/marketing/getPrice")
    Observable<CalculatePriceBean> getCalculatePriceBean(@Header("version") String version, @Header("scope") String scope, @Body List<JiSuanMoneyBean> jiSuanMoneyBeans, @Header("accountToken") String accountToken, @Header("userid") String userId);

    //提交订单接口
    @POST("/app/order/instOrder")
    Observable<CreateOrederBean> getCreateOrederBean(@Header("version") String version, @Header("scope") String scope, @Body OrderInfoBean orderInfoBean, @Header("accountToken") String accountToken, @Header("userid") String userId);

    //订单详情数据
    @GET("/app/order/orderDetails")
    Observable<OrderDetailsBean> getOrderDetailsBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId,
                                              @Query("outTradeNo") String orderReferense);

    //个人中心接口
    @GET("/app/saler/getMyNum")
    Observable<MyNumBean> getMyNumBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId);

    //编辑用户信息接口
    @POST("/app/user/updateUserInfo")
    Observable<CommentMessageBean> getUpDateUser(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Body UserInfo userInfo);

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
    Observable<UserMessageBean> getUserMessageBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") String userId);

    //查询金币接口
    @GET("/app/goldCoins/selGoldCoins")
    Observable<MoneyNumBean> getUserMoneyNum(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId);

    //金币记录接口
    @GET("/app/goldCoins/selGoldCoinsRecord")
    Observable<MoneyMessageBean> getUserMoneyMessage(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Header("userid") int userId);

    //我的订单接口
    @GET("/app/order/allPageOrder")
    Observable<MyOrderBean> getMyOrderBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Query("orderState") String orderState, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Header("userid") int userId);

    //我的订单数量接口
    @GET("/app/order/getOrderNum")
    Observable<OrderNumBean> getOrderNumBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId);

    //编辑收货地址接口
    @POST("/app/logistics/updateAddress")
    Observable<ModifyAdressBean> getModifyAdressBean(@Header("version") String version, @Header("scope") String scope, @Query("id") String id, @Header("accountToken") String accountToken, @Header("userid") String userId, @Body RequestBody requestBody);

    //取消换货接口
    @GET("/app/order/cancelExchange")
    Observable<TongMessageBean> getCancelExchange(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Query("serialNumber") String serialNumber);

    //查看订单物流数据
    @GET("/app/logistics/followLogistics")
    Observable<MyLogisticsBean> getMyLogisticsBean(@Header("version") String version, @Header("scope") String scope, @Query("orderReference") String orderReference, @Query("id") int id);

    //获取查看订单数据
    @GET("/app/logistics/selOrderLogistics")
    Observable<SelOrderLogisticsBean> getSelOrderLogisticsBean(@Header("version") String version, @Header("scope") String scope, @Query("orderReference") String orderReference);

    //记录金币接口
    @GET("/app/goldCoins/recordGoldCoins")
    Observable<TongMessageBean> getMyMoneycoins(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId);

    //确认订单接口
    @GET("/app/order/confirmOrder")
    Observable<TongMessageBean> getIsConfirm(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Query("orderMainId") int orderMainId);

    //获取地址省接口
    @GET("/app/logistics/getProvince")
    Observable<AllProvniceBean> getAllProvniceBean(@Header("accountToken") String accountToken, @Header("userid") int userId);

    //获取地址市接口
    @GET("/app/logistics/getCity")
    Observable<AllCityBean> getAllCityBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("provinceCode") String provinceCode);

    //获取地址区接口
    @GET("/app/logistics/getArea")
    Observable<AllAreaBean> getAllAreaBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("cityCode") String cityCode);

    //获取地址镇接口
    @GET("/app/logistics/getTown")
    Observable<GetTownBean> getGetTownBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Query("areaCode") String areaCode);

    //添加用户地址接口
    @POST("/app/logistics/saveInfo")
    Observable<ModifyAdressBean> getAddAdressbean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") String userId, @Body RequestBody reuqsetseses);

    //获取我的地址接口
    @GET("/app/logistics/getAddressByUser")
    Observable<AllAddressBean> getAllAddressBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") String userId);

    //删除地址接口
    @GET("/app/logistics/deleteAddress")
    Observable<ModifyAdressBean> getDeleteAdress(@Header("version") String version, @Header("scope") String scope, @Query("id") int id, @Header("accountToken") String accountToken, @Header("userid") String userId);

    //退货查询接口
    @GET("/app/order/getReplacementOrderInfo")
    Observable<QuaryReturnShoppingBean> getQuaryReturnShopping(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Query("serialNumber") String serialNumber, @Header("userId") int userId);

    //服务表格接口
    @GET("/app/service/uploadExcle")
    Observable<ServiceDownLoadBean> getUploadExcle(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId);

    //退货提交接口
    @POST("/app/order/checkOrder")
    Observable<TongMessageBean> getCheckOrder(@Header("accountToken") String accountToken, @Header("userId") int userId, @Header("version") String version, @Header("scope") String scope, @Body ReturnOrderInfoBean returnOrderInfoBean);

    //查看银行卡接口
    @GET("/app/user/getBank")
    Observable<BankMesageBean> getQuarBankAll(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Query("status") String status);

    //删除银行卡接口
    @GET("/app/user/delBankInfo")
    Observable<TongMessageBean> getDeleteBank(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("id") int id);

    //查看银行卡接口
    @GET("/app/user/getBankInfo")
    Observable<QuaryBankBean> getQuaryBankBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId);

    //添加银行卡接口
    @POST("/app/user/instBankInfo")
    Observable<TongMessageBean> getAddBank(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Body AddBankBean addBankBean);

    //修改银行卡接口
    @POST("/app/user/updateBankInfo")
    Observable<TongMessageBean> getUpDataBank(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Body AddBankBean addBankBean);

    //用户提现接口
    @POST("/app/product/applyWithdrawals")
    Observable<TongMessageBean> getUserTiXian(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Body UserTiXIanBean userTiXianBeans);

    //积分抵扣金额接口
    @GET("/app/product/deductMoney")
    Observable<PointDeductBean> getPointDeductBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("money") int money);

    //查询我的积分接口
    @GET("/app/IntegralInformation/findIntegral")
    Observable<UserPointsBean> getUserPoints(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId);

    //查询业务员信息接口
    @GET("/app/saler/findSalerByUserId")
    Observable<QuarySalesmanBean> getQuarySalesmanBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId);

    //获取分享商品接口
    @GET("/app/product/shareProduct")
    Observable<FenXiangBean> getFenXiangBean(@Header("version") String version, @Header("scope") String scope, @Query("productId") int productId, @Header("accountToken") String accountToken, @Header("userid") String userId);

    //获取分享商品接口
    @GET("/app/product/shareProduct")
    Observable<FenXiangBean> getFenXiangBeanserialNumber(@Header("version") String version, @Header("scope") String scope, @Query("serialNumber") String serialNumber, @Header("accountToken") String accountToken, @Header("userid") String userId);

    //查询我的收藏商品接口
    @GET("/app/product/selProductCollect")
    Observable<MyProductBean> getMyProductBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") String userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //查询服务列表接口
    @GET("/app/service/selServiceList")
    Observable<ServicesListAllBean> getServicesListAllBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Query("status") String status);

    //查询商品跟兑换码接口
    @GET("/app/service/selInformations")
    Observable<CardYanZhengBean> getCardYanZhengBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Query("cardNum") String cardNum);

    //使用权益接口
    @GET("/app/service/getUserService")
    Observable<ServiceEquityBean> getServiceEquityBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Query("oriType") String oriType, @Query("rightType") String rightType, @Query("serviceType") String serviceType);

    //查询卡片接口
    @GET("/app/service/selCard")
    Observable<SelCardBean> getIsCardJIhuo(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Query("cardNum") String cardNum, @Query("phone") String phone, @Query("idCardInfo") String idCardInfo, @Query("nameInfo") String nameInfo);

    //权益确认接口
    @GET("/app/service/queryUserIdList")
    Observable<QeryUserIdListBean> getQeryUserIdListBean(@Header("version") String version, @Header("scope") String scope, @Query("orderNumber") String orderNumber, @Header("accountToken") String accountToken, @Header("userId") int userId);

    //签署协议接口
    @GET("/app/user/insSigned")
    Observable<TongMessageBean> getIsXieYI(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Query("verificationCode") String code, @Query("redemptionCode") String redemptionCode, @Query("skuId") int skuId, @Query("outprotocolNum") String outprotocolNum);

    //查询服务权益接口
    @GET("/app/service/selRightInfo")
    Observable<QuanYIBean> getQuanYIBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Query("rightType") String rightType);

    //申请签署协议查询接口
    @POST("/app/user/selSigned")
    Observable<TongMessageBean> getShenfQingXiYi(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Body ShenfQingXiYiBean shenfQingXiYiBeans);

    //模糊查询接口(查询和搜索调用同一个接口)
    @GET("/app/product/selProductByName")
    Observable<FuzzyQueryCommdityBean> getFuzzyQueryCommdityBean(@Header("version") String version, @Header("scope") String scope, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("productName") String productName, @Header("accountToken") String accountToken, @Header("userId") String userId);

    //查询有无此卡接口
    @GET("/app/service/checkExchangeCode")
    Observable<TongMessageBean> getIsCard(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("cardType") String cardType, @Query("redemptionCode") String redemptionCode, @Query("serviceType") String serviceType);

    //服务权益健康检测接口
    @POST("/app/serviceUse/useServiceHCK")
    Observable<TongMessageBean> getJianKangBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Body JianKangJianCeBean jianKangJianCeBeans);

    //服务记录查询接口
    @GET("/app/service/serviceRecord/selAllServiceRecord")
    Observable<ServiceRecordBLOODBean> getServiceRecordBean(@Header("version") String version, @Header("scope") String scope, @Query("serviceType") String serviceType, @Header("accountToken") String accountToken, @Header("userid") String userId);

    //服务记录查询接口
    @GET("/app/service/serviceRecord/selAllServiceRecord")
    Observable<ServiceRecordHEARTBean> getServiceRecordBean2(@Header("version") String version, @Header("scope") String scope, @Query("serviceType") String serviceType, @Header("accountToken") String accountToken, @Header("userid") String userId);

    //服务记录查询接口
    @GET("/app/service/serviceRecord/selAllServiceRecord")
    Observable<ServiceRecordMESBean> getServiceRecordBean3(@Header("version") String version, @Header("scope") String scope, @Query("serviceType") String serviceType, @Header("accountToken") String accountToken, @Header("userid") String userId);

    //服务记录查询接口
    @GET("/app/service/serviceRecord/selAllServiceRecord")
    Observable<ServiceRecordMARJORILLNESSBean> getServiceRecordBean4(@Header("version") String version, @Header("scope") String scope, @Query("serviceType") String serviceType, @Header("accountToken") String accountToken, @Header("userid") String userId);

    //服务记录查询接口
    @GET("/app/service/serviceRecord/selAllServiceRecord")
    Observable<ServiceRecordGENTLEBean> getServiceRecordBean5(@Header("version") String version, @Header("scope") String scope, @Query("serviceType") String serviceType, @Header("accountToken") String accountToken, @Header("userid") String userId);

    //服务记录查询接口
    @GET("/app/service/serviceRecord/selAllServiceRecord")
    Observable<ServiceRecordMDTBean> getServiceRecordBean6(@Header("version") String version, @Header("scope") String scope, @Query("serviceType") String serviceType, @Header("accountToken") String accountToken, @Header("userid") String userId);

    //服务记录查询接口
    @GET("/app/service/serviceRecord/selAllServiceRecord")
    Observable<ServiceRecordSFTELBean> getServiceRecordBean7(@Header("version") String version, @Header("scope") String scope, @Query("serviceType") String serviceType, @Header("accountToken") String accountToken, @Header("userid") String userId);

    //服务记录查询接口
    @GET("/app/service/serviceRecord/selAllServiceRecord")
    Observable<ServiceRecordVAPBean> getServiceRecordBean8(@Header("version") String version, @Header("scope") String scope, @Query("serviceType") String serviceType, @Header("accountToken") String accountToken, @Header("userid") String userId);

    //获取资讯分组接口
    @GET("/app/article/selColumns")
    Observable<SelColumnsBean> getSelColumnsBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId);

    //获取资讯接口
    @GET("/app/article/selInformations")
    Observable<ZiXunBean> getZiXunBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId);


    //我的团队销售提成接口
    @GET("/app/saler/selTradeInfo")
    Observable<SelTradeInfoBean> getSelTradeInfoBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("type") int type);

    //我的服务提成接口
    @GET("/app/IntegralInformation/selStatement")
    Observable<SelStatementBean> getSelStatementBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("msgId") int msgId);

    //预约记录列表接口
    @GET("/app/service/listAppointmentRecords")
    Observable<ListAppointmentRecordsBean> getListAppointmentRecordsBean(@Header("version") String version, @Header("scope") String scope, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("rightType") String rightType, @Header("accountToken") String accountToken, @Header("userId") int userId);

    //提现记录接口
    @GET("/app/product/withdrawalsRecord")
    Observable<EmbodiedRecordsBean> getEmbodiedRecordsBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Header("userid") int userId);

    //查询回答接口
    @GET("/chatRecord/selAnswer")
    Observable<SelAnswerBean> getSelAnswerBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("msgType") String msgType, @Query("content") String content);

    //自助咨询服务接口
    @POST("/app/serviceUse/useServiceSelfconsult")
    Observable<TongMessageBean> getHourBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Body HourQuanYiBean hourQuanYiBeans);

    //疑难杂症提交接口
    @POST("/app/serviceUse/useServiceIllness")
    Observable<TongMessageBean> getZhongjiBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Body ZhongJiBean zhongJiBeans);

    //服务兑换卡列表刷新接口
    @GET("/app/service/selCardByUserId")
    Observable<ServiceCardListBean> getMyServicesCard(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("cardType") String cardType, @Query("skuId") int skuId, @Query("orderSerialNumber") String orderSerialNumber, @Header("userId") String userId);

    //服务记录详情接口
    @GET("/app/service/serviceRecord/selServiceRecordDetails")
    Observable<MARJORILLNESSBean> getMARJORILLNESSBean(@Header("version") String version, @Header("scope") String scope, @Query("serviceType") String serviceType, @Query("id") int id, @Header("accountToken") String accountToken, @Header("userid") int userId);

    //服务记录详情接口
    @GET("/app/service/serviceRecord/selServiceRecordDetails")
    Observable<BloodBean> getBloodBean(@Header("version") String version, @Header("scope") String scope, @Query("serviceType") String serviceType, @Query("id") int id, @Header("accountToken") String accountToken, @Header("userid") int userId);

    //服务记录详情接口
    @GET("/app/service/serviceRecord/selServiceRecordDetails")
    Observable<HEARTBean> getHEARTBean(@Header("version") String version, @Header("scope") String scope, @Query("serviceType") String serviceType, @Query("id") int id, @Header("accountToken") String accountToken, @Header("userid") int userId);

    //服务记录详情接口
    @GET("/app/service/serviceRecord/selServiceRecordDetails")
    Observable<MESBean> getMESBean(@Header("version") String version, @Header("scope") String scope, @Query("serviceType") String serviceType, @Query("id") int id, @Header("accountToken") String accountToken, @Header("userid") int userId);

    //服务记录详情接口
    @GET("/app/service/serviceRecord/selServiceRecordDetails")
    Observable<SFTELBean> getSFTELBean(@Header("version") String version, @Header("scope") String scope, @Query("serviceType") String serviceType, @Query("id") int id, @Header("accountToken") String accountToken, @Header("userid") int userId);

    //服务记录详情接口
    @GET("/app/service/serviceRecord/selServiceRecordDetails")
    Observable<MdtBean> getMdtBean(@Header("version") String version, @Header("scope") String scope, @Query("serviceType") String serviceType, @Query("id") int id, @Header("accountToken") String accountToken, @Header("userid") int userId);

    //线上商品办理卡片接口
    @GET("/app/service/selCardSort")
    Observable<ServiceListLanMuBean> getServiceListLanMuBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Query("sortName") String sortName);

    //添加用户套餐接口
    @POST("/app/serviceUse/addUserMeal")
    Observable<TongMessageBean> getAddUserMeal(@Header("version") String version, @Header("scope") String scope, @Body AddUserMealBean addUserMealBean, @Header("accountToken") String accountToken, @Header("userid") int userId);

    //MDT服务使用接口
    @POST("/app/serviceUse/useServiceMDT")
    Observable<TongMessageBean> getMDTUserBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Body MDTServiceUserBean mdtServiceUserBeans);

    //MES服务使用接口
    @POST("/app/serviceUse/useServiceMes")
    Observable<TongMessageBean> getHuWaiBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Body HuWaiBean huWaiBeans);

    //血液服务使用接口
    @POST("/app/serviceUse/useServiceBlood")
    Observable<TongMessageBean> getXueYeServiceBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Body XueYeServiceBean xueYeServiceBean);

    //肿瘤服务使用接口
    @POST("/app/serviceUse/useServiceCancer")
    Observable<TongMessageBean> getPetMrUserBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Body PETMRBean petmrBean);

    //提交预约安装单接口
    @POST("/app/service/submitAppointmentInstallationForm")
    Observable<TongMessageBean> getsubmitAppointmentInstallationForm(@Header("version") String version, @Header("scope") String scope, @Body SubmitAppointmentInstallationFormBean submitAppointmentInstallationFormBean, @Header("accountToken") String accountToken, @Header("userId") int userId);

    //修改预约记录接口
    @POST("/app/service/updateRecord")
    Observable<TongMessageBean> getupdateRecord(@Header("version") String version, @Header("scope") String scope, @Body SubmitAppointmentInstallationFormBean submitAppointmentInstallationFormBean, @Header("accountToken") String accountToken, @Header("userId") int userId);

    //添加浏览记录接口
    @GET("/app/user/insertReadRecord")
    Observable<TongMessageBean> getLiuLan(@Header("version") String version, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("id") int id, @Query("scope") String scope);

    //取消预约记录接口
    @GET("/app/service/cancelRecord")
    Observable<TongMessageBean> getcancelRecord(@Header("version") String version, @Header("scope") String scope, @Query("id") int id, @Header("accountToken") String accountToken, @Header("userId") int userId);

    //上传凭证接口
    @POST("/app/order/proofUpload")
    Observable<TongMessageBean> getProofUploadBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Body ProofUploadBean body);

    //校验应用HashKey接口
    @GET("/app/base/checkAppHashKey")
    Observable<CheckAPPBean> getCheckAppHashKey(@Query("version") String version, @Query("scope") String scope, @Query("appKey") String appKey);

    //查询应用更新接口
    @GET("/app/base/selBase")
    Observable<AppUpdataBean> getAppUpdata(@Query("version") String version, @Query("scope") String scope);

    //首页按钮接口
    @GET("/app/base/selHomeButton")
    Observable<SelHomeButtonBean> getSelHomeButtonBean(@Query("version") String version, @Query("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId);

    //支付宝支付接口
    @POST("/app/pay/payment")
    Observable<ZhiFuBaoBean> getZhiFuBaoBean(@Header("version") String version, @Header("scope") String scope, @Body ZhiFuBean zhiFuBeans);

    //微信支付接口
    @POST("/app/pay/payment")
    Observable<WeiXinPayBean> getWeiXinPayBean(@Header("version") String version, @Header("scope") String scope, @Body ZhiFuBean zhiFuBeans);

    //查询收藏文章
    @GET("/app/article/selArticleCollect")
    Observable<MyArticeBean> getMyArticeBeann(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") String userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //资讯详情接口
    @GET("/app/article/getArticleInfo")
    Observable<WenZhangXiangQingBean> getWenZhangXiangQingBean(@Header("version") String version, @Header("scope") String scope, @Query("articleId") int articleId, @Header("accountToken") String accountToken, @Header("userId") String userId);

    //收藏操作
    @GET("/app/article/insertArticleCollectDetails")
    Observable<TongMessageBean> getWZTongMessageBean(@Header("version") String version, @Header("scope") String scope, @Query("articleId") int articleId, @Query("collect") String type, @Header("accountToken") String accountToken, @Header("userId") String userId);

    //分享文章接口
    @GET("/app/product/shareProduct")
    Observable<FenXiangBean> getWenZhangFenXinagBean(@Header("version") String version, @Header("scope") String scope, @Query("articleId") int articleId, @Header("accountToken") String accountToken, @Header("userid") String userId);

    //点赞操作
    @GET("/app/article/insertArticleLikeDetails")
    Observable<TongMessageBean> getWZLikeTongMessageBean(@Header("version") String version, @Header("scope") String scope, @Query("articleId") int articleId, @Query("like") String like, @Header("accountToken") String accountToken, @Header("userId") String userId);

    //资讯分组接口
    @GET("/app/article/getArticle")
    Observable<ZiXunFenZuBean> getZiXunFenZuBean(@Header("version") String version, @Header("scope") String scope, @Query("SortName") String sortName, @Header("accountToken") String accountToken, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Header("userId") int userId);

    //查询权益申领清单接口
    @GET("/app/userRightsRecord/selUserRightsRecord")
    Observable<ShouQuanBean> getShouQuanBean(@Header("version") String version, @Header("scope") String scope, @Query("rightsType") String rightsType, @Header("accountToken") String accountToken, @Header("userid") int userId);

    //获取跑马灯消息日志
    @GET("/app/msgQueuing/selMsgQueuingTitle")
    Observable<SelMsgQueuingTitleBean> getSelMsgQueuingTitleBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId);

    //用户注销
    @GET("/app/user/logoutUser")
    Observable<TongMessageBean> getLogout(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId);

    //查询客户接口
    @GET("/app/saler/selectSalerUser")
    Observable<ClientBean> getClientBean(@Header("version") String version, @Header("scope") String scope, @Query("number") int number, @Query("condition") String condition, @Header("accountToken") String accountToken, @Header("userId") String userId);

    //查看系统消息接口
    @GET("/app/msgQueuing/selMsgQueuing")
    Observable<MessageListBean> getLookOldMeassage(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Header("userid") int userId);

    //查看系统消息接口
    @GET("/app/msgQueuing/selMsgByType")
    Observable<MessageListBean> getMessageListBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("msgType") int msgType, @Header("userid") int userId);

    //查看系统消息接口
    @GET("/app/msgQueuing/selMsgById")
    Observable<SelMsgByIdBean> getSelMsgByIdBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Query("id") int id);

    //据消息已读接口
    @GET("/app/msgQueuing/updateMsgStatus")
    Observable<TongMessageBean> getUpDataMessage(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("id") int id);

    //删除消息接口
    @GET("/app/msgQueuing/updateMsgState")
    Observable<TongMessageBean> getDeleteMessage(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("id") int id);

    //删除客户接口
    @GET("/app/saler/delSalerUser")
    Observable<TongMessageBean> getDeleteClinet(@Header("version") String version, @Header("scope") String scope, @Query("id") int id, @Header("accountToken") String accountToken, @Header("userid") int userId);

    //添加客户接口
    @POST("/app/salerUser/addSalerUser")
    Observable<TongMessageBean> getAddMyClinet(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Body AddClientBean addClientBean);

    //更新备注信息
    @GET("/app/saler/updateNote")
    Observable<TongMessageBean> getUpdataClientMessage(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Query("id") int id, @Query("note") String note);

    //更新客户星级
    @GET("/app/saler/updateStar")
    Observable<TongMessageBean> getUpdataClientStart(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Query("id") int id, @Query("star") int star);

    //新增标签接口
    @GET("/app/user/addUserLabel")
    Observable<AddBiaoBean> getAddBiaoBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Query("salerUserId") String salerUserId, @Query("labelName") String labelName);

    //查询标签接口
    @GET("/app/user/selectUserLabel")
    Observable<BiaoQianBean> getBiaoQianBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Query("salerUserId") String salerUserId);

    //批量添加客户接口
    @POST("/app/salerUser/addSalerUserList")
    Observable<TongMessageBean> getAddMoreClient(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Body List<AddClientBean> addClientBean);

    //根据业务员编号查询客户接口
    @GET("/app/salerUser/selSalerUserBySalerNum")
    Observable<SelSalerUserBySalerNum> getSelSalerUserBySalerNum(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("type") int type);

    //查询商品优惠券接口
    @POST("/app/coupons/selectProductCoupons")
    Observable<QuaryCouponBean> getFindProductCouponInforMationBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Query("productIds") String productIds, @Header("userid") String userId);

    //删除客户标签接口
    @GET("/app/user/delUserLabel")
    Observable<TongMessageBean> getDeleteClientBiaoQian(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("labelId") int labelId, @Query("salerUserId") int salerUserId);

    //修改收货地址信息接口
    @GET("/app/order/updateAddress")
    Observable<TongMessageBean> getUpdataoderAdress(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Query("serialNumber") String serialNumber, @Query("addressId") int addressId);

    //领取优惠券接口
    @POST("/app/coupons/addUserCoupons")
    Observable<ReceiveCouponsBean> getReceiveCouponsBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Body RequestBody addClientBean, @Header("userid") String userId);

    //查询我的优惠券接口
    @GET("/app/coupons/selUserCouponsList")
    Observable<MyCodeBean> getMyCode(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Header("userid") int userId);

    //可使用优惠券the选择商品接口
    @POST("/app/product/selProListByProIdList")
    Observable<MyCodeShoppingBean> getSelProListByProIdListBean(@Header("version") String version, @Header("scope") String scope, @Body SelProListByProIdListBean selProListByProIdListBeans, @Header("accountToken") String accountToken, @Header("userId") int userId);

    //层级查看客户接口
    @GET("/app/service/selServiceUsersByIdType")
    Observable<ClientRightBean> getClientRightBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Query("salerUserId") int salerUserId, @Header("userId") int userId);

    //客户权益数据支持
    @GET("/app/service/selServiceUsersByIdType")
    Observable<SelServiceUsersByIdTypeBean> getSelServiceUsersByIdType(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("salerUserId") int salerUserId);

    //查询客户报告接口
    @GET("/app/service/selUserReportBySalerNum")
    Observable<SelUserReportBySalerNumBean> getSelUserReportBySalerNum(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("salerUserId") int salerUserId);

    //查询业务员数据接口
    @GET("/app/salerUser/findSalerData")
    Observable<FindSalerDataBean> getFindSalerDataBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("type") int type);

    //排行榜接口
    @GET("/app/saler/selSalerDesc")
    Observable<PaiHangBangBean> getPaiHangBangBean(@Header("version") String version, @Header("scope") String scope, @Query("condition") int condition, @Header("accountToken") String accountToken, @Header("userid") String userId);

    //根据手机号查询业务员接口
    @GET("/app/saler/findSalerByPhone")
    Observable<FindSalerByPhoneBean> getFindSalerByPhoneBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("phone") String phone);

    //运营数据接口
    @GET("/app/salerUserReport/findSalerUserReport")
    Observable<FindSalerUserReportBean> getFindSalerUserReportBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("msgId") int msgId);

    //回访数据接口
    @GET("/app/salerUserReport/findVisitData")
    Observable<FindVisitDataBean> getFindVisitDataBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("msgId") int msgId);

    //我的积分接口
    @GET("/app/IntegralInformation/findIntegralRecord")
    Observable<PointsRecordBean> getPointsRecordBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Header("userId") String userId);

    //积分概览接口
    @GET("/app/IntegralInformation/integralOverview")
    Observable<IntegralOverviewBean> getIntegralOverviewBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId);

    //用户排行接口
    @GET("/app/saler/userRank")
    Observable<UserRankBean> getUserRankBean(@Header("version") String version, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("scope") int scope, @Query("time") int time, @Query("type") int type);

    //销售排行榜
    @GET("/app/saler/selMyRank")
    Observable<SelMyRankBean> getSelMyRankBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId);

    //近七天折线图接口
    @GET("/app/saler/selSevenDay")
    Observable<ZheXianTuBean> getZheXianTuBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId);

    //根据id查询知识接口
    @GET("/app/knowledge/selKnowledgeById")
    Observable<SelKnowledgeByIdBean> getSelKnowledgeByIdBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("knowledgeId") int knowledgeId);

    //查询商品评价接口
    @GET("/app/comment/selProductCommentByProductId")
    Observable<EvaluateBean> getEvaluateBean(@Header("version") String version, @Header("scope") String scope, @Query("productId") int productId, @Header("accountToken") String accountToken, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Header("userId") int userId);

    //查询知识分类接口
    @GET("/app/knowledge/selSort")
    Observable<SelSortBean> getSelSortBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("sortName") String sortName, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //发表评论接口
    @POST("/app/comment/insertComment")
    Observable<TongMessageBean> getInsertComment(@Header("version") String version, @Header("scope") String scope, @Body InsertCommentBean insertCommentBeans, @Header("accountToken") String accountToken, @Header("userId") int userId);

    //查询对应的子分类接口
    @GET("/app/knowledge/selSubSortByName")
    Observable<SelSubSortByNameBean> getSelSubSortByNameBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("sortName") String sortName);

    //查询操作员编号是否存在接口
    @GET("/app/saler/findSalerBySalerNum")
    Observable<QuaryOperatorByJobNumberBean> getQuaryOperatorByJobNumberBean(@Header("version") String version, @Header("scope") String scope, @Header("userId") int userId, @Header("accountToken") String accountToken, @Query("salerNum") String salerNum);

    //积分收入列表接口
    @POST("/app/IntegralInformation/integralIncomeList")
    Observable<IntegralIncomeListBean> getIntegralIncomeListBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Body IntegralIncomeList integralIncomeList);

    //收益趋势接口
    @POST("/app/IntegralInformation/incomeTrend")
    Observable<IncomeTrendBean> getIncomeTrendBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Body IntegralIncomeList integralIncomeList);

    //分享链接接口
    @GET("/app/saler/selectShareRecord")
    Observable<FengXiangLianXluBean> getFengXiangLianLu(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Query("currentCode") String currentCode, @Query("salerNum") String salerNum);

    //查询分享商品接口
    @GET("/app/saler/selectShareProduct")
    Observable<ShareProductBean> getShareProductBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Query("condition") int condition);

    //查询分享文章接口
    @GET("/app/saler/selectShareArticle")
    Observable<MyShareArticleBean> getMyShareArticleBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Query("condition") int condition);

    //领取服务卡接口
    @GET("/app/article/information")
    Observable<LingQuBean> getLingFuWuKaBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Query("phone") String phone, @Query("articleId") int articleId);

    //分享文章接口
    @GET("/app/product/shareProduct")
    Observable<FenXiangBean> getSharetable(@Header("version") String version, @Header("scope") String scope, @Query("articleId") int articleId, @Query("range") String range, @Header("accountToken") String accountToken, @Header("userid") String userId);

    //查询评论系列接口
    @GET("/app/comment/findComment")
    Observable<FindCommentBean> getFindCommentBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Query("commentType") String type, @Query("id") int id, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("sort") int sort);

    //查询二级评论接口
    @GET("/app/comment/findSonComment")
    Observable<FindSonCommentBean> getFindSonCommentBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Query("commentType") String commentType, @Query("id") int id, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //点赞评论接口
    @GET("/app/comment/commentLike")
    Observable<TongMessageBean> getCommentLikeBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Query("id") int id);

    //发表评论接口(所有评论系列)
    @POST("/app/comment/insertComment")
    Observable<CommentMessageBean> getCommentVo(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Body CommentInfo commentInfo);

    //获取商品评论列表
    @GET("/app/comment/selProductCommentByUserId")
    Observable<SelProductCommentByUserIdBean> getSelProductCommentByUserId(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //获取票券列表
    @GET("/app/ticket/selTicket")
    Observable<SelTicketBean> getSelTicketBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("status") String status);

    //绑定客户接口
    @GET("/app/ticket/ticketBoundCustomer")
    Observable<TicketBoundCustomerBean> getTicketBoundCustomer(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("id") int id, @Query("customerId") int customerId);

    //解绑客户接口
    @GET("/app/ticket/unbindCustomer")
    Observable<UnbindCustomerBean> getUnbindCustomer(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("id") int id);

    //获取票券详情接口
    @GET("/app/ticket/selTicketInfo")
    Observable<SlTicketInfo> getSlTicketInfo(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("id") int id);

    //根据工号查询业务员接口
    @GET("/app/saler/selSalerBySalerNum")
    Observable<QuaryOperatorByJobNumberBean> getQuaryOperatorByJobNumberBeancard(@Header("version") String version, @Header("scope") String scope, @Header("userId") int userId, @Header("accountToken") String accountToken, @Query("salerNum") String salerNum);

    //查询专题主题接口
    @GET("/app/marking/selHistoryActivity")
    Observable<SelHistoryActivityBean> getSelHistoryActivity(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //查询专题分类接口
    @GET("/app/marking/selMarkingByType")
    Observable<SelMarkingByTypeBean> getSelMarkingByTypeBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("productType") int productType);

    //查询作战地图和子页面的id接口
    @GET("/app/marking/selMarkingActivity")
    Observable<SelMarkingActivityBean> getSelMarkingActivity(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("markingId") int markingId);

    //根据作战地图和子页面的id查询地图接口
    @GET("/app/marking/selMarkingImgList")
    Observable<SelMarkingImgListBean> getSelMarkingImgListBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Query("markingId") int markingId);

    //添加用户提醒接口
    @POST("/app/userRemind/addUserRemind")
    Observable<TongMessageBean> getAddUserRemind(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Body ReminderRecordBean reminderRecordBean);

    //查询用户提醒详情接口
    @GET("/app/userRemind/findUserRemind")
    Observable<FindUserRemindBean> getFindUserRemindBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("id") int id);

    //删除用户提醒接口
    @GET("/app/userRemind/deleteUserRemind")
    Observable<TongMessageBean> getDeleteUserRemindBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("id") int id);

    //查询用户提醒列表接口
    @GET("/app/userRemind/findUserRemindList")
    Observable<FindUserRemindListBean> getFindUserRemindListBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("salerUserId") int salerUserId);

    //查询商品优惠券接口
    @GET("/app/coupons/findCoupons")
    Observable<ListCouponBean> getQuaryCouponbean(@Header("version") String version, @Header("scope") String scope, @Query("productId") String productId);

    //根据用户id查询用户课程信息
    @GET("/course/selUserCourseByUserId")
    Observable<SelUserCourseByUserIdBean> getSelUserCourseByUserIdBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //查询学习记录接口
    @GET("/course/selLearningRecord")
    Observable<SelLearningRecordBean> getSelLearningRecordBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //获取课程地址接口
    @GET("/course/getCourseUrl")
    Observable<GetCourseUrlBean> getGetCourseUrlBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("id") int id);

    //查询发票接口
    @GET("/mp/invoice/selInvoice")
    Observable<SelInvoiceBean> getSelInvoiceBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Query("orderNumber") String orderNumber);

    //开具发票接口
    @POST("/mp/invoice/makeInvoice")
    Observable<TongMessageBean> getMkeInvoice(@Header("version") String version, @Header("scope") String scope, @Body MkeInvoiceBean mkeInvoiceBean, @Header("accountToken") String accountToken, @Header("userId") int userId);

    //上传文件接口
    @Multipart
    @POST("/app/upload/uploadFile")
    Observable<AddImageBean> getAddImageBean(@Header("version") String version, @Header("scope") String scope, @Part List<MultipartBody.Part> files, @Query("fileTypes") String fileTypes);

    //添加主营业务接口
    @GET("/app/business/addBusiness")
    Observable<TongMessageBean> getAddMainBusiness(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Query("businessImg") String businessImg, @Query("businessIntroduce") String businessIntroduce);

    //添加阅读时长记录接口
    @GET("/app/article/addTimeRecord")
    Observable<TongMessageBean> getAddTimeRecord(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("id") int id, @Query("readTime") int readTime, @Query("type") String type);

    //添加回访记录接口
    @POST("/app/visitRecord/addVisitRecord")
    Observable<TongMessageBean> getAddVisitRecord(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Body AddVisitRecordsBean addVisitRecordsBean);

    //激活卡片接口
    @POST("/app/service/activationCard")
    Observable<TongMessageBean> getCardJiHuo(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Body CardJiHuoBean cardJiHuoBean);

    //收藏知识接口
    @GET("/app/knowledge/collectKnowledge")
    Observable<TongMessageBean> getCollectKnowledge(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("knowledgeId") int knowledgeId, @Query("collect") String collect);

    //数据看板接口
    @GET("/app/saler/dataBoard")
    Observable<DataLookBean> getDataLookBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId);

    //删除主营业务接口
    @GET("/app/business/deleteBusiness")
    Observable<TongMessageBean> getDeleteMainBusiness(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId, @Query("id") int id);

    //删除回访记录接口
    @GET("/app/visitRecord/deleteVisitRecord")
    Observable<TongMessageBean> getDeleteVisitRecordBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("id") int id);

    //根据名称查询文章接口
    @GET("/app/article/findArticleByName")
    Observable<FindArticleByNameBean> getFindArticleByNameBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("name") String name);

    //查询点赞评论接口
    @GET("/app/comment/findLikeComment")
    Observable<FindLikeCommentBean> getFindLikeCommentBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //查询登录活动接口
    @GET("/app/marking/findLoginAction")
    Observable<FindLoginActionBean> getFindLoginActionBean(@Header("version") String version, @Query("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId);

    //查询回访记录详情接口
    @GET("/app/visitRecord/findVisitRecord")
    Observable<FindVisitRecordBean> getFindVisitRecordBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("id") int id);

    //查询回访记录列表接口
    @GET("/app/visitRecord/findVisitRecordList")
    Observable<FindVisitRecordListBean> getFindVisitRecordListBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("salerUserId") int salerUserId);

    //查询回复评论接口
    @GET("/app/comment/findReplyComment")
    Observable<FndReplyCommentBean> getFndReplyCommentBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //查询浏览文章接口
    @GET("/app/comment/findWatchArticle")
    Observable<FndWatchArticleBean> getFndWatchArticleBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //查询发票金额接口
    @GET("/mp/invoice/getInvoicePrice")
    Observable<GetInvoicePriceBean> getGetInvoicePriceBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Query("orderNumber") String orderNumber, @Query("source") String source);

    //根据id查询兑换码接口
    @GET("/app/redeemCode/getRedeemCodeById")
    Observable<GetRedeemCodeByIdBean> getGetRedeemCodeByIdBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("id") int id);

    //礼品卡月数据接口
    @GET("/giftCard/GiftCardMonthData")
    Observable<GiftCardMonthDataBean> getGiftCardMonthDataBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("year") String year, @Query("month") String month);

    //礼品卡年数据接口
    @GET("/giftCard/GiftCardYearData")
    Observable<GiftCardYearDataBean> getGiftCardYearDataBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("year") String year);

    //根据模板下单接口
    @GET("/app/order/instOrderByTemplate")
    Observable<InstOrderByTemplateBean> getInstOrderByTemplateBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Query("msgId") int msgId, @Query("paymentType") String paymentType);

    //点赞知识接口
    @GET("/app/knowledge/likeKnowledge")
    Observable<TongMessageBean> getLikeKnowledge(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("knowledgeId") int knowledgeId, @Query("collect") String collect);

    //查询主营业务接口
    @GET("/app/business/findBusiness")
    Observable<MainBusiness> getMainBusiness(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") String userId);

    //查询商品评价接口
    @GET("/app/comment/selProductCommentByProductId")
    Observable<EvaluateBean> getMyEvaluateBean(@Header("version") String version, @Header("scope") String scope, @Query("productId") int productId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Header("accountToken") String accountToken, @Header("userId") int userId);

    //查询所有地址接口
    @GET("/app/logistics/selAllAddress")
    Observable<SelAllAddressBean> getSelAllAddress(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId);

    //查询课程接口
    @GET("/course/selCourse")
    Observable<SelCourseBean> getSelCourseBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //查询用户礼品卡接口
    @GET("/giftCard/selGiftCardByUserId")
    Observable<SelGiftCardByUserIdBean> getSelGiftCardByUserIdBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("type") int type);

    //查询礼品卡记录接口
    @GET("/giftCard/selGiftCardRecord")
    Observable<SelGiftCardRecordBean> getSelGiftCardRecord(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId);

    //查询体检列表接口
    @GET("/app/serviceUse/selMcCheckupList")
    Observable<SelMcCheckupListBean> getSelMcCheckupListBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("serviceType") String serviceType);

    //查询凭证接口
    @GET("/app/user/selProof")
    Observable<SelProofBean> getSelProofBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("serialNumber") String serialNumber);

    //查询限购接口
    @POST("/app/product/selPurchaseRestriction")
    Observable<TongMessageBean> getSelPurchaseRestriction(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Body SelPurchaseRestrictionBean selPurchaseRestrictionBean);

    //查询兑换码列表接口
    @GET("/app/redeemCode/selRedeemCodeList")
    Observable<SelRedeemCodeListBean> getSelRedeemCodeListBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //查询业务员阅读时长接口
    @GET("/app/saler/selSalerReadTime")
    Observable<SelSalerReadTimeBean> getSelSalerReadTimeBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("type") int type);

    //根据名称查询知识分类接口
    @GET("/app/knowledge/selSortByName")
    Observable<SelSortByNameBean> getSelSortByNameBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("sortName") String sortName);

    //查询冻结积分接口
    @GET("/app/IntegralInformation/selUserFrozen")
    Observable<SelUserFrozenBean> getSelUserFrozen(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //查询客户礼品卡接口
    @GET("/giftCard/selUserGiftCard")
    Observable<SelUserGiftCardBean> getSelUserGiftCardBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("salerUserId") int salerUserId);

    //查询周报详情接口
    @GET("/app/order/selWeeklyNewspaperInfo")
    Observable<SelWeeklyNewspaperInfoBean> getSelWeeklyNewspaperInfoBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("msgId") int msgId);

    //发放优惠券接口
    @GET("/app/coupons/sendCoupons")
    Observable<TongMessageBean> getSendCoupons(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Query("id") int id, @Query("salerUserId") int salerUserId);

    //发放礼品卡接口
    @GET("/giftCard/sendGiftCard")
    Observable<TongMessageBean> getSendGiftCard(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("id") int id, @Query("salerUserId") int salerUserId);

    //推荐商品接口
    @GET("/app/product/recommendedProduct")
    Observable<PickOfTheWeekBean> getTuiJianShopping(@Header("version") String version, @Header("scope") String scope, @Query("salerUserId") int salerUserId, @Header("accountToken") String accountToken, @Header("userid") int userId);

    //推荐文章接口
    @GET("/app/article/recommendedArticle")
    Observable<ZiXunFenZuBean> getTuiJianWenzhang(@Header("version") String version, @Header("scope") String scope, @Query("salerUserId") int salerUserId, @Header("accountToken") String accountToken, @Header("userId") int userId);

    //查询关联商品接口
    @GET("/app/product/selRelationProduct")
    Observable<PickOfTheWeekBean> getTuijianXiangQing(@Header("version") String version, @Header("scope") String scope, @Query("productId") int productId, @Header("accountToken") String accountToken, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Header("userid") int userId);

    //修改购物车接口
    @POST("/app/cart/updateCart")
    Observable<TongMessageBean> getUpdateCart(@Body UpdateCartBean updateCartBean, @Header("accountToken") String accountToken, @Header("userid") int userId);

    //修改礼品卡状态接口
    @GET("/giftCard/updateGiftCardStatus")
    Observable<TongMessageBean> getUpdateGiftCardStatus(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("id") int id);

    //供应商服务接口
    @GET("/app/useService/useSupplierGentle")
    Observable<SuppilerBean> getUseSupplierGentle(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId);

    //供应商服务接口
    @GET("/app/useService/useSupplierService")
    Observable<SuppilerBean> getUseSupplierService(@Header("version") String version, @Header("scope") String scope, @Query("combo") String combo, @Query("supplierId") int supplierId, @Header("accountToken") String accountToken, @Header("userid") int userId);

    //供应商专项服务接口
    @POST("/app/useService/useSupplierSpecial")
    Observable<SuppilerBean> getUseSupplierSpecial(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userId") int userId, @Body UseSupplierSpecialBean useSupplierSpecialBean);

    //查询用户兑换记录接口
    @GET("/app/user/getUserConversion")
    Observable<UserConversionBean> getUserConversion(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("skuId") int skuId, @Query("orderSerialNumber") String orderSerialNumber, @Header("userId") String userId);

    //礼品卡年度图表接口
    @GET("/giftCard/yearDataChart")
    Observable<YearDataChartBean> getYearDataChartBean(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId, @Query("year") String year);

    //查询用户聊天记录接口
    @GET("/chatRecord/selUserChatRecord")
    Observable<PersonChatBean> getselUserChatRecord(@Header("version") String version, @Header("scope") String scope, @Header("accountToken") String accountToken, @Header("userid") int userId);

}
