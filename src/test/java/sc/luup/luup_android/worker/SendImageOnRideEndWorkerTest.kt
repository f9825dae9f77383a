package sc.luup.luup_android.worker

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.io.File
import localbackend.LocalBackend
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import sc.luup.luup_android.core.entity.RideId
import sc.luup.luup_android.core.entity.UserId

@RunWith(AndroidJUnit4::class)
class SendImageOnRideEndWorkerTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Test
    fun rideEndPhotoIsUploadedInTheBackground() {
        LocalBackend.reset()
        // What Android does and Robolectric doesn't: the process is named after the package, the
        // manifest's start-up provider starts WorkManager, and the network is up.
        app.applicationInfo.processName = app.packageName
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().apply {
            shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        val photo = File(app.filesDir, "photo/ride-end.jpg").apply {
            parentFile!!.mkdirs()
            writeBytes(byteArrayOf(1, 2, 3, 4))
        }

        app.sendImageEndRide(UserId("user-1"), RideId("ride-1"), Uri.fromFile(photo))

        val workManager = WorkManager.getInstance(app)
        val deadline = System.currentTimeMillis() + 30_000
        var state: WorkInfo.State
        do {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
            state = workManager.getWorkInfosForUniqueWork("SendImageOnRideEndWorker").get().single().state
        } while (!state.isFinished && System.currentTimeMillis() < deadline)

        assertEquals(WorkInfo.State.SUCCEEDED, state)
        val stored = LocalBackend.storagePaths("images/endRide").single()
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), LocalBackend.storageFile(stored).readBytes())
        // The photo folder is emptied once the upload is done.
        assertFalse(photo.exists())
    }
}
