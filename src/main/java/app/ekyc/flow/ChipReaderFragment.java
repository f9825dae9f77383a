/*
 * Fragment for the NFC card-reading screen that turns lifecycle events, view callbacks and NFC
 * intents into calls on a FlowSession and on an Action2 coordinator that wraps the NFC reader.
 * onAttach builds or reuses the session. When the activity implements ChipCallbacks2, it also
 * creates the coordinator and registers this fragment as the session's screen and the activity as
 * its dispatcher. onViewCreated then binds the views and publishes the current state. Most
 * handlers edit the SessionState held in the host's readState store, then call notifyReadCallback.
 * onNext and onCancel swap a process-wide uncaught exception handler in and out.
 */
package app.ekyc.flow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import asia.liquidinc.ekyc.applicant.common.ui.ProgressOverlayView;
import asia.liquidinc.ekyc.applicant.document.chip.wa.ui.ChipHeaderView;
import asia.liquidinc.ekyc.applicant.document.chip.wa.ui.ChipMyNumberCardView;

import app.ride.flow2.BackPressCallback;
import chiperror.ChipErrorInfo;
import clicks.NextClickListener;
import delivery.DeliveryTask;
import flowhost.FlowHost;
import flowtimer.RetryTimer;
import navigation.NavigationHelper;
import nfc.NfcReader;
import ranges.ZRange;
import reader.Action2;
import session.FlowSession;
import tasks.ResultDeliveryTask;
import tracking.ScreenTracker;

import java.util.Objects;

