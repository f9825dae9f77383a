/*
 * Wraps a single DataState as a StateBase, fixed at construction.
 */
package app.data.flow;

public final class StateHolder extends StateBase {

    public final DataState state;

    public StateHolder(DataState dataState) {

        this.state = dataState;
    }
}
