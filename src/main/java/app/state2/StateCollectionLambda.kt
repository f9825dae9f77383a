/*
 * Suspends while calling collect() with no collector on holder.state.
 */
package app.state2

public suspend fun StateCollectionLambda(holder: StateHolder) {
    holder.state.collect()
}
