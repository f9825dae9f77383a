/*
 * Runnable bound to a ChipReadingFragment2 that queues a ChipStepRunner on its presenter's
 * dispatcher queue. Kind 0 queues step 5; any other kind queues step 3.
 */
package app.ekyc.flow;

import app.ekyc.reader.ReaderStateHandler;

public final class FlowRunnable implements Runnable {
    public final int kind;
    public final ChipReadingFragment2 owner;

    public FlowRunnable(ChipReadingFragment2 chipReadingFragment2, int i) {
        this.kind = i;
        this.owner = chipReadingFragment2;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                ReaderStateHandler readerStateHandler = this.owner.presenter;
                // getClass() makes a missing presenter fail with NullPointerException before
                // anything is queued.
                readerStateHandler.getClass();
                ((TaskQueue) readerStateHandler.dispatcher).enqueue(new ChipStepRunner(readerStateHandler, 5));
                return;
            default:
                ChipReadingFragment2 chipReadingFragment2 = this.owner;
                // This branch first casts the presenter's target to AnalysisLogger. A target of
                // another type throws ClassCastException, and nothing is queued.
                ReaderStateHandler readerStateHandler2 = chipReadingFragment2.presenter;
                ((AnalysisLogger) readerStateHandler2.target).getClass();
                ((TaskQueue) readerStateHandler2.dispatcher).enqueue(new ChipStepRunner(readerStateHandler2, 3));
                return;
        }
    }
}
