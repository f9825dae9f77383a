/*
 * Runnable whose run does nothing; its single shared instance serves as a placeholder task.
 */
package app.concurrent;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override public void run() {
    }
}
