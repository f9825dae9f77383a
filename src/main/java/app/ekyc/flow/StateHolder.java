/*
 * Wraps one KycCallbackHandler in a final field set at construction.
 */
package app.ekyc.flow;

public final class StateHolder {
    public final KycCallbackHandler state;

    public StateHolder(KycCallbackHandler kycCallbackHandler) {
        this.state = kycCallbackHandler;
    }
}
