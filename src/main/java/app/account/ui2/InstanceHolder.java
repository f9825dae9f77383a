/*
 * Stateless class whose sole shared instance is created once at class load.
 */
package app.account.ui2;

public final class InstanceHolder {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
