/*
 * Error dialog kinds, each with a numeric code and string resource IDs for its title and message.
 * The code values skip 1 and 5, and the mutable title and message fields are not set by the
 * constructor.
 */
package app.ekyc.flow;

public enum ErrorDialogType {
    MAINTENANCE(0, 2131886589, 2131886584),
    SCREEN_TIMEOUT(2, 2131886494, 2131886493),
    TOKEN_EXPIRED(3, 2131886496, 2131886495),
    ERROR(4, 2131886583, 2131886582),
    UNSUPPORTED_DEVICE_ERROR(6, 2131886591, 2131886590);
    
    public String title;
    public String message;
    public final int titleResId;
    public final int messageResId;
    public final int code;

    ErrorDialogType(int code, int titleResId, int messageResId) {
        this.titleResId = titleResId;
        this.messageResId = messageResId;
        this.code = code;
    }
}
