/*
 * Singleton key for the String preference "receipt_email", not flagged sensitive.
 */
package app.prefs;

public final class ReceiptEmailKey extends PreferenceKey {
    public static final ReceiptEmailKey INSTANCE = new ReceiptEmailKey("receipt_email", String.class, false);

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Any instance equals INSTANCE because only the class is checked, and the constant
        // hashCode keeps that consistent.
        return other instanceof ReceiptEmailKey;
    }

    @Override
    public final int hashCode() {
        return -1627140932;
    }

    @Override
    public final String toString() {
        return "ReceiptEmail";
    }

    public ReceiptEmailKey(String name, Class type, boolean sensitive) {
        super(name, type, sensitive);
    }
}
