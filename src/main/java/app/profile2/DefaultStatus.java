/*
 * Singleton FieldState with no members of its own; only the shared INSTANCE is created here.
 */
package app.profile2;

public final class DefaultStatus extends FieldState {
    public static final DefaultStatus INSTANCE = new DefaultStatus();
}
