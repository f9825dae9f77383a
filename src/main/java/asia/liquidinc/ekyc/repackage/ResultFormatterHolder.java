/*
 * Global static slot for one shared ResultFormatter; it stays null until assigned.
 */
package asia.liquidinc.ekyc.repackage;

public abstract class ResultFormatterHolder {

    public static ResultFormatter instance;
}
