/*
 * Tap kinds, each with a code and varargs pointer values; TAP_MULTI's array is empty.
 */
package app.ekyc.flow;

public enum TapType {
    TAP_DOWN(1, 0),
    TAP_MOVE(2, 2),
    TAP_UP(3, 1),
    TAP_MULTI(4);

    public final int code;
    public final int[] pointers;

    TapType(int code, int... pointers) {
        this.code = code;
        this.pointers = pointers;
    }
}
