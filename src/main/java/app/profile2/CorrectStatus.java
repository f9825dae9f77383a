/*
 * Singleton field value that passes a fixed int to FieldValue. equals accepts any CorrectStatus
 * instance, which agrees with the constant hashCode, and toString returns "Correct".
 */
package app.profile2;

public final class CorrectStatus extends FieldValue {
    public static final CorrectStatus INSTANCE = new CorrectStatus(2131886271);

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CorrectStatus)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1437574052;
    }

    public final String toString() {
        return "Correct";
    }

    public CorrectStatus(int str) {
        super(str);
    }
}
