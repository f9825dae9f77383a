/*
 * Declares two integer mappings, an enabled flag and a shared default step.
 */
package app.ekyc.flow;

public interface ValueProvider {
    ChipIdentifyStep DEFAULT = new ChipIdentifyStep(1);

    int mapValue(int value);

    boolean isEnabled();

    int mapAlternate(int value);
}
