/*
 * Builds a composable that lays out the no-internet-connection dialog through LuupDialogLayout,
 * passing it a NoInternetConnectionDialogUiState built with default arguments and four callback
 * objects. Each callback has the (Boolean, LuupDialogPurposeType) -> Unit shape the layout takes
 * and discards both arguments.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable

import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogLayout
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogPurposeType

object `ComposableSingletons$NoInternetConnectionDialogUiStateKt` {
    /**
     * Each invocation builds a new state object, while the four callbacks are singletons shared
     * across calls. They go in by position, so swapping their order changes which slot each one
     * fills.
     */
    internal var lambda_1: @Composable () -> Unit = {
        LuupDialogLayout(
            NoInternetConnectionDialogUiState(),
            NoInternetConnectionDialogUiStateLambda1_1,
            NoInternetConnectionDialogUiStateLambda1_2,
            NoInternetConnectionDialogUiStateLambda1_3,
            NoInternetConnectionDialogUiStateLambda1_4,
        )
    }
}

// The dialog callbacks do nothing in this preview layout.
private object NoInternetConnectionDialogUiStateLambda1_1 : (Boolean, LuupDialogPurposeType) -> Unit {
    override fun invoke(value: Boolean, type: LuupDialogPurposeType) {
    }
}

private object NoInternetConnectionDialogUiStateLambda1_2 : (Boolean, LuupDialogPurposeType) -> Unit {
    override fun invoke(value: Boolean, type: LuupDialogPurposeType) {
    }
}

private object NoInternetConnectionDialogUiStateLambda1_3 : (Boolean, LuupDialogPurposeType) -> Unit {
    override fun invoke(value: Boolean, type: LuupDialogPurposeType) {
    }
}

private object NoInternetConnectionDialogUiStateLambda1_4 : (Boolean, LuupDialogPurposeType) -> Unit {
    override fun invoke(value: Boolean, type: LuupDialogPurposeType) {
    }
}
