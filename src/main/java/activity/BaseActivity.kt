/*
 * Turns on edge-to-edge drawing for every subclass, sets the navigation bar foreground for a dark
 * background, and reports the concrete activity's class name once per onCreate call.
 */
package activity

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import javax.inject.Inject
import sc.luup.luup_android.use_case.ReportProcessKilledUseCase

abstract class BaseActivity : AppCompatActivity() {

    @Inject
    lateinit var reportProcessKilledUseCase: ReportProcessKilledUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // The controller picks its implementation by API level: 35 and up, 30 to 34, and older.
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.isAppearanceLightNavigationBars = false

        // Runs after super.onCreate, where injection is expected to have set this lateinit field;
        // if it is unset, Kotlin throws UninitializedPropertyAccessException here.
        reportProcessKilledUseCase(
            javaClass.simpleName
        )
    }
}
