/*
 * Creates an empty JPEG file for a new photo in the "photo" directory of internal storage, on the
 * default dispatcher. The directory is created first if needed, and the file is then made there
 * under a timestamped name.
 */
package sc.luup.luup_android.use_case

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.coroutine.InternalStorageService
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault

class PhotoFileCreateUseCase @Inject constructor(
    private val internalStorageService: InternalStorageService,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher
) {

    suspend fun invoke(): File =
        withContext(defaultDispatcher) {
            val generatedFile = internalStorageService.createDirectoryIfNeeded("photo")

            // The name pattern reaches only millisecond precision, so two calls in the same
            // millisecond would produce the same file name.
            val fileName = SimpleDateFormat(FILENAME_FORMAT, Locale.JAPANESE)
                .format(System.currentTimeMillis()) + ".jpg"

            internalStorageService.createEmptyFile(generatedFile, fileName)
        }

    companion object {
        private const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
    }
}
