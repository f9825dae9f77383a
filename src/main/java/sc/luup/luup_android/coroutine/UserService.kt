/*
 * Wraps Firebase Auth, the Firestore users collection and Cloud Functions for the signed-in
 * account: phone verification, sign-in or registration, and reading and updating that account's
 * user document. belteVel reports a verification id or an auto-retrieved credential, and
 * loginOrRegister turns a credential into a signed-in user whose document it updates or creates.
 * Lookups go through queryUser, which matches the firebaseUid field and rejects duplicate or
 * missing documents. The only mutable state is the resend token kept between belteVel calls, and
 * most Firestore and Functions calls switch to the injected IO dispatcher.
 */
package sc.luup.luup_android.coroutine

import android.app.Activity

import com.google.firebase.FirebaseException
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken
import com.google.firebase.auth.PhoneAuthProvider.OnVerificationStateChangedCallbacks
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Source
import com.google.firebase.firestore.Source.DEFAULT
import com.google.firebase.firestore.Source.SERVER
import com.google.firebase.functions.FirebaseFunctions

import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

import sc.luup.luup_android.common.BelteVelResult
import sc.luup.luup_android.core.entity.AuthException
import sc.luup.luup_android.core.entity.DocumentDuplicateException
import sc.luup.luup_android.core.entity.DocumentNotFoundException
import sc.luup.luup_android.core.entity.NotificationSettings
import sc.luup.luup_android.core.entity.NotificationSettings.Companion.toMap
import sc.luup.luup_android.core.entity.User
import sc.luup.luup_android.core.entity.User.Companion.toMap
import sc.luup.luup_android.core.entity.User.Companion.toUser
import sc.luup.luup_android.di.annotation.CollectionReferenceUsers
import sc.luup.luup_android.di.annotation.CoroutineDispatcherIo
import sc.luup.luup_android.entity.result.PhoneAuthResult
import sc.luup.luup_android.extension.callWithEmptyArgument

import timber.log.Timber

