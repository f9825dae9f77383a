/*
 * Runnable for a ChipReadFragment. Kind 0 queues a ChipStepRunner for step 5 on the controller's
 * dispatcher, kind 1 shows the progress overlay, and any other kind hides it.
 */
package app.ekyc.flow;

import app.ekyc.reader.ReaderStateHandler;

public final class ViewActionRunnable implements Runnable {

    public final int kind;

    public final ChipReadFragment fragment;

    @Override
    public final void run() {
        int i = this.kind;
        ChipReadFragment chipReadFragment = this.fragment;
        switch (i) {
            case 0:
                ReaderStateHandler readerStateHandler = chipReadFragment.controller;
                // getClass() makes a missing controller fail with NullPointerException before
                // anything is queued.
                readerStateHandler.getClass();
                ((TaskQueue) readerStateHandler.dispatcher).enqueue(new ChipStepRunner(readerStateHandler, 5));
                return;
            case 1:
                // Visibility 0 is View.VISIBLE and 8 is View.GONE.
                chipReadFragment.progressOverlay.setVisibility(0);
                return;
            default:
                chipReadFragment.progressOverlay.setVisibility(8);
                return;
        }
    }

    public ViewActionRunnable(ChipReadFragment chipReadFragment, int i) {
        this.kind = i;
        this.fragment = chipReadFragment;
    }
}
