/*
 * Singleton field value with its own int, distinct from EmptyStatus. equals matches only this
 * class, hashCode is constant and toString returns "Empty".
 */
package app.profile2;

public final class EmptyStatusAlt extends FieldValue {
    public static final EmptyStatusAlt INSTANCE = new EmptyStatusAlt(2131887283);

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmptyStatusAlt)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1092976455;
    }

    public final String toString() {
        return "Empty";
    }

    public EmptyStatusAlt(int str) {
        super(str);
    }
}
