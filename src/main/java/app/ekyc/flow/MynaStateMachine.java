/*
 * Drives the Myna chip-reading flow. It maps chip status categories to result codes, and it
 * decides back handling by waiting up to 100 ms for a Process started on a new thread. It also
 * fixes the step order by ordinal: START leads through a guideline step and three processing steps
 * to SEND_CHIP_DATA and then END. A retry exists only for steps with ordinals 2 and 3, and it
 * returns to the guideline step.
 */
package app.ekyc.flow;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import dispatch.DispatchRunnable;

public final class MynaStateMachine implements StatusListener, StepTransitions, BackPressInterceptor {

    /**
     * Categories 6 to 9, and any other unlisted category, throw IllegalStateException naming the
     * state. Some categories share a result: 4 and 13 both give 11, and 1 and 5 both give 3.
     */
    @Override
    public int mapCode(int chipStatusCode) {

        switch (ChipStyles.toCategory(chipStatusCode)) {
            case 0:
                return 2;
            case 1:
                return 3;
            case 12:
                return 15;
            case 2:
            case 3:
                return 4;
            case 4:
            case 13:
                return 11;
            case 10:
            case 11:
                return 12;
            case 14:
                return 16;
            case 15:
                return 17;
            case 16:
                return 18;
            case 5:
                return 3;

            default:
                String simpleName = MynaStateMachine.class.getSimpleName();
                String message = "Unexpected value: "
                        + JpkiHelpers.getStateName(chipStatusCode)
                        + " at "
                        + simpleName;
                throw new IllegalStateException(message);
        }
    }

    /**
     * Returns true only when the latch opens within 100 ms, a process was stored and it exited
     * with 0. A timeout destroys the process and returns false, and a missing process also gives
     * false.
     */
    @Override
    public boolean shouldInterceptBack() {

        try {
            final CountDownLatch latch = new CountDownLatch(1);
            final AtomicReference<Process> processRef = new AtomicReference<>();

            new Thread(new DispatchRunnable(9, processRef, latch)).start();

            // Wait briefly for the started process; kill it if it did not finish in time
            final boolean timeoutReached = !latch.await(100, TimeUnit.MILLISECONDS);
            final Process process = processRef.get();
            if (process != null) {
                if (!timeoutReached) {
                    if (process.exitValue() == 0) {
                        return true;
                    }
                } else {
                    process.destroy();
                }
            }
            return false;
        } catch (Throwable throwable) {
            // Any failure, including an InterruptedException from await, is rethrown as the same
            // throwable without being wrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    public FlowStep3 getStartState() {
        return MynaFlowStep.START;
    }

    @Override
    public FlowStep3 getNextState(FlowStep3 currentState) {
        if (!(currentState instanceof MynaFlowStep))
            return null;

        // Switching on ordinal ties these transitions to MynaFlowStep's declaration order, so
        // reordering its constants changes the flow. Ordinals 5 and 6 both lead to END; other
        // ordinals and other step types give null.
        switch (((MynaFlowStep) currentState).ordinal()) {
            case 0:
                return MynaFlowStep.MYNA_READING_GUIDELINE;
            case 1:
                return MynaFlowStep.MYNA_READING_PROCESSING_FIRST;
            case 2:
                return MynaFlowStep.MYNA_READING_PROCESSING_SECOND;
            case 3:
                return MynaFlowStep.MYNA_READING_PROCESSING_THIRD;
            case 4:
                return MynaFlowStep.SEND_CHIP_DATA;
            case 5:
            case 6:
                return MynaFlowStep.END;
            default:
                return null;
        }
    }

    @Override
    public FlowStep3 getRetryState(FlowStep3 currentState) {
        if (!(currentState instanceof MynaFlowStep))
            return null;

        switch (((MynaFlowStep) currentState).ordinal()) {
            case 2:
            case 3:
                return MynaFlowStep.MYNA_READING_GUIDELINE;
            default:
                return null;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked throwables pass through
        // unchecked; the return type lets callers write throw.
        throw (T) thrown;
    }
}
