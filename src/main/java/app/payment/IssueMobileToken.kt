/*
 * Calls the callable function mobileApiWebview-issueToken with no arguments and returns the raw
 * data of its response.
 */
package app.payment

import kotlinx.coroutines.tasks.await

suspend fun issueMobileToken(
    store: UserRepository,
): Any? {
    val res = store.functions.getHttpsCallable("mobileApiWebview-issueToken")
        .call().await()
    return res.data
}
