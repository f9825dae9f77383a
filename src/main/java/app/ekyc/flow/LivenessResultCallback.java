/*
 * Runs the face verification step of a LivenessController and turns its answer into controller
 * state. start() either processes ready captures or calls FaceApi.verify and subscribes a new
 * instance with kind 1, so that instance's errors take the default error branch. onSuccess2 either
 * stores a passing result or maps failure codes to a FailureReason and finishes the controller.
 * onError2 reports the error and finishes the controller only for kinds other than 0.
 */
package app.ekyc.flow;

import app.ekyc.face.FaceApi;
import app.ekyc.layout.LayoutSpec;
import app.ekyc.liveness.LivenessController;
import app.ekyc.model.StateModel;
import app.ekyc.result.ResultGroupMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Starts the face verification and handles its result; {@code kind} selects
 * how errors are reported.
 */
public final class LivenessResultCallback implements Startable, ResultCallback2 {
    public final int kind;
    public final LivenessController controller;

    public LivenessResultCallback(LivenessController controller, int i1) {
        this.kind = i1;
        this.controller = controller;
    }

    @Override
    public void start() {
        LivenessController controller = this.controller;
        ArrayList items = ((CaptureList) controller.captures).items;
        LayoutSpec layout = ((LayoutHolder) controller.layoutHolder).layout;
        ArrayList list = new ArrayList<>();
        // Only items with status 3 contribute their value, and verification runs only when no item
        // has that status.
        for (CaptureItem item : (ArrayList<CaptureItem>) items) {
            int status = item.status;
            if (status == 3) {
                list.add(item.value);
            }
        }
        if (list.isEmpty()) {
            Scheduler mainScheduler = (Scheduler) controller.mainScheduler;
            Scheduler workerScheduler = (Scheduler) controller.workerScheduler;
            ((FaceApi) controller.faceApi).verify(mainScheduler, workerScheduler).subscribe(new LivenessResultCallback(controller, 1));
        } else {
            // Processes the full range from 0 to the list size of the collected values with the
            // current layout.
            LivenessController.processGroups(controller, 0, list.size(), layout, list);
        }
    }

    @Override
    public void onSuccess2(Object o) {
        VerificationResponse response = (VerificationResponse) o;
        boolean success = response.isSuccess();
        LivenessController controller = this.controller;
        VerificationResult result = response.result;
        // A passing response stores the result on the emitter's ResultHolder target and marks the
        // guide completed, without calling finish.
        if (success) {
            ((ResultHolder) ((ResultEmitter) controller.emitter).target).result = result;
            ((GuideState) ((StateModel) controller.model).state).completed = true;
        } else {
            String[] failureCodes = result.failureCodes;
            // A failed response with an empty code list does not finish; instead it posts a
            // KycCallbackHandler holding this callback to the worker scheduler after 1000 ms.
            if (failureCodes.length > 0) {
                for (String s : failureCodes) {}
                // Reasons are chosen with GROUP1 ahead of GROUP2 and GROUP3, and UNEXPECTED when
                // none is present. Within GROUP1, COMPARE_FRONT_DIAGONAL wins over FACE_DETECT,
                // and a GROUP1 list holding neither throws IllegalStateException.
                ResultGroupMap groups = new ResultGroupMap(failureCodes);
                ResultGroup group1 = ResultGroup.GROUP1;
                FailureReason reason;
                if (groups.containsKey(group1)) {
                    List list = (List) groups.get(group1);
                    reason = FailureReason.COMPARE_FRONT_DIAGONAL;
                    if (!list.contains(reason)) {
                        reason = FailureReason.FACE_DETECT;
                        if (!list.contains(reason)) {
                            throw new IllegalStateException("bug");
                        }
                    }
                } else {
                    ResultGroup group2 = ResultGroup.GROUP2;
                    if (groups.containsKey(group2)) {
                        reason = FailureReasons.pick((List) groups.get(group2));
                    } else {
                        ResultGroup group3 = ResultGroup.GROUP3;
                        if (groups.containsKey(group3)) {
                            // GROUP3 takes the first reason in its list.
                            reason = (FailureReason) ((List) groups.get(group3)).get(0);
                        } else {
                            reason = FailureReason.UNEXPECTED;
                        }
                    }
                }
                // The chosen reason sets the model step, the group summary becomes the guide
                // state's emitter, and finish receives 0 together with the raw failure codes.
                ResultEmitter groupEmitter = ResultEmitter.of(groups.summary());
                ((StateModel) controller.model).setStep(reason.code);
                GuideState state = (GuideState) ((StateModel) controller.model).state;
                state.emitter = groupEmitter;
                controller.finish(state.primary, state.secondary, 0, failureCodes);
            } else {
                // No failure codes yet: check again after a delay.
                ((Scheduler) controller.workerScheduler).postDelayed(new KycCallbackHandler(this, 20), 1000L);
            }
        }
    }

    @Override
    public final void onError2(Throwable e) {
        // Kind 0 only reports NETWORK_ERROR and leaves the controller unfinished; any other kind
        // derives the error type from the exception, then finishes with 1 and no failure codes.
        switch (kind) {
            case 0:
                {
                    Objects.toString(e);
                    LivenessController controller = this.controller;
                    ErrorType errorType = ErrorType.NETWORK_ERROR;
                    ((StateModel) controller.model).reportError(errorType, e);
                    return;
                }
            default:
                {
                    Objects.toString(e);
                    LivenessController controller = this.controller;
                    ((StateModel) controller.model).reportError(ChipStatusCodes.errorTypeOf((Exception) e), e);
                    GuideState state = (GuideState) ((StateModel) controller.model).state;
                    controller.finish(state.primary, state.secondary, 1, null);
                    return;
                }
        }
    }
}
