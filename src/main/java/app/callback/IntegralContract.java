/*
 * Declares points income requests; the trend and list requests take identical parameters,
 * including an IntegralIncomeList argument and a homodentSource value.
 */
package app.callback;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.IntegralIncomeList;

/**
 * The requests IntegralPresenter serves; each answer reaches its IntegralCallback.
 */
public interface IntegralContract {

    void loadIntegralOverview(Context context, String userId, int type, String sign, String nonce);

    void loadIncomeTrend(Context context, String userId, int homodentSource, IntegralIncomeList integralIncomeList, String sign, String nonce);

    void loadIntegralIncomeList(Context context, String userId, int homodentSource, IntegralIncomeList integralIncomeList, String sign, String nonce);
}
