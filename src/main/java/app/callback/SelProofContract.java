package app.callback;

import android.content.Context;

import com.wd.kuibuapp.modle.bean.ProofUploadBean;

/**
 * The requests ProofPresenter serves; each answer reaches its SelProofCallback.
 */
public interface SelProofContract {

    void uploadProof(Context context, String userId, ProofUploadBean proofUploadBean, int offset, String sign, String nonce);

    void loadProof(Context context, String userId, String proofCode, int offset, String sign, String nonce);
}
