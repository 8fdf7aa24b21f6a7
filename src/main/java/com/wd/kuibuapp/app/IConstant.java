/*
 * Lists the server endpoint paths the app calls, as string constants on an interface, so every
 * field is implicitly public, static and final and any class can read them or implement the
 * interface to use them unqualified. BASE_URL holds the scheme and host, and every other value is
 * a path starting with a slash. Most paths sit under /app, grouped by their second segment (user,
 * order, product, saler, service, logistics and so on). The gift card, course and chat record
 * paths start at the root instead, and the invoice paths sit under /mp. Several names hold the
 * same path string, so editing one name does not change the others.
 */
package com.wd.kuibuapp.app;

/**
 * 描述: 接口的URL
 */

public interface IConstant {

    /**
     * No trailing slash here, and every path below starts with one, so joining the two as plain
     * strings gives exactly one slash between host and path; adding a slash here would double it.
     */
    String BASE_URL = "http://api.example";
    //获取验证码
    String SendVerificationCode = "/app/sms/sendCode";
    //登录
    String MobileNumberLogin = "/app/weChat/LoginPhone";
    //获取openID
    String ObtainOpenID = "/app/weChat/loginOpenId";
    //签署协议
    String IsXieYI = "/app/user/insSigned";
    //省份
    String AllProvince = "/app/logistics/getProvince";
    //市
    String AllCity = "/app/logistics/getCity";
    //区
    String AllArea = "/app/logistics/getArea";
    //乡
    String GetTown = "/app/logistics/getTown";
    //添加地址
    String AddAdress = "/app/logistics/saveInfo";
    //修改地址
    String ModifyAdress = "/app/logistics/updateAddress";
    //删除地址
    String DeleteAdress = "/app/logistics/deleteAddress";
    //地址列表
    String QuaryAllAdress = "/app/logistics/getAddressByUser";
    //banner
    String Banner = "/app/rotationChart/selRotationChart";
    //咨询分组
    String ZiXunFenZu = "/app/article/getArticle";

    //查询签署协议
    String ShenfQingXiYi = "/app/user/selSigned";
    //生成订单
    String CreateOrder = "/app/order/instOrder";
    //新建订单---根据模板
    String InstOrderByTemplate = "/app/order/instOrderByTemplate";
    //增加浏览量
    String AddClickQuantity = "/app/rotationChart/addClickQuantity";
    // 搜索商品
    String FuzzyQueryCommodity = "/app/product/selProductByName";
    //查询所有服务
    String ServiceListAll = "/app/service/selServiceList";
    //我的服务
    String UserServiceList = "/app/service/getUserService";
    //商品分类
    String QuerySeparatelyClassifiedGoods = "/app/product/selSortByNameProduct";
    //资讯
    String ZiXun = "/app/article/selInformations";
    // 首页---服务列表
    String ClinetRight = "/app/service/selServiceUsersByIdType";
    /**
     * Holds the same path as ClinetRight just above, so both names reach one endpoint; if the
     * endpoint moves, both strings must change.
     */
    String SelServiceUsersByIdType = "/app/service/selServiceUsersByIdType";
    //推荐商品
    String TuiJianShopping = "/app/product/recommendedProduct";
    //优惠券信息
    String QuaryCoupon = "/app/coupons/findCoupons";
    //充值卡兑换
    String CardYanZheng = "/app/service/selInformations";
    //充值卡激活
    String CardJiHuo = "/app/service/activationCard";
    //查询卡
    String isCardJihuo = "/app/service/selCard";


    //查询账户金币明细记录
    String UserMoneyMessage = "/app/goldCoins/selGoldCoinsRecord";
    //查询账户金币总数
    String UserMoneyNum = "/app/goldCoins/selGoldCoins";
    //金币记录
    String MyMoneycoins = "/app/goldCoins/recordGoldCoins";

    //获取金币抵扣比例
    String PointDeduct = "/app/product/deductMoney";

