package app.ride

import android.content.SharedPreferences
import app.prefs.BrazeLog
import app.session.LogoutDeps
import sc.luup.luup_android.core.entity.AuthException

/**
 * Signs the current user out: Firebase Auth, the analytics user id, Braze and the
 * local preferences.
 *
 * Braze is told the user changed (to null) and asked for an immediate flush.
 *
 * Throws [AuthException] if there is no signed-in user.
 */
internal suspend fun logoutLambda(deps: LogoutDeps) {
    val userRepository = deps.userRepository
    val firebaseAuth = userRepository.firebaseAuth

    // Checked before any side effect, so nothing is reset when no user is signed in.
    if (firebaseAuth.currentUser == null) {
        throw AuthException("Required login")
    }

    firebaseAuth.signOut()

    // The analytics user id is reset with an empty string, not null.
    deps.analyticsTracker.setUserId("")

    val braze = deps.brazeManager
    braze.braze.changeUser(null)
    braze.braze.requestImmediateDataFlush()
    BrazeLog.logger.log("userId: reset")

    val editor: SharedPreferences.Editor = deps.preferencesHolder.store.sharedPreferences.edit()
    // Removes every key in this preferences file. apply() writes asynchronously and reports no
    // failure.
    editor.clear()
    editor.apply()
}
