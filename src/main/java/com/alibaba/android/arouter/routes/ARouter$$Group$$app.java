/*
 * Registers the screens of the "app" route group with the ARouter library by filling a
 * caller-supplied map from path string to RouteMeta. loadInto makes 53 puts: 52 ACTIVITY routes
 * and one FRAGMENT route, all in group "app". Every route carries the same last three arguments:
 * no parameter-type map, -1 and Integer.MIN_VALUE. The class keeps no state of its own. Its only
 * effect is on the map handed to loadInto, which the router then searches by exact path key to
 * find a destination class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.wd.kuibuapp.view.activity.AccountManagerCertificationActivity;
import com.wd.kuibuapp.view.activity.ActivitiesActivity;
import com.wd.kuibuapp.view.activity.AddAdressActivity;
import com.wd.kuibuapp.view.activity.AddBusinessActivity;
import com.wd.kuibuapp.view.activity.AddClientActivity;
import com.wd.kuibuapp.view.activity.AddMyBankActivity;
import com.wd.kuibuapp.view.activity.AdmissionfeeActivity;
import com.wd.kuibuapp.view.activity.AgentHomePageActivity;
import com.wd.kuibuapp.view.activity.AgreementActivity;
import com.wd.kuibuapp.view.activity.AgreewithmeActivity;
import com.wd.kuibuapp.view.activity.ArticleSearchActivity;
import com.wd.kuibuapp.view.activity.ArtifialActivity;
import com.wd.kuibuapp.view.activity.CardActivationActivity;
import com.wd.kuibuapp.view.activity.ClientCardActivity;
import com.wd.kuibuapp.view.activity.ClipCouponsActivity;
import com.wd.kuibuapp.view.activity.CollecttheredemptioncodeActivity;
import com.wd.kuibuapp.view.activity.ConfirmOrderActivity;
import com.wd.kuibuapp.view.activity.CourseAreaActivity;
import com.wd.kuibuapp.view.activity.DataAnalysisActivity;
import com.wd.kuibuapp.view.activity.EmbodiedRecordsActivity;
import com.wd.kuibuapp.view.activity.FaBiaoPingLunActivity;
import com.wd.kuibuapp.view.activity.FuzzyQueryCommodityActivity;
import com.wd.kuibuapp.view.activity.GiftcarddataanalyticsActivity;
import com.wd.kuibuapp.view.activity.GoldCoinExchangeActivity;
import com.wd.kuibuapp.view.activity.HistoricalActivity;
import com.wd.kuibuapp.view.activity.IbrowsedActivity;
import com.wd.kuibuapp.view.activity.IntegralWithdrawalActivity;
import com.wd.kuibuapp.view.activity.LearningRecordActivity;
import com.wd.kuibuapp.view.activity.MainActivity;
import com.wd.kuibuapp.view.activity.MainBusinessActivity;
import com.wd.kuibuapp.view.activity.MyAddressActivity;
import com.wd.kuibuapp.view.activity.MyBankActivity;
import com.wd.kuibuapp.view.activity.MyCodeActivity;
import com.wd.kuibuapp.view.activity.MyCollectionActivity;
import com.wd.kuibuapp.view.activity.MyCourseActivity;
import com.wd.kuibuapp.view.activity.MyExchangeCodeActivity;
import com.wd.kuibuapp.view.activity.MyGiftCardActivity;
import com.wd.kuibuapp.view.activity.MyMessageActivity;
import com.wd.kuibuapp.view.activity.MyMoneyActivity;
import com.wd.kuibuapp.view.activity.MyOrderActivity;
import com.wd.kuibuapp.view.activity.MyPointsActivity;
import com.wd.kuibuapp.view.activity.MyTicketsActivity;
import com.wd.kuibuapp.view.activity.MycontentActivity;
import com.wd.kuibuapp.view.activity.PersonalInformationActivity;
import com.wd.kuibuapp.view.activity.PointExchangeActivity;
import com.wd.kuibuapp.view.activity.RankinglistUserActivity;
import com.wd.kuibuapp.view.activity.ReplytomeActivity;
import com.wd.kuibuapp.view.activity.RevenueAnalysisActivity;
import com.wd.kuibuapp.view.activity.ServiceCardListActivity;
import com.wd.kuibuapp.view.activity.ServiceListActivity;
import com.wd.kuibuapp.view.activity.ShoppingCartActivity;
import com.wd.kuibuapp.view.activity.WelcomeActivity;
import com.wd.kuibuapp.view.fragment.GoodsFragment;

import java.util.Map;

/**
 * Implements IRouteGroup and has no fields, so every instance behaves the same and loadInto can be
 * run against any number of maps without one call affecting another.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Writes one entry into atlas for each route, keyed by its path string, and returns nothing, so
   * the passed map is the only output. Map.put replaces any value already stored under the same
   * key. Running this twice on one map still leaves 53 entries. Any entry another loader put under
   * one of these keys earlier is overwritten, and whichever loader runs last wins. Existing
   * entries under other keys are neither read nor removed. A null atlas throws
   * NullPointerException at the first put, before any route is stored.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each put has the same shape: route type, destination class, the path stored inside
    // RouteMeta, the group name "app", null for the parameter-type map, -1, and -2147483648, which
    // is Integer.MIN_VALUE. In this entry the map key and the stored path are the identical
    // string, so a path read back from the RouteMeta finds the same entry again.
    atlas.put("/app/accountmangercertificationactivity", RouteMeta.build(RouteType.ACTIVITY, AccountManagerCertificationActivity.class, "/app/accountmangercertificationactivity", "app", null, -1, -2147483648));
    atlas.put("/app/activitiesactivity", RouteMeta.build(RouteType.ACTIVITY, ActivitiesActivity.class, "/app/activitiesactivity", "app", null, -1, -2147483648));
    atlas.put("/app/addadressactivity", RouteMeta.build(RouteType.ACTIVITY, AddAdressActivity.class, "/app/addadressactivity", "app", null, -1, -2147483648));
    atlas.put("/app/addbusinessactivity", RouteMeta.build(RouteType.ACTIVITY, AddBusinessActivity.class, "/app/addbusinessactivity", "app", null, -1, -2147483648));
    atlas.put("/app/addclientactivity", RouteMeta.build(RouteType.ACTIVITY, AddClientActivity.class, "/app/addclientactivity", "app", null, -1, -2147483648));
    atlas.put("/app/addmybankactivity", RouteMeta.build(RouteType.ACTIVITY, AddMyBankActivity.class, "/app/addmybankactivity", "app", null, -1, -2147483648));
    atlas.put("/app/admissionfeeactivity", RouteMeta.build(RouteType.ACTIVITY, AdmissionfeeActivity.class, "/app/admissionfeeactivity", "app", null, -1, -2147483648));
    atlas.put("/app/agenthomepageactivity", RouteMeta.build(RouteType.ACTIVITY, AgentHomePageActivity.class, "/app/agenthomepageactivity", "app", null, -1, -2147483648));
    // The group string "app" matches the first segment of every path in this method. A new route
    // placed here should keep that first segment so the path and the group agree.
    atlas.put("/app/agreementactivity", RouteMeta.build(RouteType.ACTIVITY, AgreementActivity.class, "/app/agreementactivity", "app", null, -1, -2147483648));
    atlas.put("/app/agreewithmeactivity", RouteMeta.build(RouteType.ACTIVITY, AgreewithmeActivity.class, "/app/agreewithmeactivity", "app", null, -1, -2147483648));
    atlas.put("/app/articlesearchactivity", RouteMeta.build(RouteType.ACTIVITY, ArticleSearchActivity.class, "/app/articlesearchactivity", "app", null, -1, -2147483648));
    atlas.put("/app/artifialactivity", RouteMeta.build(RouteType.ACTIVITY, ArtifialActivity.class, "/app/artifialactivity", "app", null, -1, -2147483648));
    atlas.put("/app/cardactivitionactivity", RouteMeta.build(RouteType.ACTIVITY, CardActivationActivity.class, "/app/cardactivitionactivity", "app", null, -1, -2147483648));
    atlas.put("/app/clientcardactivity", RouteMeta.build(RouteType.ACTIVITY, ClientCardActivity.class, "/app/clientcardactivity", "app", null, -1, -2147483648));
    atlas.put("/app/clipcouponsactivity", RouteMeta.build(RouteType.ACTIVITY, ClipCouponsActivity.class, "/app/clipcouponsactivity", "app", null, -1, -2147483648));
    // The map key ends in a capital "Activity", while the path passed to RouteMeta.build is all
    // lowercase. String keys compare case-sensitively under Map.get. A lookup with the lowercase
    // form misses this entry, and so does a path copied from the stored RouteMeta; only the
    // capitalised key finds it.
    atlas.put("/app/collecttheredemptioncodeActivity", RouteMeta.build(RouteType.ACTIVITY, CollecttheredemptioncodeActivity.class, "/app/collecttheredemptioncodeactivity", "app", null, -1, -2147483648));
    atlas.put("/app/confirmoderactivity", RouteMeta.build(RouteType.ACTIVITY, ConfirmOrderActivity.class, "/app/confirmoderactivity", "app", null, -1, -2147483648));
    atlas.put("/app/courseareaactivity", RouteMeta.build(RouteType.ACTIVITY, CourseAreaActivity.class, "/app/courseareaactivity", "app", null, -1, -2147483648));
    // Paths are written out by hand, not built from class names. The key /app/databoardactivity
    // leads to DataAnalysisActivity, so finding a caller by searching for the class name will not
    // turn up the path it uses.
    atlas.put("/app/databoardactivity", RouteMeta.build(RouteType.ACTIVITY, DataAnalysisActivity.class, "/app/databoardactivity", "app", null, -1, -2147483648));
    // Not every path ends in "activity". This one stops at "embodiedrecords", so code that builds
    // a path by lowercasing a class name will not produce this key.
    atlas.put("/app/embodiedrecords", RouteMeta.build(RouteType.ACTIVITY, EmbodiedRecordsActivity.class, "/app/embodiedrecords", "app", null, -1, -2147483648));
    atlas.put("/app/fabiaopinglunactivity", RouteMeta.build(RouteType.ACTIVITY, FaBiaoPingLunActivity.class, "/app/fabiaopinglunactivity", "app", null, -1, -2147483648));
    atlas.put("/app/fuzzyquerycommodityactivity", RouteMeta.build(RouteType.ACTIVITY, FuzzyQueryCommodityActivity.class, "/app/fuzzyquerycommodityactivity", "app", null, -1, -2147483648));
    atlas.put("/app/giftcarddataanalyticsactivity", RouteMeta.build(RouteType.ACTIVITY, GiftcarddataanalyticsActivity.class, "/app/giftcarddataanalyticsactivity", "app", null, -1, -2147483648));
    atlas.put("/app/goldcoinexchnageactivity", RouteMeta.build(RouteType.ACTIVITY, GoldCoinExchangeActivity.class, "/app/goldcoinexchnageactivity", "app", null, -1, -2147483648));
    // This is the only entry with RouteType.FRAGMENT. Navigating to this path yields a fragment
    // instance for the caller to attach, not a started screen. Changing the type here without
    // changing GoodsFragment would make the router treat the class wrongly.
    atlas.put("/app/goodsfragment", RouteMeta.build(RouteType.FRAGMENT, GoodsFragment.class, "/app/goodsfragment", "app", null, -1, -2147483648));
    atlas.put("/app/historicalactivity", RouteMeta.build(RouteType.ACTIVITY, HistoricalActivity.class, "/app/historicalactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ibrowsedactivity", RouteMeta.build(RouteType.ACTIVITY, IbrowsedActivity.class, "/app/ibrowsedactivity", "app", null, -1, -2147483648));
    atlas.put("/app/integralwithdrawalactivity", RouteMeta.build(RouteType.ACTIVITY, IntegralWithdrawalActivity.class, "/app/integralwithdrawalactivity", "app", null, -1, -2147483648));
    atlas.put("/app/learningrecordactivity", RouteMeta.build(RouteType.ACTIVITY, LearningRecordActivity.class, "/app/learningrecordactivity", "app", null, -1, -2147483648));
    // The key, the stored path and the group string are plain literals repeated on each line.
    // Editing a path means changing both copies in the same put, or the key and the stored path
    // drift apart.
    atlas.put("/app/mainactivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/mainactivity", "app", null, -1, -2147483648));
    atlas.put("/app/mainbusinessactivity", RouteMeta.build(RouteType.ACTIVITY, MainBusinessActivity.class, "/app/mainbusinessactivity", "app", null, -1, -2147483648));
    // The short key /app/morderactivity resolves to MyOrderActivity. Callers must pass this exact
    // string; the class name alone does not predict it.
    atlas.put("/app/morderactivity", RouteMeta.build(RouteType.ACTIVITY, MyOrderActivity.class, "/app/morderactivity", "app", null, -1, -2147483648));
    atlas.put("/app/myadressactivity", RouteMeta.build(RouteType.ACTIVITY, MyAddressActivity.class, "/app/myadressactivity", "app", null, -1, -2147483648));
    atlas.put("/app/mybankactivity", RouteMeta.build(RouteType.ACTIVITY, MyBankActivity.class, "/app/mybankactivity", "app", null, -1, -2147483648));
    atlas.put("/app/mycodeactivity", RouteMeta.build(RouteType.ACTIVITY, MyCodeActivity.class, "/app/mycodeactivity", "app", null, -1, -2147483648));
    atlas.put("/app/mycollectionactivity", RouteMeta.build(RouteType.ACTIVITY, MyCollectionActivity.class, "/app/mycollectionactivity", "app", null, -1, -2147483648));
    atlas.put("/app/mycontentactivity", RouteMeta.build(RouteType.ACTIVITY, MycontentActivity.class, "/app/mycontentactivity", "app", null, -1, -2147483648));
    atlas.put("/app/mycourseactivity", RouteMeta.build(RouteType.ACTIVITY, MyCourseActivity.class, "/app/mycourseactivity", "app", null, -1, -2147483648));
    // As in the redemption-code entry, the key has an uppercase "A" while the stored path is
    // lowercase. Only the mixed-case key finds MyExchangeCodeActivity in the map.
    atlas.put("/app/myexchangecodeActivity", RouteMeta.build(RouteType.ACTIVITY, MyExchangeCodeActivity.class, "/app/myexchangecodeactivity", "app", null, -1, -2147483648));
    atlas.put("/app/mygiftcardactivity", RouteMeta.build(RouteType.ACTIVITY, MyGiftCardActivity.class, "/app/mygiftcardactivity", "app", null, -1, -2147483648));
    atlas.put("/app/mymessageactivity", RouteMeta.build(RouteType.ACTIVITY, MyMessageActivity.class, "/app/mymessageactivity", "app", null, -1, -2147483648));
    atlas.put("/app/mymoneyactivity", RouteMeta.build(RouteType.ACTIVITY, MyMoneyActivity.class, "/app/mymoneyactivity", "app", null, -1, -2147483648));
    atlas.put("/app/mypointsactivity", RouteMeta.build(RouteType.ACTIVITY, MyPointsActivity.class, "/app/mypointsactivity", "app", null, -1, -2147483648));
    atlas.put("/app/myticketsactivity", RouteMeta.build(RouteType.ACTIVITY, MyTicketsActivity.class, "/app/myticketsactivity", "app", null, -1, -2147483648));
    atlas.put("/app/personalinformationactivity", RouteMeta.build(RouteType.ACTIVITY, PersonalInformationActivity.class, "/app/personalinformationactivity", "app", null, -1, -2147483648));
    atlas.put("/app/pointexchangeactivity", RouteMeta.build(RouteType.ACTIVITY, PointExchangeActivity.class, "/app/pointexchangeactivity", "app", null, -1, -2147483648));
    // The key /app/rankinglistactivity leads to RankinglistUserActivity, another case where the
    // path and the class name differ. Renaming either one does not update the other.
    atlas.put("/app/rankinglistactivity", RouteMeta.build(RouteType.ACTIVITY, RankinglistUserActivity.class, "/app/rankinglistactivity", "app", null, -1, -2147483648));
    atlas.put("/app/replytomeactivity", RouteMeta.build(RouteType.ACTIVITY, ReplytomeActivity.class, "/app/replytomeactivity", "app", null, -1, -2147483648));
    atlas.put("/app/revenueanalysisactivity", RouteMeta.build(RouteType.ACTIVITY, RevenueAnalysisActivity.class, "/app/revenueanalysisactivity", "app", null, -1, -2147483648));
    atlas.put("/app/servicecardlistactivity", RouteMeta.build(RouteType.ACTIVITY, ServiceCardListActivity.class, "/app/servicecardlistactivity", "app", null, -1, -2147483648));
    atlas.put("/app/servicelistactivity", RouteMeta.build(RouteType.ACTIVITY, ServiceListActivity.class, "/app/servicelistactivity", "app", null, -1, -2147483648));
    atlas.put("/app/shoppingcartactivity", RouteMeta.build(RouteType.ACTIVITY, ShoppingCartActivity.class, "/app/shoppingcartactivity", "app", null, -1, -2147483648));
    // Puts run in the order written, but each key here is distinct, so the order does not change
    // the resulting map. A new route needs its own put with a key not used above. Reusing a key
    // would replace the earlier destination with no error.
    atlas.put("/app/welcomeactivity", RouteMeta.build(RouteType.ACTIVITY, WelcomeActivity.class, "/app/welcomeactivity", "app", null, -1, -2147483648));
  }
}
