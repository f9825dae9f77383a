/*
 * Zero-argument function chosen by caseIndex: cases 0 and 1 finish the activity, 2 parses a
 * CardFormStyle, 3 returns the view model store, and any other index returns the default creation
 * extras.
 */
package payment

import app.cardform.CardFormStyle
import sc.luup.luup_android.ui.payment.CreditCardSetupActivity

class ActivityLambda(
    private val activity: CreditCardSetupActivity,
    private val caseIndex: Int,
) : () -> Any {

    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                activity.finish()
                return Unit
            }
            1 -> {
                activity.finish()
                return Unit
            }
            2 -> {
                // Throws if the extra is missing, and valueOf throws for an unknown name.
                val value = requireNotNull(activity.getIntent().getStringExtra("extra_screen_type"))
                return CardFormStyle.valueOf(value)
            }
            3 -> {
                return activity.viewModelStore
            }
            else -> {
                return activity.defaultViewModelCreationExtras
            }
        }
    }
}
