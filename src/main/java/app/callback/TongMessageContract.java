package app.callback;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.AddClientBean;

/**
 * The requests ClientAddPresenter serves; each answer reaches its TongMessageView.
 */
public interface TongMessageContract {

    void addMyClient(Context context, String userId, AddClientBean clientBean, int commercialTenantId, String sessionId, String type);
}
