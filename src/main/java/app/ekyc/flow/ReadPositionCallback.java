/*
 * ReadCallback that keeps its owning ChipReadPositionFragment and declares no methods itself.
 */
package app.ekyc.flow;

public final class ReadPositionCallback implements ReadCallback {
    public final ChipReadPositionFragment owner;

    public ReadPositionCallback(ChipReadPositionFragment owner) {
        this.owner = owner;
    }
}
