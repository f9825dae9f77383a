/*
 * Supplier that reads a current filter value from the stored Worker. Mode 0 returns the
 * PortFilterType held in its primary state, and any other mode returns the DeviceFilterType held
 * in its secondary state.
 */
package app.map;

import app.compose.MutableState2;
import app.ekyc.flow.Worker;
import kotlin.jvm.internal.Lambda;
import app.model.DeviceFilterType;
import app.model.PortFilterType;
import kotlin.jvm.functions.Function0;

public final class StateValueGetter extends Lambda implements Function0 {
    public final int mode;
    public final Worker holder;

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Throws ClassCastException if primary is not a MutableState2 or holds something
                // other than a PortFilterType.
                return (PortFilterType) ((MutableState2) this.holder.primary).getValue();
            default:
                return (DeviceFilterType) ((MutableState2) this.holder.secondary).getValue();
        }
    }

    public StateValueGetter(Worker holder, int i) {
        super(0);
        this.mode = i;
        this.holder = holder;
    }
}
