/*
 * Submits captured file data, described by a CloudStorageData, through the report service on the
 * IO dispatcher and hands the service's result back to the caller.
 */
package app.data.remote

import app.model.CloudStorageData
import app.prefs.PreferenceStore
import app.remote.ReportService
import app.ui.components3.rethrowCancellation
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.di.annotation.CoroutineDispatcherIo

/** 撮影したファイルのアップロード(URL取得) */
open class HelmetSelfieRepository @Inject constructor(
    private val commonSharedPreferencesUtil: PreferenceStore,
    private val helmetSelfieClient: ReportService,
    @CoroutineDispatcherIo private val ioDispatcher: CoroutineDispatcher,
) {
    suspend fun fetchSelfie(cloudStorageData: CloudStorageData) = withContext(ioDispatcher) {
        val result = helmetSelfieClient.submit(
            cloudStorageData = cloudStorageData,
        )
        // The result is checked with rethrowCancellation and then returned unchanged to the
        // caller.
        result.rethrowCancellation()
        result
    }
}
