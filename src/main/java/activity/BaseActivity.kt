package activity

import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import app.ride.RouterLaunchHolder
import javax.inject.Inject
import kd.b_2
import app.ui.events.o0_2
import app.ui.events.p0_2
import app.ui.events.q0_2

abstract class BaseActivity : InjectableActivity() {

    @Inject
    lateinit var reportProcessKilledUseCase: RouterLaunchHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate so the window is set up before any content
        // is attached.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        val keyboardController = b_2(window.decorView)
        // The controller class is picked by API level: 35 and up, 30 to 34, and older.
        val controller = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> {
                q0_2(window, keyboardController)
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                p0_2(window, keyboardController)
            }
            else -> {
                o0_2(window, keyboardController)
            }
        }
        controller.i(false)

        // Runs on every onCreate, recreation included, tagged with the concrete subclass name.
        reportProcessKilledUseCase(
            javaClass.simpleName
        )
    }
}
