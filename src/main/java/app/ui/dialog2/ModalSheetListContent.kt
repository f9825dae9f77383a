/*
 * Fills a LazyColumn with one of two fixed item sequences, chosen by `$id`: id 0 adds ten items
 * and any other id adds nine. Both sequences start with a RideContentLambda wrapping onAction and
 * include one ComposableSlot wrapping onRetake. The other items are shared ListItemContent
 * instances, so the two callbacks are the only per-instance content.
 */
package app.ui.dialog2

import androidx.compose.foundation.lazy.LazyListScope
import app.info.RideContentLambda
import app.search.ComposableSlot
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

public class ModalSheetListContent(
  private val onAction: () -> Unit,
  private val onRetake: () -> Unit,
  private val `$id`: Int,
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {
  /**
   * Items appear in the order they are added. No keys are passed, so each item is identified by
   * its position.
   */
  public override operator fun invoke(`$this$LazyColumn`: LazyListScope) {
    when (`$id`) {
      0 -> {
        // The second argument picks the RideContentLambda variant: 1 here and 2 in the else
        // branch.
        `$this$LazyColumn`.item(content = RideContentLambda(onAction, 1))
        `$this$LazyColumn`.item(content = ListItemContent.spacer38)
        `$this$LazyColumn`.item(content = ListItemContent.iconButtonLabel)
        `$this$LazyColumn`.item(content = ListItemContent.spacer12)
        `$this$LazyColumn`.item(content = ListItemContent.dividerWithLabel)
        `$this$LazyColumn`.item(content = ListItemContent.paddedDivider)
        // The retake callback sits between fixed items. ComposableSlot gets variant 7 here and 8
        // in the else branch.
        `$this$LazyColumn`.item(content = ComposableSlot(onRetake, 7))
        `$this$LazyColumn`.item(content = ListItemContent.spacer16)
        `$this$LazyColumn`.item(content = ListItemContent.iconButtonSecond)
        `$this$LazyColumn`.item(content = ListItemContent.paddedText)
      }

      else -> {
        // Every id other than 0 produces this sequence, which ends with the labelButton text
        // instead of the headline text.
        `$this$LazyColumn`.item(content = RideContentLambda(onAction, 2))
        `$this$LazyColumn`.item(content = ListItemContent.sectionHeader)
        `$this$LazyColumn`.item(content = ListItemContent.spacer24)
        `$this$LazyColumn`.item(content = ListItemContent.paddedDividerTop)
        `$this$LazyColumn`.item(content = ListItemContent.spacer24Second)
        `$this$LazyColumn`.item(content = ListItemContent.sectionHeaderSecond)
        `$this$LazyColumn`.item(content = ListItemContent.spacer24Third)
        `$this$LazyColumn`.item(content = ComposableSlot(onRetake, 8))
        `$this$LazyColumn`.item(content = ListItemContent.labelButton)
      }
    }
  }
}
