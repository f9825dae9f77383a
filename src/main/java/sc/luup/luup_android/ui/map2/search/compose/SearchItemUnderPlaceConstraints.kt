/*
 * Constraint block that places an element 4dp below place. It is aligned to place's start and end
 * and fills that width.
 */
package sc.luup.luup_android.ui.map2.search.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class SearchItemUnderPlaceConstraints(private val place: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
  override fun invoke(constrainScope: ConstrainScope) {
    constrainScope.start.linkTo(place.start)
    constrainScope.top.linkTo(place.bottom, margin = 4.dp)
    constrainScope.bottom.linkTo(constrainScope.parent.bottom)
    constrainScope.end.linkTo(place.end)
    // fillToConstraints makes the width match place's span, so long text wraps instead of
    // overflowing.
    constrainScope.width = Dimension.fillToConstraints
  }
}
