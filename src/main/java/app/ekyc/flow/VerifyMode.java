/*
 * Verification modes, each carrying a method name string such as "verifyIdChip".
 */
package app.ekyc.flow;

public enum VerifyMode {
    VERIFY_ID_CHIP("verifyIdChip"),
    VERIFY_ID_CHIP_SIGN_ONLY("verifyIdChipSignOnly"),
    VERIFY_ID_CHIP_EXCLUDE_BACK_SIGN_ONLY("verifyIdChipExcludeBackSignOnly"),
    VERIFY_ID_CHIP_NON_INTERACTIVE("verifyIdChipNonInteractive");

    public final String methodName;

    VerifyMode(String str) {
        this.methodName = str;
    }

    public boolean isSignOnly() {
        // True only for ordinals 1 and 2, the two sign-only modes. Reordering the constants would
        // change this result.
        return ordinal() == 1 || ordinal() == 2;
    }
}
