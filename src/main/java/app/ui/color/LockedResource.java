/*
 * Resets the ResourceHandle under this object's monitor; only code synchronizing on the same
 * instance is excluded.
 */
package app.ui.color;

import kotlin.Unit;

import handles.ResourceHandle;

public final class LockedResource {
    public final ResourceHandle state = new ResourceHandle();

    public final void clear() {
        synchronized (this) {
            this.state.reset();
            Unit unit = Unit.INSTANCE;
        }
    }
}
