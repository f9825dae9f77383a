package app.reservation

import androidx.lifecycle.ViewModel

/**
 * ViewModel for reservation screens that provides analytics tracking capabilities.
 */
class ReservationViewModel(
    val eventTracker: ReservationPortEventTracker,
) : ViewModel()
