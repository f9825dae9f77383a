/*
 * Models what a flow-based use case can report: a new value, an active or completed stream, or an
 * exception.
 */
package sc.luup.luup_android.entity.result

sealed class FlowUseCaseResult<out T> {
    data class Next<T>(val data: T): FlowUseCaseResult<T>()
    data object Active: FlowUseCaseResult<Nothing>()
    data object Complete: FlowUseCaseResult<Nothing>()
    data class Error<T>(val exception: Exception): FlowUseCaseResult<T>()
}
