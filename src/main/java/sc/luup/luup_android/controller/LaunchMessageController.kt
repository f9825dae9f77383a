/*
 * Holds an in-memory flag that starts false and can only be set to true, recording whether the
 * launch message was shown.
 */
package sc.luup.luup_android.controller

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LaunchMessageController
@Inject
constructor() {
    private var _wasLaunchMessageShown = false
    fun getWasLaunchMessageShown(): Boolean {
        return _wasLaunchMessageShown
    }
    fun setLaunchMessageShown() {
        _wasLaunchMessageShown = true
    }
}
