/*
 * Singleton field value that passes a fixed int to FieldValue. equals accepts any NotPastStatus,
 * which agrees with the constant hashCode, and toString returns "NotPast".
 */
package app.profile2;

public final class NotPastStatus extends FieldValue {
    public static final NotPastStatus INSTANCE = new NotPastStatus(2131887280);

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotPastStatus)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1683956545;
    }

    public final String toString() {
        return "NotPast";
    }

    public NotPastStatus(int str) {
        super(str);
    }
}
