/*
 * Holds one stored composable lambda that renders CheckListStatusTitle without arguments.
 */
package sc.luup.luup_android.ui.check_list.compose.status.component

import androidx.compose.runtime.Composable

val checkListStatusTitleLambda1: @Composable () -> Unit = {
    CheckListStatusTitle()
}
