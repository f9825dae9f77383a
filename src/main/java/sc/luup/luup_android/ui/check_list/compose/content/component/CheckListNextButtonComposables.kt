/*
 * Two composable lambdas: one draws CheckListNextButton with a do-nothing click, the other uses
 * that lambda as a Material3 Surface's content.
 */
package sc.luup.luup_android.ui.check_list.compose.content.component

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal val checkListNextButtonSample: @Composable () -> Unit = {
    CheckListNextButton(
        onClick = {}
    )
}

internal val checkListNextButtonLambda2: @Composable () -> Unit = {
    Surface(content = checkListNextButtonSample)
}
