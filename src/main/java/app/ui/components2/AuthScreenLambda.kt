/*
 * Provides three shared composable functions of (Composer, Int), told apart by index. Index 0
 * builds dialog content in place: it clears the dim of the surrounding dialog window, then emits a
 * column node holding a nested icon container, a text line and trailing spacing calls. Index 1 and
 * every other index call AuthScreens.authenticationScreen with a fixed AuthUiState and fixed
 * callback objects. Each branch first tests bits of the Int argument before drawing anything.
 */
package app.ui.components2

import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider
import app.shared.AppUtils
import app.typography.DefaultTokens
import app.typography.LuupColorToken
import app.typography.LuupTypography
import app.typography.TypographyTokens
import app.ui.auth.AuthScreens
import app.ui.shared.ComposeHelpers
import app.util2.AppHelpers
import ef.q_2

/**
 * index is set at construction and is the only thing the three instances differ in; arity is
 * forwarded to q_2.
 */
class AuthScreenLambda(arity: Int, @JvmField val index: Int) : q_2(arity), Function2<Composer, Int, Unit> {
    companion object {
        @JvmField
        val ERROR_SCREEN = AuthScreenLambda(2, 0)
        @JvmField
        val INPUT_SCREEN = AuthScreenLambda(2, 1)
        @JvmField
        val SUCCESS_DIALOG = AuthScreenLambda(2, 2)
    }

