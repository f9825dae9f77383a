/*
 * Hilt view model holding only the injected end-ride event handler, which the sheet's Screen calls
 * when shown.
 */
package app.feedback

import androidx.lifecycle.ViewModel
import app.dialog.EndRideEventHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FriendReferralViewModel @Inject constructor(
    val eventManager: EndRideEventHandler,
) : ViewModel()
