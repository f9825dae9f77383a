/*
 * Turns one stored no-argument action into one of three composable bodies, chosen by the fixed
 * variant. Each call casts its untyped arguments to a scope or padding value, the Composer and an
 * Int of change flags, and those flags plus the composer's skipping state decide whether any UI is
 * emitted. Variant 0 builds a box node around ErrorScreen; every other variant hands the action to
 * CloseHeader with content from StateRegistry or HelpRegistry.
 */
package app.info

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import app.compose.ComposerImpl
import app.compose.Updaters
import app.ui.components.BaseDecoder
import app.ui.dialog2.HelpRegistry
import app.ui.dialog2.StateRegistry
import app.ui4.SheetComposables
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import layout.BoxLayout
import layout.PaddingValues
import lazy.LazyItemScope
import node.ComposeNodeSetters
import ui.Alignment
import ui.ComposedModifier
import util.Helpers

/**
 * Arity is fixed at 3 so the object fits any Function3 slot; variant is set once and picks the
 * branch on every call.
 */
class RideContentLambda(function: Function0<*>, @JvmField val variant: Int) : Lambda<Any?>(3),
    Function3<Any?, Any?, Any?, Any?> {
    /**
     * Passed unchanged to ErrorScreen or CloseHeader, depending on variant.
     */
    @JvmField
    val action: Function0<*> = function

    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        when (variant) {
            0 -> {
                val paddingValues = o1 as PaddingValues
                val composer = o2 as Composer
                val intValue = (o3 as Number).toInt()
                // Only when bits 0xe of the incoming flags are clear does the composer compare
                // paddingValues, ORing in 4 if it changed and 2 if not.
                val changedFlags = if ((intValue and 0xe) == 0) {
                    intValue or (if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2)
                } else {
                    intValue
                }
                // Example: incoming 16 with unchanged padding becomes 18, and 18 and 0x5b is 18,
                // so the body may skip; with changed padding it becomes 20, which masks to 16, so
                // the box is rebuilt.
                if ((changedFlags and 0x5b) == 18 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = a_2.k(c_2.c, paddingValues)
                    val measurePolicy = BoxLayout.boxMeasurePolicy(Alignment.topStart, false)
                    val composerImpl = composer as ComposerImpl
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materialized = ComposedModifier.materialize(composer, modifier)
                    val constructor = ComposeNodeSetters.constructor
                    // Box node holding the error screen
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    Updaters.set(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy)
                    Updaters.set(composer, localMap, ComposeNodeSetters.setCompositionLocalMap)
                    val setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash
                    // The hash setter runs only for a new node or when the remembered hash
                    // differs, so an unchanged node is not rewritten.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        Helpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updaters.set(composer, materialized, ComposeNodeSetters.setModifier)
                    // Emitted between startReusableNode and end(true), so ErrorScreen becomes the
                    // box's child; the end call must stay paired with the start.
                    BaseDecoder.ErrorScreen(0, composer, null, this.action)
                    composerImpl.end(true)
                }
                return Unit
            }
            1 -> {
                o1 as LazyItemScope
                val composer = o2 as Composer
                val intValue = (o3 as Number).toInt()
                // Masking with 0x51 must leave exactly 16 to allow a skip: flags 16 can skip,
                // flags 17 mask to 17 and always render.
                if ((intValue and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val content = StateRegistry.composableLambda
                    SheetComposables.CloseHeader(null, null, this.action, 0.0f, content, composer, 24576, 11)
                }
                return Unit
            }
            else -> {
                o1 as LazyItemScope
                val composer = o2 as Composer
                val intValue = (o3 as Number).toInt()
                if ((intValue and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Any variant other than 0 or 1 lands here, so unknown values show
                    // HelpRegistry content.
                    val content = HelpRegistry.composableLambda
                    SheetComposables.CloseHeader(null, null, this.action, 0.0f, content, composer, 24576, 11)
                }
                return Unit
            }
        }
    }
}
