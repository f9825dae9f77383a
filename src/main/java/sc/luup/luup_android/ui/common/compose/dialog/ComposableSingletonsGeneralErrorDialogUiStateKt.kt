/*
 * Holds two stored composable lambdas that each draw LuupDialogLayout with a general error dialog
 * state. The state is built by GeneralErrorDialogUiState.of from a
 * FirebaseFunctionsCommonException with fixed text. All four callbacks passed to the layout ignore
 * their arguments, so these dialogs only display and never respond to taps.
 */
package sc.luup.luup_android.ui.common.compose.dialog

import androidx.compose.runtime.Composable
import sc.luup.luup_android.core.entity.FirebaseFunctionsCommonException

@Suppress("ktlint")
internal object ComposableSingletonsGeneralErrorDialogUiStateKt {
    
    /**
     * Only the first callback names its parameter types (Boolean, LuupDialogPurposeType); the
     * other three take theirs from the layout's parameters.
     */
    val errorDialog: @Composable () -> Unit = {
        LuupDialogLayout(
            GeneralErrorDialogUiState.of(
                throwable = FirebaseFunctionsCommonException(
                    "エラーが発生しました",
                    "エラーが発生しました。お手数ですが初めからやり直してください。"
                )
            ),
            { _: Boolean, _: LuupDialogPurposeType -> },
            { _, _ -> },
            { _, _ -> },
            { _, _ -> }
        )
    }
    /**
     * Same as errorDialog, except the exception gets a third string, so the two show the dialog with
     * and without it.
     */
    val errorDialogWithImage: @Composable () -> Unit = {
        LuupDialogLayout(
            GeneralErrorDialogUiState.of(
                throwable = FirebaseFunctionsCommonException(
                    "エラーが発生しました",
                    "エラーが発生しました。お手数ですが初めからやり直してください。",
                    "https://dummy-image.com"
                )
            ),
            { _: Boolean, _: LuupDialogPurposeType -> },
            { _, _ -> },
            { _, _ -> },
            { _, _ -> }
        )
    }
}
