/*
 * Single shared DataState with no payload, compared by reference to INSTANCE.
 */
package app.data.flow;

public final class EmptyState extends DataState {
    public static final EmptyState INSTANCE = new EmptyState();
}
