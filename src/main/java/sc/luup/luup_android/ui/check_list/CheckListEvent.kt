/*
 * Defines the two outcomes of a checklist state change: success, or failure with its cause.
 */
package sc.luup.luup_android.ui.check_list

sealed class CheckListEvent {

    object SuccessChangeState : CheckListEvent()

    data class FailureChangeState(val throwable: Throwable) : CheckListEvent()
}
