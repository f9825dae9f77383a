package app.consent

import app.api.MultiTaskHandler
import app.crash.CrashReporter
import app.executor.BackgroundExecutor
import app.executor.submitSafe
import app.file.FileOrchestrator
import app.log.InternalLogger
import java.io.File

/** Orchestrates file storage based on consent. Delegates to the pending, granted or no-op
 * orchestrator according to the tracking consent, and migrates existing data in the background.
 *
 * Tracking consent has three states:
 *  - [TrackingConsent.PENDING]: the pending orchestrator is used (also when no consent is known).
 *  - [TrackingConsent.GRANTED]: the granted orchestrator is used.
 *  - [TrackingConsent.NOT_GRANTED]: the no-op orchestrator is used.
 */
open class ConsentFileOrchestrator(
    consentProvider: ConsentProvider,
    val pendingOrchestrator: FileOrchestrator,
    val grantedOrchestrator: FileOrchestrator,
    val dataMigrator: MultiTaskHandler,
    val executorService: BackgroundExecutor,
    val internalLogger: InternalLogger
) : FileOrchestrator {
    /**
     * Assigned during construction and again inside the background task, so getStorageDir and
     * resolveFile can run as soon as the instance exists.
     */
    @Volatile
    lateinit var delegateOrchestrator: FileOrchestrator

    init {
        val initialConsent = consentProvider.consent
        // With no prior consent the source is the pending orchestrator, so migration starts from
        // pending storage.
        val previousOrchestrator = selectOrchestrator(null)
        val initialOrchestrator = selectOrchestrator(initialConsent)
        delegateOrchestrator = initialOrchestrator

        executorService.submitSafe(
            "Data migration",
            internalLogger,
            Runnable {
                // Set on the executor thread right before the migration, in the same task.
                delegateOrchestrator = initialOrchestrator

                dataMigrator.dispatch(
                    null,
                    previousOrchestrator,
                    initialConsent,
                    initialOrchestrator
                )
            }
        )

        // Registration happens after the migration is queued.
        consentProvider.register(this)
    }

    final override fun getStorageDir(): File = delegateOrchestrator.storageDir

    /**
     * This orchestrator never reports a legacy directory.
     */
    final override fun getLegacyDir(): File? = null

    final override fun resolveFile(file: File): File = delegateOrchestrator.resolveFile(file)

    fun selectOrchestrator(consent: TrackingConsent?):
        FileOrchestrator = when (consent) {
        // Unknown consent is treated the same as pending.
        null, TrackingConsent.PENDING -> pendingOrchestrator
        TrackingConsent.GRANTED -> grantedOrchestrator
        TrackingConsent.NOT_GRANTED -> noOpOrchestrator
    }

    companion object {
        /**
         * One shared instance serves every NOT_GRANTED selection.
         */
        @JvmField
        val noOpOrchestrator = CrashReporter()
    }
}
