/*
 * A no-argument function object that does nothing and returns Unit.
 */
package sc.luup.luup_android.ui.payment.compose

class RegisterCreditCardContentLambda1 : Function0<Unit> {
    @Suppress("EmptyBlock")
    override fun invoke() {
        return
    }
}
