package sc.luup.luup_android.ui.setting

import android.app.Application
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.preference.PreferenceManager
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import sc.luup.luup_android.ui.appearance.AppearanceActivity

/** The colour scheme chosen on the appearance screen is kept and applied to the app. */
@RunWith(AndroidJUnit4::class)
class AppearanceTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @After
    fun followTheSystemAgain() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    private fun waitForText(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun darkIsKeptAndApplied() {
        ActivityScenario.launch(SettingActivity::class.java).use {
            waitForText("Same as the device")
            compose.onNodeWithText("Appearance").performClick()
            assertEquals(AppearanceActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        }
        ActivityScenario.launch(AppearanceActivity::class.java).use {
            compose.onNodeWithText("Dark").performClick()
            compose.waitForIdle()
        }
        assertEquals("dark", PreferenceManager.getDefaultSharedPreferences(app).getString("app_color_scheme", null))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        ActivityScenario.launch(SettingActivity::class.java).use { scenario ->
            waitForText("Dark")
            scenario.onActivity {
                assertEquals(Configuration.UI_MODE_NIGHT_YES, it.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
            }
        }
    }
}
