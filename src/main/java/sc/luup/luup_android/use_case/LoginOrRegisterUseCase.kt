/*
 * Runs the login-or-register call for a credential on the IO-qualified dispatcher and returns the
 * service's PhoneAuthResult to the suspending caller.
 */
package sc.luup.luup_android.use_case

import com.google.firebase.auth.AuthCredential
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.coroutine.UserService
import sc.luup.luup_android.di.annotation.CoroutineDispatcherIo
import sc.luup.luup_android.entity.result.PhoneAuthResult

class LoginOrRegisterUseCase @Inject constructor(
    private val userService: UserService,
    @CoroutineDispatcherIo private val ioDispatcher: CoroutineDispatcher,
) {

    suspend operator fun invoke(authCredential: AuthCredential): PhoneAuthResult {
        // withContext suspends the caller until the service call finishes, then returns its value
        // unchanged; any exception it throws reaches the caller.
        return withContext(ioDispatcher) { userService.loginOrRegister(authCredential) }
    }
}
