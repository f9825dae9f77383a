package asia.liquidinc.ekyc.repackage;

/**
 * Builds the messages of the SDK's exceptions from a prefix and a value.
 */
public final class ExceptionMessages {
    private ExceptionMessages() {
    }

    public static String format(String prefix, int value) {
        return prefix + value;
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}
