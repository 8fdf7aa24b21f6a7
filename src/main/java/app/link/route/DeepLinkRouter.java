/*
 * Turns a link string into a screen. routeUrl tests the string against a fixed chain of substring
 * checks and acts only on the first one that matches, so the order of the branches decides the
 * target when one key is part of another. Most branches open a screen by an ARouter path. Others
 * parse query values and start an explicit Intent, store values in SharedPreferences before
 * opening MainActivity, or show a confirm dialog that launches a WeChat mini program.
 * extractArticleId and extractImageParam cut raw values out of the string for the article branch,
 * and a string that matches no key does nothing.
 */
package app.link.route;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wd.kuibuapp.view.activity.ActivitiesActivity;
import com.wd.kuibuapp.view.activity.CarddragonBoatFestivalActivity;
import com.wd.kuibuapp.view.activity.DragonBoatFestivalActivity;
import com.wd.kuibuapp.view.activity.KnowledgeBaseDetailsActivity;
import com.wd.kuibuapp.view.activity.MainActivity;
import com.wd.kuibuapp.view.activity.OnlineproductionsaidyesActivity;
import com.wd.kuibuapp.view.activity.ProductDetailsActivity;
import com.wd.kuibuapp.view.activity.WenZhangXiangQingActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnozo.iosdialog.IOSDialog;

