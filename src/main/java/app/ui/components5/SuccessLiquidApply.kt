/*
 * A LiquidApplyState case carrying the LiquidApply that LiquidApplyEffect hands to onSuccess.
 */
package app.ui.components5

import app.model.LiquidApply

internal data class SuccessLiquidApply(
    val value: LiquidApply
): LiquidApplyState()
