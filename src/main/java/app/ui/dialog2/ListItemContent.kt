/*
 * Renders one of nineteen fixed pieces of list content, chosen by the `$id` given at construction:
 * vertical spacers, secondary-coloured text, icon-over-label pairs tinted with the theme colour,
 * titleText rows and labelledRow rows. The companion builds one shared instance for each id from 0
 * to 18. ModalSheetListContent passes those instances to LazyListScope.item, so the same object
 * draws the same piece on every recomposition.
 */
package app.ui.dialog2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.graphics.IconComposable
import app.graphics.TextComposable
import app.graphics.painterResource
import app.shared.stringResource
import app.typography.DefaultTokens
import app.typography.OpacityTokens
import app.ui.components3.labelledRow
import app.ui.components3.titleText
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

// `$id` selects which list item or button body this instance renders.
public class ListItemContent(
  arity: Int,
  private val `$id`: Int,
) : Lambda<Unit>(arity), Function3<Any, Composer?, Int, Unit> {
  /**
   * The arity 3 given to Lambda matches the three parameters of Function3. Colours and styles are
   * read through `.current` on the token providers at call time, so this must run inside a
   * composition.
   */
  @Composable
  public override operator fun invoke(
    scope: Any,
    composer: Composer?,
    changed: Int,
  ) {
    // Ids 0 to 17 each have their own branch. Every other id reaches else, and the companion
    // creates only id 18 for that case.
    when (`$id`) {
      0 -> {
        Spacer(Modifier.height(8.dp))
      }

      // Callout-style text in the secondary colour, pushed down 8dp by top padding rather than by
      // a separate spacer.
      1 -> TextComposable(
        text = stringResource(2131887372),
        modifier = Modifier.padding(top = 8.dp),
        color = DefaultTokens.tokensProvider.current.onBackgroundSecondary,
        style = OpacityTokens.tokenProvider.current.calloutRegular,
      )

      2 -> {
        Spacer(Modifier.height(38.dp))
      }

      3 -> {
        // Ids 3, 9 and the else branch share this shape: an icon, a 6dp gap, then bold text, all
        // tinted with the same theme colour. They differ only in their icon and string resources.
        IconComposable(
          painter = painterResource(2131231197),
          contentDescription = null,
          tint = DefaultTokens.tokensProvider.current.themeTheme,
        )
        Spacer(Modifier.height(6.dp))
        TextComposable(
          text = stringResource(2131887371),
          color = DefaultTokens.tokensProvider.current.themeTheme,
          style = OpacityTokens.tokenProvider.current.bodyBold,
        )
      }

      4 -> {
        Spacer(Modifier.height(12.dp))
      }

      5 -> {
        // Resources are passed as raw int ids. titleText resolves them itself, and this row is the
        // only titleText call that also gets an icon.
        titleText(
          modifier = Modifier.fillMaxWidth(),
          title = 2131887373,
          icon = 2131231003,
        )
      }

      6 -> {
        // Ids 6 and 7 build the same full-width row with 4dp top padding and differ only in the
        // title resource.
        val modifier = Modifier.fillMaxWidth().padding(top = 4.dp)
        titleText(
          modifier = modifier,
          title = 2131887374,
        )
      }

      7 -> {
        val modifier = Modifier.fillMaxWidth().padding(top = 4.dp)
        titleText(
          modifier = modifier,
          title = 2131887375,
        )
      }

      8 -> {
        Spacer(Modifier.height(16.dp))
      }

      9 -> {
        IconComposable(
          painter = painterResource(2131231447),
          contentDescription = null,
          tint = DefaultTokens.tokensProvider.current.themeTheme,
        )
        Spacer(Modifier.height(6.dp))
        TextComposable(
          text = stringResource(2131887376),
          color = DefaultTokens.tokensProvider.current.themeTheme,
          style = OpacityTokens.tokenProvider.current.bodyBold,
        )
      }

      // The only text here in headline style, offset by 12dp of top padding.
      10 -> TextComposable(
        text = stringResource(2131887378),
        modifier = Modifier.padding(top = 12.dp),
        color = DefaultTokens.tokensProvider.current.onBackgroundSecondary,
        style = OpacityTokens.tokenProvider.current.headline,
      )

      11 -> {
        Spacer(Modifier.height(24.dp))
      }

      12 -> {
        // Ids 12 and 14 call labelledRow with the same argument shape: null, then three resource
        // ids.
        labelledRow(null, 2131887381, 2131231432, 2131887379)
      }

      13 -> {
        Spacer(Modifier.height(24.dp))
      }

      14 -> {
        labelledRow(null, 2131887382, 2131231433, 2131887380)
      }

      15 -> {
        Spacer(Modifier.height(24.dp))
      }

      // Unlike ids 1 and 10, this text has no modifier, so it keeps its default size and
      // placement.
      16 -> TextComposable(
        text = stringResource(2131887377),
        color = DefaultTokens.tokensProvider.current.onBackgroundSecondary,
        style = OpacityTokens.tokenProvider.current.bodyBold,
      )

      17 -> {
        Spacer(Modifier.height(38.dp))
      }

      else -> {
        // Uses the same icon resource as id 9 but a different label string.
        IconComposable(
          painter = painterResource(2131231447),
          contentDescription = null,
          tint = DefaultTokens.tokensProvider.current.themeTheme,
        )
        Spacer(Modifier.height(6.dp))
        TextComposable(
          text = stringResource(2131887386),
          color = DefaultTokens.tokensProvider.current.themeTheme,
          style = OpacityTokens.tokenProvider.current.bodyBold,
        )
      }
    }
  }

  /**
   * Each field is created once when the class initialises and reused everywhere. A field's name
   * does not always match what its id draws, so check the id against invoke.
   */
  public companion object {
    public val spacer8: ListItemContent = ListItemContent(3, 0)

    /**
     * Id 1 draws the padded callout text through TextComposable, not the titleText composable.
     */
    public val titleText: ListItemContent = ListItemContent(3, 1)

    public val spacer38: ListItemContent = ListItemContent(3, 2)

    public val iconButtonLabel: ListItemContent = ListItemContent(3, 3)

    public val spacer12: ListItemContent = ListItemContent(3, 4)

    /**
     * Id 5 draws a titleText row with an icon.
     */
    public val dividerWithLabel: ListItemContent = ListItemContent(3, 5)

    public val paddedDivider: ListItemContent = ListItemContent(3, 6)

    public val paddedDividerTop: ListItemContent = ListItemContent(3, 7)

    public val spacer16: ListItemContent = ListItemContent(3, 8)

    public val iconButtonSecond: ListItemContent = ListItemContent(3, 9)

    public val paddedText: ListItemContent = ListItemContent(3, 10)

    public val spacer24: ListItemContent = ListItemContent(3, 11)

    public val sectionHeader: ListItemContent = ListItemContent(3, 12)

    public val spacer24Second: ListItemContent = ListItemContent(3, 13)

    public val sectionHeaderSecond: ListItemContent = ListItemContent(3, 14)

    public val spacer24Third: ListItemContent = ListItemContent(3, 15)

    public val labelButton: ListItemContent = ListItemContent(3, 16)

    public val spacer38Second: ListItemContent = ListItemContent(3, 17)

    /**
     * Id 18 is the only instance that reaches the else branch.
     */
    public val iconButtonThird: ListItemContent = ListItemContent(3, 18)
  }
}
