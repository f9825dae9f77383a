/*
 * A one-argument function over a CardNumberEditText that does nothing when invoked.
 */
package sc.luup.luup_android.ui.payment.compose

import com.stripe.android.view.CardNumberEditText

class CardNumberEditTextLambda : Function1<CardNumberEditText, Unit> {
    @Suppress("EmptyBlock")
    override fun invoke(el: CardNumberEditText) {
        return
    }
}
