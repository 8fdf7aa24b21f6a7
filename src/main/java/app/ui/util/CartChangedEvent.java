package app.ui.util;

/**
 * 购物车内容变化时通过 EventBus 发出的事件，ShoppingCartActivity 收到后刷新购物车。
 */
public class CartChangedEvent {
}
