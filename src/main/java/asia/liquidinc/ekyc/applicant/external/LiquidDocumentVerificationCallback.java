package asia.liquidinc.ekyc.applicant.external;

import androidx.annotation.NonNull;

import asia.liquidinc.ekyc.applicant.external.result.LiquidDocumentVerificationResult;

/**
 * 書類撮影モードコールバック
 */
public interface LiquidDocumentVerificationCallback {

    /**
     * 書類撮影モードコールバック
     *
     * @param result 認証/可視文字読み取りモード結果
     */
    void onComplete(@NonNull LiquidDocumentVerificationResult result);
}
