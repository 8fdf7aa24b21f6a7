package event.bus;

import org.greenrobot.eventbus.EventBus;

/**
 * 就是 EventBus：EventDispatcher.getDefault() 返回 EventBus.getDefault()。
 */
public class EventDispatcher {

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }
}
