/*
 * The three answers of DateInputTextCoordinator.coordinate: keep the typed text, replace it with
 * newText, or refuse the edit.
 */
package sc.luup.luup_android.ui.account

sealed interface DateInputTextCoordinatorResult {

    /**
     * 変更を加えずに上流に流す
     */
    object ThroughChanging : DateInputTextCoordinatorResult

    /**
     * 変更を加える
     * @param newText 変更後のstring
     */
    class Modify(val newText: String) : DateInputTextCoordinatorResult

    /**
     * 受け付けない
     */
    object DoNotChange : DateInputTextCoordinatorResult

}
