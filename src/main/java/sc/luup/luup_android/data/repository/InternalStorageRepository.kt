/*
 * Creates directories and empty files in internal storage and removes a directory together with
 * its files.
 */
package sc.luup.luup_android.data.repository

import java.io.File

interface InternalStorageRepository {
    suspend fun createDirectoryIfNeeded(directoryName: String): File

    suspend fun createEmptyFile(
        directory: File,
        fileName: String
    ): File

    suspend fun removeDirectoryWithFilesIfNeeded(directoryName: String)
}
