/*
 * Common base that fixes each mode's enabled flag at construction.
 */
package app.location;

public abstract class ModeBase {
    public final boolean enabled;

    public ModeBase(boolean enabled) {
        this.enabled = enabled;
    }
}
