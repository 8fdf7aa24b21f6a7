// Stand-in for ARouter (com.alibaba:arouter-api): not the library, a small replacement for the members the app uses.
package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.util.Map;

/**
 * A route group: fills the router's path map with its routes (implemented by ARouter$$Group$$app).
 */
public interface IRouteGroup {
    void loadInto(Map<String, RouteMeta> atlas);
}
