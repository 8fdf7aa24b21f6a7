package com.wd.kuibuapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.client.main.ui.util.DateFormatter;
import app.core.mvp.utils.common.BankCardUtils;
import app.core.mvp.utils.common.IdCardUtils;
import app.core.mvp.utils.common.PhoneUtils;
import app.ui.util.BankCardFormatter;
import app.ui.util.ClickUtils;
import app.ui.util.PriceFormatter;

import com.google.gson.Gson;
import com.wd.kuibuapp.modle.bean.MyOrderBean;
import com.wd.kuibuapp.modle.bean.PickOfTheWeekBean;
import com.wd.kuibuapp.modle.bean.ProductDetailsBean;

import java.math.BigDecimal;
import java.util.Date;

import org.junit.Test;

/** The input checks and formats the jobs rest on, and the shapes the screens read server answers into. */
public class RulesTest {

    @Test
    public void phoneIdAndBankCardChecks() {
        assertTrue(PhoneUtils.isPhoneNumber("13812345678"));
        assertFalse(PhoneUtils.isPhoneNumber("1381234567"));
        assertFalse(PhoneUtils.isPhoneNumber("15412345678"));
        assertTrue(IdCardUtils.isIdCard("11010519491231002X"));
        assertFalse(IdCardUtils.isIdCard("110105194912310021"));
        assertTrue(BankCardUtils.checkBankCard("4111111111111111"));
        assertFalse(BankCardUtils.checkBankCard("4111111111111112"));
        assertEquals("6222********7890", BankCardFormatter.format("6222021234567890"));
    }

    @Test
    public void secondClickWithinASecondIsIgnored() throws Exception {
        ApiServer.allowNextClick();
        assertFalse(ClickUtils.isFastClick());
        assertTrue(ClickUtils.isFastClick());
        Thread.sleep(1001);
        assertFalse(ClickUtils.isFastClick());
    }

    @Test
    public void amountsAndTimesAreShownShort() {
        assertEquals("9999.5", PriceFormatter.format(9999.5f, false).toString());
        assertEquals("2.58万", PriceFormatter.format(25899f, false).toString());
        assertEquals("2.5亿", PriceFormatter.format(250000000f, false).toString());
        assertEquals("3小时前", new DateFormatter().format(new Date(System.currentTimeMillis() - 3 * 3600_000L - 1000)));
        assertEquals("刚刚", new DateFormatter().format(new Date()));
    }

    @Test
    public void answersParseIntoTheNestedShapesTheScreensRead() {
        Gson gson = new Gson();
        MyOrderBean orders = gson.fromJson("{\"code\":200,\"data\":{\"order\":{\"list\":[{\"orderType\":\"ticket\","
                + "\"orderDtos\":[{\"spuOrderInfoList\":[{\"spuName\":\"红色\"}]}]}]}}}", MyOrderBean.class);
        assertEquals("红色", orders.getData().getOrder().getList().get(0).getOrderDtos().get(0).getSpuOrderInfoList().get(0).getSpuName());
        PickOfTheWeekBean pick = gson.fromJson("{\"data\":{\"sortListProduct\":[{\"productPageInfo\":{\"total\":31,"
                + "\"list\":[{\"id\":7}]}}]}}", PickOfTheWeekBean.class);
        assertEquals(31, pick.getData().getSortListProduct().get(0).getProductPageInfo().getTotal());
        assertEquals(7, pick.getData().getSortListProduct().get(0).getProductPageInfo().getList().get(0).getId());
        ProductDetailsBean detail = gson.fromJson("{\"data\":{\"product\":{\"activitySDto\":{\"preferentialPrice\":19.90}}}}",
                ProductDetailsBean.class);
        assertEquals(new BigDecimal("19.9"), detail.getData().getProduct().getActivitySDto().getPreferentialPrice().stripTrailingZeros());
    }
}