public class ChipReaderFragment extends Fragment implements ScreenCallbacks, ResultListener2, IntentCallback, ChipViewCallback, RetryListener,
        StepListener, ChipSupportCallbacks, Resettable2, ProgressListener {

    /**
     * Set only in onAttach when the activity implements ChipCallbacks2. onIntent checks it for
     * null; the other handlers use it directly and so depend on that attach having succeeded.
     */
    public Action2 coordinator;
    /**
     * Created from the fragment arguments on the first onAttach and kept afterwards, so a later
     * re-attach reuses the same session and its state.
     */
    public FlowSession session;

    public final ChipFlowStateMapper logger = new ChipFlowStateMapper();

    public final CallbackDispatcher uiHandler = new CallbackDispatcher(this, 10);

    public ChipHeaderView headerView;
    public ChipMyNumberCardView cardView;
    public ProgressOverlayView progressView;

    /**
     * Default handler in effect when the fragment was constructed; onCancel puts it back after
     * onNext replaced it.
     */
    public final Thread.UncaughtExceptionHandler previousExceptionHandler;

    public BackPressCallback backPressedCallback;

    public ChipReaderFragment() {
        previousExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    /**
     * Stores the progress value as the NFC reader's mode before refreshing the coordinator, so the
     * refresh sees the new mode.
     */
    @Override
    public void onProgressUpdate(int progress) {
        Action2 coordinator = this.coordinator;
        ((ChipFlowStateMapper) coordinator.logger).getClass();
        ((NfcReader) coordinator.nfcReader).mode = progress;
        this.coordinator.refresh();
    }

    @Override
    public void onFinish() {
        ChipDependencies.showOnUiThread(this, new StepDialogAction(6));
    }

    /**
     * Only a status whose ZRange index is 1 counts. It marks the stored state accepted before
     * telling the session, so onAccepted already sees the flag; other indices are ignored.
     */
    @Override
    public void setProgress(int status) {
        FlowSession session = this.session;
        SessionState rc = (SessionState) ((StateHolder) ((FlowHost) session.host).readState).store.value;
        if (ZRange.indexOf(status) == 1) {
            rc.accepted = true;
            session.onAccepted();
        }
    }

    /**
     * The result's pair is a (ResultKey, String) entry stored on the coordinator, and a
     * PairedRequest adds a second entry. A ResultDeliveryTask is posted only while the coordinator
     * is active; otherwise the values stay stored with nothing delivered.
     */
    @Override
    public void onAuthResult(TaskHolder result) {
        Pair pair = (Pair) result.pair;
        coordinator.setValue((ResultKey) pair.first, (String) pair.second);

        if (result instanceof PairedRequest) {
            PairedRequest request = (PairedRequest) result;
            Pair extraPair = request.extraPair;
            coordinator.setValue((ResultKey) extraPair.first, (String) extraPair.second);
        }

        Action2 current = coordinator;
        if (current.active) {
            ((BackgroundPoster) current.poster).post(new ResultDeliveryTask(current, result, uiHandler, 12));
        }
    }

    /**
     * Index 0 records MULTI_WINDOW_UNSUPPORTED, with -1 as the second argument, and finishes the
     * activity with CANCEL; other indices do nothing.
     */
    @Override
    public void onProgress(int statusCode) {
        FlowSession session = this.session;
        session.getClass();
        if (ZRange.indexOf(statusCode) == 0) {
            ((StateHolder) ((FlowHost) session.host).errorReporter).setError(ChipErrorCode.MULTI_WINDOW_UNSUPPORTED, -1);
            ((ChipCallbacks2) session.dispatcher).finishWithResult(ActionResult.CANCEL);
        }
    }

    @Override
    public void stopReading() {
        Action2 coordinator = this.coordinator;
        ((ChipFlowStateMapper) coordinator.logger).getClass();
        ((NfcReader) coordinator.nfcReader).stop();
        this.coordinator.stop();
    }

    /**
     * View removal, change and update events all go to session.onEvent unchanged.
     */
    @Override
    public void onViewRemoved(ChipErrorInfo i) {
        logger.getClass();
        session.onEvent(i);
    }

    @Override
    public void onViewChanged(ChipErrorInfo info) {
        logger.getClass();
        session.onEvent(info);
    }

    @Override
    public void onCancelRequested() {
        ((ChipCallbacks2) session.dispatcher).finishWithResult(ActionResult.CANCEL);
    }

    @Override
    public void onRetry2() {
        NavigationHelper.from(this).navigate(new DispatchCallback(1));
    }

    @Override
    public void onContinue() {
        session.getClass();
    }

    /**
     * The error is cleared and the error state and retry timer are reset before the same state
     * object is republished, so observers get the state without its error.
     */
    @Override
    public void onRetry() {
        FlowSession session = this.session;
        FlowHost host = (FlowHost) session.host;
        SessionState state = (SessionState) ((StateHolder) host.readState).store.value;
        state.errorInfo = null;
        ((StateHolder) host.errorState).reset();
        ((RetryTimer) ((FlowHost) session.host).retryTimer).reset();
        session.notifyReadCallback(state);
    }

    /**
     * Both branches stop reading first and run the completion handler last. Only OK reaches
     * okHandler; every other result, including null, goes through cancelHandler.
     */
    @Override
    public void onActionResult(ActionResult result) {
        if (result == ActionResult.OK) {
            FlowSession session = this.session;
            ((ScreenCallbacks) session.screen).stopReading();
            FlowHost host = (FlowHost) session.host;
            ((OkHandler) host.okHandler).handle();
            ((CompletionHandler) host.completionHandler).complete();
        } else {
            FlowSession session = this.session;
            ((ScreenCallbacks) session.screen).stopReading();
            FlowHost host = (FlowHost) session.host;
            ((CancelHandler) host.cancelHandler).handle();
            ((CompletionHandler) host.completionHandler).complete();
        }
    }

    @Override
    public void onSkip() {
        ChipDependencies.showOnUiThread(this, new ChipIdentifyStep(2));
    }

    /**
     * Undoes onNext: it restores the handler captured at construction, if there was one, and
     * removes the handler registered under key 3.
     */
    @Override
    public void onCancel() {
        logger.getClass();
        Thread.UncaughtExceptionHandler forTesting = previousExceptionHandler;
        if (forTesting != null) {
            Thread.setDefaultUncaughtExceptionHandler(forTesting);
        }
        SessionFactory2.removeHandler(3);
    }

    /**
     * Both this and onReadingStopped post a DelayedVisibilityTask to the UI thread, with 2 on
     * start and 0 on stop. The task is dropped when the fragment has no activity.
     */
    @Override
    public void onReadingStarted() {
        DelayedVisibilityTask delayedVisibilityTask = new DelayedVisibilityTask(this, 2);
        Activity activity = this.getActivity();
        if (activity != null) {
            activity.runOnUiThread(delayedVisibilityTask);
        }
    }

    @Override
    public void onReadingStopped() {
        DelayedVisibilityTask delayedVisibilityTask = new DelayedVisibilityTask(this, 0);
        Activity activity = this.getActivity();
        if (activity != null) {
            activity.runOnUiThread(delayedVisibilityTask);
        }
    }

    @Override
    public void onStep(int nextStep) {
        NavigationHelper navigationHelper = NavigationHelper.from(this);
        navigationHelper.navigate(new ChipDialogAction(nextStep, 2));
        session.getClass();
    }

    @Override
    public void onViewUpdated(ChipErrorInfo info) {
        logger.getClass();
        session.onEvent(info);
    }

    /**
     * Intents arriving before a coordinator exists are ignored. Otherwise the NFC reader parses
     * the intent, and a non-null ChipErrorInfo goes to the coordinator's fragment as a view
     * update. In every case a ChipReadingTask with 4 is then posted to the session's background
     * poster.
     */
    @Override
    public void onIntent(Intent intent) {
        if (coordinator == null) {
            logger.getClass();
            return;
        }
        Objects.toString(intent);
        ChipErrorInfo chipErrorInfo = ChipStyles.toErrorInfo(((NfcReader) coordinator.nfcReader).parseIntent(intent), (CallbackDispatcher) coordinator.dispatcher);
        if (chipErrorInfo != null) {
            ChipViewCallback callback = (ChipViewCallback) (Fragment) coordinator.fragment;
            callback.onViewUpdated(chipErrorInfo);
        }
        FlowSession session = this.session;
        ((ChipFlowStateMapper) session.logger).getClass();
        ChipReadingTask readingTask = new ChipReadingTask(session, 4);
        ((BackgroundPoster) session.poster).post(readingTask);
    }

    /**
     * Routing through session.screen reaches this fragment's onCancel once onAttach has wired it,
     * so the exception handler is restored on each pause.
     */
    @Override
    public void onPause() {
        super.onPause();
        FlowSession session = this.session;
        ((ChipFlowStateMapper) session.logger).getClass();
        ((ScreenCallbacks) session.screen).onCancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        Activity activity = getActivity();
        boolean isInMultiWindow = ChipDependencies.isInMultiWindow(activity);
        session.onMultiWindowChanged(isInMultiWindow);
    }

    /**
     * Installs one ChipCrashHandler both as the default handler and under key 3 in
     * SessionFactory2; onCancel reverses both.
     */
    @Override
    public void onNext() {
        logger.getClass();
        ChipCrashHandler nextExceptionHandler = new ChipCrashHandler(this, 4);
        Thread.setDefaultUncaughtExceptionHandler(nextExceptionHandler);
        SessionFactory2.setHandler(3, nextExceptionHandler);
    }

    /**
     * There are three outcomes. Without the NFC system feature, error 1 is recorded and the
     * session ends. With an adapter that exists and is enabled, recording starts only if the
     * stored phase is 1. An absent or disabled adapter records error 2 and ends the session. Each
     * error passes through setError(..., -1) before endSession.
     */
    @Override
    public void onComplete() {
        final boolean hasNfc = ((PackageManager) coordinator.packageManager).hasSystemFeature("android.hardware.nfc");
        ChipFlowStateMapper logger = this.logger;
        if (!hasNfc) {
            logger.getClass();
            FlowSession callback = session;
            callback.getClass();
            ChipErrorCode errorCode = VerificationUtils.toChipErrorCode(1);
            FlowHost host = (FlowHost) callback.host;
            ((StateHolder) host.errorReporter).setError(errorCode, -1);
            callback.endSession((SessionState) ((StateHolder) host.readState).store.value);
            return;
        }
        NfcAdapter nfcAdapter = (NfcAdapter) coordinator.nfcAdapter;
        if (nfcAdapter != null && nfcAdapter.isEnabled()) {
            logger.getClass();
            FlowSession module = session;
            if (((SessionState) ((StateHolder) ((FlowHost) module.host).readState).store.value).phase == 1) {
                module.onRecordingStarted();
            }
            return;
        }
        logger.getClass();
        FlowSession module = session;
        module.getClass();
        ChipErrorCode errorCode = VerificationUtils.toChipErrorCode(2);
        FlowHost host = (FlowHost) module.host;
        ((StateHolder) host.errorReporter).setError(errorCode, -1);
        module.endSession((SessionState) ((StateHolder) host.readState).store.value);
    }

    /**
     * Expects an error to be stored, since errorInfo is dereferenced. Codes with ordinal 10, 11 or
     * 12 are cleared as in onRetry, and the rest of the state is kept. Any other code, or a null
     * code, resets both the read and saved states, republishes them and posts ChipReadingTask with
     * 3.
     */
    @Override
    public void onErrorConfirmed() {
        FlowSession session = this.session;
        FlowHost host = (FlowHost) session.host;
        SessionState rc = (SessionState) ((StateHolder) host.readState).store.value;
        ChipErrorCode maxRetriesState = (ChipErrorCode) rc.errorInfo.code;
        if (maxRetriesState != null) {
            switch (maxRetriesState.ordinal()) {
                case 10:
                case 11:
                case 12:
                    rc.errorInfo = null;
                    ((StateHolder) host.errorState).reset();
                    ((RetryTimer) host.retryTimer).reset();
                    session.notifyReadCallback(rc);
                    return;
                default:
                    break;
            }
        }
        rc.reset();
        ((SessionState) ((StateHolder) host.savedState).store.value).reset();
        session.notifyReadCallback(rc);
        ChipReadingTask readCallback = new ChipReadingTask(session, 3);
        ((BackgroundPoster) session.poster).post(readCallback);
    }

    @Override
    public void onDismiss() {
        FlowSession session = this.session;
        ((SessionState) ((StateHolder) ((FlowHost) session.host).readState).store.value).errorInfo = null;
        ((ChipCallbacks2) session.dispatcher).finishWithResult(ActionResult.CANCEL);
    }

    @Override
    public void onGuidance(Guidance guidance) {
        ChipDependencies.showLater(this, new GuidanceDialogAction(guidance, 1));
        session.getClass();
    }

    @Override
    public void onError(Failure throwable) {
        ChipDependencies.showOnUiThread(this, new FragmentShowListener(throwable, 1));
        session.getClass();
    }

    @Override
    public void onFault(Fault throwable) {
        NavigationHelper navigationHelper = NavigationHelper.from(this);
        navigationHelper.navigate(new ReadingDialogLauncher(throwable));
        session.getClass();
    }

    /**
     * NavigationHelper is attached first and detached in onDetach. If the activity does not
     * implement ChipCallbacks2, the coordinator stays null and the session reports an error; with
     * no activity, nothing is wired.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        NavigationHelper.attach(this);
        if (session == null) {
            session = ChipStyles.createSession(context, JpkiHelpers.parseArguments(requireArguments()));
        }

        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (activity instanceof ChipCallbacks2) {
                coordinator = ChipDependencies.createNfcReader(activity, this);
                FlowSession session = this.session;
                ChipCallbacks2 callbacks = (ChipCallbacks2) activity;
                session.screen = this;
                session.dispatcher = callbacks;
            } else {
                session.onErrorReported();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NavigationHelper.restoreState(this, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chip_reader, container, false);
    }

    /**
     * Tracking starts only on first creation, not when restoring from saved state. onResume2 runs
     * through session.screen, so views and listeners are bound before the current state is
     * published.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FlowSession session = this.session;
        if (savedInstanceState == null) {
            ((ScreenTracker) ((FlowHost) session.host).tracker).start();
        }
        ((ScreenCallbacks) session.screen).onResume2();
        SessionState status = (SessionState) ((StateHolder) ((FlowHost) session.host).readState).store.value;
        session.notifyReadCallback(status);
    }

    /**
     * Removing the previous callback first keeps a single registration if the activity is created
     * again for this fragment.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (backPressedCallback != null) {
            backPressedCallback.remove();
        }
        backPressedCallback = new BackPressCallback(this, 6);
        requireActivity().getOnBackPressedDispatcher().addCallback(backPressedCallback);
    }

    /**
     * Does nothing without a view. Otherwise it finds the header, card and progress views and
     * attaches the back, next, switch-function, view-update and QR-scan listeners, each bound to
     * this fragment.
     */
    @Override
    public void onResume2() {
        View view = getView();
        if (view == null) {
            return;
        }
        headerView = view.findViewById(R.id.chipHeaderView);
        headerView.setBackButtonListener(new ChipClickListener(this, 4));
        cardView = view.findViewById(R.id.chipMyNumberCardView);
        cardView.setNextButtonListener(new NextClickListener(this, 20));
        cardView.setOnSwitchFunctionListener(new CompositeCallbacks(this));
        cardView.setOnViewUpdatedListener(new CompositeCallbacks(this));
        cardView.setOnClickScanQrCodeButtonListener(new CompositeCallbacks(this));
        progressView = view.findViewById(R.id.progressOverlayView);
    }

    @Override
    public void onDestroy() {
        backPressedCallback.remove();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        NavigationHelper.detach(this);
    }

    /**
     * The result and state are delivered through runOnUiThread in a DeliveryTask, and dropped when
     * the fragment has no activity.
     */
    @Override
    public final void onCardReadingTaskCompleted(CardReadResult result, SessionState state) {
        DeliveryTask task = new DeliveryTask(this, result, state, 23, false);
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(task);
        }
    }

}
