/*
 * Runnable that acts on a reader handler according to its kind. Kind 0 queues a new
 * ChipReadingTask on the handler's task queue; any other kind reports ActionResult.CANCEL through
 * the handler's dispatcher.
 */
package app.ekyc.flow;

import app.ekyc.reader.ReaderStateHandler;

public final class CancelTask implements Runnable {

    public final int kind;

    public final ReaderStateHandler handler;

    @Override
    public final void run() {
        int i = this.kind;
        ReaderStateHandler readerStateHandler = this.handler;
        switch (i) {
            case 0:
                // getClass() throws NullPointerException on a null handler before anything is
                // queued.
                readerStateHandler.getClass();
                ((TaskQueue) readerStateHandler.handler).enqueue(new ChipReadingTask(readerStateHandler, 0));
                return;
            default:
                ((ChipCallbacks2) readerStateHandler.dispatcher).onResult2(ActionResult.CANCEL);
                return;
        }
    }

    public CancelTask(ReaderStateHandler readerStateHandler, int i) {
        this.kind = i;
        this.handler = readerStateHandler;
    }
}
