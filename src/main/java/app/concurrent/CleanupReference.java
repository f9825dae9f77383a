/*
 * Phantom reference to a Position that keeps the set it was registered in, so the queue-draining
 * task can remove it from that set and then clear it.
 */
package app.concurrent;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanupReference extends PhantomReference {
    public final Set registry;
    public final NoOpRunnable sentinel;

    public CleanupReference(
            Position position, ReferenceQueue referenceQueue, Set set) {
        super(position, referenceQueue);
        this.registry = set;
        this.sentinel = NoOpRunnable.INSTANCE;
    }
}
