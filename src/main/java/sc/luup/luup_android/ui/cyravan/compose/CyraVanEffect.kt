/*
 * A sealed set of two effects: the stateless singleton RedirectFinishPage and SuccessLiquidApply,
 * which carries a LiquidApply, so a when over them can be exhaustive.
 */
package sc.luup.luup_android.ui.cyravan.compose

import sc.luup.luup_android.core.entity.LiquidApply

sealed class CyraVanEffect {
  object RedirectFinishPage : CyraVanEffect()

  data class SuccessLiquidApply(val value: LiquidApply) : CyraVanEffect()
}
