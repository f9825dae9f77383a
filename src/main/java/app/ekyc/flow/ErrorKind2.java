/*
 * Three error kinds, each bound to title and message resource ids; the mutable title and message
 * strings start unset.
 */
package app.ekyc.flow;

public enum ErrorKind2 {
    MAINTENANCE(2131886589, 2131886584),
    TOKEN_EXPIRED(2131886496, 2131886495),
    ERROR(2131886583, 2131886582);

    public String message;
    public final int messageRes;
    public String title;
    public final int titleRes;

    ErrorKind2(int titleRes, int messageRes) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
    }
}
