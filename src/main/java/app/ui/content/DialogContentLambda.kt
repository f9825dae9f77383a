/*
 * Holds the parameters of a content card and renders them in one of three ways chosen by kind.
 * Kind 1 centers the hosting dialog window, then passes a new kind-0 instance of this class,
 * wrapped by X0.b_2.c, to V1_2.a together with j_2.a(24). Kind 0 calls Arguments.contentCard
 * directly. The remaining path calls contentCard with flags from P0.d_2.i0(1) and no changed
 * check.
 */
package app.ui.content

import C0.j_2
import M0.V1_2
import P0.o
import android.view.Gravity
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.window.DialogWindowProvider
import app.ui.card.Arguments
import b1.p_2
import df.l_2
import ef.q_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

// kind 0: card content, kind 1: dialog window setup wrapping the card, otherwise: recomposition restart.
class DialogContentLambda(
    val modifier: p_2,
    val icon: l_2?,
    val title: String,
    val message: String,
    val body: l_2?,
    val buttons: l_2?,
    val linkText: String?,
    val onLinkClick: Function0<Unit>?,
    val kind: Int,
    marker: Byte
) : q_2(2), Function2<Composer, Int, Unit> {

    /**
     * The secondary constructor ignores changed and always builds a kind 2 instance, which takes
     * the else branch of invoke.
     */
    constructor(
        modifier: p_2,
        icon: l_2?,
        title: String,
        message: String,
        body: l_2?,
        buttons: l_2?,
        linkText: String?,
        onLinkClick: Function0<Unit>?,
        changed: Int
    ) : this(modifier, icon, title, message, body, buttons, linkText, onLinkClick, 2, 0)

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                if ((changed and 0xb) == 2 && (composer as o).B()) {
                    composer.P()
                } else {
                    Arguments.contentCard(modifier, icon, title, message, body, buttons, linkText, onLinkClick, composer, 0)
                }
            }
            1 -> {
                if ((changed and 0xb) == 2 && (composer as o).B()) {
                    composer.P()
                } else {
                    val impl = composer as o
                    // The view from the composition local must have a DialogWindowProvider parent,
                    // otherwise the cast on the next line throws.
                    val parent = (impl.k(AndroidCompositionLocals_androidKt.f) as View).parent
                    (parent as DialogWindowProvider).window.setGravity(Gravity.CENTER)
                    val dialogShape = j_2.a(24)
                    // The nested instance reuses every field, so the card inside the window shows
                    // the same content.
                    val content = X0.b_2.c(
                        1603169863,
                        impl,
                        DialogContentLambda(modifier, icon, title, message, body, buttons, linkText, onLinkClick, 0, 0)
                    )
                    V1_2.a(modifier, dialogShape, 0L, 0L, 0.0f, 0.0f, null, content, impl, 12582912, 124)
                }
            }
            else -> {
                val flags = P0.d_2.i0(1)
                Arguments.contentCard(modifier, icon, title, message, body, buttons, linkText, onLinkClick, composer, flags)
            }
        }
    }
}
