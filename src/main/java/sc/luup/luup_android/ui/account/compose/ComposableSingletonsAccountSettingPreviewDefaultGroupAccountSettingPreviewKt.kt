/*
 * Stores a call to AccountSettingPreview as a composable lambda that can be passed around as
 * content.
 */
package sc.luup.luup_android.ui.account.compose

import androidx.compose.runtime.Composable

@Suppress("ClassName")
internal object `ComposableSingletons$AccountSettingPreviewDefaultGroupAccountSettingPreviewKt` {
  var lambda_1: @Composable () -> Unit = {
      AccountSettingPreview()
  }
}
