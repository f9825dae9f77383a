package asia.liquidinc.ekyc.applicant.external;

import androidx.annotation.NonNull;

import asia.liquidinc.ekyc.applicant.external.result.LiquidProcessingResult;

/**
 * 処理完了画面コールバック
 */
public interface LiquidProcessingResultCallback {

    /**
     * 処理完了画面コールバック
     * @param result 処理完了画面の結果
     */
    void onComplete(@NonNull LiquidProcessingResult result);
}
