/*
 * Runs each task at once on the calling thread; INSTANCE is one shared stateless executor.
 */
package app.media2;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
