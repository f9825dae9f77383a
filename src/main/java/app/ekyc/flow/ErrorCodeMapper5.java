/*
 * Maps one integer code to another through its single method mapCode.
 */
package app.ekyc.flow;

public interface ErrorCodeMapper5 {
    int mapCode(int code);
}
