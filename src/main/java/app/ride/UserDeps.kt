/*
 * Holds a user repository together with a coroutine dispatcher as one dependency.
 */
package app.ride

import app.payment.UserRepository
import kotlinx.coroutines.CoroutineDispatcher

class UserDeps(
    val userService: UserRepository,
    val defaultDispatcher: CoroutineDispatcher
)
