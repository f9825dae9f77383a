/*
 * Three boolean flags, each false on creation, kept as Precomputable state.
 */
package crypto.math;

public final class PrecomputeFlags implements Precomputable {
    public boolean flagOne = false;
    public boolean flagTwo = false;
    public boolean flagThree = false;
}