public class DeepLinkRouter {
    /**
     * url must be non-null, since contains is called on it first. Matching is case-sensitive and
     * looks anywhere in the string, whether host, path or query, so a link holding both
     * GoodsDetails and ArticleDetails is handled only as GoodsDetails because that test comes
     * earlier.
     */
    public static  void  routeUrl(final Context context, String url){
        if(url.contains("Onlineproductionsaidyes")){
                Uri uri = Uri.parse(url);
                // getQueryParameter percent-decodes the value and returns null for a missing key,
                // and a null is put into the extras as it is.
                String name = uri.getQueryParameter("name");
                String sortname = uri.getQueryParameter("sortname");

                Intent intent = new Intent(context, OnlineproductionsaidyesActivity.class);
                intent.putExtra("name", name);
                intent.putExtra("sortname", sortname);
                context.startActivity(intent);

        }else if (url.contains("GoodsDetails")){//商品详情
            Uri uri = Uri.parse(url);
            // productId is parsed to an int before the screen starts. A missing or non-numeric
            // value makes parseInt throw NumberFormatException, and the method returns without
            // opening anything.
            String picddsd = uri.getQueryParameter("productId");
            Intent intent = new Intent(context, ProductDetailsActivity.class);
            try {
                intent.putExtra("productId", Integer.parseInt(picddsd));
            } catch (NumberFormatException e) {
                return;
            }
            context.startActivity(intent);

        }else if (url.contains("ArticleDetails")){//文章详情
            Uri uri = Uri.parse(url);
            // Both values are cut from the raw string by the helpers below rather than read with
            // getQueryParameter, so they are not percent-decoded, and the image value is passed on
            // exactly as it appears in the link.
            String articleId =  extractArticleId(uri.toString());
            String picddsd = extractImageParam(uri.toString());
            Intent intent = new Intent(context, WenZhangXiangQingActivity.class);
            try {
                // As with productId, a null or non-numeric articleId ends routing with no screen
                // and no message.
                intent.putExtra("articleId", Integer.parseInt(articleId));
            } catch (NumberFormatException e) {
                return;
            }
            intent.putExtra("index", "banner");
            intent.putExtra("image", picddsd);
            context.startActivity(intent);
        }else if (url.contains("Agreewithme")){//我同意的内容
            // The ARouter branches from here on carry no values from the link to the target; only
            // the path picked by the matching key matters.
            ARouter.getInstance().build("/app/agreewithmeactivity").navigation();
        }else if (url.contains("HistoricalActivity")){//回答历史
            ARouter.getInstance().build("/app/historicalactivity").navigation();
        }else if (url.contains("IbrowsedActivity")){//浏览过的文章
            ARouter.getInstance().build("/app/ibrowsedactivity").navigation();
        }else if (url.contains("MycontentActivity")){//我的投稿页
            ARouter.getInstance().build("/app/mycontentactivity").navigation();
        }else if (url.contains("MyCourseActivity")){//我的课程
            ARouter.getInstance().build("/app/mycourseactivity").navigation();
        }else if (url.contains("ReplytomeActivity")){//回复我的问答
            ARouter.getInstance().build("/app/replytomeactivity").navigation();
        }else if (url.contains("ServiceListActivity")){//我的服务列表
            ARouter.getInstance().build("/app/servicelistactivity").navigation();
        }else if (url.contains("SelectUserInfo")){//个人信息页
            ARouter.getInstance().build("/app/personalinformationactivity").navigation();
        }else if (url.contains("FindBusiness")){//主营业务
            ARouter.getInstance().build("/app/mainbusinessactivity").navigation();
        }else if (url.contains("DataBoard")){//数据面板
            ARouter.getInstance().build("/app/databoardactivity").navigation();
        } else if (url.contains("SelSalerDesc")){//排行榜
            ARouter.getInstance().build("/app/rankinglistactivity").navigation();
        }else if (url.contains("UserAllOrder")){//我的订单
            ARouter.getInstance().build("/app/morderactivity").navigation();
        }else if (url.contains("SelGoldCoins")){//我的金额
            ARouter.getInstance().build("/app/mymoneyactivity").navigation();
        }else if (url.contains("PointExchange")){//我的兑换页面
            ARouter.getInstance().build("/app/pointexchangeactivity").navigation();
        }else if (url.contains("FindIntegral") && !url.contains("FindIntegralRecord")){//我的积分
            ARouter.getInstance().build("/app/mypointsactivity").navigation();
        }else if (url.contains("IntegralWithdrawal")){//积分提现页面
            ARouter.getInstance().build("/app/integralwithdrawalactivity").navigation();
        }else if (url.contains("FindIntegralRecord")){//具现记录页面
            ARouter.getInstance().build("/app/embodiedrecords").navigation();
        }else if (url.contains("UserBankInfo")){//我的银行卡
            // UserBankInfo and the later MyBank test both lead to /app/mybankactivity.
            ARouter.getInstance().build("/app/mybankactivity").navigation();
        }else if (url.contains("UserCollect")){//我的名片,收藏
            ARouter.getInstance().build("/app/mycollectionactivity").navigation();
        }else if (url.contains("SelCardByUserId")){//我的名片,服务卡包
            ARouter.getInstance().build("/app/servicecardlistactivity").navigation();
        }else if (url.contains("ActivationCard")){//我的名片,换卡激活
            ARouter.getInstance().build("/app/cardactivitionactivity").navigation();
        }else if (url.contains("GoldCoinExchange")){//金币兑艾币
            ARouter.getInstance().build("/app/goldcoinexchnageactivity").navigation();
        }else if (url.contains("SelMsgQueuing")){//获取守候排队我的消息
            ARouter.getInstance().build("/app/mymessageactivity").navigation();
        }else if (url.contains("GetUserConversion")){//我的兑换码
            ARouter.getInstance().build("/app/myexchangecodeActivity").navigation();
        }else if (url.contains("FindCartList")){//购物车
            ARouter.getInstance().build("/app/shoppingcartactivity").navigation();
        }else if (url.contains("SelUserCouponsList")){//全部优惠券
            ARouter.getInstance().build("/app/mycodeactivity").navigation();
        } else if (url.contains("KnowledgeDetails")) {//知识页面详情
            Uri uri = Uri.parse(url);
            String articleId = uri.getQueryParameter("knowledgeId");

            Intent intent = new Intent(context, KnowledgeBaseDetailsActivity.class);
            // Concatenating with an empty string turns a missing knowledgeId into the text "null"
            // instead of a null extra.
            intent.putExtra("id",""+articleId);
            context.startActivity(intent);

        } else if(url.contains("MyTicketsList")) {
            ARouter.getInstance().build("/app/myticketsactivity").navigation();

        }else if(url.contains("MyGiftCardList")) {
            ARouter.getInstance().build("/app/mygiftcardactivity").navigation();

        } else if (url.contains("Activities")){//活动
            // linkUrl is read by hand from just after linkUrl= up to the next &, so it keeps any
            // escapes and stops at the first & even if that & belongs to the embedded link. If
            // linkUrl= is absent, indexOf gives -1 and startIndex becomes 7, so the value is the
            // string from its eighth character on.
            int startIndex = url.indexOf("linkUrl=") + 8;
            int endIndex = url.indexOf("&", startIndex);
            String linkUrl = (endIndex != -1) ? url.substring(startIndex, endIndex) : url.substring(startIndex);
            // scene, markingId and source are expected after the #. With no #, fragmentIndex is -1
            // and the whole url becomes the query text.
            int fragmentIndex = url.indexOf("#");
            String fragmentQueryString = url.substring(fragmentIndex + 1);// 构造一个临时URL来解析查询参数
            // Only the text after the ? is ever read from this Uri; the scheme and host are there
            // just to make it parse as a URL.
            Uri uri = Uri.parse("http://dummy.com/?" + fragmentQueryString);
            String scene = uri.getQueryParameter("scene");
            String markingId = uri.getQueryParameter("markingId");
            String source = uri.getQueryParameter("source");

            Intent intent = new Intent(context, ActivitiesActivity.class);
            intent.putExtra("linkUrl",linkUrl);
            try {
                // markingId must parse as an int, or the method returns and ActivitiesActivity is
                // not started. The stored extra is the parsed number turned back into a string, so
                // "007" is stored as "7".
                intent.putExtra("markingId",""+Integer.parseInt(markingId));
            } catch (NumberFormatException e) {
                return;
            }
            intent.putExtra("scene",scene);
            intent.putExtra("source",source);
            context.startActivity(intent);
        }else if (url.contains("shopping")){//商圈
            Uri uri = Uri.parse(url);
            String pios = uri.getQueryParameter("shoppingName");

            Intent intent = new Intent(context, MainActivity.class);
            // commit() writes each file synchronously, so all three values are stored before
            // MainActivity is started. The shopping name comes percent-decoded from
            // getQueryParameter and is null when the key is missing.
            context.getSharedPreferences("shopping", Context.MODE_PRIVATE).edit().putString("shopping", "123").commit();
            context.getSharedPreferences("shoppingactivities", Context.MODE_PRIVATE).edit().putString("shoppingactivities", "123").commit();
            context.getSharedPreferences("shoppingname", Context.MODE_PRIVATE)
                    .edit()
                    .putString("shoppingname", pios)
                    .commit();
            context.startActivity(intent);
        }
        else if (url.contains("AccountManagerCertification")){//认证
            ARouter.getInstance().build("/app/accountmangercertificationactivity").navigation();
        }else if (url.contains("AddAdress")){
            ARouter.getInstance().build("/app/addadressactivity").navigation();
        }else if (url.contains("AddBusiness")){
            ARouter.getInstance().build("/app/addbusinessactivity").navigation();
        }else if (url.contains("AddClient")){//拓客-->添加客户信息页面
            ARouter.getInstance().build("/app/addclientactivity").navigation();
        }else if (url.contains("AddMyBank")){//添加银行卡信息
            // AddMyBank must be tested before the MyBank branch, because every AddMyBank link also
            // contains MyBank and would otherwise open the bank card list.
            ARouter.getInstance().build("/app/addmybankactivity").navigation();
        }else if (url.contains("Admissionfee")){//入会费
            ARouter.getInstance().build("/app/admissionfeeactivity").navigation();
        }else if (url.contains("AgentHomePage")){//专属代理首页
            ARouter.getInstance().build("/app/agenthomepageactivity").navigation();
        }else if (url.contains("Agreement")){
            ARouter.getInstance().build("/app/agreementactivity").navigation();
        }else if (url.contains("Artifial")){
            ARouter.getInstance().build("/app/artifialactivity").navigation();
        }else if (url.contains("Collecttheredemptioncode")){
            ARouter.getInstance().build("/app/collecttheredemptioncodeActivity").navigation();
        }else if (url.contains("CourseArea")){//非会员课程中心
            ARouter.getInstance().build("/app/courseareaactivity").navigation();
        }else if (url.contains("FuzzyQueryCommodity")){//搜素首页
            ARouter.getInstance().build("/app/fuzzyquerycommodityactivity").navigation();
        }else if (url.contains("Giftcarddataanalytics")){//礼品卡数据
            ARouter.getInstance().build("/app/giftcarddataanalyticsactivity").navigation();
        }else if (url.contains("LearningRecord")){//用户学习中心
            ARouter.getInstance().build("/app/learningrecordactivity").navigation();
        }else if (url.contains("MyAddress")){
            ARouter.getInstance().build("/app/myadressactivity").navigation();
        }else if (url.contains("MyBank")){
            ARouter.getInstance().build("/app/mybankactivity").navigation();
        }else if (url.contains("RevenueAnalysis")){//收益分析
            ARouter.getInstance().build("/app/revenueanalysisactivity").navigation();
        }else if (url.contains("Greetingcards")){//端午节贺卡
            // This test must stay before the Greetingcard one, since every Greetingcards link also
            // contains Greetingcard and would otherwise open DragonBoatFestivalActivity.
            Uri uri = Uri.parse(url);
            String markingId = uri.getQueryParameter("markingId");

            Intent intent = new Intent(context, CarddragonBoatFestivalActivity.class);
            // The value goes under the extra key makingid, and a missing markingId is stored as
            // the text "null".
            intent.putExtra("makingid",""+markingId);
            context.startActivity(intent);
        }else if (url.contains("Greetingcard")){//端午节贺卡
            Uri uri = Uri.parse(url);
            String markingId = uri.getQueryParameter("markingId");

            Intent intent = new Intent(context, DragonBoatFestivalActivity.class);
            intent.putExtra("makingid",""+markingId);
            context.startActivity(intent);
        }else if (url.contains("DragonBoatFestivaljumpsmallprogram")){
            // This branch precedes the plain DragonBoat test, whose key it contains. Nothing is
            // launched until the user presses the positive button; the negative listener does
            // nothing.
            Uri uri = Uri.parse(url);
            String id = uri.getQueryParameter("id");
            IOSDialog alertDialogBuilder = new IOSDialog(context);
            alertDialogBuilder.builder();
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setTitle("提示");
            alertDialogBuilder.setMsg("当前操作是前往示例小程序，是否继续进行操作？");
            alertDialogBuilder.setPositiveButton("确认", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The WeChat API object is created and registered on every confirm click,
                    // inside the listener. The request then opens the product page with the id
                    // taken from the link.
                    IWXAPI wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
                    wxapi.registerApp("YOUR_WX_APP_ID");
                    WXLaunchMiniProgram.Req miniProgramReq = new WXLaunchMiniProgram.Req();
                    miniProgramReq.userName = "YOUR_MINI_PROGRAM_USERNAME"; // 小程序的ID
                    // id is appended as it is, so a link without id yields a path ending in
                    // id=null.
                    miniProgramReq.path = "pages_supplychain/Productdetails/Productdetails?id="+id; // 小程序页面的路径，可以为空
                    miniProgramReq.miniprogramType = 0; // 小程序版本类型，0为正式版，1为测试版
                    wxapi.sendReq(miniProgramReq);
                }
            });
            alertDialogBuilder.setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            alertDialogBuilder.show();

        }else if (url.contains("Zone")){//分类的商品专区(通过分享链接)
            // The four values are decoded by getQueryParameter, then concatenated without escaping
            // into the mini program path. For example, id=5, sortName=A, title=T and
            // discountRate=0.8 give
            // pages_supplychain/support/support?id=5&sortName=A&title=T&discountRate=0.8.
            Uri uri = Uri.parse(url);
            String id = uri.getQueryParameter("id");
            String sortName = uri.getQueryParameter("sortName");
            String title = uri.getQueryParameter("title");
            String discountRate = uri.getQueryParameter("discountRate");
            IOSDialog alertDialogBuilder = new IOSDialog(context);
            alertDialogBuilder.builder();
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setTitle("提示");
            alertDialogBuilder.setMsg("当前操作是前往示例小程序，是否继续进行操作？");
            alertDialogBuilder.setPositiveButton("确认", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IWXAPI wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
                    wxapi.registerApp("YOUR_WX_APP_ID");
                    WXLaunchMiniProgram.Req miniProgramReq = new WXLaunchMiniProgram.Req();
                    miniProgramReq.userName = "YOUR_MINI_PROGRAM_USERNAME"; // 小程序的ID
                    miniProgramReq.path = "pages_supplychain/support/support?id="+id+"&sortName="+sortName+"&title="+title+"&discountRate="+discountRate; // 小程序页面的路径，可以为空
                    miniProgramReq.miniprogramType = 0; // 小程序版本类型，0为正式版，1为测试版
                    wxapi.sendReq(miniProgramReq);
                }
            });
            alertDialogBuilder.setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            alertDialogBuilder.show();

        }else if (url.contains("DragonBoat")){
            // The mini program path is everything after the first = anywhere in the link,
            // including any later & pairs. For example, a link ending in ?p=pages/a?id=3 gives
            // pages/a?id=3, and a link with no = shows no dialog at all.
            int firstEqualsIndex = url.indexOf("="); // 获取第一个等号的索引位置

            if (firstEqualsIndex != -1) { // 如果找到等号

                String string = url.substring(firstEqualsIndex + 1); // 截取字符串从第一个等号后一位到结尾

                IOSDialog alertDialogBuilder = new IOSDialog(context);
                alertDialogBuilder.builder();
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.setTitle("提示");
                alertDialogBuilder.setMsg("当前操作是前往示例小程序，是否继续进行操作？");
                alertDialogBuilder.setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
                        wxapi.registerApp("YOUR_WX_APP_ID");
                        WXLaunchMiniProgram.Req miniProgramReq = new WXLaunchMiniProgram.Req();
                        miniProgramReq.userName = "YOUR_MINI_PROGRAM_USERNAME"; // 小程序的ID
                        miniProgramReq.path = string; // 小程序页面的路径，可以为空
                        miniProgramReq.miniprogramType = 0; // 小程序版本类型，0为正式版，1为测试版
                        wxapi.sendReq(miniProgramReq);
                    }
                });
                alertDialogBuilder.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                alertDialogBuilder.show();

            }
        }else if (url.contains("ArticleColumn")) {//跳转文章页面
            Uri uri = Uri.parse(url);

            // This branch works like the shopping branch: the decoded articleName and two flag
            // values are committed synchronously to their own preference files before MainActivity
            // starts.
            String picddsd = uri.getQueryParameter("articleName");

            Intent intent = new Intent(context, MainActivity.class);
            context.getSharedPreferences("article", Context.MODE_PRIVATE).edit().putString("article", "123").commit();
            context.getSharedPreferences("articleactivities", Context.MODE_PRIVATE).edit().putString("articleactivities", "123").commit();
            context.getSharedPreferences("articleName", Context.MODE_PRIVATE)
                    .edit()
                    .putString("articleName", picddsd)
                    .commit();
            context.startActivity(intent);

        }
    }

    // 返回 image 参数的值，没有时返回 null
    public static  String extractImageParam(String url) {
        // Finds the first image= in the string and returns the raw text after it up to the next &
        // or the end; 6 is the length of image=. For example, "a?articleId=4&image=p.jpg&x=1"
        // gives "p.jpg", and "image=" at the very end gives an empty string.
        int queryStartIndex = url.indexOf("image=");
        if (queryStartIndex != -1) {
            int endIndex = url.indexOf("&", queryStartIndex + 6);
            if (endIndex != -1) {
                return url.substring(queryStartIndex + 6, endIndex);
            }else {
                return url.substring(queryStartIndex + 6);
            }
        }
        return null;
    }


    // 返回 articleId 参数的值，没有时返回 null
    public static  String extractArticleId(String url) {
        // This is the same scan with offset 10, the length of articleId=, so
        // "a?articleId=42&image=p" gives "42". The result is neither decoded nor checked, and an
        // empty or null result makes the caller's parseInt throw.
        int queryStartIndex = url.indexOf("articleId=");
        if (queryStartIndex != -1) {
            int endIndex = url.indexOf("&", queryStartIndex + 10);
            if (endIndex != -1) {
                return url.substring(queryStartIndex + 10, endIndex);
            }else {
                return url.substring(queryStartIndex + 10);
            }
        }
        return null;
    }

}
