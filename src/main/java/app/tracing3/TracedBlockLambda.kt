/*
 * Pairs a suspend block with the TracerManager that runTraced passes to it.
 */
package app.tracing3

class TracedBlockLambda(
	val block: suspend (TracerManager) -> Any,
	val tracer: TracerManager,
)
