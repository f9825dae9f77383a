/*
 * Holds at most one pending snackbar that one screen reserves and a later activity takes. Because
 * it is a singleton, reserve and consume share this single slot, and a new reserve replaces any
 * unconsumed one.
 */
package sc.luup.luup_android.ui.snackbar

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SnackbarScheduler @Inject constructor() {
    private var schedule: Schedule? = null

    fun consume(consumer: ActivityConsumer): Schedule? {
        // The slot is cleared before the target check, so a schedule aimed at a different activity
        // is dropped rather than kept for it.
        val preserved = this.schedule.also {
            this.schedule = null
        }

        return preserved?.takeIf {
            // This matches when consumeAt is the calling activity or Any, so a schedule left at
            // its default of Any goes to whichever activity consumes first.
            setOf<Consumer>(consumer, Consumer.Any).contains(it.consumeAt)
        }
    }

    fun reserve(snackBarSchedule: Schedule) {
        this.schedule = snackBarSchedule
    }

    sealed class Consumer {
        data object Any : Consumer()
    }

    sealed class ActivityConsumer : Consumer() {
        data object Map2Activity : ActivityConsumer()
        data object PassedDrabeMexActivity : ActivityConsumer()
        data object CouponListActivity : ActivityConsumer()
    }

    data class Schedule(
        val snackbarUiState: LuupSnackbarUiState.DescriptionLayout,
        val consumeAt: Consumer = Consumer.Any,
    )
}
