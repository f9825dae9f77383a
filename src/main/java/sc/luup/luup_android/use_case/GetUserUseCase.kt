/*
 * Returns the current user record on the default dispatcher, after first passing the signed-in
 * Firebase user's uid to the log service. The Firestore Source argument, Source.DEFAULT unless
 * given, is forwarded to the user lookup, so callers can ask for server or cache reads.
 */
package sc.luup.luup_android.use_case

import com.google.firebase.firestore.Source
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.User
import sc.luup.luup_android.coroutine.LogService
import sc.luup.luup_android.coroutine.UserService
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault

class GetUserUseCase @Inject constructor(
    private val userService: UserService,
    private val logService: LogService,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(
        source: Source = Source.DEFAULT,
    ): User = withContext(defaultDispatcher) {
        val uid = userService.firebaseUser.uid
        logService.setUseId(uid)
        return@withContext userService.getUser(source)
    }
}
