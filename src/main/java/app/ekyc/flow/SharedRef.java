/*
 * Pairs a shared target with a reference count that starts at 1.
 */
package app.ekyc.flow;

public final class SharedRef {
    public final SharedTarget target;
    public int refCount = 1;

    public SharedRef(SharedTarget target) {
        this.target = target;
    }
}
