/*
 * Implements four listener interfaces, declares no methods of its own, and only keeps the
 * ChipReadFragment passed to it.
 */
package app.ekyc.flow;

public final class StateHolder3 implements ChipFlowListener, FlowMarker, FlowCallbacks, FlowObserver {
    public final ChipReadFragment dependencies;

    public StateHolder3(ChipReadFragment callbacks) {
        dependencies = callbacks;
    }
}
