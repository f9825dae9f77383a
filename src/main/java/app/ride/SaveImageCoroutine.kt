/*
 * Creates a timestamped JPEG file in the photo directory. The directory is created on the holder's
 * dispatcher, and the file is then created on Dispatchers.IO. FileCreator's Result is returned
 * unchanged.
 */
package app.ride

import app.api.TaggedHolder
import app.payment.FileCreator
import app.payment.PhotoDirectoryCreator
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveImage(source: TaggedHolder): Result<Unit> {
    val holder = source.delegate as TaggedHolder
    val path = withContext(holder.dispatcher as CoroutineDispatcher) {
        PhotoDirectoryCreator(holder)
    }
    // The millisecond pattern gives names that sort by time. Two calls in the same millisecond
    // produce the same file name.
    val sdf = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.JAPANESE)
    val currentTime = sdf.format(System.currentTimeMillis())
    val fileName = currentTime + ".jpg"
    return withContext(Dispatchers.IO) {
        FileCreator(path, fileName)
    }
}
