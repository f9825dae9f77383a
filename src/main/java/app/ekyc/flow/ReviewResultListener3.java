/*
 * Handles the review screen's result for a FaceVerificationFragment and moves its face capture
 * forward. showDialog registers a listener under a fixed request key, tied to the fragment's
 * lifecycle, and onResult acts on the user's choice through the fragment's presenter and steps.
 */
package app.ekyc.flow;

import androidx.fragment.app.FragmentManager;

import app.api.ImageSource;
import steps.StepSet;

public final class ReviewResultListener3 implements DialogShower, ResultListener {

    public final FaceVerificationFragment owner;

    public ReviewResultListener3(FaceVerificationFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void showDialog(FragmentManager manager) {
        FaceVerificationFragment fragment = this.owner;

        ReviewResultListener3 listener = new ReviewResultListener3(fragment);
        // Each call registers a fresh listener for the key; ResultAction kind 2 holds the listener
        // and the manager.
        manager.setFragmentResultListener("common.ui.ReviewScreenFragment.request_key", fragment, new ResultAction(2, listener, manager));
    }

    @Override
    public void onResult(RetakeChoice result) {
        FaceVerificationFragment fragment = this.owner;
        // Choice 0 first stops and finishes any active recorder, then sends outcome event 1.
        // Choice 1 sends event 2 and leaves the recorder alone. Both mark the review as confirmed
        // and restart the preview, and any other choice does nothing.
        switch (result.ordinal()) {
            case 0: {
                ImageSource presenter = fragment.presenter;
                presenter.getClass();

                Recorder recorder = VerificationUtils.currentRecorder;
                if (recorder != null) {
                    // The recording ends with a result built from code 9 and no payload.
                    RecordingResult recordingResult = new RecordingResult(null, 9, 0);
                    recorder.stop();
                    recorder.finish(recordingResult);
                }

                StepSet steps = (StepSet) presenter.steps;
                ((FlowStep) steps.outcomeStep).onEvent(1);

                ReviewState state = (ReviewState) ((FlowStep) steps.reviewStep).holder.state;
                // The flag is set before startPreviewWhenReady, so the preview starts with the
                // review already confirmed.
                state.confirmed = true;

                FaceVerificationFragment v = (FaceVerificationFragment) presenter.view;
                v.startPreviewWhenReady();
                break;
            }
            case 1: {
                ImageSource presenter2 = fragment.presenter;

                ((FlowStep) ((StepSet) presenter2.steps).outcomeStep).onEvent(2);

                ReviewState state = (ReviewState) ((FlowStep) ((StepSet) presenter2.steps).reviewStep).holder.state;
                state.confirmed = true;

                FaceVerificationFragment v = (FaceVerificationFragment) presenter2.view;
                v.startPreviewWhenReady();
                break;
            }
        }
    }
}
