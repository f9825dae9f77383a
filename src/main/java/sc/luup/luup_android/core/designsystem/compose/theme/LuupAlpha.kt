/*
 * Shared alpha values; stateColor applies disabled to inactive colors.
 */
package sc.luup.luup_android.core.designsystem.compose.theme

object LuupAlpha {
  const val disabled = 0.3f
}
