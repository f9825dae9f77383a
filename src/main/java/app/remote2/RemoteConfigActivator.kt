/*
 * Activates the Remote Config values held by the repository and suspends until that activation
 * task finishes.
 */
package app.remote2

import kotlinx.coroutines.tasks.await

class RemoteConfigActivator(
    private val configHolder: FirebaseRepository
) {
    suspend fun activate() {
        configHolder.getDatabaseReference().activate().await()
    }
}
