/*
 * Walks the app from its launcher intent through at most five screens, printing each screen's
 * activity name, its Compose texts and then its classic view texts. Each round launches the last
 * intent started for the app's own package. The walk stops when no such intent appears within
 * three seconds. The mock config server is set to answer 200 during the walk.
 */
package sc.luup.luup_android

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import sc.luup.luup_android.testing.AppStart

/**
 * Starts the app as the launcher does and prints what each screen it reaches shows: its texts and
 * buttons. Not part of the test run: `mvn -q test -Dtest=LaunchApp` (README).
 */
@RunWith(AndroidJUnit4::class)
class LaunchApp {
    /**
     * An empty compose rule attaches to whichever activity the scenario launches, so no fixed host
     * activity is needed.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun launch() {
        AppStart.configServer(200).use {
            var intent = AppStart.launcherIntent()
            // The five-round cap ends the walk even if screens keep starting one another.
            repeat(5) {
                val scenario = ActivityScenario.launch<Activity>(intent)
                scenario.onActivity { println("== ${it.javaClass.simpleName}") }
                printScreen(scenario)
                // The app's own next screen (a permission request is the system's)
                intent = runCatching { AppStart.awaitStartedActivities(3_000) }.getOrNull()
                    ?.lastOrNull { it.component?.packageName == AppStart.app.packageName } ?: return
            }
        }
    }

    private fun printScreen(scenario: ActivityScenario<Activity>) {
        runCatching {
            compose.waitForIdle()
            // Matching every node dumps the whole semantics tree. Nodes without text print
            // nothing. If a screen has no Compose content, the failure is swallowed by
            // runCatching.
            compose.onAllNodes(SemanticsMatcher("any") { true })
                .fetchSemanticsNodes().forEach { node ->
                    val text = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")
                    val clickable = node.config.getOrNull(SemanticsActions.OnClick) != null
                    when {
                        clickable && text != null -> println("[button] $text")
                        text != null -> println(text)
                    }
                }
        }
        // Classic views print after the Compose nodes, so a screen that mixes both lists its
        // Compose texts first.
        scenario.onActivity { printViews(it.window.decorView) }
    }

    private fun printViews(view: View) {
        // Hidden subtrees are skipped whole. Button is matched before TextView because Button
        // extends TextView.
        if (view.visibility != View.VISIBLE) return
        when (view) {
            is Button -> println("[button] ${view.text}")
            is TextView -> if (view.text.isNotBlank()) println(view.text)
            is ViewGroup -> (0 until view.childCount).forEach { printViews(view.getChildAt(it)) }
        }
    }
}
