/*
 * Requests a mobile token and returns the map's "token" entry cast to String.
 */
package app.ride

import app.payment.UserRepository

internal class AuthTokenFetcher(
    private val userService: UserRepository,
) {
    suspend fun run(): String =
        (userService.issueMobileToken() as Map<*, *>)["token"] as String
}
