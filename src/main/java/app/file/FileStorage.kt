/*
 * Performs delete, read and write on files without ever letting IO or security exceptions escape.
 * Each failure is logged at ERROR under the maintainer and telemetry categories, with a
 * FileErrorLambda whose number identifies the operation and cause. The method then returns a
 * fallback: false for delete and write, and the shared empty array for read. Writes go through
 * `writeBytes`, which holds an exclusive lock on the file's channel for the duration of the write.
 */
package app.file

import app.capture.session.FileErrorLambda
import app.logging.InternalLogger
import app.logging.LogCategory
import app.logging.LogLevel
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

internal class FileStorage(
    val logger: InternalLogger,
    // Every variant of this constructor only keeps the logger.
    kind: Int,
) {
    fun delete(file: File): Boolean {
        var deleted = false
        try {
            // deleteRecursively can return false after deleting only part of a tree; that case is
            // returned as-is without logging.
            deleted = file.deleteRecursively()
        } catch (e: FileNotFoundException) {
            logger.log(
                LogLevel.ERROR,
                listOf(LogCategory.MAINTAINER, LogCategory.TELEMETRY),
                FileErrorLambda(file, 4),
                e,
            )
        } catch (e: SecurityException) {
            logger.log(
                LogLevel.ERROR,
                listOf(LogCategory.MAINTAINER, LogCategory.TELEMETRY),
                FileErrorLambda(file, 5),
                e,
            )
        }

        return deleted
    }

    fun read(file: File): Any {
        // The same empty array is returned for a missing file, a directory or a failed read, so
        // callers cannot tell these apart from an empty file.
        var data: ByteArray = EMPTY_BYTE_ARRAY
        try {
            // The existence check runs before the directory check, so a missing path logs code 10
            // rather than 11.
            if (!file.exists()) {
                logger.log(
                    LogLevel.ERROR,
                    listOf(LogCategory.MAINTAINER, LogCategory.TELEMETRY),
                    FileErrorLambda(file, 10),
                )
            } else if (file.isDirectory) {
                logger.log(
                    LogLevel.ERROR,
                    listOf(LogCategory.MAINTAINER, LogCategory.TELEMETRY),
                    FileErrorLambda(file, 11),
                )
            } else {
                data = file.readBytes()
            }
        } catch (e: IOException) {
            logger.log(
                LogLevel.ERROR,
                listOf(LogCategory.MAINTAINER, LogCategory.TELEMETRY),
                FileErrorLambda(file, 12),
                e,
            )
        } catch (e: SecurityException) {
            logger.log(
                LogLevel.ERROR,
                listOf(LogCategory.MAINTAINER, LogCategory.TELEMETRY),
                FileErrorLambda(file, 13),
                e,
            )
        }

        return data
    }

    fun write(
        file: File,
        data: Any,
        append: Boolean,
    ): Boolean {
        // The cast sits outside the try, so non-ByteArray data throws ClassCastException to the
        // caller.
        val bytes = data as ByteArray
        var written = false
        try {
            writeBytes(file = file, append = append, bytes = bytes)
            // This is set only after writeBytes returns normally, so any caught exception leaves
            // the result false.
            written = true
        } catch (e: IOException) {
            logger.log(
                LogLevel.ERROR,
                listOf(LogCategory.MAINTAINER, LogCategory.TELEMETRY),
                FileErrorLambda(file, 14),
                e,
            )
        } catch (e: SecurityException) {
            logger.log(
                LogLevel.ERROR,
                listOf(LogCategory.MAINTAINER, LogCategory.TELEMETRY),
                FileErrorLambda(file, 15),
                e,
            )
        }

        return written
    }

    companion object {
        val EMPTY_BYTE_ARRAY = ByteArray(0)

        @Throws(IOException::class)
        fun writeBytes(
            file: File,
            append: Boolean,
            bytes: ByteArray,
        ) {
            // `use` closes the stream even when the write throws. The channel lock blocks until
            // this process can hold an exclusive lock on the file, and it is released in the
            // finally block before the stream closes.
            FileOutputStream(file, append).use { stream ->
                val lock = stream.channel.lock()
                try {
                    stream.write(bytes)
                } finally {
                    lock.release()
                }
            }
        }
    }
}
