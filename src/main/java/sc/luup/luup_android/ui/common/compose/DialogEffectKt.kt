/*
 * Builds a DialogEffect with the common error title and general error message, read through the
 * ResourceProvider.
 */
@file:JvmName("DialogEffectKt")

package sc.luup.luup_android.ui.common.compose

import sc.luup.luup_android.R
import sc.luup.luup_android.common.ResourceProvider

fun ResourceProvider.generalErrorDialogEffect() =
    DialogEffect(
        title = getString(R.string.common_error_title),
        message = getString(R.string.common_general_error_message),
    )
