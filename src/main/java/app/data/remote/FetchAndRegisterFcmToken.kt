/*
 * Fetches the device's current FCM registration token and registers it for this user by calling
 * the mobileApiUserToken-registUserToken callable function with the token, userId and kind "fcm".
 * The token fetch and the function call are awaited one after the other inside a single suspend
 * invoke. A FirebaseFunctionsException from the call is rethrown as the app's common exception
 * type.
 */
package app.data.remote

import app.logging.Logger
import app.ui.components3.toCommonException
import com.google.firebase.Firebase
import com.google.firebase.functions.FirebaseFunctionsException
import com.google.firebase.functions.HttpsCallableResult
import com.google.firebase.messaging.messaging
import kotlinx.coroutines.tasks.await

/**
 * FCMトークンを取得して登録
 */
class FetchAndRegisterFcmToken(
    private val functions: FunctionsConfig,
    private val userId: String,
) {
    suspend operator fun invoke(): HttpsCallableResult {
        try {
            // FCMトークンの取得
            val token: String = Firebase.messaging.token.await()

            // FCMトークンの取得に成功したことをロギング
            Logger.log("Fetching FCM registration token: $token")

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
