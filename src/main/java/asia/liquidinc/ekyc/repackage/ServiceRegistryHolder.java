/*
 * Global static slot for one shared ServiceRegistry; it stays null until assigned.
 */
package asia.liquidinc.ekyc.repackage;

public abstract class ServiceRegistryHolder {

    public static ServiceRegistry instance;
}
