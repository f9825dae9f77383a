/*
 * Hosts the chip reading screen and forwards its events to a ReaderStateHandler, held as the
 * payload of a TermsOfUseStepRunner presenter. onAttach builds the presenter once. When the
 * activity implements FatalCallbacks, onAttach also creates the NFC controller, its error code
 * cache and the sheet helper, and wires the handler's capture listener and owner. Incoming intents
 * are parsed by that controller, reported as read events and followed by a queued reader step.
 * Lifecycle callbacks pause the capture listener, refresh the read state on resume and restore
 * saved state, while dialog results or run() accept, decline or cancel the step.
 */
package app.ekyc.flow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import asia.liquidinc.ekyc.applicant.document.chip.common.ui.ChipReadingBottomSheetView;
import event.ChipErrorInfo;
import lifecycle.FragmentTracker;
import app.ekyc.reader.ReaderStateHandler;
import crypto.math.DialogSpec;
import crypto.math.ImageOp;
import steps.ReaderSteps;

import java.util.Objects;

public class ChipReadingFragment extends Fragment implements FlowListener, IntentConsumer, ChipViewCallback, Task2 {
    /**
     * Created only in onAttach when the activity implements FatalCallbacks; it stays null
     * otherwise, and handleIntent then ignores intents.
     */
    public NfcPinController controller;
    /**
     * Captured once, from the thread-wide default handler, when this fragment instance is
     * constructed.
     */
    public final Thread.UncaughtExceptionHandler defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
    public TermsOfUseStepRunner presenter;
    /**
     * Dispatch tasks bound to this fragment with kinds 0 and 1.
     */
    public final DispatchTask positiveListener = new DispatchTask(this, 0);
    public final DispatchTask negativeListener = new DispatchTask(this, 1);
    public ImageOp sheetHelper;
    public ChipReadingBottomSheetView sheetView;
    public final AnalysisLogger logger = new AnalysisLogger();

    /**
     * Action, read and status events are handled the same way: each is passed unchanged to
     * ReaderStateHandler.onEvent.
     */
    @Override // app.ekyc.flow.ChipViewCallback
    public final void onActionEvent(ChipErrorInfo event) {
        this.logger.getClass();
        ((ReaderStateHandler) this.presenter.payload).onEvent(event);
    }

    @Override // app.ekyc.flow.ChipViewCallback
    public final void onReadEvent(ChipErrorInfo event) {
        this.logger.getClass();
        ((ReaderStateHandler) this.presenter.payload).onEvent(event);
    }

    @Override // app.ekyc.flow.Task2
    public final void onDismissed() {
    }

    @Override // app.ekyc.flow.ChipViewCallback
    public final void onStatusEvent(ChipErrorInfo event) {
        this.logger.getClass();
        ((ReaderStateHandler) this.presenter.payload).onEvent(event);
    }

    @Override
    public final void run() {
        // Cancels the step by clearing the step's primary request first and then reporting
        // ReadResult.CANCEL to the owner.
        ReaderStateHandler readerStateHandler = (ReaderStateHandler) this.presenter.payload;
        ((FlowState3) ((FlowStepHandler) ((ReaderSteps) readerStateHandler.host).stepHandler).item.state).primaryRequest = null;
        ((FatalCallbacks) readerStateHandler.owner).onResult(ReadResult.CANCEL);
    }

    @Override // app.ekyc.flow.Task2
    public final void onDialogResult(ReadResult result) {
        // Both outcomes restart the capture listener and end with the step notifier. OK invokes
        // the accept callback; any other result invokes the decline callback.
        if (result == ReadResult.OK) {
            ReaderStateHandler readerStateHandler = (ReaderStateHandler) this.presenter.payload;
            ((CaptureListener) readerStateHandler.handler).restart();
            ReaderSteps steps = (ReaderSteps) readerStateHandler.host;
            ((ResultCallback) steps.acceptCallback).invoke();
            ((StepNotifier) steps.notifier).invoke();
            return;
        }
        ReaderStateHandler readerStateHandler2 = (ReaderStateHandler) this.presenter.payload;
        ((CaptureListener) readerStateHandler2.handler).restart();
        ReaderSteps steps2 = (ReaderSteps) readerStateHandler2.host;
        ((ResultCallback3) steps2.declineCallback).invoke();
        ((StepNotifier) steps2.notifier).invoke();
    }

