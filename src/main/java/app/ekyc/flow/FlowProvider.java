package app.ekyc.flow;

import ranges.Range2;

/**
 * Supplies the range that describes a flow.
 */
public interface FlowProvider {
    Range2 getFlow();
}
