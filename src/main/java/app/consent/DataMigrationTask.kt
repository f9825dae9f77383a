package app.consent

import app.executor.retryWithDelay
import app.file.FileStorage
import app.log.InternalLogger
import app.log.LogCategory
import app.log.LogLevel
import app.support.notifyCategoryWithDefaults
import java.io.File
import java.util.concurrent.TimeUnit

/** Task that moves data from a source directory to a target directory.
 *
 * @property sourceDir the source directory from which data should be migrated.
 * @property targetDir the target directory to which data should be migrated.
 * @property fileMover the file mover responsible for moving files.
 * @property internalLogger the internal logger for logging warnings.
 */
class DataMigrationTask(
    val sourceDir: File?,
    val targetDir: File?,
    val fileMover: FileStorage,
    val internalLogger: InternalLogger
) : Runnable {
    override fun run() {
        // Both directories are required; if either is null, a warning is logged and nothing is
        // moved.
        if (sourceDir == null) {
            internalLogger.notifyCategoryWithDefaults(
                level = LogLevel.WARN,
                category = LogCategory.MAINTAINER,
                message = MessageTemplate.missingSourceDir
            )
        } else if (targetDir == null) {
            internalLogger.notifyCategoryWithDefaults(
                level = LogLevel.WARN,
                category = LogCategory.MAINTAINER,
                message = MessageTemplate.missingTargetDir
            )
        } else {
            // The move runs through retryWithDelay, using 500 ms as the delay bound.
            retryWithDelay(
                maxDelayCbCallbackLookupDuration,
                internalLogger,
                Runnable {
                    fileMover.moveFiles(sourceDir, targetDir)
                }
            )
        }
    }

    companion object {
        /**
         * 500 ms expressed in nanoseconds is 500,000,000.
         */
        @JvmField
        val maxDelayCbCallbackLookupDuration = TimeUnit.MILLISECONDS.toNanos(500)
    }
}
