/*
 * Contract for updating the messaging token kept for a user document.
 */
package sc.luup.luup_android.data.repository

interface TokenRepository {
    suspend fun updateMessagingToken(userDocumentId: String)

    suspend fun updateMessagingTokenNotification(token: String, userDocumentId: String)
}
