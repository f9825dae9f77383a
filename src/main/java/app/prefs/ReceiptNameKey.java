/*
 * Singleton key for the String preference "receipt_name", not flagged sensitive.
 */
package app.prefs;

public final class ReceiptNameKey extends PreferenceKey {
    public static final ReceiptNameKey INSTANCE = new ReceiptNameKey("receipt_name", String.class, false);

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Equality compares the class only, so instances with other field values still equal
        // INSTANCE and hash alike.
        return other instanceof ReceiptNameKey;
    }

    @Override
    public final int hashCode() {
        return 640505195;
    }

    @Override
    public final String toString() {
        return "ReceiptName";
    }

    public ReceiptNameKey(String name, Class type, boolean sensitive) {
        super(name, type, sensitive);
    }
}
