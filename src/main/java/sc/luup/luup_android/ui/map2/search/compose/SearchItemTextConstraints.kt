/*
 * Constraint block for an item's main text. It starts 16dp after the image, spans to the parent's
 * end, and sizes its width to fit between those links.
 */
package sc.luup.luup_android.ui.map2.search.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import sc.luup.luup_android.core.entity.search.SearchAddress

private class SearchItemTextConstraints(
  private val image: ConstrainedLayoutReference,
  private val searchAddress: SearchAddress,
  private val address: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
  override fun invoke(constrainScope: ConstrainScope) {
    constrainScope.start.linkTo(image.end, margin = 16.dp)
    constrainScope.top.linkTo(constrainScope.parent.top)
    // If secondaryAddress is non-empty, the bottom links to the top of the address line, stacking
    // the two. If it is empty (length 0), the bottom links to the parent, which centres the text
    // vertically.
    constrainScope.bottom.linkTo(
        if (searchAddress.secondaryAddress.length > 0) address.top else constrainScope.parent.bottom)
    constrainScope.end.linkTo(constrainScope.parent.end)
    constrainScope.width = Dimension.fillToConstraints
  }
}
