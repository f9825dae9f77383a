/*
 * Immutable FlagBase subtype holding one boolean fixed at construction.
 */
package app.ekyc.flow;

public final class FlagState extends FlagBase {
    public final boolean enabled;

    public FlagState(boolean z) {
        this.enabled = z;
    }
}
