/*
 * Runs when the user confirms the meal-submit dialog. It collects meal ids from the activity's
 * dataList and wraps them with the id card and name from SubmitClickListener into an
 * AddUserMealBean, then sends it through the presenter's addUserMeal. It relies on hasMeal and
 * dataList, which ServiceSelectionActivity sets from the meal-list response.
 */
package com.wd.kuibuapp.view.activity;

import android.view.View;

import com.wd.kuibuapp.modle.bean.AddUserMealBean;
import com.wd.kuibuapp.modle.bean.SelMcCheckupListBean;

import app.ui.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ConfirmMealListener  implements View.OnClickListener{

    public final SubmitClickListener listener;

    public ConfirmMealListener(SubmitClickListener submitClickListener) {
        this.listener=submitClickListener;
    }

    @Override
    public void onClick(View v) {

        // hasMeal is false only after a 201 meal-list response, so the user gets the no-meals
        // toast instead of a request.
        if (listener.activity.hasMeal){

            List<Integer> integerList = new ArrayList<>();
            for (SelMcCheckupListBean.DataBean bean:
                    listener.activity.dataList) {
                // Items with state 1 are always sent, whether or not they are selected; any other
                // item is sent only if selected. For example, states [1,0,0] with only the third
                // selected send the first and third ids.
                if (bean.getState() != 1) {
                    if (bean.isSelected()) {
                        integerList.add(bean.getId());
                    }
                } else {
                    integerList.add(bean.getId());
                }
            }

            // If nothing qualifies, nothing is sent and the user is asked to choose a meal.
            if (integerList.size() != 0) {

                AddUserMealBean httpBean = new AddUserMealBean();
                httpBean.setIdCardNum(listener.idCard);
                httpBean.setName(listener.name);
                httpBean.setIdList(integerList);

                listener.activity.getPresenter().addUserMeal(listener.activity,listener.accountToken,httpBean,Integer.parseInt(listener.userId),listener.activity.packageInfo.versionName,"android");
            } else {
                ToastUtils.show("请选择套餐");
            }

        }else {
            ToastUtils.show("暂无套餐选择");
        }

    }
}
