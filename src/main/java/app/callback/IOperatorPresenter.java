/*
 * Declares one request that looks up an operator by operatorId and operatorNumber, signed with
 * sign and nonce.
 */
package app.callback;

import android.content.Context;

/**
 * The requests OperatorPresenter serves; each answer reaches its OperatorByJobNumberCallback.
 */
public interface IOperatorPresenter {

    void loadOperator(Context context, String userId, int operatorId, String operatorNumber, String sign, String nonce);
}