    /**
     * Shares the /app/service/serviceRecord prefix with MyServiceRecord below; these two are the
     * only service paths nested one segment deeper.
     */
    String Servicedetails = "/app/service/serviceRecord/selServiceRecordDetails";
    /**
     * Same controller prefix as Servicedetails, ending in selAllServiceRecord rather than
     * selServiceRecordDetails.
     */
    String MyServiceRecord = "/app/service/serviceRecord/selAllServiceRecord";

    //获取所有消息
    String LookOldMeassage = "/app/msgQueuing/selMsgQueuing";
    //获取推荐商品
    String TuijianXiangQing = "/app/product/selRelationProduct";

    /**
     * Card lookup by user id under /app/service, next to the card paths isCardJihuo and CardJiHuo.
     */
    String MyServicesCard = "/app/service/selCardByUserId";

    //消息
    //获取单条最新消息
    String LookMeassage = "/app/msgQueuing/selMsgByType";
    //更新消息
    String UpDataMessage = "/app/msgQueuing/updateMsgStatus";
    //删除消息
    String DeleteMessage = "/app/msgQueuing/updateMsgState";

    //支付宝
    String ZhiFuBaoPay = "/app/pay/payment";
    //校验兑换码
    String IsCard = "/app/service/checkExchangeCode";
    //查询业务员（根据工号）
    String QueryOperatorByJobNumber = "/app/saler/findSalerBySalerNum";
    //根据用户查询业务员
    String QuerySalesman = "/app/saler/findSalerByUserId";
    //业务员认证
    String SalesmanCertification = "/app/saler/addSaler";
    //用户资讯文章点击量
    String UserConversion = "/app/user/getUserConversion";
    //我的积分信息
    String UserPoints = "/app/IntegralInformation/findIntegral";
    //商品列表
    String QuaryAllShopping = "/app/product/selBySort";
    //商品详情
    String ProductDetails = "/app/product/selProductByIdDetails";
    //获取置换订单信息
    String QuaryReturnShopping = "/app/order/getReplacementOrderInfo";
    //修改订单地址
    String UpdataoderAdress = "/app/order/updateAddress";
    //上传凭证
    String ProofUpload = "/app/order/proofUpload";
    //查询凭证
    String SelProof = "/app/user/selProof";
    //修改备注
    String UpdataClientMessage = "/app/saler/updateNote";
    //更改星级
    String UpDataClientStart = "/app/saler/updateStar";
    //我的客户
    String MyClient = "/app/saler/selectSalerUser";
    //删除客户
    String DeleteClinet = "/app/saler/delSalerUser";
    /**
     * Ends in selSortProduct, which differs from QuerySeparatelyClassifiedGoods
     * (selSortByNameProduct) and QuaryAllShopping (selBySort); check which one a screen uses
     * before editing any of them.
     */
    String HomePageProductGrouping = "/app/product/selSortProduct";
    /**
     * Uses /app/comment like FindComment and FindSonComment, not the /app/article segment of the
     * article calls around it.
     */
    String FndReplyComment = "/app/comment/findReplyComment";
    //查询我的文章浏览记录
    String FndWatchArticle = "/app/comment/findWatchArticle";
    // 文章详情
    String WenZhangXiangqing = "/app/article/getArticleInfo";
    //文章点赞
    String WenZhangLike = "/app/article/insertArticleLikeDetails";
    //文章收藏
    String WenZhangSc = "/app/article/insertArticleCollectDetails";
    //推荐资讯
    String TuiJianWenzhang = "/app/article/recommendedArticle";

