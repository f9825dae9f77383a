/*
 * Singleton field value that passes a fixed int to FieldValue. Any EmptyStatus equals another,
 * which agrees with the constant hashCode, and toString returns "Empty".
 */
package app.profile2;

public final class EmptyStatus extends FieldValue {
    public static final EmptyStatus INSTANCE = new EmptyStatus(2131887278);

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmptyStatus)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 253560583;
    }

    public final String toString() {
        return "Empty";
    }

    public EmptyStatus(int str) {
        super(str);
    }
}
