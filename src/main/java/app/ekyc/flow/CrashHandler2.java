/*
 * Shared uncaught-exception handler for several fragments; kind chooses which fragment type owner
 * is cast to, so the two must be paired correctly or the cast fails inside the handler. Each case
 * logs the thread and exception, hands the failure to that fragment's controller or presenter, and
 * then reinstates the default handler the fragment saved. The previous handler is put back but is
 * not called for this exception, so each installed instance handles one crash before stepping
 * aside. Kind 1 and the default case delegate to onUncaughtException, while the other cases record
 * an "UncaughtException" event and move their flow into an error state themselves.
 */
package app.ekyc.flow;

import androidx.fragment.app.Fragment;

import auth.phone.PhoneAuthStateHandler;
import app.capture.session.CaptureSession;
import chip.ChipController;
import core.EventRecorder;
import app.api.ImageSource;
import parts.ChipFlowParts;
import app.capture2.CapturePresenter;
import app.ekyc.reader.ReaderStateHandler;
import steps.StepSet;

import java.util.Objects;

public final class CrashHandler2 implements Thread.UncaughtExceptionHandler {

    /**
     * Values 0 to 6 each pick one fragment type; any other value treats owner as
     * ChipReadingFragment2.
     */
    public final int kind;

    public final Fragment owner;

    public CrashHandler2(Fragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable exception) {
        // Inside each case, the fragment's logger runs first, then its controller or presenter's
        // logger, then the flow update, and the handler is restored last.
        switch (this.kind) {
            case 0:
                // Kind 0 records the event and then shows the ERROR title through the capture
                // presenter.
                DocumentVerificationFragment fragment = (DocumentVerificationFragment) this.owner;
                AnalysisLogger logger = fragment.logger;
                thread.toString();
                exception.toString();
                logger.getClass();

                CapturePresenter presenter = fragment.presenter;
                AnalysisLogger presenterLogger = (AnalysisLogger) presenter.logger;
                Objects.toString(thread);
                Objects.toString(exception);
                presenterLogger.getClass();

                ((EventRecorder) presenter.eventLog).record("UncaughtException", exception);
                presenter.showError(ErrorTitle.ERROR);

                Thread.setDefaultUncaughtExceptionHandler(fragment.previousExceptionHandler);
                return;
            case 1:
                // Kind 1 is the pairing used by ChipReadFragment; all error handling is left to
                // its controller.
                ChipReadFragment fragment2 = (ChipReadFragment) this.owner;
                AnalysisLogger logger2 = fragment2.logger;
                thread.toString();
                exception.toString();
                logger2.getClass();

                fragment2.controller.onUncaughtException(thread, exception);

                Thread.setDefaultUncaughtExceptionHandler(fragment2.defaultHandler);
                return;
            case 2:
                // Kind 2 sends event 4 to the error step before recording the event, the reverse
                // of the other recording cases.
                FaceVerificationFragment fragment3 = (FaceVerificationFragment) this.owner;
                AnalysisLogger logger3 = fragment3.logger;
                thread.toString();
                exception.toString();
                logger3.getClass();

                ImageSource presenter2 = fragment3.presenter;
                AnalysisLogger presenterLogger2 = (AnalysisLogger) presenter2.logger;
                Objects.toString(thread);
                Objects.toString(exception);
                presenterLogger2.getClass();

                ((FlowStep) ((StepSet) presenter2.steps).errorStep).onEvent(4);

                ((EventRecorder) presenter2.eventLog).record("UncaughtException", exception);
                Thread.setDefaultUncaughtExceptionHandler(fragment3.defaultExceptionHandler);
                return;
            case 3:
                // Kind 3 records the event and then ends the capture session with the ERROR title.
                ManualDocumentFragment fragment4 = (ManualDocumentFragment) this.owner;
                AnalysisLogger logger4 = fragment4.logger;
                thread.toString();
                exception.toString();
                logger4.getClass();

                CaptureSession session = fragment4.controller;
                AnalysisLogger sessionLogger = (AnalysisLogger) session.logger;
                Objects.toString(thread);
                Objects.toString(exception);
                sessionLogger.getClass();

                ((EventRecorder) session.eventLog).record("UncaughtException", exception);
                session.finishWithError(ErrorTitle.ERROR);

                Thread.setDefaultUncaughtExceptionHandler(fragment4.previousExceptionHandler);
                return;
            case 4:
                // Kind 4 reports UNEXPECTED with -1, then finishes with the request step's current
                // state read as a SessionState.
                ChipReaderFragment fragment5 = (ChipReaderFragment) this.owner;
                AnalysisLogger logger5 = fragment5.logger;
                thread.toString();
                exception.toString();
                logger5.getClass();

                ReaderStateHandler readerHandler = fragment5.controller;
                AnalysisLogger readerLogger = (AnalysisLogger) readerHandler.logger;
                Objects.toString(thread);
                Objects.toString(exception);
                readerLogger.getClass();

                ((EventRecorder) readerHandler.eventLog).record("UncaughtException", exception);

                ChipFlowParts flowParts = (ChipFlowParts) readerHandler.parts;
                ((StepHandler) flowParts.errorStep).reportError(ChipErrorCode.UNEXPECTED, -1);
                readerHandler.finishWithState((SessionState) ((StepHandler) flowParts.requestStep).state.current);

                Thread.setDefaultUncaughtExceptionHandler(fragment5.defaultHandler);
                return;
            case 5:
                // Kind 5 records the event and fails the phone-auth handler with UNEXPECTED.
                ChipCardCaptureFragment fragment6 = (ChipCardCaptureFragment) this.owner;
                AnalysisLogger logger6 = fragment6.logger;
                thread.toString();
                exception.toString();
                logger6.getClass();

                PhoneAuthStateHandler authHandler = fragment6.handler;
                AnalysisLogger authLogger = (AnalysisLogger) authHandler.logger;
                Objects.toString(thread);
                Objects.toString(exception);
                authLogger.getClass();

                ((EventRecorder) authHandler.eventLog).record("UncaughtException", exception);
                authHandler.fail(Failure.UNEXPECTED);

                Thread.setDefaultUncaughtExceptionHandler(fragment6.defaultHandler);
                return;
            case 6:
                // Kind 6 follows kind 4, using the ChipController's FlowComponents instead of
                // ChipFlowParts.
                MynaCardFragment fragment7 = (MynaCardFragment) this.owner;
                AnalysisLogger logger7 = fragment7.logger;
                thread.toString();
                exception.toString();
                logger7.getClass();

                ChipController chipController = fragment7.controller;
                AnalysisLogger chipLogger = (AnalysisLogger) chipController.logger;
                Objects.toString(thread);
                Objects.toString(exception);
                chipLogger.getClass();

                ((EventRecorder) chipController.eventLog).record("UncaughtException", exception);

                FlowComponents components = (FlowComponents) chipController.parts;
                components.errorStep.reportError(ChipErrorCode.UNEXPECTED, -1);
                chipController.finishWithState((SessionState) components.requestStep.state.current);

                Thread.setDefaultUncaughtExceptionHandler(fragment7.defaultHandler);
                return;
            default:
                // Any kind outside 0 to 6 lands here and delegates like kind 1.
                ChipReadingFragment2 fragment8 = (ChipReadingFragment2) this.owner;
                AnalysisLogger logger8 = fragment8.logger;
                thread.toString();
                exception.toString();
                logger8.getClass();

                fragment8.controller.onUncaughtException(thread, exception);

                Thread.setDefaultUncaughtExceptionHandler(fragment8.defaultHandler);
                return;
        }
    }
}
