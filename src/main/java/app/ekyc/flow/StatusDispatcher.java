/*
 * Turns an incoming integer status into an effect on the TaskRouter it holds, with the branch
 * chosen by the mode fixed at construction. Mode 0 maps raw codes to CameraStatus values through
 * router.updateState. Every other mode reads the router's payload as a VerificationState2 and,
 * when it is at a capture step, moves verificationFlow on to a follow-up step and calls advance.
 * Codes that match no branch change nothing.
 */
package app.ekyc.flow;

import util.dispatch.TaskRouter;

public final class StatusDispatcher {

    /**
     * Picks the branch in dispatchStatus; only 0 is told apart, and every other value takes the
     * default branch.
     */
    public final int mode;
    public final TaskRouter target;

    public StatusDispatcher(TaskRouter router, int i) {
        this.mode = i;
        this.target = router;
    }

    /**
     * In mode 0, each branch ends with break, so control never falls through into the default
     * branch.
     */
    public void dispatchStatus(int i) {
        switch (mode) {
            case 0: {
                TaskRouter router = target;
                // Codes 1, 4, 5, 6 and 7 map to permission-already-refused, unexpected,
                // permission-refused-now, unsupported-device and multi-window-unsupported; codes
                // 0, 2, 3 and anything above 7 are ignored.
                if (i != 1) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i != 6) {
                                if (i == 7) {
                                    router.updateState(CameraStatus.MULTI_WINDOW_UNSUPPORTED);
                                    break;
                                } else {
                                    break;
                                }
                            } else {
                                router.updateState(CameraStatus.UNSUPPORTED_DEVICE);
                                break;
                            }
                        } else {
                            router.updateState(CameraStatus.CAMERA_PERMISSION_REFUSED_NOW);
                            break;
                        }
                    } else {
                        router.updateState(CameraStatus.UNEXPECTED);
                        break;
                    }
                } else {
                    router.updateState(CameraStatus.CAMERA_PERMISSION_ALREADY_REFUSED);
                    break;
                }
            }
            default: {
                // The status code of i decides between two sets of target steps: 0 gives flow 5, 9
                // or 13, and 1 gives flow 6, 10 or 14.
                int status = ChipStatusCodes.statusCodeOf(i);
                TaskRouter router = target;
                if (status != 0) {
                    // Example: status 1 while the flow's code is 7 sets verificationFlow to 10,
                    // sets second progress to 1, then calls advance.
                    if (status == 1) {
                        VerificationState2 session = (VerificationState2) router.payload;
                        // If the session is not at a capture step, nothing changes and advance is
                        // not called.
                        if (VerificationUtils.isCaptureStep(session.verificationFlow)) {
                            int step = ChipStatusCodes.statusCodeOf(session.verificationFlow);
                            if (step != 3) {
                                if (step != 7) {
                                    if (step == 11) {
                                        session.verificationFlow = 14;
                                        session.setThirdProgress(1);
                                    }
                                } else {
                                    session.verificationFlow = 10;
                                    session.setSecondProgress(1);
                                }
                            } else {
                                session.verificationFlow = 6;
                                session.setFirstProgress(1);
                            }
                            // advance runs even when the step code is not 3, 7 or 11, in which
                            // case the flow and progress stay as they were.
                            session.advance();
                            break;
                        }
                    }
                } else {
                    // Status 0 changes only the flow, to 5, 9 or 13 for step codes 3, 7 or 11, and
                    // sets no progress value.
                    VerificationState2 session = (VerificationState2) router.payload;
                    if (VerificationUtils.isCaptureStep(session.verificationFlow)) {
                        int step = ChipStatusCodes.statusCodeOf(session.verificationFlow);
                        if (step != 3) {
                            if (step != 7) {
                                if (step == 11) {
                                    session.verificationFlow = 13;
                                }
                            } else {
                                session.verificationFlow = 9;
                            }
                        } else {
                            session.verificationFlow = 5;
                        }
                        session.advance();
                        break;
                    }
                }
                // Reached for status codes other than 0 and 1, or when the session is not at a
                // capture step.
                break;
            }
        }
    }
}
