/*
 * DataCache subclass that always passes 13 to its parent and adds a state code.
 */
package app.ekyc.flow;

public final class FixedStateInfo extends DataCache {
    public final int stateCode;

    public FixedStateInfo(NfcResult nfcResult, int stateCode) {
        super(nfcResult, 13);
        this.stateCode = stateCode;
    }
}
