/*
 * Holds the flow's steps as an array of weighted values, kept by reference.
 */
package app.ekyc.flow;

public final class FlowSteps {
    public final WeightedValues[] steps;

    public FlowSteps(WeightedValues[] weightedValues) {
        super();
        this.steps = weightedValues;
    }
}