    //文章评论
    String InsertComment = "/app/comment/insertComment";
    //添加评论
    String AddComment = "/app/comment/insertComment";
    //商品分享
    String Sharetable = "/app/product/shareProduct";
    /**
     * Same string as Sharetable above and WenZhangFenXinag further down; all three names resolve
     * to /app/product/shareProduct.
     */
    String FenXiang = "/app/product/shareProduct";
    //支付成功
    String IsConfirm = "/app/order/confirmOrder";
    //取消兑换
    String CancelExchange = "/app/order/cancelExchange";
    //校验订单
    String CheckOrder = "/app/order/checkOrder";
    //订单详情
    String OrderDetails = "/app/order/orderDetails";
    /**
     * Order-controller path, grouped under /app/order with OrderDetails and CheckOrder.
     */
    String SelWeeklyNewspaperInfo = "/app/order/selWeeklyNewspaperInfo";
    //查询售后订单子物流
    String selOrderLogistics = "/app/logistics/selOrderLogistics";
    //微信开发平台获取unionid
    String VerificationUnionId = "/app/weChat/selUserWeChatUnionId";
    //兑换码使用
    String ReceiveCoupons = "/app/coupons/addUserCoupons";
    //某个用户特定优惠券
    String MyCode = "/app/coupons/selUserCouponsList";
    //用户排行
    String UserRank = "/app/saler/userRank";

    //我的物流列表
    String MyLogistics = "/app/logistics/followLogistics";
    //排行榜列表
    String PaiHangBang = "/app/saler/selSalerDesc";
    //分享商品
    String ShareProduct = "/app/saler/selectShareProduct";
    //我的分享
    String MyShareArticle = "/app/saler/selectShareArticle";
    //分享记录
    String FengXiangLianLu = "/app/saler/selectShareRecord";
    //二维码查询业务员
    String QueryOperatorByJobNumberCard = "/app/saler/selSalerBySalerNum";
    //我的排名
    String SelMyRank = "/app/saler/selMyRank";
    /**
     * Stays under /app/saler beside SelMyRank, while the two gift card paths after it start at
     * /giftCard with no /app segment.
     */
    String MyNum = "/app/saler/getMyNum";
    /**
     * Root-level /giftCard path, like UpdateGiftCardStatus, SendGiftCard and the other giftCard
     * constants further down.
     */
    String GiftCardMonthData = "/giftCard/GiftCardMonthData";
    /**
     * Yearly counterpart of GiftCardMonthData; YearDataChart further down is a separate giftCard
     * path.
     */
    String GiftCardYearData = "/giftCard/GiftCardYearData";

    //银行卡信息
    String AddBank = "/app/user/instBankInfo";
    /**
     * Bank info group under /app/user: AddBank, this one, UpDataBank and DeleteBank all end in
     * BankInfo, while QuarBankAll uses getBank.
     */
    String QuaryBank = "/app/user/getBankInfo";
    String UpDataBank = "/app/user/updateBankInfo";
    String DeleteBank = "/app/user/delBankInfo";

    /**
     * Article search by name under /app/article, separate from FuzzyQueryCommodity, which searches
     * under /app/product.
     */
    String FindArticleByName = "/app/article/findArticleByName";
    //服务类别名称
    String QuaryServiceLanMu = "/app/service/selCardSort";
    //获取所有银行信息
    String QuarBankAll = "/app/user/getBank";

    //查询用户信息
    String UserMessage = "/app/user/selectUserInfo";
    //修改用户信息
    String UpDataUser = "/app/user/updateUserInfo";
    //添加阅读记录
    String LiuLan = "/app/user/insertReadRecord";
    //商品收藏
    String UpdateProductCollection = "/app/product/insertProductCollectDetails";
    //文章分享
    String WenZhangFenXinag = "/app/product/shareProduct";
    //我的收藏商品
    String MyProduct = "/app/product/selProductCollect";
    //我的资讯
    String MyArtice = "/app/article/selArticleCollect";
    //发放优惠券
    String SendCoupons = "/app/coupons/sendCoupons";
    //优惠券详情
    String FindProductCouponInformation = "/app/coupons/selectProductCoupons";
    //结算价格
    String CalculatePrice = "/app/marketing/getPrice";
    //判断用户活动（优惠券判断）
    String FindLoginAction = "/app/marking/findLoginAction";
    //开发票
    String MkeInvoice = "/mp/invoice/makeInvoice";
    //查询发票
    String SelInvoice = "/mp/invoice/selInvoice";
    //上传图片
    String AddImage = "/app/upload/uploadFile";
    //发票单价
    String GetInvoicePrice = "/mp/invoice/getInvoicePrice";

