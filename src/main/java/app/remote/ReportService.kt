package app.remote

import Bg.A
import Bg.B_2
import app.model.CloudStorageData
import Sg.c_2
import sb.e_2

internal class ReportService(
    val functions: e_2,
    val json: c_2,
    val ioDispatcher: B_2,
) {
    /**
     * helmetSelfieUpload runs inside A with ioDispatcher.
     */
    suspend fun submit(data: CloudStorageData) = A(ioDispatcher) {
        helmetSelfieUpload(data, this@ReportService)
    }
}
