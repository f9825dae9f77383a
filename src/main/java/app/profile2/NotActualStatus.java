/*
 * Singleton field value that passes a fixed int to FieldValue. equals accepts any NotActualStatus,
 * which agrees with the constant hashCode, and toString returns "NotActual".
 */
package app.profile2;

public final class NotActualStatus extends FieldValue {
    public static final NotActualStatus INSTANCE = new NotActualStatus(2131887279);

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotActualStatus)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 492874491;
    }

    public final String toString() {
        return "NotActual";
    }

    public NotActualStatus(int str) {
        super(str);
    }
}