class UserService @Inject constructor(
    private val auth: FirebaseAuth,
    private val functions: FirebaseFunctions,
    @CollectionReferenceUsers
    private val users: CollectionReference,
    @CoroutineDispatcherIo
    private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * Kept across belteVel calls so a later call can resend using the token from the last
     * onCodeSent. Cleared whenever verification ends by timeout, completion or failure.
     */
    private var forceResendingToken: ForceResendingToken? = null

    /**
     * The document id is the Firebase uid, and set replaces any document already at that id; new
     * users start with campaign email turned off.
     */
    private suspend fun createUser(firebaseUid: String, phoneNumber: String) {
        withContext(ioDispatcher) {
            val userMap = User(
                firebaseUid = firebaseUid,
                phoneNumber = phoneNumber,
                notificationSettings = NotificationSettings(aboutCampaignEmail = false)
            ).toMap()
            users.document(firebaseUid).set(userMap).await()
        }
    }

    /**
     * Matches on the firebaseUid field, not the document id, so it also finds documents stored
     * under another id.
     */
    private suspend fun queryUser(
        userId: String,
        source: Source = DEFAULT
    ): DocumentSnapshot =
        users
            .whereEqualTo(User::firebaseUid.name, userId)
            .limit(2)
            .get(source)
            .await()
            .let {
                // limit(2) is enough to tell the cases apart without reading more: 2 results means
                // duplicate, 0 means not found, and exactly 1 returns that snapshot.
                when {
                    it.size() > 1 -> throw DocumentDuplicateException(message = "User document is duplicated! ($userId)")
                    it.isEmpty -> throw DocumentNotFoundException("User document is not found")
                    else -> it.first()
                }
            }

    /**
     * Reading this throws AuthException when nobody is signed in, and every method that uses it
     * inherits that failure.
     */
    val firebaseUser: FirebaseUser get() = auth.currentUser ?: throw AuthException("Required login")

    /**
     * Returns the callable's raw untyped data; callers must cast it themselves.
     */
    suspend fun getIssueToken(): Any? =
        withContext(ioDispatcher) {
            functions
                .getHttpsCallable("mobileApiWebview-issueToken")
                .callWithEmptyArgument()
                .await()
                .data
        }

    suspend fun getUser(source: Source = DEFAULT): User =
        withContext(ioDispatcher) {
            // Only a missing document triggers sign-out before the exception is rethrown, so a
            // signed-in account without a user document ends up signed out; duplicates and other
            // errors are rethrown with the session kept.
            runCatching { queryUser(firebaseUser.uid, source).toUser() }
                .onFailure { e -> if (e is DocumentNotFoundException) signOut() }
                .getOrThrow()
        }

    /**
     * Looks up the document reference once, then listens on that reference. The lookup uses the
     * signed-in uid, and userId appears only in the log message.
     */
    @ExperimentalCoroutinesApi
    suspend fun getUserFlow(userId: String): Flow<User> =
        withContext(ioDispatcher) {
            callbackFlow {
                queryUser(firebaseUser.uid).reference.addSnapshotListener { value, e ->
                    when {
                        // A null value (the listener's error case) sends nothing and leaves the
                        // flow open; the error argument is not read.
                        value != null -> runCatching {
                            trySend(value.toUser())
                                .run {
                                    when {
                                        // trySend does not throw, so closed or failed results are
                                        // turned into exceptions here so that onFailure cancels
                                        // the producer and logs.
                                        isClosed -> throw exceptionOrNull() ?: ClosedSendChannelException("Channel was closed normally")
                                        isFailure -> throw exceptionOrNull() ?: Exception("Failed to send")
                                        else -> Unit
                                    }
                                }
                        }.onFailure { throwable ->
                            cancel(message = "Exception when listening to user", cause = throwable)
                            Timber.e(throwable, "Exception when listening to user, user id: %s", userId)
                        }
                    }
                }.let { awaitClose { it.remove() } }
            }
        }

    /**
     * Each collection starts a new verification with a 60-second timeout. It emits VerificationId
     * when a code is sent and Credential on auto-completion, then closes. A timeout ends the flow
     * normally, and a failure ends it with the FirebaseException.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun belteVel(activity: Activity, phoneNumber: String): Flow<BelteVelResult> =
        callbackFlow {
            val callbacks = object : OnVerificationStateChangedCallbacks() {
                override fun onCodeAutoRetrievalTimeOut(verificationId: String) {
                    Timber.d("DEBUG onCodeAutoRetrievalTimeOut | isActive: $isActive")
                    // Callbacks can arrive after the collector has cancelled; returning early
                    // keeps them from changing the shared token or sending into a dead channel.
                    if (!isActive) return
                    forceResendingToken = null
                    close()
                }

                override fun onCodeSent(verificationId: String, token: ForceResendingToken) {
                    Timber.d("DEBUG onCodeSent | isActive: $isActive")
                    if (!isActive) return
                    forceResendingToken = token
                    trySend(BelteVelResult.VerificationId(value = verificationId))
                }

                override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                    Timber.d("DEBUG onVerificationCompleted | isActive: $isActive")
                    if (!isActive) return
                    forceResendingToken = null
                    trySend(BelteVelResult.Credential(value = credential))
                    close()
                }

                override fun onVerificationFailed(e: FirebaseException) {
                    Timber.d("DEBUG onVerificationFailed | isActive: $isActive | ${e.message}")
                    if (!isActive) return
                    forceResendingToken = null
                    close(cause = e)
                }
            }
            PhoneAuthOptions.newBuilder().apply {
                setActivity(activity)
                setTimeout(60L, TimeUnit.SECONDS)
                setPhoneNumber(phoneNumber)
                setCallbacks(callbacks)
                forceResendingToken?.let { setForceResendingToken(it) }
            }.build().let(PhoneAuthProvider::verifyPhoneNumber)
            // Keeps the producer alive until a callback closes it or the collector cancels; there
            // is no listener to detach.
            awaitClose { }
        }

    /**
     * Signs in first, then looks up the document. An existing document gets its phoneNumber
     * refreshed, and a missing one is created. A duplicate exception propagates after sign-in has
     * already succeeded.
     */
    suspend fun loginOrRegister(credential: AuthCredential): PhoneAuthResult {
        val user = auth.signInWithCredential(credential).await().user ?: throw IllegalStateException("not found user")
        return try {
            val paramMap = mapOf(User::phoneNumber.name to user.phoneNumber)
            // SERVER source avoids a cached miss or hit deciding between update and create.
            queryUser(userId = user.uid, source = SERVER).reference.update(paramMap).await()
            PhoneAuthResult.SuccessAsExistingUser
        } catch (e: DocumentNotFoundException) {
            val uid = user.uid
            // The !! throws NullPointerException if the signed-in account has no phone number.
            createUser(firebaseUid = uid, phoneNumber = user.phoneNumber!!)
            PhoneAuthResult.SuccessAsNewUser(userId = uid)
        }
    }

    suspend fun saveProfile(name: String, email: String, birthday: Date, aboutCampaignEmail: Boolean?) {
        // Goes through getUser, so a missing document signs the user out and aborts the save.
        val userDocumentId = getUser().documentId
        users.document(userDocumentId).update(
            mutableMapOf<String, Any>(
                User::name.name to name,
                User::email.name to email,
                User::dateOfBirth.name to birthday
            ).apply {
                // A null flag leaves the stored notification settings untouched. true or false
                // replaces the whole notificationSettings map, so fields other than
                // aboutCampaignEmail take whatever NotificationSettings defaults to.
                aboutCampaignEmail?.let {
                    put(
                        User::notificationSettings.name,
                        NotificationSettings(aboutCampaignEmail = it).toMap()
                    )
                }
            }
        ).await()
    }

    fun signOut() {
        // Throws rather than doing nothing, so callers must be signed in; getUser's cleanup path
        // relies on firebaseUser having already confirmed that.
        if (auth.currentUser == null) throw AuthException("Required login")
        auth.signOut()
    }

    suspend fun updateAge16Proof() {
        withContext(ioDispatcher) {
            // Always sends the fixed status notOwned and discards the function's result.
            functions
                .getHttpsCallable("mobileApiUser-updateAge16Proof")
                .call(mapOf("status" to "notOwned"))
                .await()
        }
    }

    /**
     * Replaces the whole notificationSettings field with the given object's map; like the two
     * updates below, it fails if the document id does not exist.
     */
    suspend fun updateNotificationSettings(userDocumentId: String, notificationSettings: NotificationSettings) {
        withContext(ioDispatcher) {
            users
                .document(userDocumentId)
                .update("notificationSettings", notificationSettings.toMap())
                .await()
        }
    }

    /**
     * Writes only paymentCustomerId; other fields stay as they are.
     */
    suspend fun updatePaymentCustomerId(userDocumentId: String, customerId: String) {
        withContext(ioDispatcher) {
            users
                .document(userDocumentId)
                .update("paymentCustomerId", customerId)
                .await()
        }
    }

    /**
     * Writes only paymentMethodId, addressed by document id rather than by uid lookup.
     */
    suspend fun updatePaymentMethodId(userDocumentId: String, paymentMethodId: String) {
        withContext(ioDispatcher) {
            users
                .document(userDocumentId)
                .update("paymentMethodId", paymentMethodId)
                .await()
        }
    }
}
