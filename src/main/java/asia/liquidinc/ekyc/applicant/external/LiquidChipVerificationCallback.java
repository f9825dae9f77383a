package asia.liquidinc.ekyc.applicant.external;

import androidx.annotation.NonNull;

import asia.liquidinc.ekyc.applicant.external.result.LiquidChipVerificationResult;

/**
 * ICチップ読み取りモードコールバック
 */
public interface LiquidChipVerificationCallback {
    /**
     * ICチップ読み取りモードコールバック
     *
     * @param result ICチップ読み取りモード結果
     */
    void onComplete(@NonNull LiquidChipVerificationResult result);
}
