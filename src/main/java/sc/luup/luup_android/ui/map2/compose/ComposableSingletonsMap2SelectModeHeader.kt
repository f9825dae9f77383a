/*
 * Supplies fixed composable lambdas for Map2SelectModeHeader. The singleton object holds nine
 * fields, each built by composableLambdaInstance around a key and one of the objects below.
 * Lambdas 5, 7 and 9 each draw a Surface whose content is the next lower field. Lambdas 4, 6 and 8
 * each render Map2SelectModeHeader for one fixed MapState with a click handler that does nothing.
 * Each content lambda is read from the singleton field when its Surface is composed, so the
 * singleton must be set up before any wrapper runs.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.material3.SurfaceKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.internal.Lambda
import sc.luup.luup_android.ui.map2.MapState

// Cached composable lambdas used by Map2SelectModeHeader.
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$Map2SelectModeHeaderKt` {
    /**
     * The key given to each composableLambdaInstance call is the same key its object passes to
     * traceEventStart, so the two must be changed together. The unchecked cast to Function2 is
     * allowed by the Suppress annotation on the object.
     */
    internal var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            804638367,
            false,
            `ComposableSingletons$Map2SelectModeHeaderKt$1`,
        ) as Function2<Composer, Int, Unit>

    /**
     * Content for lambda_3's Surface.
     */
    internal var lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1310436807,
            false,
            `ComposableSingletons$Map2SelectModeHeaderKt$2`,
        ) as Function2<Composer, Int, Unit>

    /**
     * Draws a Surface around lambda_2.
     */
    internal var lambda_3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1521016564,
            false,
            `ComposableSingletons$Map2SelectModeHeaderKt$3`,
        ) as Function2<Composer, Int, Unit>

    /**
     * Renders the header for MapState.BeforeRideSelectDestination, and lambda_5 uses it as Surface
     * content.
     */
    internal var lambda_4: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            572777411,
            false,
            `ComposableSingletons$Map2SelectModeHeaderKt$4`,
        ) as Function2<Composer, Int, Unit>

    /**
     * Wraps lambda_4 in a Surface.
     */
    internal var lambda_5: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -890736514,
            false,
            `ComposableSingletons$Map2SelectModeHeaderKt$5`,
        ) as Function2<Composer, Int, Unit>

    /**
     * Renders the header for MapState.RidingChangeReturnPort, and lambda_7 uses it as Surface
     * content.
     */
    internal var lambda_6: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            2056540960,
            false,
            `ComposableSingletons$Map2SelectModeHeaderKt$6`,
        ) as Function2<Composer, Int, Unit>

    /**
     * Wraps lambda_6 in a Surface.
     */
    internal var lambda_7: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1628667269,
            false,
            `ComposableSingletons$Map2SelectModeHeaderKt$7`,
        ) as Function2<Composer, Int, Unit>

    /**
     * Renders the header for MapState.RideEndSelectCurrentPort, and lambda_9 uses it as Surface
     * content.
     */
    internal var lambda_8: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            111575803,
            false,
            `ComposableSingletons$Map2SelectModeHeaderKt$8`,
        ) as Function2<Composer, Int, Unit>

    /**
     * Wraps lambda_8 in a Surface, which makes it the outermost lambda of the third state's chain.
     */
    internal var lambda_9: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1241819168,
            false,
            `ComposableSingletons$Map2SelectModeHeaderKt$9`,
        ) as Function2<Composer, Int, Unit>
}

/**
 * Body of lambda_3, which puts lambda_2 inside a Surface that uses default styling.
 */
