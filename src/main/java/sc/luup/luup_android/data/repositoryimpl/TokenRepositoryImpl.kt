/*
 * Registers a Firebase Cloud Messaging token for a user by calling the
 * mobileApiUserToken-registUserToken callable function on the IO dispatcher. updateMessagingToken
 * first fetches the current token from Firebase Messaging, while updateMessagingTokenNotification
 * uses a token the caller supplies. Both send the same payload of token, userId and kind "fcm".
 * Only FirebaseFunctionsException is caught, and it is rethrown after conversion by
 * handleLuupException. Other failures propagate unchanged.
 */
package sc.luup.luup_android.data.repositoryimpl

import com.google.firebase.Firebase
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.FirebaseFunctionsException
import com.google.firebase.messaging.messaging
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await
import sc.luup.luup_android.data.repository.TokenRepository
import sc.luup.luup_android.di.annotation.CoroutineDispatcherIo
import sc.luup.luup_android.extension.handleLuupException
import timber.log.Timber
import javax.inject.Inject

class TokenRepositoryImpl @Inject constructor(
    private val functions: FirebaseFunctions,
    @CoroutineDispatcherIo private val ioDispatcher: CoroutineDispatcher
) : TokenRepository {

    override suspend fun updateMessagingToken(userDocumentId: String) {
        withContext(ioDispatcher) {
            try {
                // A failure to get the token is not a FirebaseFunctionsException, so it escapes
                // the catch below unconverted.
                val token = Firebase.messaging.token.await()
                Timber.d("Fetching FCM registration token")
                functions.getHttpsCallable("mobileApiUserToken-registUserToken")
                    .call(
                        mapOf(
                            "token" to token,
                            "userId" to userDocumentId,
                            "kind" to "fcm"
                        )
                    )
                    .await()
            } catch (e: FirebaseFunctionsException) {
                // The value returned by handleLuupException is thrown in place of the original
                // exception.
                throw e.handleLuupException()
            }
        }
    }

    /**
     * The supplied token is sent as is with no lookup, so an empty or stale token is registered
     * unchanged.
     */
    override suspend fun updateMessagingTokenNotification(token: String, userDocumentId: String) {
        withContext(ioDispatcher) {
            try {
                functions.getHttpsCallable("mobileApiUserToken-registUserToken")
                    .call(
                        mapOf(
                            "token" to token,
                            "userId" to userDocumentId,
                            "kind" to "fcm"
                        )
                    )
                    .await()
            } catch (e: FirebaseFunctionsException) {
                throw e.handleLuupException()
            }
        }
    }
}
