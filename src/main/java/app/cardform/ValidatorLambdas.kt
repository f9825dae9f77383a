package app.cardform

import com.stripe.android.view.CardNumberEditText
import com.stripe.android.view.ExpiryDateEditText

class ValidatorLambdas(private val kind: Int) : Function1<Any, Unit> {
    // Nothing to update on the view; only its type is checked
    override fun invoke(p1: Any) {
        // kind 0 expects a CardNumberEditText and any other kind an ExpiryDateEditText. A view of
        // the wrong type throws ClassCastException.
        when (this.kind) {
            0 -> p1 as CardNumberEditText
            else -> p1 as ExpiryDateEditText
        }
    }

    companion object {
        val kind0 = ValidatorLambdas(0)
        val kind1 = ValidatorLambdas(1)
    }
}
