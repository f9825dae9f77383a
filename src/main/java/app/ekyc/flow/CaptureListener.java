/*
 * Callback interface through which a capture flow reports its lifecycle (start, pause, retry,
 * skip, cancel, finish), progress values, errors and notices, quality information, and per-step
 * results that come paired with a FlowState3. The interface fixes no call order; that is left to
 * whoever calls it.
 */
package app.ekyc.flow;

import app.ride.TaskHolder;

public interface CaptureListener {
    void onQualityInfo(TaskHolder params);

    void onStep(int state);

    void onDocument(ChipGuideStep type, FlowState3 result);

    void onCancel();

    void onProgress(int msg);

    void onComplete();

    void onDone();

    void onFinish();

    void onNext();

    void onPause();

    void onRetry();

    void onFrame(ChipReadingStep3 type, FlowState3 result);

    void onSkip();

    void onStart();

    void onStepDone();

    void onProgressDetail(int msg);

    void onError(Failure error);

    void onNotice(ErrorMessageCode message);

    void onImageReady(ChipScreenType result, FlowState3 result2);

    void onCaptureResult(ChipReadingStep2 type, FlowState3 result);
}
