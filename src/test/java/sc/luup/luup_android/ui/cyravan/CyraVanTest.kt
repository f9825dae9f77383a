/*
 * Exercises the age-proof screen, CyraVanActivity. The identity verification SDK's activities are
 * replaced by result values set on the SDK's config holder, LocalBackend holds the user and
 * applicant documents, and a MockWebServer URL is set as the verification origin through a system
 * property. The licence path goes through terms of use, document capture, the two check boxes and
 * submission. It then expects the user marked complete, the applicant submitted with a bearer
 * token and the preparation screen started. The other two tests cover having no document and an
 * applicant that cannot be created.
 */
package sc.luup.luup_android.ui.cyravan

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.ekyc.flow.FlowArgument
import asia.liquidinc.ekyc.applicant.external.result.LiquidDocumentVerificationResult
import asia.liquidinc.ekyc.applicant.external.result.LiquidProcessingResult
import asia.liquidinc.ekyc.applicant.external.result.LiquidProcessingResultStatus
import asia.liquidinc.ekyc.applicant.external.result.document.DocumentImage
import asia.liquidinc.ekyc.applicant.external.result.document.DocumentVerificationResultStatus
import ekycclient.LiquidSubmitUseCase
import java.io.File
import localbackend.LocalBackend
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowLooper

