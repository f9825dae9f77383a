/*
 * Holds six composable lambda instances, each created once with its own fixed integer key and a
 * block that does nothing, so composing any of them emits no content. Five take only a Composer
 * and changed bits. The fourth also receives the RowScope of the row it is placed in.
 */
package sc.luup.luup_android.ui.payment.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$PaymentInfoPageKt` {
	/**
	 * The block ignores both its Composer and its changed argument, so invoking it returns at
	 * once.
	 */
	internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
		-1409631810,
		false,
		{ _: Composer, _: Int -> },
	) as Function2<Composer, Int, Unit>
	
	/**
	 * Same empty shape as lambda_1; only the key differs.
	 */
	internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
		-1963897371,
		false,
		{ _: Composer, _: Int -> },
	) as Function2<Composer, Int, Unit>
	
	/**
	 * Empty as well; none of the six keys in this object repeats.
	 */
	internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
		724193898,
		false,
		{ _: Composer, _: Int -> },
	) as Function2<Composer, Int, Unit>
	
	// Row content, so it also receives the RowScope.
	internal val lambda_4: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
		-37051105,
		false,
		{ _: RowScope, _: Composer, _: Int -> },
	) as Function3<RowScope, Composer, Int, Unit>
	
	/**
	 * Empty; the Composer and changed bits are discarded unread.
	 */
	internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(
		-631059912,
		false,
		{ _: Composer, _: Int -> },
	) as Function2<Composer, Int, Unit>
	
	/**
	 * Last of the six empty instances.
	 */
	internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(
		-835940498,
		false,
		{ _: Composer, _: Int -> },
	) as Function2<Composer, Int, Unit>
}
