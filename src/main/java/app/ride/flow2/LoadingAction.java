/*
 * Abstract base with no members, extended by ResetValueAndEndLoading.
 */
package app.ride.flow2;

public abstract class LoadingAction {
}
