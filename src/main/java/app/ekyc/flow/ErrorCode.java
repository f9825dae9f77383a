/*
 * Lists the error kinds the verification flow can report, from setup and network failures to
 * maintenance, expiry and multi-window limits.
 */
package app.ekyc.flow;

public enum ErrorCode implements Marker3 {
    NETWORK_ERROR_INIT,
    WEBVIEW_ERROR,
    ALREADY_AGREED,
    SERVICE_UNAVAILABLE,
    MAINTENANCE,
    TOKEN_EXPIRED,
    UNEXPECTED,
    NO_API_INFO,
    SERVER_INVALID_REQUEST,
    MAINTENANCE_INVALID_BODY,
    VERSION_MISMATCH,
    INVALID_ARGUMENT,
    MULTI_WINDOW_UNSUPPORTED,
    ;

    private ErrorCode() {
    }
}