    override fun invoke(p1: Composer, p2: Int) {
        when (index) {
            0 -> {
                // With p2 = 2, 2 and 11 gives 2, so the outcome rests on B(); with p2 = 3 the
                // masked value is 3 and the content is always emitted.
                if ((p2 and 11) == 2 && (p1 as P0.o).B()) {
                    p1.P()
                } else {
                    val composer = p1 as P0.o
                    // Keep the window behind the dialog undimmed
                    val parent = (composer.k(LocalView) as View).parent
                    (parent as DialogWindowProvider).window.setDimAmount(0.0f)
                    val modifier = b1.m_2.a
                    val localColorToken = DefaultTokens.localColorToken
                    // The column's modifier chains the base modifier with the value 247, the
                    // background colour from the current colour token and the value 8, and the
                    // outer call adds the identifier string.
                    val contentModifier = androidx.compose.ui.platform.a_2.a(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.s(modifier, 247),
                            (composer.k(localColorToken) as LuupColorToken).background,
                            C0.j_2.a(8)
                        ),
                        "authentication_progress_dialog_content"
                    )
                    val horizontalAlignment = b1.b_2.n
                    // Policy, key hash, locals and modifier are all read before the node is
                    // opened, then written into it in a fixed order; the icon container below
                    // repeats the same sequence with its own values.
                    val outerPolicy = w0.s_2.a(w0.i_2.c, horizontalAlignment, composer, 48)
                    val outerKeyHash = composer.P
                    val outerLocals = composer.m()
                    val outerModifier = b1.a_2.d(composer, contentModifier)
                    val nodeConstructor = z1.j_2.b
                    composer.a0()
                    // When O is set the node constructor is passed to l, otherwise j0 runs; both
                    // paths continue with the same setters.
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.j0()
                    }
                    val setMeasurePolicy = z1.j_2.g
                    P0.d_2.c0(composer, outerPolicy, setMeasurePolicy)
                    val setLocals = z1.j_2.f
                    P0.d_2.c0(composer, outerLocals, setLocals)
                    val setKeyHash = z1.j_2.j
                    // The key hash is written only when O is set or the stored hash differs from
                    // the captured one, so an unchanged hash on a reused node is left alone.
                    if (composer.O || composer.L() != outerKeyHash) {
                        AppUtils.updateCompositeKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash)
                    }
                    val setModifier = z1.j_2.d
                    P0.d_2.c0(composer, outerModifier, setModifier)
                    // This call with 32 comes before the icon container, the same call with 16
                    // follows it, and spacerThenEndNode with 24 ends the branch.
                    w0.b_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifier, 32))

                    // Centered container holding the success icon
                    val iconContainerModifier = androidx.compose.foundation.layout.c_2.o(modifier, 40)
                    val innerPolicy = w0.s_2.a(w0.i_2.e, horizontalAlignment, composer, 54)
                    val innerKeyHash = composer.P
                    val innerLocals = composer.m()
                    val innerModifier = b1.a_2.d(composer, iconContainerModifier)
                    composer.a0()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.j0()
                    }
                    P0.d_2.c0(composer, innerPolicy, setMeasurePolicy)
                    P0.d_2.c0(composer, innerLocals, setLocals)
                    if (composer.O || composer.L() != innerKeyHash) {
                        AppUtils.updateCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    P0.d_2.c0(composer, innerModifier, setModifier)
                    val iconModifier = androidx.compose.ui.platform.a_2.a(
                        modifier,
                        "phone_number_authentication_dialog_success_icon"
                    )
                    M0.s0_2.a(Oa.m0_2.H(2131231009, composer, 0), null, iconModifier, i1.q_2.i, composer, 3512, 0)
                    // This p(true) pairs with the node opened for the icon container; no second p
                    // call follows for the outer column in this branch.
                    composer.p(true)

                    w0.b_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifier, 16))
                    val text = AppHelpers.getString(composer, 2131887824)
                    // The string is drawn with body1 from the current typography and textPrimary
                    // from the colour token, with the other styling arguments left at zero, null
                    // or false.
                    val body = (composer.k(TypographyTokens.localTypography) as LuupTypography).body1
                    M0.d2_2.b(
                        text,
                        null,
                        (composer.k(localColorToken) as LuupColorToken).textPrimary,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        T1.i_2(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        body,
                        composer,
                        0,
                        0,
                        65018
                    )
                    ComposeHelpers.spacerThenEndNode(modifier, 24, composer, true)
                }
            }
            1 -> {
                if ((p2 and 11) == 2 && (p1 as P0.o).B()) {
                    p1.P()
                } else {
                    // The input variant passes AuthUiState(8189) with ON_CONFIRM, ON_DISMISS and
                    // the INPUT_ callback objects; the null first argument, p1 and the two
                    // trailing ints are the same as in the other call.
                    AuthScreens.authenticationScreen(
                        null,
                        AuthUiState(8189),
                        CallbackLambda1.ON_CONFIRM,
                        CallbackLambda0.INPUT_ON_BACK,
                        CallbackLambda0.INPUT_ON_SUBMIT,
                        CallbackLambda1.ON_DISMISS,
                        CallbackLambda0.INPUT_ON_RETRY,
                        CallbackLambda0.INPUT_ON_CLOSE,
                        CallbackLambda0.INPUT_ON_HELP,
                        p1,
                        115043712,
                        1
                    )
                }
            }
            else -> {
                // Reached for index 2 and for any index other than 0 or 1.
                if ((p2 and 11) == 2 && (p1 as P0.o).B()) {
                    p1.P()
                } else {
                    // Same call as the input variant except for AuthUiState(7937) and the
                    // ON_INPUT_CHANGED, ON_RESULT and SUCCESS_ callback objects.
                    AuthScreens.authenticationScreen(
                        null,
                        AuthUiState(7937),
                        CallbackLambda1.ON_INPUT_CHANGED,
                        CallbackLambda0.SUCCESS_ON_BACK,
                        CallbackLambda0.SUCCESS_ON_SUBMIT,
                        CallbackLambda1.ON_RESULT,
                        CallbackLambda0.SUCCESS_ON_RETRY,
                        CallbackLambda0.SUCCESS_ON_CLOSE,
                        CallbackLambda0.SUCCESS_ON_HELP,
                        p1,
                        115043712,
                        1
                    )
                }
            }
        }
    }
}
