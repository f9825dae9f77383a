/*
 * Checked exception with a fixed message about a server logic error and no cause.
 */
package asia.liquidinc.ekyc.repackage;

public final class ServerLogicErrorException extends Exception {

    public ServerLogicErrorException() {
        super("server logical error");
    }
}