    @Override // app.ekyc.flow.IntentConsumer
    public final void handleIntent(Intent intent) {
        NfcPinController nfcPinController = this.controller;
        if (nfcPinController != null) {
            Objects.toString(intent);
            // The controller's reader parses the intent, and the result is converted using the
            // controller's error code cache; a null conversion skips the read event.
            ChipErrorInfo event = ChipUtils.toErrorInfo(nfcPinController.reader.parse(intent), nfcPinController.errorCode);
            if (event != null) {
                ((ChipViewCallback) nfcPinController.callback).onReadEvent(event);
            }
            FlowState3 flowState3 = (FlowState3) ((ResultItem) this.presenter.dependency).state;
            // A ChipStepRunner with code 3 is queued only when the step state has no primary
            // request pending.
            if (flowState3.primaryRequest == null) {
                ReaderStateHandler readerStateHandler = (ReaderStateHandler) this.presenter.payload;
                ((AnalysisLogger) readerStateHandler.store).getClass();
                ((TaskQueue) readerStateHandler.dispatcher).onEvent(new ChipStepRunner(readerStateHandler, 3));
                return;
            }
            return;
        }
        this.logger.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        FragmentTracker.onAttach(this);
        // The presenter is created only on the first attach, so a later attach keeps the same
        // presenter and its handler.
        if (this.presenter == null) {
            this.presenter = new TermsOfUseStepRunner(context, VerificationUtils.parseArguments(requireArguments()), this);
        }
        FragmentActivity activity = getActivity();
        // A null activity skips setup entirely; an activity without FatalCallbacks is reported
        // through onAttachFailed.
        if (activity != null) {
            if (activity instanceof FatalCallbacks) {
                this.sheetHelper = new ImageOp((CredentialSet) VerificationUtils.parseArguments(requireArguments()).credentials);
                this.controller = ChipDependencies.createChipController(activity, VerificationUtils.parseArguments(requireArguments()), this);
                // The error code cache wraps a DialogSpec built with 11 and false, and is attached
                // to the controller created just above.
                DialogSpec dialogSpec = new DialogSpec(11, false);
                DataCache dataCache = new DataCache(0, false);
                dataCache.target = dialogSpec;
                NfcPinController nfcPinController = this.controller;
                nfcPinController.errorCode = dataCache;
                TermsOfUseStepRunner termsOfUseStepRunner = this.presenter;
                FatalCallbacks fatalCallbacks = (FatalCallbacks) activity;
                // The handler takes the presenter's source as its capture listener and the
                // activity as its owner; later pause, restart and result calls rely on both.
                ReaderStateHandler readerStateHandler = (ReaderStateHandler) termsOfUseStepRunner.payload;
                readerStateHandler.handler = (DataCache) termsOfUseStepRunner.source;
                readerStateHandler.owner = fatalCallbacks;
                return;
            }
            ((ReaderStateHandler) this.presenter.payload).onAttachFailed();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentTracker.onCreate(this, bundle);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates the layout without attaching it to the container, since the fragment manager
        // adds the returned view itself.
        return layoutInflater.inflate(2131492968, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDetach() {
        super.onDetach();
        FragmentTracker.onDetach(this);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
        // Requires onAttach to have wired the handler's capture listener, which is the only thing
        // pausing touches.
        ReaderStateHandler readerStateHandler = (ReaderStateHandler) this.presenter.payload;
        ((AnalysisLogger) readerStateHandler.store).getClass();
        ((CaptureListener) readerStateHandler.handler).pause();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        // Every resume calls onReadComplete(false) on the handler.
        super.onResume();
        ((ReaderStateHandler) this.presenter.payload).onReadComplete(false);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        // The saved-state bundle, which is null on first creation, is handed to the handler once
        // the view exists.
        super.onViewCreated(view, bundle);
        ((ReaderStateHandler) this.presenter.payload).onRestoreState(bundle);
    }
}
