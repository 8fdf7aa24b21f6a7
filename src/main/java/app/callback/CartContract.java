/*
 * Declares three cart requests: load the cart, delete a list of DeleteShoppingCart2Bean entries,
 * and load a recommendation page given page and pageSize; each sends userId, k and sign.
 */
package app.callback;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.DeleteShoppingCart2Bean;

import java.util.List;

/**
 * The requests CartPresenter serves; each answer reaches its CartView.
 */
public interface CartContract {

    void loadCart(Context context, String userId, String k, String sign, String time);

    void deleteCartItems(Context context, String userId, List<DeleteShoppingCart2Bean> subCart, String k, String sign, String time);

    void loadRecommended(Context context, String userId, int page, int pageSize, String k, String sign);
}
