/*
 * Hosts the Compose page shown before the DrabeMex flow starts and wires its two buttons. The shut
 * button just finishes this screen. The start button opens StartDrabeMexActivity and then
 * finishes, so this screen is not left on the back stack.
 */
package sc.luup.luup_android.ui.rule_test

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import sc.luup.luup_android.ui.rule_test.compose.CheckRulesAdvancePage

@AndroidEntryPoint(AppCompatActivity::class)
class CheckRulesAdvanceActivity : Hilt_CheckRulesAdvanceActivity() {

    companion object {
        /**
         * Takes no extras, because this screen needs no input.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, CheckRulesAdvanceActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            CheckRulesAdvancePage(
                onClickShutButton = { finish() },
                onClickStartDrabeMexButton = {
                    val intent = StartDrabeMexActivity.createIntent(this)
                    startActivity(intent)
                    finish()
                }
            )
        }
    }
}
