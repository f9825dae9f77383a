package sc.luup.luup_android.ui.subscription

/** Where the subscription page was opened from, when that matters to the page. */
sealed interface SubscriptionSource {
    /** A message offering the first month free. */
    data object SubscriptionFirstMonthFree : SubscriptionSource
}
