/*
 * Screen content callback that ignores its scope and entry and renders ReviewRoute with a null
 * first argument and flags 0.
 */
package app.dialog

import androidx.compose.runtime.Composer
import review.ReviewRoute

object ScreenContentLambda : (p0.f_2, b3.o, Composer, Int) -> Unit {
    override fun invoke(scope: p0.f_2, entry: b3.o, composer: Composer, changed: Int) {
        ReviewRoute(null, composer, 0)
    }
}
