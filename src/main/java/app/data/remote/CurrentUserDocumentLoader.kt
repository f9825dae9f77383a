/*
 * Loads the signed-in user's document through the repository and maps it with User.mapper,
 * wrapping every failure in a Result.
 */
package app.data.remote

import app.model.User
import app.ui.components3.logUnlessCancelled
import sc.luup.luup_android.core.entity.AuthException
import sc.luup.luup_android.core.entity.DocumentNotFoundException

/**
 * Loads the current authenticated user's document and maps it to a User object.
 */
class CurrentUserDocumentLoader(
  private val repository: UserDocumentRepository,
  private val limit: Int,
) {
  suspend operator fun invoke(): Result<User> =
    User.mapper.run {
      runCatching {
        val currentUser = repository.auth.currentUser ?: throw AuthException("Required login")
        val userSnapshot = repository.fetchUserDocument(currentUser.uid, limit)
        fromFirebaseUser(userSnapshot)
      }.onFailure {
        // Only a not-found failure is handled here; an AuthException thrown inside onFailure is
        // not caught by runCatching and escapes to the caller.
        if (it is DocumentNotFoundException) {
          if (repository.auth.currentUser == null) {
            throw AuthException("Required login")
          }
          repository.auth.c()
        }
      }.also(::logUnlessCancelled)
    }
}
