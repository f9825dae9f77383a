/*
 * Runs one fixed action of a PaymentInfoActivity, chosen by index: finishing it, opening card
 * setup, reading the screen type, or returning its view model store or creation extras.
 */
package payment

import android.content.Intent
import app.cardform.CardFormType
import app.cardform.PaymentScreen
import app.shared.util.MixedHelpers
import sc.luup.luup_android.ui.payment.PaymentInfoActivity

class PaymentInfoLambda(
    private val activity: PaymentInfoActivity,
    private val index: Int
) : () -> Any? {

    private val viewModelStore get() = activity.viewModelStore
    private val defaultViewModelCreationExtras get() = activity.defaultViewModelCreationExtras

    override fun invoke(): Any? {
        // Index 2 throws IllegalArgumentException if the extra is missing or names no
        // PaymentScreen constant; any index other than 0 to 3 returns the creation extras.
        return when (index) {
            0 -> activity.finish()

            1 -> {
                val intent: Intent =
                    MixedHelpers.createCardSetupIntent(activity, CardFormType.MENU)
                activity.startActivity(intent)
            }
            2 -> {
                val string = requireNotNull(activity.intent.getStringExtra("extra_screen_type"))
                PaymentScreen.valueOf(string)
            }
            3 -> viewModelStore
            else -> {
                defaultViewModelCreationExtras
            }
        }
    }
}
