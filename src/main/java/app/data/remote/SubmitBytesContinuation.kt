/*
 * Passes the user, file name and bytes to the holder client's fetchFile, hands the result to
 * logUnlessCancelled, and returns it.
 */
package app.data.remote

import app.model.UserId
import app.ui.components3.logUnlessCancelled

class SubmitBytesContinuation(
    private val uploadClient: TaggedHolder,
    private val request: UserId,
    private val fileName: String,
    private val bytes: ByteArray,
) {
    suspend operator fun invoke() = uploadClient.client.fetchFile(request, fileName, bytes).also {
        it.logUnlessCancelled()
    }
}
