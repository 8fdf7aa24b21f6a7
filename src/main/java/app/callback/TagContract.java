/*
 * Declares tag requests: listing, adding and deleting client tags, plus two client updates. Each
 * takes a Context and custRemindId first and userId and sig last.
 */
package app.callback;

import android.content.Context;

/**
 * The requests TagPresenter serves; each answer reaches its TagView.
 */
public interface TagContract {

    void loadTagList(Context context, String custRemindId, String constType, String type, String userId, String sig);

    void addTag(Context context, String custRemindId, String constType, String type, String sourceId, String userId, String sig);

    /**
     * startClientUpdate and updateClientMessage differ only in the type of type: it is an int here
     * and a String in updateClientMessage.
     */
    void startClientUpdate(Context context, String custRemindId, int status, String modifiedBy, int type, String userId, String sig);

    void updateClientMessage(Context context, String custRemindId, int status, String modifiedBy, String type, String userId, String sig);

    void deleteClientTag(Context context, String custRemindId, int status, int tagId, int type, String userId, String sig);
}
