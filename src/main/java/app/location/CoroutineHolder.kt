/*
 * Pairs a default dispatcher with a nullable scope value that outside code can only read.
 */
package app.location

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CoroutineHolder(
    val defaultDispatcher: CoroutineDispatcher,
) {
    private val mutableScope = MutableStateFlow<Any?>(null)
    /**
     * The read-only view of the private flow, which starts as null and can only be changed inside
     * this class.
     */
    val scope: StateFlow<Any?> = mutableScope.asStateFlow()
}
