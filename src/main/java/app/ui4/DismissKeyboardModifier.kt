/*
 * Builds a composed modifier from the receiver. It reads the focus manager and the software
 * keyboard controller from composition locals, attaches a HideKeyboardAction made from them, and
 * uses a FocusRequester taken from the remembered slot.
 */
package app.ui4

import app.flow.events.FocusRequester
import app.ui.dispatch.CompositionLocals
import app.ui.widget.ProgressWidget
import modifier.Modifier2
import compose.ComposerEmpty
import compose.ComposerImpl
import focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

object DismissKeyboardModifier : Function3<Modifier2, ComposerImpl, Int, Modifier2> {
    override fun invoke(receiver: Modifier2, composer: ComposerImpl, flags: Int): Modifier2 {
        // Each startGroup is matched by an endGroup in reverse order, because an unmatched call
        // would break the composer's group structure.
        composer.startGroup(2137194282)
        val focusManager = composer.consume(CompositionLocals.focusManager) as FocusManager
        composer.startGroup(-1892633239)
        var localState = composer.rememberedValue()
        // An empty remembered slot gets a new FocusRequester from
        // ProgressWidget.createFocusRequester.
        if (localState === ComposerEmpty.Empty) {
            localState = ProgressWidget.createFocusRequester(composer)
        }
        val keyCapture = localState as FocusRequester
        composer.endGroup(false)
        val keyboardController =
            composer.consume(CompositionLocals.softwareKeyboardController) as SoftwareKeyboardController
        val result = androidx.compose.ui.input.key.a_2.a(
            androidx.compose.foundation.a_2.d(
                receiver,
                keyCapture,
                null,
                false,
                null,
                HideKeyboardAction(keyboardController, focusManager, 0),
                28,
            ),
            SemanticsLambda.ItemEnabled
        )
        composer.endGroup(false)
        return result
    }
}
