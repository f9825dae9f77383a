/*
 * Shows the rule-test entry screen in Compose and turns its three callbacks into navigation. The
 * screen text comes from the view model. The close icon finishes the activity. Each of the two
 * buttons logs an analytics event through the view model and then opens the rules screen or the
 * test-start screen. Callers get the launch intent from createIntent.
 */
package sc.luup.luup_android.ui.rule_test

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import sc.luup.luup_android.ui.rule_test.compose.DrabeMexPage

@AndroidEntryPoint(AppCompatActivity::class)
class DrabeMexActivity : Hilt_DrabeMexActivity() {

    private val viewModel: DrabeMexViewModel by viewModels()

    companion object {
        fun createIntent(context: Context) =
            Intent(context, DrabeMexActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            DrabeMexPage(
                revisedDrabeMexText = viewModel.revisedDrabeMexText,
                onTopBarIconClick = {
                    finish()
                },
                onCheckRulesAdvanceButtonClick = {
                    viewModel.sendTapCheckRulesEvent()
                    startActivity(CheckRulesAdvanceActivity.createIntent(this))
                },
                onStartDrabeMexButtonClick = {
                    viewModel.sendTapStartTestEvent()
                    startActivity(StartDrabeMexActivity.createIntent(this))
                },
            )
        }
    }
}
