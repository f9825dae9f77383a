/*
 * Two session modes, each carrying a numeric code and a short string key.
 */
package app.ekyc.flow;

public enum SessionMode {
    ACTIVE(0, "yo"),
    PASSIVE(1, "yp");
    
    public final int code;
    public final String key;

    SessionMode(int code, String key) {
        this.code = code;
        this.key = key;
    }
}
