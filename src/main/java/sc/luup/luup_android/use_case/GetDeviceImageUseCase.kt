/*
 * Turns a device's image path into a Firebase Storage reference, with the call switched to the IO
 * dispatcher.
 */
package sc.luup.luup_android.use_case

import com.google.firebase.Firebase
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.storage
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.di.annotation.CoroutineDispatcherIo

class GetDeviceImageUseCase @Inject constructor(
    @CoroutineDispatcherIo private val ioDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(
        device: Device
    ): StorageReference? {
        return withContext(ioDispatcher) {
            // A null imagePath gives null. Otherwise the path is resolved as a child of the root
            // reference of the default storage bucket.
            return@withContext device.imagePath?.let {
                Firebase.storage.reference.child(it)
            }
        }
    }
}
