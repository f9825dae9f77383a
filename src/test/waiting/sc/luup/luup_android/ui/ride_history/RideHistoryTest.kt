package sc.luup.luup_android.ui.ride_history

import android.app.Application
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.util.Date
import localbackend.LocalBackend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import sc.luup.luup_android.ui.common.activity.LaunchedFrom

/** Ride history: the rides in the store as a list, and paying an unpaid one again. */
@RunWith(AndroidJUnit4::class)
class RideHistoryTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    private lateinit var uid: String

    @Before
    fun ridesInTheStore() {
        LocalBackend.reset()
        uid = LocalBackend.signIn("+819012345678")
        LocalBackend.seed("paymentMethods/pm_1", mapOf("customerId" to "cus_1", "brand" to "Visa", "last4" to "4242", "expMonth" to 12, "expYear" to 2030))
        LocalBackend.seed("users/$uid", mapOf("firebaseUid" to uid, "paymentCustomerId" to "cus_1", "paymentMethodId" to "pm_1"))
        val day = 24 * 3600 * 1000L
        LocalBackend.seed(
            "users/$uid/rides/r1",
            mapOf("deviceSerialNumber" to "KB-0001", "paymentAmount" to 280, "paymentCompleted" to true,
                "startedAt" to Date(System.currentTimeMillis() - 3 * day), "finishedAt" to Date(System.currentTimeMillis() - 3 * day + 900_000)),
        )
        LocalBackend.seed(
            "users/$uid/rides/r2",
            mapOf("deviceSerialNumber" to "KB-0002", "paymentAmount" to 330, "paymentCompleted" to false,
                "startedAt" to Date(System.currentTimeMillis() - day), "finishedAt" to Date(System.currentTimeMillis() - day + 600_000)),
        )
    }

    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun payForTheUnpaidRide() {
        ActivityScenario.launch<RideHistoryActivity>(RideHistoryActivity.createIntent(app, LaunchedFrom.Main))
        waitForText("No. KB-0001")
        compose.onNodeWithText("No. KB-0002").performClick()
        waitForText("Pay for this ride")
        compose.onNodeWithText("Pay").performClick()
    }

    @Test
    fun unpaidRideIsPaidWhenTheChargeGoesThrough() {
        LocalBackend.allowPayments(true)
        payForTheUnpaidRide()
        waitForText("Payment complete")
        assertEquals(true, LocalBackend.document("users/$uid/rides/r2")!!["paymentCompleted"])
    }

    @Test
    fun unpaidRideStaysUnpaidWhenTheChargeIsDeclined() {
        payForTheUnpaidRide()
        compose.waitUntil(10_000) { LocalBackend.collection("paymentIntents").isNotEmpty() }
        compose.waitForIdle()
        assertEquals(false, LocalBackend.document("users/$uid/rides/r2")!!["paymentCompleted"])
        assertEquals(0, compose.onAllNodes(hasText("Payment complete")).fetchSemanticsNodes().size)
    }
}
