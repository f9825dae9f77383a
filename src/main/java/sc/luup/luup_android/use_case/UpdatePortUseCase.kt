/*
 * Exposes the port update stream: the flag is forwarded unchanged to the port service, and each
 * emission is a list of Firestore change types (added, modified, removed) paired with the affected
 * port.
 */
package sc.luup.luup_android.use_case

import com.google.firebase.firestore.DocumentChange
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.coroutine.PortService
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault

class UpdatePortUseCase @Inject constructor(
    private val portService: PortService,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(parameters: Boolean): Flow<List<Pair<DocumentChange.Type, Port>>> =
        withContext(defaultDispatcher) {
            portService.getPortUpdateFlow(parameters)
        }
}