internal object `ComposableSingletons$Map2SelectModeHeaderKt$3` : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer?, changed: Int) {
        // When the masked flags equal 2 and the composer reports skipping, nothing is redrawn and
        // skipToGroupEnd keeps the earlier output. Because && short-circuits, composer!! is
        // evaluated only after the bit test matches.
        if ((changed and 0xb) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Tracing starts only while a trace is in progress, and the end call below uses the
            // same check, so each start is always paired with one end.
            if (isTraceInProgress()) {
                traceEventStart(
                    1521016564,
                    changed,
                    -1,
                    "sc.luup.luup_android.ui.map2.compose.ComposableSingletons\$Map2SelectModeHeaderKt.lambda-3.<anonymous> (Map2SelectModeHeader.kt:78)",
                )
            }
            // All styling arguments are null or zero, and lambda_2 is read from the singleton
            // field at this point. Reassigning that var changes what this Surface draws the next
            // time it is composed.
            SurfaceKt.Surface_T9BRK9s(
                null,
                null,
                0L,
                0L,
                0f,
                0f,
                null,
                `ComposableSingletons$Map2SelectModeHeaderKt`.lambda_2,
                composer,
                12582912,
                127,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

// No-op click handler.
internal object `ComposableSingletons$Map2SelectModeHeaderKt$4$1` : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {}
}

/**
 * Body of lambda_4, which composes the header for one fixed state.
 */
internal object `ComposableSingletons$Map2SelectModeHeaderKt$4` : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer?, changed: Int) {
        if ((changed and 0xb) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    572777411,
                    changed,
                    -1,
                    "sc.luup.luup_android.ui.map2.compose.ComposableSingletons\$Map2SelectModeHeaderKt.lambda-4.<anonymous> (Map2SelectModeHeader.kt:92)",
                )
            }
            // Passes the BeforeRideSelectDestination singleton and the empty click object, so
            // tapping this header changes no state.
            Map2SelectModeHeader(
                MapState.BeforeRideSelectDestination.INSTANCE,
                `ComposableSingletons$Map2SelectModeHeaderKt$4$1`,
                composer,
                54,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

/**
 * Body of lambda_5, which is the outer Surface for lambda_4.
 */
internal object `ComposableSingletons$Map2SelectModeHeaderKt$5` : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer?, changed: Int) {
        if ((changed and 0xb) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -890736514,
                    changed,
                    -1,
                    "sc.luup.luup_android.ui.map2.compose.ComposableSingletons\$Map2SelectModeHeaderKt.lambda-5.<anonymous> (Map2SelectModeHeader.kt:91)",
                )
            }
            // Uses the same default Surface arguments as lambda_3, with lambda_4 as the content.
            SurfaceKt.Surface_T9BRK9s(
                null,
                null,
                0L,
                0L,
                0f,
                0f,
                null,
                `ComposableSingletons$Map2SelectModeHeaderKt`.lambda_4,
                composer,
                12582912,
                127,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

// No-op click handler.
internal object `ComposableSingletons$Map2SelectModeHeaderKt$6$1` : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {}
}

/**
 * Body of lambda_6, which composes the header while the return port is being changed during a
 * ride.
 */
internal object `ComposableSingletons$Map2SelectModeHeaderKt$6` : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer?, changed: Int) {
        if ((changed and 0xb) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    2056540960,
                    changed,
                    -1,
                    "sc.luup.luup_android.ui.map2.compose.ComposableSingletons\$Map2SelectModeHeaderKt.lambda-6.<anonymous> (Map2SelectModeHeader.kt:105)",
                )
            }
            // Passes the RidingChangeReturnPort singleton, so the header shows that state's mode,
            // and the empty click object.
            Map2SelectModeHeader(
                MapState.RidingChangeReturnPort.INSTANCE,
                `ComposableSingletons$Map2SelectModeHeaderKt$6$1`,
                composer,
                54,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

/**
 * Body of lambda_7, which is the outer Surface for lambda_6.
 */
internal object `ComposableSingletons$Map2SelectModeHeaderKt$7` : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer?, changed: Int) {
        if ((changed and 0xb) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1628667269,
                    changed,
                    -1,
                    "sc.luup.luup_android.ui.map2.compose.ComposableSingletons\$Map2SelectModeHeaderKt.lambda-7.<anonymous> (Map2SelectModeHeader.kt:104)",
                )
            }
            // Uses default Surface arguments with lambda_6 as the content.
            SurfaceKt.Surface_T9BRK9s(
                null,
                null,
                0L,
                0L,
                0f,
                0f,
                null,
                `ComposableSingletons$Map2SelectModeHeaderKt`.lambda_6,
                composer,
                12582912,
                127,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

// No-op click handler.
internal object `ComposableSingletons$Map2SelectModeHeaderKt$8$1` : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {}
}

/**
 * Body of lambda_8, which composes the header for selecting the current port at ride end.
 */
internal object `ComposableSingletons$Map2SelectModeHeaderKt$8` : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer?, changed: Int) {
        if ((changed and 0xb) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    111575803,
                    changed,
                    -1,
                    "sc.luup.luup_android.ui.map2.compose.ComposableSingletons\$Map2SelectModeHeaderKt.lambda-8.<anonymous> (Map2SelectModeHeader.kt:118)",
                )
            }
            // Passes the RideEndSelectCurrentPort singleton and the empty click object.
            Map2SelectModeHeader(
                MapState.RideEndSelectCurrentPort.INSTANCE,
                `ComposableSingletons$Map2SelectModeHeaderKt$8$1`,
                composer,
                54,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

/**
 * Body of lambda_9, which is the outer Surface for lambda_8.
 */
internal object `ComposableSingletons$Map2SelectModeHeaderKt$9` : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer?, changed: Int) {
        if ((changed and 0xb) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1241819168,
                    changed,
                    -1,
                    "sc.luup.luup_android.ui.map2.compose.ComposableSingletons\$Map2SelectModeHeaderKt.lambda-9.<anonymous> (Map2SelectModeHeader.kt:117)",
                )
            }
            // Uses default Surface arguments with lambda_8 as the content.
            SurfaceKt.Surface_T9BRK9s(
                null,
                null,
                0L,
                0L,
                0f,
                0f,
                null,
                `ComposableSingletons$Map2SelectModeHeaderKt`.lambda_8,
                composer,
                12582912,
                127,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
