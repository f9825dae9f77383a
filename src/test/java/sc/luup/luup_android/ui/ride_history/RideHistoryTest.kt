/*
 * Tests ride history against a backend seeded before each test with a signed-in user, payment
 * method pm_1 and two rides. Ride r1 is paid, three days old, and has a fare breakdown and a
 * route; ride r2 is unpaid and a day old. Tests open the list and pick a ride by its "No. " serial
 * text. They then either pay for r2 and read paymentCompleted back, or open a paid ride's detail,
 * ask for a receipt and check the receipts collection. The declined test makes no allowPayments
 * call, so it depends on charges being refused after reset.
 */
package sc.luup.luup_android.ui.ride_history

import android.app.Application
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.firestore.GeoPoint
import java.util.Date
import localbackend.LocalBackend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper
import sc.luup.luup_android.ui.common.activity.LaunchedFrom

/** Ride history: the rides in the store as a list, paying an unpaid one again, and a paid one's detail and receipt. */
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
        LocalBackend.seed("users/$uid", mapOf("firebaseUid" to uid, "paymentCustomerId" to "cus_1", "paymentMethodId" to "pm_1",
            "name" to "Hanako Sato", "email" to "hanako@example.com"))
        // One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
        val day = 24 * 3600 * 1000L
        val started = System.currentTimeMillis() - 3 * day
        // r1 lasts 900,000 ms, 15 minutes; its fare 1330 minus the discount 50 gives the paid
        // 1280.
        LocalBackend.seed(
            "users/$uid/rides/r1",
            mapOf("deviceSerialNumber" to "KB-0001", "paymentAmount" to 1280, "rideFareAmount" to 1330, "discountAmount" to 50,
                "paymentCompleted" to true, "startedAt" to Date(started), "finishedAt" to Date(started + 900_000),
                "routePoints" to listOf(
                    mapOf("timeStamp" to Date(started), "location" to GeoPoint(35.6581, 139.7017)),
                    mapOf("timeStamp" to Date(started + 900_000), "location" to GeoPoint(35.6702, 139.7027)),
                )),
        )
        LocalBackend.seed(
            "users/$uid/rides/r2",
            mapOf("deviceSerialNumber" to "KB-0002", "paymentAmount" to 330, "paymentCompleted" to false,
                "startedAt" to Date(System.currentTimeMillis() - day), "finishedAt" to Date(System.currentTimeMillis() - day + 600_000)),
        )
    }

    /**
     * With count null the wait needs at least one match; with a number it needs exactly that many.
     * Each poll idles the main looper so posted work runs.
     */
    private fun waitForText(text: String, count: Int? = null) =
        compose.waitUntil(30_000) {
            ShadowLooper.idleMainLooper()
            compose.onAllNodes(hasText(text)).fetchSemanticsNodes().size.let { if (count == null) it > 0 else it == count }
        }

    private fun payForTheUnpaidRide() {
        ActivityScenario.launch<RideHistoryActivity>(RideHistoryActivity.createIntent(app, LaunchedFrom.Main))
        waitForText("No. KB-0001")
        // The list is taken as loaded once r1's row shows, and then r2's row is clicked.
        compose.onNodeWithText("No. KB-0002").performClick()
        waitForText("Pay for this ride")
        compose.onNodeWithText("Pay").performClick()
    }

    @Test
    fun unpaidRideIsPaidWhenTheChargeGoesThrough() {
        // Must be called before the click; the declined test leaves it out.
        LocalBackend.allowPayments(true)
        payForTheUnpaidRide()
        waitForText("Payment complete")
        assertEquals(true, LocalBackend.document("users/$uid/rides/r2")!!["paymentCompleted"])
    }

    @Test
    fun unpaidRideStaysUnpaidWhenTheChargeIsDeclined() {
        payForTheUnpaidRide()
        waitForText("An error occurred")
        assertEquals(false, LocalBackend.document("users/$uid/rides/r2")!!["paymentCompleted"])
        // Zero matches rules out a success message shown alongside the error.
        assertEquals(0, compose.onAllNodes(hasText("Payment complete")).fetchSemanticsNodes().size)
    }

    private fun openTheRide(serialNumber: String) {
        ActivityScenario.launch<RideHistoryActivity>(RideHistoryActivity.createIntent(app, LaunchedFrom.Main))
        waitForText(serialNumber)
        compose.onNodeWithText(serialNumber).performClick()
    }

    /** From the ride's detail, the receipt page, then its button (once the detail page has left). */
    private fun askForTheReceipt() {
        // Waiting for exactly one Receipt label keeps the click on a single node; onNodeWithText
        // fails when two nodes match.
        waitForText("Receipt", count = 1)
        compose.onNodeWithText("Receipt").performClick()
        waitForText("The receipt is sent to this address.")
        // Waits again for a single Receipt label, so the click hits the receipt page's button and
        // not the label of the detail page still leaving.
        waitForText("Receipt", count = 1)
        compose.onNodeWithText("Receipt").performClick()
    }

    @Test
    fun paidRideShowsItsFareAndIssuesAReceiptToTheUser() {
        openTheRide("No. KB-0001")
        // The fare, the fare before the discount and the discount, as the detail page formats them
        waitForText("￥1,280")
        waitForText("¥1,330")
        waitForText("¥50")
        askForTheReceipt()
        waitForText("The receipt has been sent.")
        // The first receipt goes to the user's own name and e-mail
        val receipt = LocalBackend.collection("users/$uid/receipts").values.single()
        // rideIds holds only r1, the ride whose receipt was asked for.
        assertEquals(listOf("Hanako Sato", "hanako@example.com", listOf("r1")), listOf(receipt["name"], receipt["email"], receipt["rideIds"]))
    }

    /** A paid ride whose fare breakdown the store lacks: no "null" after the currency sign. */
    @Test
    fun paidRideWithoutFareBreakdownShowsNoNull() {
        // r3 has no rideFareAmount or discountAmount, the fields r1 uses for its breakdown.
        LocalBackend.seed(
            "users/$uid/rides/r3",
            mapOf("deviceSerialNumber" to "KB-0003", "paymentAmount" to 300, "paymentCompleted" to true,
                "startedAt" to Date(System.currentTimeMillis() - 3600_000), "finishedAt" to Date(System.currentTimeMillis() - 3000_000)),
        )
        openTheRide("No. KB-0003")
        waitForText("￥300")
        // substring = true catches "null" anywhere inside any text, such as "¥null".
        assertEquals(0, compose.onAllNodes(hasText("null", substring = true)).fetchSemanticsNodes().size)
    }

    @Test
    fun refusedReceiptShowsTheBackendsReason() {
        // A paid ride with no finish time: the backend refuses its receipt, and the page shows the reason as given
        LocalBackend.seed(
            "users/$uid/rides/r3",
            mapOf("deviceSerialNumber" to "KB-0003", "paymentAmount" to 300, "paymentCompleted" to true,
                "startedAt" to Date(System.currentTimeMillis() - 3600_000)),
        )
        openTheRide("No. KB-0003")
        askForTheReceipt()
        waitForText("This ride has no receipt yet.")
        // Nothing is written to receipts when the backend refuses.
        assertEquals(0, LocalBackend.collection("users/$uid/receipts").size)
    }
}
