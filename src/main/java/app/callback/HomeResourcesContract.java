package app.callback;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.SelHomeResources;

/**
 * The requests HomeResourcesPresenter serves; each answer reaches its HomeResourcesView.
 */
public interface HomeResourcesContract {

    void loadNewSelHomeResources(Context context, String userId, int commercialTenantId, SelHomeResources selHomeResources, String sessionId, String sign);
}
