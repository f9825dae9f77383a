/*
 * Pairs a user repository with an injected coroutine dispatcher so both can be passed as one
 * value.
 */
package app.ride

import app.payment.UserRepository
import kotlinx.coroutines.CoroutineDispatcher

class UserDispatcherHolder(
    val userService: UserRepository,
    val ioDispatcher: CoroutineDispatcher,
)
