/*
 * Collects the ARouter path strings that callers pass when navigating and that route declarations
 * must repeat, so screens are found by a string key rather than a class reference. Every value
 * begins with /app/, and ARouter takes that first segment as the group, so all of these routes are
 * registered and loaded as one group. Lookup uses the string value exactly, never the constant's
 * name.
 */
package com.wd.kuibuapp.app;

/**
 * Every member is a static final String compile-time constant, so no instance is needed and the
 * values can also be used inside annotation arguments.
 */
public class RouterConfig {
    /**
     * ARouter（路由）
     *
     * /app         --------路由默认规则：这是app下的activity，那么第一组就是app,作为组名
     */
    public static final String Home_MainActivity = "/app/mainactivity";         //主界面
    public static final String Welcome_Activity = "/app/welcomeactivity";       //欢迎界面
    public static final String My_CollectionActivity = "/app/mycollectionactivity";     //我的收藏
    /**
     * A fragment's path sits in the same table as the activity paths; ARouter resolves both from a
     * path, so this one follows the same /app/ grouping.
     */
    public static final String My_GoodsFragment="/app/goodsfragment"; //我的商品
    public static final String MyTickets_Activity="/app/myticketsactivity"; //我的卡券
    public static final String MyGiftCard_Activity="/app/mygiftcardactivity"; //我的礼品卡
    /**
     * The value reads goldcoinexchnageactivity, and the next one myadressactivity; matching is on
     * the exact text, so a route declared from the constant's name would not be found.
     */
    public static final String Goldcoinexchange_Activity="/app/goldcoinexchnageactivity"; //金币兑换
    public static final String Myaddress_Activity="/app/myadressactivity";  //我的地址
    public static final String AccountMangerCertification_Activity="/app/accountmangercertificationactivity";   //列表展示客户证书页面
    public static final String RevenueAnalysis_Activity="/app/revenueanalysisactivity";  //列表展示营业额分析页面
    public static final String Addmybank_Activity="/app/addmybankactivity";         //添加银行卡
    public static final String Clipcoupons_Activity="/app/clipcouponsactivity";     //领取卡券
    public static final String ServiceCardList_Activity="/app/servicecardlistactivity"; //服务卡列表
    public static final String PointExchange_Activity="/app/pointexchangeactivity"; //积分兑换
    /**
     * This value and the next end in a capital A; path keys are case-sensitive, so an
     * all-lowercase /app/myexchangecodeactivity would miss this route.
     */
    public static final String MyExchangeCode_Activity="/app/myexchangecodeActivity"; //我的兑换码界面
    public static final String Collecttheredemptioncode_Activity="/app/collecttheredemptioncodeActivity"; //领取兑换码
    public static final String Integralwithdrawal_Activity="/app/integralwithdrawalactivity";   //积分提现
    public static final String LearningRecord_Activity="/app/learningrecordactivity";   //学习记录
    public static final String MyPoints_Activity="/app/mypointsactivity";   //我的积分

    //经纪人个人信息展示
    public static final String Agenthomepage_Activity="/app/agenthomepageactivity";
    //个人信息
    public static final String PersonalInformation_Activity="/app/personalinformationactivity";
    //协议
    public static final String Agreement_Activity="/app/agreementactivity";
    //我的订单
    public static final String MyOrder_Activity="/app/morderactivity";

    //数据面板数据默认展示
    public static final String DataBoard_Activity="/app/databoardactivity";

    //模糊查询商品
  public static final String FuzzyQueryCommodity_Activity="/app/fuzzyquerycommodityactivity";

    //我的消息
    public static final String MyMessage_Activity="/app/mymessageactivity";

    //课程专区
    public static final String CourseArea_Activity="/app/courseareaactivity";

    //个人流水
    public static final String MyMoney_Activity="/app/mymoneyactivity";

    //商品展示界面
    public static final String Activities_Activity="/app/activitiesactivity";

    //购物车
    public static final String ShoppingCart_Activity="/app/shoppingcartactivity";

    //文章搜索
    public static final String ArticleSearch_Activity="/app/articlesearchactivity";

    //订单确认
    public static final String Confirmorder_Activity="/app/confirmoderactivity";

    //卡片激活
    public static final String CardActivation_Activity="/app/cardactivitionactivity";
    public static final String Fabiaopinglun_Activity="/app/fabiaopinglunactivity";
    public static final String MyBank_Activity="/app/mybankactivity";

    //功勋记录
    public static final String Embodiedrecords_Activity="/app/embodiedrecords";

    //收钱码
    public static final String MyCode_Activity="/app/mycodeactivity";

    //主营业务
    public static final String Mainbusiness_Activity="/app/mainbusinessactivity";
    /**
     * A path needs a leading slash and a second segment after the group; without them ARouter
     * cannot extract a group and rejects the route.
     */
    public static final String Artifial_Activity="/app/artifialactivity";

    //添加地址
    public static final String Addadress_Activity="/app/addadressactivity";
    /**
     * Keep each new value distinct from every other here: ARouter keeps routes in a map keyed by
     * path, so two routes on one path cannot both be reached by it.
     */
    public static final String Addclient_Activity="/app/addclientactivity";
    public static final String Clientcard_Activity="/app/clientcardactivity";
    public static final String Addbusiness_Activity="/app/addbusinessactivity";
    public static final String Admissionfee_Activity="/app/admissionfeeactivity";
    public static final String Giftcarddataanalytics_Activity="/app/giftcarddataanalyticsactivity";

    //排行榜
    public static final String RankingList_Activity="/app/rankinglistactivity";
}
