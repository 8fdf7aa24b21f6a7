package app.callback;

import android.content.Context;

import okhttp3.RequestBody;

/**
 * The requests CouponPresenter serves; each answer reaches its CouponView.
 */
public interface CouponContract {

    void loadCoupons(Context context, String cpCode, String userId, String sig);

    void receiveCoupons(Context context, String custRemindId, RequestBody requestBody, String cpCode, String modifiedBy, String sig);
}
