package asia.liquidinc.ekyc.applicant.external;

import androidx.annotation.NonNull;

import asia.liquidinc.ekyc.applicant.external.result.LiquidFaceVerificationResult;

/**
 * 顔認証モードコールバック
 */
public interface LiquidFaceVerificationCallback {
    /**
     * 顔認証モードコールバック
     *
     * @param result 顔認証モード結果
     */
    void onComplete(@NonNull LiquidFaceVerificationResult result);
}
