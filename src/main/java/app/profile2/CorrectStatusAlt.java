/*
 * Singleton field value that passes the same int as CorrectStatus to FieldValue. As a separate
 * class it is never equal to CorrectStatus, and its hashCode is a different constant.
 */
package app.profile2;

public final class CorrectStatusAlt extends FieldValue {
    public static final CorrectStatusAlt INSTANCE = new CorrectStatusAlt(2131886271);

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CorrectStatusAlt)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 200636630;
    }

    public final String toString() {
        return "Correct";
    }

    public CorrectStatusAlt(int str) {
        super(str);
    }
}
