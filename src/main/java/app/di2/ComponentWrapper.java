/*
 * Holds a SwitchingProvider fixed at construction and has no behaviour of its own.
 */
package app.di2;

public final class ComponentWrapper {
    public final SwitchingProvider provider;

    public ComponentWrapper(SwitchingProvider provider) {
        this.provider = provider;
    }
}
