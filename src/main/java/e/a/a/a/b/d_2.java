/*
 * Keeps process-wide routing tables as static collections: route-group classes and route metadata
 * keyed by string, provider instances keyed by class, interceptor classes keyed by integer
 * priority, and a list of interceptor instances. Every caller shares the same maps.
 */
package e.a.a.a.b;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class d_2 {

    public static Map<String, Class<? extends IRouteGroup>> a = new HashMap<>();
    public static Map<String, RouteMeta> b = new HashMap<>();
    public static Map<Class, IProvider> c = new HashMap<>();
    public static Map<String, RouteMeta> d = new HashMap<>();
    public static Map<Integer, Class<? extends IInterceptor>> e = new e.a.a.a.a.a<>("More than one interceptors use same priority [%s]");
    public static List<IInterceptor> f = new ArrayList<>();

    /**
     * Empties all six collections at once, after which every lookup finds nothing until the tables
     * are filled again.
     */
    public static void a() {
        b.clear();
        a.clear();
        c.clear();
        d.clear();
        f.clear();
        e.clear();
    }
}