    // 添加业务员
    String AddScale = "/app/saler/insertSaler";
    // 商品评价
    String QuaryEvaluate = "/app/comment/selProductCommentByProductId";
    //用户评价
    String SelProductCommentByUserId = "/app/comment/selProductCommentByUserId";

    //获取订单号
    String ordernum = "/app/order/getOrderNum";

    /**
     * First of the /app/serviceUse paths; XueYeServiceUser, Zhongji, PetMrUser, JianKang, Hour and
     * MDTUser follow the same useService-prefixed pattern, while AddUserMeal and SelMcCheckupList
     * share the segment with other verbs.
     */
    String HuWai = "/app/serviceUse/useServiceMes";
    //添加购物车
    String AddShoppingCart = "/app/cart/addProductToCartList";
    //更新购物车
    String UpdateCart = "/app/cart/updateCart";
    //积分提现
    String UserTiXian = "/app/product/applyWithdrawals";
    //查询购物车
    String QuaryShoppingCart = "/app/cart/findCartList";
    //我的订单
    String MyOrder = "/app/order/allPageOrder";
    //我的积分详情(已收益)
    String IntegralIncomeList = "/app/IntegralInformation/integralIncomeList";
    //积分概览
    String IntegralOverview = "/app/IntegralInformation/integralOverview";
    //收益趋势
    String IncomeTrend = "/app/IntegralInformation/incomeTrend";
    //积分记录
    String PointsRecord = "/app/IntegralInformation/findIntegralRecord";
    //收益明细
    String SelStatement = "/app/IntegralInformation/selStatement";
    //我的积分详情（冻结中）
    String SelUserFrozen = "/app/IntegralInformation/selUserFrozen";
    //提现记录
    String MyEmbodiedRecords = "/app/product/withdrawalsRecord";
    //查询交易信息
    String SelTradeInfo = "/app/saler/selTradeInfo";
    /**
     * Uses the /app/salerUser segment, while FindSalerByPhone on the next line uses /app/saler;
     * they are different server segments despite the similar names.
     */
    String SelSalerUserBySalerNum = "/app/salerUser/selSalerUserBySalerNum";
    String FindSalerByPhone = "/app/saler/findSalerByPhone";
    /**
     * Looks up by saler number but lives under /app/service, not /app/saler.
     */
    String SelUserReportBySalerNum = "/app/service/selUserReportBySalerNum";
    //查询会员阅读时长
    String SelSalerReadTime = "/app/saler/selSalerReadTime";
    //我的发票
    String SelTicket = "/app/ticket/selTicket";
    //发票详情
    String SlTicketInfo = "/app/ticket/selTicketInfo";
    /**
     * Under /app/marking together with FindLoginAction and the SelMarking paths near the end;
     * CalculatePrice uses the separate /app/marketing segment.
     */
    String SelHistoryActivity = "/app/marking/selHistoryActivity";
    //折线图
    String DataLook = "/app/saler/dataBoard";
    /**
     * Sits under /app/saler right after DataLook, which carries the chart comment.
     */
    String ZheXiantu = "/app/saler/selSevenDay";
    /**
     * Course paths start at /course with no /app segment, the same as SelCourse,
     * SelUserCourseByUserId and SelLearningRecord further down.
     */
    String GetCourseUrl = "/course/getCourseUrl";
    //专栏目录
    String SelColumns = "/app/article/selColumns";
    /**
     * Another /app/serviceUse path, ending in useServiceBlood.
     */
    String XueYeServiceUser = "/app/serviceUse/useServiceBlood";
    //批量添加客户
    String AddMoreClient = "/app/salerUser/addSalerUserList";
    /**
     * Another /app/serviceUse path, ending in useServiceIllness.
     */
    String Zhongji = "/app/serviceUse/useServiceIllness";
    //添加客户
    String AddMyClinet = "/app/salerUser/addSalerUser";
    //发票绑定客户
    String TicketBoundCustomer = "/app/ticket/ticketBoundCustomer";
    //解绑客户
    String UnbindCustomer = "/app/ticket/unbindCustomer";
    /**
     * Under /app/serviceUse but named addUserMeal rather than with the useService prefix of its
     * neighbours.
     */
    String AddUserMeal = "/app/serviceUse/addUserMeal";
    /**
     * Another /app/serviceUse path, ending in useServiceCancer.
     */
    String PetMrUser = "/app/serviceUse/useServiceCancer";
    String JianKang = "/app/serviceUse/useServiceHCK";
    //权益信息
    String QuanYiXinagQing = "/app/service/selRightInfo";
    /**
     * The three UseSupplier paths sit under /app/useService, the reverse word order of the
     * /app/serviceUse paths nearby, so they reach a different server segment.
     */
    String UseSupplierSpecial = "/app/useService/useSupplierSpecial";
    String UseSupplierGentle = "/app/useService/useSupplierGentle";
    String UseSupplierService = "/app/useService/useSupplierService";
    //上传Excel
    String UploadExcle = "/app/service/uploadExcle";
    /**
     * Points into /app/article, not /app/service.
     */
    String LingQuService = "/app/article/information";

