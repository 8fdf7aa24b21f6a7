package com.wd.kuibuapp.view.customview;

import app.ui.util.CartChangedEvent;

/**
 * 就是 CartChangedEvent（购物车变化事件的旧名字）。
 */
public class ChuanZhi extends CartChangedEvent {
}
