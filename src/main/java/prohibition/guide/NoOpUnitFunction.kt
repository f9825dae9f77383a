package prohibition.guide

import prohibition.entity.ProhibitionGuide

/**
 * This is used as onPageChanged for page content, since ObservePageChangesCoroutine does the
 * reporting.
 */
object NoOpUnitFunction : (ProhibitionGuide) -> Unit {
    override fun invoke(guide: ProhibitionGuide) {
        // Page changes need no handling here.
    }
}
