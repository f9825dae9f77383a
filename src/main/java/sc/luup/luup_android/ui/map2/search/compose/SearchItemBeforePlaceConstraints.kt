/*
 * Constraint block that pins an element to the parent's start, top and bottom. Its end edge is
 * linked to the start of the place reference, so the element sits to the left of place.
 */
package sc.luup.luup_android.ui.map2.search.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class SearchItemBeforePlaceConstraints(private val place: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
  override fun invoke(constrainScope: ConstrainScope) {
    constrainScope.start.linkTo(constrainScope.parent.start)
    constrainScope.top.linkTo(constrainScope.parent.top)
    constrainScope.bottom.linkTo(constrainScope.parent.bottom)
    constrainScope.end.linkTo(place.start)
  }
}
