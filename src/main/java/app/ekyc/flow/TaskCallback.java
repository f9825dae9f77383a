/*
 * Adapts step, result and recording callbacks to a ConfigHolder, whose task's secondary
 * RequestSpec keeps the read and verify states. kind decides what onStepDone and onError2 do,
 * while onSuccess2 behaves the same for every kind. The success path stores state 3 and the
 * payload, and the failure path stores state 4 and records the error. Every terminal path sets
 * finished and clears inProgress before the screen is updated.
 */
package app.ekyc.flow;

import config.ConfigHolder;

public final class TaskCallback implements StepCallback, ResultCallback2, ResultCallback3, RecordingListener {

    public final int kind;

    public final ConfigHolder target;

    public TaskCallback(ConfigHolder owner, int kind) {
        this.kind = kind;
        this.target = owner;
    }

    @Override
    public void onStepDone() {
        // Kind 0 starts reading and kind 1 finishes it. Any other kind marks the read done with
        // readState 3 and shows the completed screen.
        switch (this.kind) {
            case 0 -> {
                this.target.startReading();
            }
            case 1 -> {
                this.target.finishReading();
            }
            default -> {
                ConfigHolder holder = this.target;

                RequestSpec request = (RequestSpec) ((TaskHolder) holder.task).secondary;
                request.readState = 3;
                request.finished = true;
                request.inProgress = false;

                holder.screen().showCompleted();
            }
        }
    }

    @Override
    public void onRecordingStarted() {
        ((AnalysisLogger) this.target.logger).getClass();
    }

    @Override
    public void onRecordingStopped() {
        ((AnalysisLogger) this.target.logger).getClass();
    }

    @Override
    public void onSuccess2(Object result) {
        ReadResponse response = (ReadResponse) result;

        // A non-null code from the response status means failure; for example a status that maps
        // to a code sets verifyState 4, records the code and shows the failed screen.
        ChipErrorCode error = ChipStatusCodes.errorCodeOf(response.status);
        ConfigHolder owner = this.target;
        if (error != null) {
            TaskHolder dispatcher = (TaskHolder) owner.task;

            RequestSpec state = (RequestSpec) dispatcher.secondary;
            state.verifyState = 4;

            dispatcher.recordResult(error);

            RequestSpec request = (RequestSpec) ((TaskHolder) owner.task).secondary;
            request.finished = true;
            request.inProgress = false;

            owner.screen().showFailed();
        } else {
            RequestSpec state = (RequestSpec) ((TaskHolder) owner.task).secondary;
            state.verifyState = 3;

            state.result = response.payload;

            // On success only verifyState and the result are set here, and finishReading continues
            // from there.
            owner.finishReading();
        }
    }

    @Override
    public void onError2(Throwable error) {
        // Kind 2 marks verification failed with verifyState 4; every other kind marks reading
        // failed with readState 4. Both record a network error code with the cause and end on the
        // failed screen.
        switch (this.kind) {
            case 2 -> {
                ConfigHolder dispatcher = this.target;

                TaskHolder sessionState = (TaskHolder) dispatcher.task;

                RequestSpec state = (RequestSpec) sessionState.secondary;
                state.verifyState = 4;

                // The cast requires the Throwable to be an Exception.
                sessionState.recordFailure(VerificationUtils.toNetworkErrorCode((Exception) error), error);

                RequestSpec request = (RequestSpec) ((TaskHolder) dispatcher.task).secondary;
                request.finished = true;
                request.inProgress = false;

                dispatcher.screen().showFailed();
            }
            default -> {
                ConfigHolder dispatcher = this.target;

                TaskHolder sessionState = (TaskHolder) dispatcher.task;

                RequestSpec state = (RequestSpec) sessionState.secondary;
                state.readState = 4;

                sessionState.recordFailure(VerificationUtils.toNetworkErrorCode((Exception) error), error);

                RequestSpec request = (RequestSpec) ((TaskHolder) dispatcher.task).secondary;
                request.finished = true;
                request.inProgress = false;

                dispatcher.screen().showFailed();
            }
        }
    }
}
