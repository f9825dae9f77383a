/*
 * Singleton-style target code whose value is 1; every ServiceTarget instance compares equal to
 * every other one.
 */
package app.model;

public final class ServiceTarget extends TargetCode {
    public static final ServiceTarget INSTANCE = new ServiceTarget(1L);

    public ServiceTarget(long value) {
        super(value);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only the type is checked and value is ignored, which keeps equals consistent with the
        // constant hashCode below.
        return other instanceof ServiceTarget;
    }

    @Override
    public int hashCode() {
        return 22302390;
    }

    @Override
    public String toString() {
        return "ServiceTarget";
    }
}
