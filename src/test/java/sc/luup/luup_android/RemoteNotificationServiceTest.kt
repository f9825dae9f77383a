/*
 * Calls the push service directly under Robolectric, with the local backend reset before each
 * test. One test feeds a message and checks the posted notification's title, its text and the
 * router intent it opens, and also checks that a blank body builds nothing. The other test checks
 * that a token arriving before sign-in is logged as an error, and that later tokens are stored on
 * the user's document. Both tests poll with awaitUntil because the service's results appear
 * asynchronously.
 */
package sc.luup.luup_android

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import android.util.Log
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.util.concurrent.CopyOnWriteArrayList
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import localbackend.LocalBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import sc.luup.luup_android.ui.router.RouterActivity
import timber.log.Timber

@RunWith(AndroidJUnit4::class)
class RemoteNotificationServiceTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun reset() = LocalBackend.reset()

    /** A push as Firebase Messaging hands it over: notification fields plus the app's data. */
    private fun push(title: String, body: String) = RemoteMessage(Bundle().apply {
        putString("gcm.n.e", "1")
        putString("gcm.n.title", title)
        putString("gcm.n.body", body)
        // The type field is expected to reappear as an extra on the intent that the notification
        // opens.
        putString("type", "coupon")
        putString("url", "https://example.com/coupon")
    })

    private fun awaitUntil(condition: () -> Boolean) {
        // Polls every 20 ms for up to 30 seconds, idling the main looper each round so that queued
        // main-thread work runs. Past the deadline, check throws IllegalStateException with "timed
        // out".
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun pushMessageShowsItsNotificationAndABlankOneNone() {
        val service = Robolectric.setupService(RemoteNotificationService::class.java)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

        service.onMessageReceived(push("Coupon", "Your ride coupon is ready"))
        awaitUntil { notifications.allNotifications.isNotEmpty() }

        // single() also asserts that the push posted exactly one notification.
        val shown = notifications.allNotifications.single()
        assertEquals("Coupon", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Your ride coupon is ready", shown.extras.getString(Notification.EXTRA_TEXT))
        // The pending intent is unwrapped to the intent it holds, which must target the router and
        // keep the push's type.
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertEquals(RouterActivity::class.java.name, opens.component?.className)
        assertEquals("coupon", opens.getStringExtra("type"))
        // A push with a blank body makes no notification.
        assertNull(runBlocking { RemoteNotificationService.buildNotification(service, push("Coupon", " ")) })
    }

    @Test
    fun tokenBeforeSignInIsLoggedAndBothTokensAfterItAreRegistered() {
        // A concurrent list is used because the tree may be called from another thread while the
        // test thread reads it.
        val errors = CopyOnWriteArrayList<String?>()
        val log = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                // Only error entries are kept, and only the throwable's message, so "Required
                // login" must arrive as an exception's message.
                if (priority == Log.ERROR) errors += t?.message
            }
        }
        Timber.plant(log)
        val service = Robolectric.setupService(RemoteNotificationService::class.java)
        service.onNewToken("token-0")
        awaitUntil { "Required login" in errors }

        val uid = LocalBackend.signIn("+819012345678")
        LocalBackend.seed("users/$uid", mapOf("firebaseUid" to uid, "phoneNumber" to "+819012345678"))
        service.onNewToken("token-1")
        service.onNewToken("token-2")
        // Comparing as a set ignores order, so exactly token-1 and token-2 must be stored, and
        // token-0 must not be.
        awaitUntil { (LocalBackend.document("users/$uid")?.get("fcmTokens") as? List<*>)?.toSet() == setOf("token-1", "token-2") }
        Timber.uproot(log)
    }
}
