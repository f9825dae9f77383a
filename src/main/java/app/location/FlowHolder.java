/*
 * Holds a MutableEffectFlow and exposes it read-only through a ReadonlyEffectFlow built over that
 * same instance.
 */
package app.location;

import app.flow.EffectFlows;
import app.flow.MutableEffectFlow;
import app.flow.ReadonlyEffectFlow;

public final class FlowHolder {
    public final MutableEffectFlow stateFlow = EffectFlows.createMutableFlow(0, 7, null);
    public final ReadonlyEffectFlow flowWrapper;

    public FlowHolder() {
        this.flowWrapper = new ReadonlyEffectFlow(this.stateFlow);
    }
}
