/*
 * Registers an already-known FCM token for a user by calling the
 * mobileApiUserToken-registUserToken callable with kind "fcm". A FirebaseFunctionsException is
 * converted into the app's common exception type.
 */
package app.data.remote

import app.ui.components3.toCommonException
import com.google.firebase.functions.FirebaseFunctionsException
import com.google.firebase.functions.HttpsCallableResult
import kotlinx.coroutines.tasks.await

/**
 * プッシュ通知登録
 */
class RegisterFcmToken(
    private val functions: FunctionsConfig,
    private val token: String,
    private val userId: String,
) {
    /**
     * Unlike FetchAndRegisterFcmToken, the token comes from the constructor, so no messaging
     * lookup happens before the call.
     */
    suspend operator fun invoke(): HttpsCallableResult {
        try {
            // Cloud Functionsの呼び出し
            return functions.functions.getHttpsCallable("mobileApiUserToken-registUserToken").call(
                // Cloud Functionsに渡すパラメータ
                mapOf(
                    "token" to token,
                    "userId" to userId,
                    "kind" to "fcm"
                ),
            ).await()
        } catch (e: FirebaseFunctionsException) {
            throw e.toCommonException()
        }
    }
}
