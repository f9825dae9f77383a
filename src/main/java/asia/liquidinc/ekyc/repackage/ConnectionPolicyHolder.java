/*
 * Global static slot for one shared ConnectionPolicy; it stays null until assigned.
 */
package asia.liquidinc.ekyc.repackage;

public abstract class ConnectionPolicyHolder {

    public static ConnectionPolicy instance;
}
