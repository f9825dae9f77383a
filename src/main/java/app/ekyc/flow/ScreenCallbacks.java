/*
 * Callbacks a screen receives during a flow. They cover lifecycle signals such as start, pause,
 * next, skip and finish, plus progress and step numbers, errors and faults, notices, auth results,
 * and chip-reading step transitions with the session state.
 */
package app.ekyc.flow;

public interface ScreenCallbacks {
    void onAuthResult(ResultItem resultItem);

    void onCancel();

    void onComplete();

    void onDone();

    void onError(Failure failure);

    void onFault(Fault fault);

    void onFinish();

    void onNext();

    void onNotice(Message2 message2);

    void onPause2();

    void onProgress3(int i);

    void onRetry2();

    void onSkip();

    void onStart();

    void onStep(int i);

    void onStepDone();

    void onTransition(ChipReadingStep chipReadingStep, SessionState sessionState);
}
