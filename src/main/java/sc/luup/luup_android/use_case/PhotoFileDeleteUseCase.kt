/*
 * Removes the "photo" directory from internal storage together with its files, on the default
 * dispatcher.
 */
package sc.luup.luup_android.use_case

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.PhotoFileDeleteException
import sc.luup.luup_android.coroutine.InternalStorageService
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault

class PhotoFileDeleteUseCase @Inject constructor(
    private val internalStorageService: InternalStorageService,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(): Unit = withContext(defaultDispatcher) {
        try {
            internalStorageService.removeDirectoryWithFilesIfNeeded(directoryName = "photo")
        } catch (e: Exception) {
            // Any exception from the removal is replaced with PhotoFileDeleteException, so callers
            // handle one error type, but the original cause is not passed on.
            throw PhotoFileDeleteException()
        }
    }
}
