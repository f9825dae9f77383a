/*
 * Declares slot index zero as the default; loading the class fills a local array with four new
 * ThreadLocal instances.
 */
package app.threadlocal;

public abstract class ThreadLocalSlots {
    public static final int defaultSlot = 0;

    static {
        ThreadLocal<?>[] threadLocals = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            threadLocals[i] = new ThreadLocal<>();
        }
    }
}
