/*
 * Defines a ToggleState whose shared instance is enabled and prints as PhoneNumber.
 */
package app.ui.state;

public final class PhoneNumberState extends ToggleState {
    public static final PhoneNumberState instance = new PhoneNumberState(true);

    public PhoneNumberState(boolean z) {
        super(z);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality depends only on type, so instances built with true and false compare equal;
        // hashCode is therefore a constant to stay consistent.
        return this == obj || (obj instanceof PhoneNumberState);
    }

    @Override
    public final int hashCode() {
        return 8258587;
    }

    @Override
    public final String toString() {
        return "PhoneNumber";
    }
}
