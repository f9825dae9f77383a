/*
 * Root-check strategies, each with a distinct power-of-two code and a checker instance created
 * once and shared by every use of that constant.
 */
package app.ekyc.flow;

public enum RootCheckMethod {
    EXEC_WHICH_SU(1, new WhichSuChecker()),
    SEARCH_SU_BINARY(2, new BinarySearcher("su")),
    SEARCH_BUSY_BOX_BINARY(4, new BinarySearcher("busybox"));

    public final int code;
    public final BackPressInterceptor checker;

    RootCheckMethod(int value, BackPressInterceptor checker) {
        this.code = value;
        this.checker = checker;
    }
}
