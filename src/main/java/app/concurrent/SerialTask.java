/*
 * Runs tasks one after another on a thread, using the deque held in
 * SerialExecutorState.threadDeque. Mode 0 is a thread's entry task: it installs an empty deque and
 * then runs the work. Mode 1 queues its task and, when nothing is already draining, runs the
 * queued tasks in order.
 */
package app.concurrent;

import checks.Checks;

import java.util.ArrayDeque;
import java.util.Deque;

public final class SerialTask implements Runnable {
    public final int mode;
    public final Runnable task;

    public SerialTask(Runnable runnable, int mode) {
        this.mode = mode;
        this.task = runnable;
    }

    @Override public void run() {
        switch (mode) {
            case 0:
                SerialExecutorState.threadDeque.set(new ArrayDeque());
                task.run();
                return;
            default:
                Deque deque = (Deque) SerialExecutorState.threadDeque.get();
                Checks.checkNotNull(deque);
                Runnable runnable = task;
                deque.add(runnable);
                // A deque longer than one means an outer drain is running. For example, if A runs
                // and queues B, the deque is [A, B], so B returns here and runs after A finishes.
                if (deque.size() > 1) {
                    return;
                }
                do {
                    try {
                        runnable.run();
                    } catch (Throwable t) {
                        // A failed task ends this drain; empty the queue so later tasks run again.
                        deque.clear();
                        throw t;
                    }
                    // The finished task is removed only after it returns, so a task queued while
                    // it ran sees a size above one.
                    deque.removeFirst();
                    runnable = (Runnable) deque.peekFirst();
                } while (runnable != null);
                return;
        }
    }
}
