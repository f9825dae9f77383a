package app.map

/**
 * Emits a [SheetEvent] to the shared flow.
 */
internal class StateEmitter(private val source: SheetEvent) {

    /**
     * Emits [source] to [SharedFlowHolder.sharedFlowConfig].
     */
    suspend fun emit() {
        // Suspends until the shared flow accepts the event.
        SharedFlowHolder.sharedFlowConfig.emit(this.source)
    }
}
