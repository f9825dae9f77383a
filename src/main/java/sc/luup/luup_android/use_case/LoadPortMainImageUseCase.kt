/*
 * Resolves one Firebase Storage path to its download URL string, suspending on the IO dispatcher
 * until the storage task completes.
 */
package sc.luup.luup_android.use_case

import com.google.firebase.Firebase
import com.google.firebase.storage.storage
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import sc.luup.luup_android.di.annotation.CoroutineDispatcherIo

class LoadPortMainImageUseCase @Inject constructor(
    @CoroutineDispatcherIo private val ioDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(imagePath: String): String {
        return withContext(ioDispatcher) {
            // A null URL becomes an empty string, while a failed task throws from await() instead.
            Firebase.storage.reference
                .child(imagePath)
                .downloadUrl
                .await()
                ?.toString() ?: ""
        }
    }
}
