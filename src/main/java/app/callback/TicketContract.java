package app.callback;

import android.content.Context;

/**
 * The requests TicketPresenter serves; each answer reaches its TicketView.
 */
public interface TicketContract {

    void loadTickets(Context context, String userId, int page, int showCount, String time, int status, String k, String sign);
}
