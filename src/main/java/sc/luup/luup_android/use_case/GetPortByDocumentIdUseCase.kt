/*
 * Looks up one port by document id through the port service, on the injected default dispatcher.
 */
package sc.luup.luup_android.use_case

import com.google.firebase.firestore.Source
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.coroutine.PortService
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault

class GetPortByDocumentIdUseCase @Inject constructor(
    private val portService: PortService,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher,
) {

    /**
     * A null id is forwarded unchecked and a null result is returned as is; source selects the
     * Firestore read source.
     */
    suspend operator fun invoke(documentId:String?, source: Source = Source.DEFAULT): Port? = withContext(defaultDispatcher) {
        portService.getPortByDocumentId(documentId, source)
    }
}
