/*
 * Abstract base that declares one boolean query, isEnabled$app_release, for subclasses.
 */
package app.model;

public abstract class Toggle {

    public abstract boolean isEnabled$app_release();
}
