package asia.liquidinc.ekyc.applicant.external;

import androidx.annotation.NonNull;

import asia.liquidinc.ekyc.applicant.external.result.LiquidMynaIdentificationResult;

/**
 * マイナンバーカード（JPKI）読み取りモードコールバック
 */
public interface LiquidMynaIdentificationCallback {
    /**
     * マイナンバーカード（JPKI）読み取りモードコールバック
     *
     * @param result マイナンバーカード（JPKI）読み取りモード結果
     */
    void onComplete(@NonNull LiquidMynaIdentificationResult result);
}
