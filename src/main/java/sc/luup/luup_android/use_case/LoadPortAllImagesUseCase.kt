/*
 * Maps a port's image paths to Firebase Storage references under the default bucket root, one per
 * path and in the same order.
 */
package sc.luup.luup_android.use_case

import com.google.firebase.Firebase
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.storage
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.di.annotation.CoroutineDispatcherIo

class LoadPortAllImagesUseCase @Inject constructor(
    @CoroutineDispatcherIo private val ioDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(
        port: Port
    ): List<StorageReference> {
        return withContext(ioDispatcher) {
            // A null imagePaths gives an empty list, and child() only builds references without
            // contacting storage.
            port.imagePaths?.map { imagePath ->
                Firebase.storage.reference.child(imagePath)
            } ?: emptyList()
        }
    }
}
