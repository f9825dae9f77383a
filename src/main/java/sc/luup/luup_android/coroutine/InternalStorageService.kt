/*
 * Creates and removes entries under the app's internal files directory, moving each blocking File
 * call onto an IO dispatcher. Failures that File reports by returning false become
 * IllegalStateException, while removing a directory that is absent does nothing.
 */
package sc.luup.luup_android.coroutine

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sc.luup.luup_android.data.repository.InternalStorageRepository
import sc.luup.luup_android.di.annotation.CoroutineDispatcherIo

class InternalStorageService @Inject constructor(
    @ApplicationContext private val context: Context,
    @CoroutineDispatcherIo private val ioDispatcher: CoroutineDispatcher
) : InternalStorageRepository {
    override suspend fun createDirectoryIfNeeded(directoryName: String): File =
        withContext(ioDispatcher) {
            val file = File(context.filesDir, directoryName)
            // mkdir makes only the last path level, so a name whose parent directory is missing
            // returns false and throws.
            if (!file.exists() && !file.mkdir()) {
                throw IllegalStateException()
            }
            file
        }

    override suspend fun createEmptyFile(directory: File, fileName: String): File =
        withContext(Dispatchers.IO) {
            val file = File(directory, fileName)
            // createNewFile returns false for a file that already exists, so an existing name
            // throws rather than being reused or emptied.
            if (!file.createNewFile()) {
                throw IllegalStateException()
            }
            file
        }

    override suspend fun removeDirectoryWithFilesIfNeeded(directoryName: String) =
        withContext(ioDispatcher) {
            val file = File(context.filesDir, directoryName)
            if (file.exists() && !file.deleteRecursively()) {
                throw IllegalStateException("撮影した画像ファイルの削除に失敗しました")
            }
        }
}
