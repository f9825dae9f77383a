package app.data.remote

import app.api.TaggedHolder
import app.model.UserId
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

open class ApiClient(private val firebaseStorageClient: TaggedHolder, private val ioDispatcher: CoroutineDispatcher) {
    /**
     * The upload runs on ioDispatcher, whatever dispatcher the caller is on.
     */
    suspend fun uploadFile(userId: UserId, taskName: String, fileData: ByteArray) = withContext(ioDispatcher) {
        upload(taskName, fileData)
    }
}
