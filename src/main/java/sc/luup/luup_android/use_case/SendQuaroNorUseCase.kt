/*
 * Uploads a QuaroNor together with a list of bitmap byte arrays through PortService, with the call
 * running on the injected default dispatcher.
 */
package sc.luup.luup_android.use_case

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.QuaroNor
import sc.luup.luup_android.coroutine.PortService
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault

class SendQuaroNorUseCase @Inject constructor(
    private val portService: PortService,
    @param:CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(quaroNor: QuaroNor, bitmapByteArrays: List<ByteArray>) {
        // The caller suspends until the upload returns, and any exception it throws passes through
        // to the caller.
        withContext(defaultDispatcher) {
            portService.uploadQuaroNor(quaroNor, bitmapByteArrays)
        }
    }
}
