/*
 * Abstract base that stores one immutable long code, which subclasses fix at construction.
 */
package app.model;

public abstract class TargetCode {

    public final long value;

    public TargetCode(long value) {
        this.value = value;
    }
}
