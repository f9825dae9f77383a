/*
 * Global static slot for one shared ScreenController; it stays null until assigned.
 */
package asia.liquidinc.ekyc.repackage;

public abstract class ScreenControllerHolder {

    public static ScreenController instance;
}