    /**
     * NewSelHomeResources on the next line holds this exact string, so both names reach the same
     * endpoint.
     */
    String SelHomeResources = "/app/home/selHomeResources";
    /**
     * Identical to SelHomeResources; changing only one of the two splits them.
     */
    String NewSelHomeResources = "/app/home/selHomeResources";
    //注销
    String Logout = "/app/user/logoutUser";
    //权益使用记录
    String ShouQuan = "/app/userRightsRecord/selUserRightsRecord";
    //团检项目
    String SelMcCheckupList = "/app/serviceUse/selMcCheckupList";
    /**
     * Root-level /course path, grouped with GetCourseUrl and the two course lookups below.
     */
    String SelCourse = "/course/selCourse";
    //查询个人课程
    String SelUserCourseByUserId = "/course/selUserCourseByUserId";
    String SelLearningRecord = "/course/selLearningRecord";


    //查询评论
    String FindComment = "/app/comment/findComment";
    //查询二级评论
    String FindSonComment = "/app/comment/findSonComment";
    //评论点赞
    String CommentLike = "/app/comment/commentLike";
    //查询点赞评论
    String FindLikeComment = "/app/comment/findLikeComment";
    /**
     * Product-controller path under /app/product, placed between the comment and cart groups.
     */
    String SelPurchaseRestriction = "/app/product/selPurchaseRestriction";
    //购物车删除
    String DeleteShooping = "/app/cart/delProductToCartList";
    //购物车数量修改
    String SHoppingCartNnum = "/app/cart/updateCartList";
    //添加资讯浏览时长记录
    String AddTimeRecord = "/app/article/addTimeRecord";
    /**
     * Root-level /giftCard path, like the other gift card constants around it.
     */
    String UpdateGiftCardStatus = "/giftCard/updateGiftCardStatus";
    String YearDataChart = "/giftCard/yearDataChart";
    String SelGiftCardByUserId = "/giftCard/selGiftCardByUserId";
    //赠送礼品卡
    String SendGiftCard = "/giftCard/sendGiftCard";
    //我的礼品卡
    String SelUserGiftCard = "/giftCard/selUserGiftCard";
    /**
     * Gift card record lookup, also starting at /giftCard without /app.
     */
    String SelGiftCardRecord = "/giftCard/selGiftCardRecord";
    //兑换码
    String SelRedeemCodeList = "/app/redeemCode/selRedeemCodeList";
    /**
     * Paired with SelRedeemCodeList above under /app/redeemCode, selecting one entry by id as its
     * path reads.
     */
    String GetRedeemCodeById = "/app/redeemCode/getRedeemCodeById";
    //互动 回答提问
    String selAnswer = "/chatRecord/selAnswer";
    //互动， 检索聊天记录
    String selUserChatRecord = "/chatRecord/selUserChatRecord";
    /**
     * Under /app/sms with SendVerificationCode, not under /app/user.
     */
    String Im = "/app/sms/insertAuroraUser";
    /**
     * Two more /app/serviceUse paths, ending in useServiceSelfconsult and useServiceMDT.
     */
    String Hour = "/app/serviceUse/useServiceSelfconsult";
    String MDTUser = "/app/serviceUse/useServiceMDT";
    /**
     * Opens the /app/visitRecord group; the add, delete and single-find paths below share this
     * prefix.
     */
    String FindVisitRecordList = "/app/visitRecord/findVisitRecordList";
    //添加日常回访
    String AddVisitRecord = "/app/visitRecord/addVisitRecord";
    //删除日常回访
    String DeleteVisitRecord = "/app/visitRecord/deleteVisitRecord";
    //查询单条日常回访
    String FindVisitRecord = "/app/visitRecord/findVisitRecord";
    //添加提醒
    String AddUserRemind = "/app/userRemind/addUserRemind";
    /**
     * List and single lookups for /app/userRemind, grouped with AddUserRemind above and
     * DeleteUserRemind below.
     */
    String FindUserRemindList = "/app/userRemind/findUserRemindList";
    String FindUserRemind = "/app/userRemind/findUserRemind";
    /**
     * Both report paths use /app/salerUserReport, a separate segment from /app/salerUser on the
     * line after.
     */
    String FindSalerUserReport = "/app/salerUserReport/findSalerUserReport";
    String FindVisitData = "/app/salerUserReport/findVisitData";
    /**
     * Under /app/salerUser with AddMoreClient, AddMyClinet and SelSalerUserBySalerNum.
     */
    String FindSalerData = "/app/salerUser/findSalerData";
    //添加客户标签
    String UserBiaoQian = "/app/user/addUserLabel";
    //我的标签
    String QuaryBiaoQIan = "/app/user/selectUserLabel";
    //删除客户标签
    String DeleteClientBiaoQian = "/app/user/delUserLabel";
    //删除提醒
    String DeleteUserRemind = "/app/userRemind/deleteUserRemind";
    //主营业务
    String MainBusiness = "/app/business/findBusiness";
    /**
     * Add and delete counterparts of MainBusiness, all under /app/business.
     */
    String AddMainBusiness = "/app/business/addBusiness";
    String DelteMainBusiness = "/app/business/deleteBusiness";
    /**
     * Knowledge group under /app/knowledge, together with SelSort, SelSortByName,
     * selSubSortByName, LikeKnowledge and CollectKnowledge.
     */
    String SelKnowledgeById = "/app/knowledge/selKnowledgeById";
    /**
     * Three /app/marking lookups, sharing the segment with FindLoginAction and SelHistoryActivity.
     */
    String SelMarkingByType = "/app/marking/selMarkingByType";
    String SelMarkingActivity = "/app/marking/selMarkingActivity";
    String SelMarkingImgList = "/app/marking/selMarkingImgList";
    /**
     * Message-queue lookups under /app/msgQueuing, alongside LookMeassage and UpDataMessage.
     */
    String SelMsgById = "/app/msgQueuing/selMsgById";
    /**
     * Logistics path under /app/logistics, next to QuaryAllAdress and the province, city, area and
     * town lookups.
     */
    String SelAllAddress = "/app/logistics/selAllAddress";
    String SelMsgQueuingTitle = "/app/msgQueuing/selMsgQueuingTitle";
    /**
     * Category lookups for the knowledge group; selSubSortByName below goes one level further
     * down.
     */
    String SelSort = "/app/knowledge/selSort";
    String SelSortByName = "/app/knowledge/selSortByName";
    //获取一级分类的二级分类列表
    String selSubSortByName = "/app/knowledge/selSubSortByName";
    //点赞
    String LikeKnowledge = "/app/knowledge/likeKnowledge";
    //收藏
    String CollectKnowledge = "/app/knowledge/collectKnowledge";
    //版本更新
    String AppUpdata = "/app/base/selBase";
}
