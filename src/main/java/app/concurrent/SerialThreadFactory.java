/*
 * Thread factory that wraps each runnable in a mode 0 SerialTask before delegating, so each new
 * thread installs a fresh task deque before doing its work.
 */
package app.concurrent;

import java.util.concurrent.ThreadFactory;

public final class SerialThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;

    public SerialThreadFactory(ThreadFactory threadFactory) {
        this.delegate = threadFactory;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        SerialTask x = new SerialTask(runnable, 0);
        return this.delegate.newThread(x);
    }
}
