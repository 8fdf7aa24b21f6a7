/*
 * Declares one paged request for the records of a teachingAidId, given page and count plus sign
 * and nonce.
 */
package app.callback;

import android.content.Context;

/**
 * The requests EmbodiedRecordsPresenter serves; each answer reaches its EmbodiedRecordsCallback.
 */
public interface IEmbodiedRecordsPresenter {

    void loadEmbodiedRecords(Context context, String userId, int page, int count, int teachingAidId, String sign, String nonce);
}
