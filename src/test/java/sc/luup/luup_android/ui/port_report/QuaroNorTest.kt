package sc.luup.luup_android.ui.port_report

import android.app.Application
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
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

/**
 * Job 24: a port problem is reported from the port menu's intent; the report lands in the quaroNor
 * store. An empty report can't be sent.
 */
@RunWith(AndroidJUnit4::class)
class QuaroNorTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun signIn() {
        LocalBackend.reset()
        LocalBackend.signIn("+819033334444")
    }

    private fun open() = ActivityScenario.launch<QuaroNorActivity>(
        QuaroNorActivity.createIntent(app, "P1", "Station east", PortFormType.PORT_PROBLEM),
    )

    @Test
    fun portProblemIsSentToTheStore() {
        open()
        compose.onNodeWithText("Rubbish at the port").performScrollTo().performClick()
        compose.onNodeWithText("Send the report").performScrollTo().assertIsEnabled().performClick()
        // The page asks to confirm (common_ok) before it sends.
        compose.onNodeWithText(app.getString(sc.luup.luup_android.R.string.common_ok)).performClick()
        compose.waitUntil(10_000) { LocalBackend.collection("quaroNor").isNotEmpty() }
        val report = LocalBackend.collection("quaroNor").values.single()
        assertEquals("P1", report["portId"])
    }

    @Test
    fun emptyReportCantBeSent() {
        open()
        compose.onNodeWithText("Send the report").assertIsNotEnabled()
    }
}
