/*
 * Declares product detail requests: details, markings by type, favourites, cart additions,
 * sharing, browse history, weekly recommendations and purchase restriction checks; all but
 * updateProductCollection take an app version name and app ID.
 */
package app.callback;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.AddShoppingCartBean2;
import com.wd.kuibuapp.modle.bean.CartVOBean;
import com.wd.kuibuapp.modle.bean.SelPurchaseRestrictionBean;

/**
 * The requests ProductPresenter serves; each answer reaches its ProductDetailCallback.
 */
public interface ProductDetailContract {

    void loadProductDetails(Context context, String commodityId, String userId, String ApkVersionName, String AppId, String ReqSign);

    void loadMarkingByType(Context context, String userId, int tyoe, int PageSize, String ApkVersionName, String AppId);

    void updateProductCollection(Context context, String productId, String userId, String favroitesStatus, String token, String AppId, String ReqSign);

    /**
     * There are two cart requests with otherwise equal parameters: addToCart sends a CartVOBean
     * and addToCartV2 sends an AddShoppingCartBean2.
     */
    void addToCart(Context context, CartVOBean bean, String token, String userId, String ApkVersionName, String AppId);

    void addToCartV2(Context context, AddShoppingCartBean2 bean, String token, String userId, String ApkVersionName, String AppId);

    void shareProduct(Context context, int type, String token, String userId, String ApkVersionName, String AppId);

    void loadBrowseHistory(Context context, String userId, int PageSize, int page, String ApkVersionName, String AppId);

    /**
     * Takes the paging values pageNumber and pageSize, plus weeklyId and orderBy.
     */
    void loadRecommendDetail(Context context, String userId, int pageNumber, int weeklyId, int pageSize, int orderBy, String ApkVersionName, String AppId);

    /**
     * Sends a SelPurchaseRestrictionBean together with the user and commodity IDs.
     */
    void loadPurchaseRestriction(Context context, SelPurchaseRestrictionBean bean, String userID, int commodityid, String ApkVersionName, String AppId);
}
