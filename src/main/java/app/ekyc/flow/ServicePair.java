package app.ekyc.flow;

/**
 * Pairs a field key with its result. Both fields are final.
 */
public final class ServicePair {
    public final FieldKey key;
    public final FieldResult result;

    public ServicePair(FieldKey fieldKey, FieldResult fieldResult) {
        this.key = fieldKey;
        this.result = fieldResult;
    }
}
