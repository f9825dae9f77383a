/*
 * Holds the port event tracker that the tap guide click handler logs through.
 */
package app.reservation

import androidx.lifecycle.ViewModel

class TapGuideViewModel(val eventManager: ReservationPortEventTracker) : ViewModel()
