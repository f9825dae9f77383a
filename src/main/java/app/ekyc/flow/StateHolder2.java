/*
 * Mutable set of state fields with no logic; defaults are null, false and 0.
 */
package app.ekyc.flow;

public final class StateHolder2 {
    public Object tag;
    public boolean isVisible;
    public boolean isEnabled;
    public Object payload;
    public int count;
    public int index;
}
