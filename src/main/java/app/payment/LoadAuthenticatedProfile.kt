/*
 * Loads the signed-in user's document from the given source and converts it to a User, throwing
 * AuthException when nobody is signed in.
 */
package app.payment

import app.model.User
import sc.luup.luup_android.core.entity.AuthException
import sc.luup.luup_android.core.entity.DocumentNotFoundException

suspend fun loadAuthenticatedProfile(
    store: UserRepository,
    source: Int,
): User {
    try {
        return User.fromFirebaseUser(
            store.getUserDocument(
                (store.auth.currentUser ?: throw AuthException("Required login")).uid,
                source
            )
        )
    } catch (e: DocumentNotFoundException) {
        // If the user signed out while the lookup ran, the caller sees AuthException rather than
        // the not-found error.
        if (store.auth.currentUser == null) throw AuthException("Required login")
        // Otherwise auth.c() runs before the original DocumentNotFoundException is rethrown.
        store.auth.c()
        throw e
    }
}
