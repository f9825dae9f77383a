/*
 * Lets a component report whether it wants to intercept a back press.
 */
package app.ekyc.flow;

public interface BackPressInterceptor {
    boolean shouldInterceptBack();
}
