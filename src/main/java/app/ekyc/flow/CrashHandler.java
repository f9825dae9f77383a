/*
 * Routes an uncaught thread exception to the owner given at construction, with kind choosing the
 * owner's type: 0 is a chip-reading bottom sheet, 1 a chip-reading fragment and anything else a
 * WorkerFactory. Kinds 0 and 1 reinstate the owner's saved default handler afterwards, so they
 * handle a single crash.
 */
package app.ekyc.flow;

import app.api.GetUserUseCase;

import app.ekyc.reader.ReaderStateHandler;

import java.util.Objects;

import nfc.NfcCardReadingStateMachine;

import worker.WorkerFactory;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final int kind;
    public final Object owner;

    public CrashHandler(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        // owner is cast according to kind, so the constructor pair must match or a
        // ClassCastException is thrown here.
        switch (this.kind) {
            case 0: {
                ChipReadingBottomSheetFragment chipReadingBottomSheetFragment = (ChipReadingBottomSheetFragment) this.owner;
                chipReadingBottomSheetFragment.getClass();
                Objects.toString(thread);
                Objects.toString(th);
                chipReadingBottomSheetFragment.listenerHolder.getClass();
                ReaderStateHandler readerStateHandler = (ReaderStateHandler) chipReadingBottomSheetFragment.presenter.owner;
                AnalysisLogger logger = (AnalysisLogger) readerStateHandler.target;
                Objects.toString(thread);
                Objects.toString(th);
                logger.getClass();
                GetUserUseCase analyticsLogger = (GetUserUseCase) readerStateHandler.store;
                // Kind 0 logs the throwable under "UncaughtException" and raises
                // ChipErrorCode.UNEXPECTED with -1. It then passes the current session state from
                // the state view model to handleCardResult.
                analyticsLogger.logError("UncaughtException", th);
                NfcCardReadingStateMachine nfcCardReadingStateMachine = (NfcCardReadingStateMachine) readerStateHandler.host;
                ((LocationViewModel) nfcCardReadingStateMachine.errorViewModel).setError(ChipErrorCode.UNEXPECTED, -1);
                SessionState nfcStateContext = (SessionState) ((LocationViewModel) nfcCardReadingStateMachine.stateViewModel).state.value;
                readerStateHandler.handleCardResult(nfcStateContext);
                Thread.setDefaultUncaughtExceptionHandler(chipReadingBottomSheetFragment.defaultExceptionHandler);
                return;
            }
            case 1: {
                ChipReadingFragment chipReadingFragment = (ChipReadingFragment) this.owner;
                chipReadingFragment.getClass();
                Objects.toString(thread);
                Objects.toString(th);
                chipReadingFragment.listener.getClass();
                ReaderStateHandler readerStateHandler2 = (ReaderStateHandler) chipReadingFragment.presenter.owner;
                // Kind 1 leaves the logging and error reporting to the reader state handler.
                readerStateHandler2.onUncaughtException(thread, th);
                Thread.setDefaultUncaughtExceptionHandler(chipReadingFragment.defaultExceptionHandler);
                return;
            }
            default:
                ((WorkerFactory) this.owner).listener.onError(th);
                return;
        }
    }
}
