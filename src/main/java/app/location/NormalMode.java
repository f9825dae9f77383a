/*
 * Singleton mode whose enabled flag is true.
 */
package app.location;

public final class NormalMode extends ModeBase {
    public static final NormalMode INSTANCE = new NormalMode(true);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NormalMode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -65364324;
    }

    @Override
    public final String toString() {
        return "Normal";
    }

    public NormalMode(boolean enabled) {
        super(enabled);
    }
}
