/*
 * Single-method callback through which a non-null LiquidOcrResults object is handed to the
 * implementer.
 */
package asia.liquidinc.ekyc.applicant.external;

import androidx.annotation.NonNull;

import asia.liquidinc.ekyc.applicant.external.result.ocr.LiquidOcrResults;

public interface LiquidGetOcrResultsCallback {
    void onComplete(@NonNull LiquidOcrResults result);
}
