/*
 * Tests the port report form, opened for port P1 with the PORT_PROBLEM type, after a backend reset
 * and one sign-in. The photo test picks a problem, has the form start the camera for a result,
 * then takes and accepts a frame in the camera activity. It hands that result back to the form,
 * then sends and confirms the report. It then checks the single stored report against the files
 * under images/quaroNor. The other test checks that the send button is disabled when nothing has
 * been entered.
 */
package sc.luup.luup_android.ui.port_report

import android.Manifest
import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasTextExactly
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import localbackend.LocalBackend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import sc.luup.luup_android.testing.pressVolumeKey
import sc.luup.luup_android.ui.camera.LuupCameraActivity

/**
 * A port problem is reported from the port menu's intent; the report lands in the quaroNor
 * store, its photo (from the camera stand-in) in Storage. An empty report can't be sent.
 */
@RunWith(AndroidJUnit4::class)
class QuaroNorTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun signIn() {
        LocalBackend.reset()
        val uid = LocalBackend.signIn("+819033334444")
        LocalBackend.seed("users/$uid", mapOf("firebaseUid" to uid))
    }

    private fun open() = ActivityScenario.launch<QuaroNorActivity>(
        QuaroNorActivity.createIntent(app, "P1", "Station east", PortFormType.PORT_PROBLEM),
    )

    @Test
    fun portProblemWithAPhotoIsSentToTheStoreAndStorage() {
        // Granted before anything opens, since this test runs the camera activity.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val scenario = open()
        compose.onNodeWithText("Rubbish at the port").performScrollTo().performClick()
        compose.onNodeWithText("Add a photo").performScrollTo().performClick()
        // The camera screen is started for its result: run it, take the stand-in's frame, use it.
        lateinit var cameraIntent: Intent
        // Under Robolectric the start is only recorded, so the intent the form asked to start for
        // a result is taken from the shadow and launched by hand.
        scenario.onActivity { cameraIntent = shadowOf(it).nextStartedActivityForResult.intent }
        val camera = ActivityScenario.launchActivityForResult<LuupCameraActivity>(cameraIntent)
        compose.waitForIdle()
        camera.onActivity { it.pressVolumeKey() }
        compose.waitUntil(30_000) { compose.onAllNodes(hasTextExactly("Use this photo")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Use this photo").performClick()
        // result waits for the camera activity to finish, which the Use this photo click triggers.
        val photo = camera.result
        // Delivers the camera's code and data to the form as a returned result; the same intent is
        // passed so it matches the recorded request.
        scenario.onActivity { shadowOf(it).receiveResult(cameraIntent, photo.resultCode, photo.resultData) }

        compose.onNodeWithText("Send the report").performScrollTo().assertIsEnabled().performClick()
        // The page asks to confirm (common_ok) before it sends.
        compose.onNodeWithText(app.getString(sc.luup.luup_android.R.string.common_ok)).performClick()
        compose.waitUntil(30_000) { LocalBackend.collection("quaroNor").isNotEmpty() }
        val report = LocalBackend.collection("quaroNor").values.single()
        assertEquals("P1", report["portId"])
        // Both lists must hold the same paths in the same order; a leading slash on the report's
        // entries is removed before comparing.
        assertEquals(LocalBackend.storagePaths("images/quaroNor"), (report["imagePaths"] as List<*>).map { it.toString().removePrefix("/") })
        // With exactly one stored file, the equality above also means the report names exactly one
        // path.
        assertEquals(1, LocalBackend.storagePaths("images/quaroNor").size)
    }

    @Test
    fun emptyReportCantBeSent() {
        open()
        // With no problem chosen and no photo, the button is disabled from the start.
        compose.onNodeWithText("Send the report").assertIsNotEnabled()
    }
}