/** The user proves their age with an ID document, or says they have none. */
@RunWith(AndroidJUnit4::class)
class CyraVanTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * One server per test instance, started in setUp and shut down in tearDown.
     */
    private val verificationServer = MockWebServer()

    @Before
    fun setUp() {
        LocalBackend.reset()
        verificationServer.start()
        // Set before any activity launches; the URL of "/" keeps its trailing slash.
        System.setProperty("ekyc.origin", verificationServer.url("/").toString())
    }

    @After
    fun tearDown() = verificationServer.shutdown()

    /** Plays the SDK's screen: waits for the activity to start it, leaves [result] and returns. */
    private fun ActivityScenario<CyraVanActivity>.sdkScreen(expected: String, result: () -> Unit): ShadowActivity.IntentForResult {
        // Copied out of onActivity, whose lambda cannot return a value.
        var started: ShadowActivity.IntentForResult? = null
        compose.waitUntil(30_000) {
            // Drains queued main-looper work so that the activity's startActivityForResult call
            // becomes visible to the shadow.
            ShadowLooper.idleMainLooper()
            onActivity { started = shadowOf(it).nextStartedActivityForResult }
            started != null
        }
        // The SDK screen that was started is identified by its class name.
        assertEquals(expected, started!!.intent.component!!.className)
        // The result is set before the activity result is delivered, so it is in place when the
        // activity handles RESULT_OK.
        result()
        // Replies RESULT_OK with an empty Intent to the exact intent that was started, as if the
        // SDK screen had closed.
        onActivity { shadowOf(it).receiveResult(started!!.intent, Activity.RESULT_OK, Intent()) }
        return started!!
    }

    @Test
    fun aPhotographedLicenceIsSubmittedForReview() {
        val uid = LocalBackend.signIn("+819012345678")
        LocalBackend.seed("users/$uid", mapOf("firebaseUid" to uid))
        // A single 200 reply is queued for the one submission request that takeRequest reads
        // below.
        verificationServer.enqueue(MockResponse().setResponseCode(200))
        // An 86x54 bitmap is written as PNG to a temp file, then decoded below as the document's
        // front image.
        val photo = File.createTempFile("licence", ".png").apply {
            outputStream().use { Bitmap.createBitmap(86, 54, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The test writes SDK results into this config holder and reads the access token from it.
        val sdk = LiquidSubmitUseCase.create(app).configHolder
        val scenario = ActivityScenario.launch<CyraVanActivity>(CyraVanActivity.createIntent(app))

        compose.onNodeWithText("Driver's license").performClick()
        scenario.sdkScreen("asia.liquidinc.ekyc.applicant.termsofuse.TermsOfUseActivity") {
            sdk.termsResult = LiquidProcessingResult(LiquidProcessingResultStatus.SUCCESS)
        }
        // Accepting the terms creates exactly one applicant record, and its token must equal the
        // SDK's access token.
        val application = LocalBackend.collection("liquidApplicants").values.single()
        assertEquals(application["token"], sdk.accessToken)
        val document = scenario.sdkScreen("asia.liquidinc.ekyc.applicant.document.common.DocumentVerificationActivity") {
            val front = BitmapFactory.decodeFile(photo.path)
            sdk.documentResult = LiquidDocumentVerificationResult(
                DocumentVerificationResultStatus.SUCCESS, "", null, DocumentImage(front, null, null),
            )
        }
        // The Driver's license choice must open the document screen with document type 0 in the
        // liquid_function_arguments bundle.
        assertEquals(0, document.intent.getBundleExtra("liquid_function_arguments")!!.getInt(FlowArgument.DOCUMENT_TYPE.key))

        // performScrollTo brings each check box into view before the click.
        compose.onNodeWithText("The text is clear and readable").performScrollTo().performClick()
        compose.onNodeWithText("The card was photographed directly").performScrollTo().performClick()
        compose.onNodeWithText("提出する").performClick()

        // The SDK's activation answers on its own thread, then on the main looper.
        compose.waitUntil(30_000) {
            // Idling the main looper inside the wait lets the posted answer run between polls.
            ShadowLooper.idleMainLooper()
            LocalBackend.document("users/$uid")!!["cyraVanCompleted"] == true
        }
        // takeRequest returns the request the server received; its Authorization header must carry
        // the applicant token as a bearer token.
        assertEquals("Bearer ${application["token"]}", verificationServer.takeRequest().getHeader("Authorization"))
        // The applicant collection is read again, because its status changes to submitted only
        // after the submission.
        assertEquals("submitted", LocalBackend.collection("liquidApplicants").values.single()["status"])
        // The review under way, the screen closes on the ride preparation.
        val started = mutableListOf<String>()
        compose.waitUntil(30_000) {
            // Each poll drains every started activity until nextStartedActivity returns null,
            // collecting their class names, since other screens may be started before the
            // preparation one.
            scenario.onActivity { activity ->
                generateSequence { shadowOf(activity).nextStartedActivity }.forEach { started += it.component!!.className }
            }
            "sc.luup.luup_android.ui.preparation.PreparationActivity" in started
        }
    }

    @Test
    fun withoutADocumentTheAgeProofIsRecordedAsNotOwned() {
        val uid = LocalBackend.signIn("+819012345678")
        LocalBackend.seed("users/$uid", mapOf("firebaseUid" to uid))
        ActivityScenario.launch<CyraVanActivity>(CyraVanActivity.createIntent(app))

        // The option is scrolled into view and tapped, then OK is tapped.
        compose.onNodeWithText("I have none of these").performScrollTo().performClick()
        compose.onNodeWithText("OK").performClick()

        compose.waitUntil(30_000) {
            ShadowLooper.idleMainLooper()
            LocalBackend.document("users/$uid")!!["age16Proof"] == "notOwned"
        }
    }

    @Test
    fun aRefusedApplicationShowsTheErrorAndStartsNoVerification() {
        // Unlike the other tests, nothing is signed in or seeded before the launch.
        val scenario = ActivityScenario.launch<CyraVanActivity>(CyraVanActivity.createIntent(app))

        compose.onNodeWithText("Passport").performClick()

        compose.waitUntil(30_000) {
            ShadowLooper.idleMainLooper()
            compose.onAllNodes(hasText("An error occurred")).fetchSemanticsNodes().isNotEmpty()
        }
        // No applicant was created, and no SDK activity was started for result.
        assertEquals(0, LocalBackend.collection("liquidApplicants").size)
        scenario.onActivity { assertEquals(null, shadowOf(it).nextStartedActivityForResult) }
    }
}
