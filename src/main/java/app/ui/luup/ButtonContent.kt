/*
 * Provides two button labels as shared lambdas chosen by `$id`. Id 0 draws bold text in the
 * secondary colour. Any other id draws light-blue footnote text centred vertically through the
 * ButtonScope. The companion makes one instance of each.
 */
package app.ui.luup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.graphics.TextComposable
import app.shared.stringResource
import app.typography.DefaultTokens
import app.typography.OpacityTokens
import app.ui.layout.ButtonScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

// `$id` selects which button label this instance renders.
public class ButtonContent(
  arity: Int,
  private val `$id`: Int,
) : Lambda<Unit>(arity), Function3<ButtonScope, Composer, Int, Unit> {
  /**
   * Reads the label string and theme tokens during composition, so the current locale and tokens
   * are picked up on each recomposition.
   */
  @Composable
  public override operator fun invoke(
    scope: ButtonScope,
    composer: Composer,
    changed: Int,
  ) {
    when (`$id`) {
      0 -> {
        val text = stringResource(2131887289)
        TextComposable(
          text = text,
          color = DefaultTokens.tokensProvider.current.onBackgroundSecondary,
          style = OpacityTokens.tokenProvider.current.bodyBold,
        )
      }

      else -> {
        val text = stringResource(2131887290)
        // Only this branch uses the scope: align with CenterVertically centres the label on the
        // button's cross axis.
        TextComposable(
          text = text,
          modifier = scope.align(Modifier, Alignment.CenterVertically),
          color = DefaultTokens.tokensProvider.current.accentLightBlue,
          style = OpacityTokens.tokenProvider.current.footnoteBold,
        )
      }
    }
  }

  /**
   * These instances are built once and shared by every button that uses them.
   */
  public companion object {
    public val primaryButtonContent: ButtonContent = ButtonContent(3, 0)

    public val buttonContent: ButtonContent = ButtonContent(3, 1)
  }
}
