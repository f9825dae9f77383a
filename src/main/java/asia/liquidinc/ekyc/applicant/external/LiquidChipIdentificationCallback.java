package asia.liquidinc.ekyc.applicant.external;

import androidx.annotation.NonNull;

import asia.liquidinc.ekyc.applicant.external.result.LiquidChipIdentificationResult;

/**
 * ICチップ読み取りモードコールバック
 */
public interface LiquidChipIdentificationCallback {
    /**
     * ICチップ読み取りモードコールバック
     *
     * @param result ICチップ読み取りモード結果
     */
    void onComplete(@NonNull LiquidChipIdentificationResult result);
}
