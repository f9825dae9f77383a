/*
 * Immutable pairing of a field key with its status provider result.
 */
package app.ekyc.flow;

public final class ServicePair {
    public final FieldKey key;
    public final ChipStatusProvider result;

    public ServicePair(FieldKey fieldKey, ChipStatusProvider fieldResult) {
        this.key = fieldKey;
        this.result = fieldResult;
    }
}
