/*
 * Draws a single text label from a string resource in the current typography's button style. It is
 * shared through one arity-3 INSTANCE.
 */
package app.welcome

import androidx.compose.runtime.Composer
import callables.TripleFunction
import kotlin.jvm.internal.Lambda
import material.Texts
import resources.StringResources
import runtime.ComposerImpl
import theme.AppTypography
import theme.TypographyLocal

class ButtonLabelContent(arity: Int) : Lambda<Any?>(arity), TripleFunction<Any?, Any?, Any?, Any?> {

	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
		val composer = p2 as Composer
		val changed = (p3 as Number).toInt()
		// The body is skipped only when the changed flags masked with 0x51 read exactly 16 and the
		// composer is skipping; changed = 16 skips, while changed = 32 gives 0 and redraws.
		if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
			(composer as ComposerImpl).skipToGroupEnd()
		} else {
			val label = StringResources.stringResource(composer, 2131887253)
			val typographyLocal = TypographyLocal.LOCAL_TYPOGRAPHY
			Texts.text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
				((composer as ComposerImpl).consume(typographyLocal) as AppTypography).button,
				composer, 0, 0, 65534)
		}
		return Unit
	}

	companion object {
		@JvmField
		val INSTANCE = ButtonLabelContent(3)
	}
}
