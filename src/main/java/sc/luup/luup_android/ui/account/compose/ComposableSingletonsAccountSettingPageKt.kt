/*
 * Holds composable lambdas for the account settings page: two row-scoped text labels, a sample
 * menu item, that item inside a surface, and a whole page built from sample user state. Each
 * property is a var, so reassigning one changes what any later caller of it renders.
 */
package sc.luup.luup_android.ui.account.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.google.firebase.Timestamp
import java.util.Date
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.NotificationSettings
import sc.luup.luup_android.core.entity.User

/**
 * The suppression covers the object's name, which contains a dollar sign and does not follow class
 * naming conventions.
 */
@Suppress("ClassName")
internal object `ComposableSingletons$AccountSettingPageKt` {
  /**
   * Needs a RowScope receiver, so it can only be invoked as row content, such as a button's
   * content slot.
   */
  var lambda_1: @Composable RowScope.() -> Unit = {
      Text(
          text = stringResource(R.string.profile_logout),
          color = LuupTheme.colorToken.onBackgroundPrimary,
          style = LuupTheme.typography.bodyBold,
      )
  }

  /**
   * The RowScope receiver is what makes Modifier.align with a vertical alignment available,
   * centering this label within its row.
   */
  var lambda_2: @Composable RowScope.() -> Unit = {
      Text(
          text = stringResource(R.string.profile_machipass_button_open),
          modifier = Modifier.align(Alignment.CenterVertically),
          color = LuupTheme.colorToken.accentBlue,
          style = LuupTheme.typography.footnoteBold,
      )
  }

  /**
   * Sample menu item that shows the empty-item placeholder as its description, with an arrow and a
   * click that does nothing.
   */
  var lambda_3: @Composable () -> Unit = {
      AccountSettingMenuItem(
          title = stringResource(R.string.profile_name),
          desc = stringResource(R.string.profile_item_empty),
          onClick = {},
          withArrow = true
      )
  }

  /**
   * lambda_3 is read each time this runs, not when the object is initialized, so reassigning
   * lambda_3 changes what this surface shows.
   */
  var lambda_4: @Composable () -> Unit = {
      Surface(
          modifier = Modifier.background(LuupTheme.colorToken.backgroundContainerPrimary),
          content = lambda_3
      )
  }

  // Preview of the account settings page with sample user data
  var lambda_5: @Composable () -> Unit = {
      val state = MutableAccountSettingUiState()
      state.displayMachiPass = true
      state.user = User(
          id = "",
          name = "Test User",
          email = "member@mail.example",
          tel = "+8100000000000",
          createdAt = Timestamp(Date()),
          notificationSettings = NotificationSettings(),
      )
      AccountSettingPage(
          uiState = state,
          onClickEmail = {},
          onClickTel = {},
          onClickMachiPass = {},
          onClickNotificationSettings = {},
          onClickTermsOfService = {},
          onClickLogOut = {},
          userCreatedAt = { "2018/07/30" },
          dialogUiState = { null },
          onDismissDialog = null,
      )
  }
}
