package app.ride

import app.api.GetUserUseCase
import app.payment.UserRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Repository bag for the check card brand flow.
 *
 * @property userService Access to user-specific domain operations.
 * @property stripeService Access to stripe-specific domain operations.
 * @property ioDispatcher Dispatcher for IO-bound coroutines.
 */
class RepositoryDependencies(
    val userService: UserRepository,
    val stripeService: GetUserUseCase,
    val ioDispatcher: CoroutineDispatcher,
)
