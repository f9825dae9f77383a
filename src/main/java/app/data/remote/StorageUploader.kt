package app.data.remote

import app.model.CloudStorageData
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.storageMetadata
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.UserId
import sc.luup.luup_android.di.annotation.CoroutineDispatcherIo

open class StorageUploader @Inject constructor(
    private val firebaseStorageClient: FirebaseStorage,
    @CoroutineDispatcherIo private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * The upload runs on ioDispatcher, whatever dispatcher the caller is on. The file is stored
     * under taskName, which is the path handed back.
     */
    suspend fun uploadFile(userId: UserId, taskName: String, fileData: ByteArray) = withContext(ioDispatcher) {
        val metadata = storageMetadata {
            contentType = "image/jpeg"
            setCustomMetadata("userId", userId.rawValue)
        }
        firebaseStorageClient.reference.child(taskName).putBytes(fileData, metadata).await()
        CloudStorageData(imagePath = taskName)
    }
}
