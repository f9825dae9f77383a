/*
 * Forwards work to another CoroutineWorker chosen at runtime. At construction it reads a class
 * name from the input data and has the Hilt worker factory build that worker. It then passes
 * doWork and getForegroundInfo straight through to that worker.
 */
package sc.luup.luup_android.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import dagger.hilt.android.EntryPointAccessors

/**
 * [DelegatingWorker]를 통해 DI 를 수행한다.
 */
class DelegatingWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    /**
     * Built in the constructor. If the factory returns null or a worker that is not a
     * CoroutineWorker, IllegalArgumentException is thrown there, before doWork runs.
     */
    private val delegate: CoroutineWorker = run {
        val className = workerParams.inputData.getString("RouterWorkerDelegateClassName") ?: ""
        EntryPointAccessors.fromApplication(appContext, HiltWorkerFactoryEntryPoint::class.java)
            .hiltWorkerFactory()
            .createWorker(appContext, className, workerParams) as? CoroutineWorker
            ?: throw IllegalArgumentException("Unable to find appropriate worker")
    }

    override suspend fun doWork(): Result {
        return delegate.doWork()
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        return delegate.getForegroundInfo()
    }
}
