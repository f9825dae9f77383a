/*
 * Wraps Firebase Auth, a functions wrapper and the users collection to sign in, load and update
 * the signed-in user's document. Documents are found by querying firebaseUid, and each lookup
 * fails unless exactly one matches. signIn writes the phone number into an existing document, or,
 * when none exists, calls the createUserProfile function instead.
 */
package app.payment

import app.model.NotificationSettings
import app.model.User
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.DocumentDuplicateException
import sc.luup.luup_android.core.entity.DocumentNotFoundException

class UserRepository(
    internal val auth: FirebaseAuth,
    internal val functions: FirebaseFunctionsWrapper,
    val users: ib.b_2,
    internal val ioDispatcher: CoroutineDispatcher,
) {
    internal val retryPolicy = BatchUpdateScheduler(this)

    var userCache: Ea.p_2? = null

    suspend fun signIn(credential: AuthCredential): Any {
        val user = auth
            .signInWithCredential(credential)
            .await()
            .user
            ?: throw IllegalStateException("not found user")
        val uid = user.uid
        val phoneNumber = user.phoneNumber
        try {
            val data = mapOf(
                "phoneNumber" to phoneNumber,
            )
            // A missing document throws DocumentNotFoundException, which sends control to the
            // catch branch that creates the profile.
            val snapshot = getUserDocument(uid, 2)
            ib.f_2(snapshot.b, snapshot.a)
                .f(data)
                .await()
            // Only existing users return here; the creation path falls through to
            // SignInResult(uid).
            return SignInCompleted
        } catch (e: DocumentNotFoundException) {
            // Throws if the signed-in user has no phone number.
            val registeredPhoneNumber = phoneNumber!!
            withContext(ioDispatcher) {
                val functionData = mapOf(
                    "id" to uid,
                    "phoneNumber" to registeredPhoneNumber,
                )
                functions
                    .call(
                        "createUserProfile",
                        functionData,
                    )
            }
        }

        return SignInResult(uid)
    }

    /**
     * Loads the current user with source 2 and hands it to retryPolicy.
     */
    suspend fun syncUserData() =
        getUserDocument(2).let { user ->
            retryPolicy.submitRequest(user)
        }

    suspend fun getUserDocument(source: Int): User {
        return withContext(ioDispatcher) {

            // Runs on ioDispatcher; a null auth.uid throws IllegalStateException.
            val user = auth.uid?.let { uid -> getUserDocument(uid, source).toUser() }
                ?: throw IllegalStateException("not found user")

            user
        }
    }

    suspend fun updateProfile(name: String?, email: String?, dateOfBirth: Date?, aboutCampaignEmail: Boolean?) {
        // name, email and dateOfBirth are always written, nulls included; notificationSettings is
        // added only when the flag is given.
        val data = mutableMapOf(
            "name" to name,
            "email" to email,
            "dateOfBirth" to dateOfBirth,
        )
        if (aboutCampaignEmail != null) {
            data["notificationSettings"] = NotificationSettings(
                aboutCampaignEmail = aboutCampaignEmail,
            ).toMap()
        }
        // The document id comes from a fresh lookup with source 1.
        val documentId = getUserDocument(1).documentId
        users.h(documentId)
            .f(data)
            .await()
    }

    suspend fun getUserDocument(uid: String, source: Int): ib.g_2 {
        val collection = users.f(uid, "firebaseUid")
        val querySnapshot = collection.d().c(source).await()
        // Two or more matches throw DocumentDuplicateException and none throws
        // DocumentNotFoundException, so first() always sees exactly one.
        if (querySnapshot.b.b.a.size() > 1) {
            throw DocumentDuplicateException("User document is duplicated! ($uid)")
        }
        if (querySnapshot.b.b.a.isEmpty()) {
            throw DocumentNotFoundException("User document is not found")
        }
        return querySnapshot.first()
    }
}
