/*
 * Supplies nine shared three-argument composable bodies for a BottomSheetScope, one per companion
 * instance, each picked by its fixed variant. Every body casts its untyped arguments to the scope,
 * the Composer and an Int of change flags, and skips work when the masked flags equal 16 and the
 * composer reports skipping. Variants 0 and 3 draw one title-styled string, 2, 5 and 8 draw one
 * image, 6 builds a column with a title and a description, and 1, 4 and 7 draw nothing. Instances
 * carry no state beyond their variant, so each shared object can be reused by any caller.
 */
package ride.preparation

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import app.account.ui.AnnotationUtils
import app.compose.ComposerImpl
import app.compose.Updaters
import app.graphics.Texts
import app.shared.AppUtils
import app.typography.AppTypography
import app.typography.OpacityTokens
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import layout.Arrangement
import layout.BottomSheetScope
import layout.BoxLayout2
import measure.ContentScale
import node.ComposeNodeSetters
import painter.IconPainterProvider
import textstyle.TextLayoutLambda
import ui.Alignment
import ui.ComposedModifier
import ui.ModifierCompanion
import util.Helpers

/**
 * Arity is passed in, but every companion instance uses 3, matching the three arguments invoke
 * casts.
 */
class RideCardContent(arity: Int, @JvmField val variant: Int) : Lambda<Any?>(arity),
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each instance pairs with one variant from 0 to 8; a variant outside that range would run the
     * else branch, the same body as wideImageCard.
     */
    companion object {
        @JvmField
        val titleCard = RideCardContent(3, 0)

        @JvmField
        val emptyCard = RideCardContent(3, 1)

        @JvmField
        val imageCard = RideCardContent(3, 2)

        @JvmField
        val messageCard = RideCardContent(3, 3)

        @JvmField
        val emptyStateCard = RideCardContent(3, 4)

        @JvmField
        val iconCard = RideCardContent(3, 5)

        @JvmField
        val twoLineCard = RideCardContent(3, 6)

        @JvmField
        val spacerCard = RideCardContent(3, 7)

        @JvmField
        val wideImageCard = RideCardContent(3, 8)
    }

    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        when (this.variant) {
            0 -> {
                o1 as BottomSheetScope
                val composer = o2 as Composer
                val intValue = (o3 as Number).toInt()
                // Masking with 0x51 keeps bits 64, 16 and 1; flags 16 give 16 and the body may
                // skip, while flags 17 give 17 and always render.
                if ((intValue and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = a_2.n(c_2.d(ModifierCompanion.INSTANCE, 1.0f), 0.0f, 22f, 1)
                    // Only this resource id and the 22f passed to a_2.n set this body apart from
                    // variant 3, which passes 12f with another id.
                    val text = AppUtils.stringResource(composer, 2131887263)
                    val typographyLocal = OpacityTokens.tokenProvider
                    // The typography is read from the composition local behind
                    // OpacityTokens.tokenProvider; the cast throws ClassCastException if that
                    // local holds anything other than an AppTypography.
                    val style = ((composer as ComposerImpl).consume(typographyLocal) as AppTypography).titleStyle
                    Texts.Text(text, modifier, 0L, 0L, null, null, 0L, null, TextLayoutLambda(3), 0L, 0, false, 0, 0, style,
                        composer, 48, 0, 65020)
                }
                return Unit
            }
            1 -> {
                o1 as BottomSheetScope
                val composer = o2 as Composer
                val intValue = (o3 as Number).toInt()
                // Variants 1, 4 and 7 emit nothing: the flags are checked only so the composer can
                // skip the group, and Unit is returned either way.
                if ((intValue and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                    }
                }
                return Unit
            }
            2 -> {
                o1 as BottomSheetScope
                val composer = o2 as Composer
                val intValue = (o3 as Number).toInt()
                if ((intValue and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = c_2.d(ModifierCompanion.INSTANCE, 1.0f)
                    val horizontalPadding = 29f
                    // The same 29f fills the second and fourth arguments of a_2.o, so those two
                    // positions always match; changing horizontalPadding moves both together.
                    val paddedModifier = a_2.o(modifier, horizontalPadding, 24f, horizontalPadding, 20f)
                    // The painter is resolved through the composer on each non-skipped call;
                    // variant 5 repeats this body with only a different drawable id.
                    AnnotationUtils.Image(IconPainterProvider.painterResource(2131231036, composer, 0), null, paddedModifier,
                        null, ContentScale.fillWidth, 0.0f, null, composer, 24632, 104)
                }
                return Unit
            }
            3 -> {
                o1 as BottomSheetScope
                val composer = o2 as Composer
                val intValue = (o3 as Number).toInt()
                if ((intValue and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = a_2.n(c_2.d(ModifierCompanion.INSTANCE, 1.0f), 0.0f, 12f, 1)
                    val text = AppUtils.stringResource(composer, 2131887256)
                    val typographyLocal = OpacityTokens.tokenProvider
                    val style = ((composer as ComposerImpl).consume(typographyLocal) as AppTypography).titleStyle
                    Texts.Text(text, modifier, 0L, 0L, null, null, 0L, null, TextLayoutLambda(3), 0L, 0, false, 0, 0, style,
                        composer, 48, 0, 65020)
                }
                return Unit
            }
            4 -> {
                o1 as BottomSheetScope
                val composer = o2 as Composer
                val intValue = (o3 as Number).toInt()
                if ((intValue and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                    }
                }
                return Unit
            }
            5 -> {
                o1 as BottomSheetScope
                val composer = o2 as Composer
                val intValue = (o3 as Number).toInt()
                if ((intValue and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = c_2.d(ModifierCompanion.INSTANCE, 1.0f)
                    val horizontalPadding = 29f
                    val paddedModifier = a_2.o(modifier, horizontalPadding, 24f, horizontalPadding, 20f)
                    // Same layout and flags as imageCard; only the painter resource id differs.
                    AnnotationUtils.Image(IconPainterProvider.painterResource(2131231044, composer, 0), null, paddedModifier,
                        null, ContentScale.fillWidth, 0.0f, null, composer, 24632, 104)
                }
                return Unit
            }
            6 -> {
                o1 as BottomSheetScope
                val composer = o2 as Composer
                val intValue = (o3 as Number).toInt()
                if ((intValue and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val companion = ModifierCompanion.INSTANCE
                    val modifier = c_2.d(companion, 1.0f)
                    val horizontalAlignment = Alignment.centerHorizontally
                    // Builds the column policy from a top arrangement and horizontally centered
                    // alignment, forwarding 48 as the flag argument.
                    val measurePolicy = BoxLayout2.columnMeasurePolicy(Arrangement.top, horizontalAlignment, composer, 48)
                    val composerImpl = composer as ComposerImpl
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materialized = ComposedModifier.materialize(composer, modifier)
                    val constructor = ComposeNodeSetters.constructor
                    // Column node with a title and a description
                    composerImpl.startReusableNode()
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node is reused and the setters below apply to it.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    Updaters.set(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy)
                    Updaters.set(composer, localMap, ComposeNodeSetters.setCompositionLocalMap)
                    val setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        Helpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updaters.set(composer, materialized, ComposeNodeSetters.setModifier)
                    val spacing = 12f
                    // The shared 12f spacing goes to the second argument for the title and the
                    // fifth for the description, with 13 and 7 as the trailing arguments.
                    val titleModifier = a_2.p(companion, 0.0f, spacing, 0.0f, 0.0f, 13)
                    val title = AppUtils.stringResource(composer, 2131887259)
                    val typographyLocal = OpacityTokens.tokenProvider
                    // The same local is read twice through this composer, once for titleStyle and
                    // once for bodyStyle, so both texts draw on one typography value.
                    val typographyComposer = composer as ComposerImpl
                    val titleStyle = (typographyComposer.consume(typographyLocal) as AppTypography).titleStyle
                    Texts.Text(title, titleModifier, 0L, 0L, null, null, 0L, null, TextLayoutLambda(3), 0L, 0, false, 0, 0,
                        titleStyle, composer, 48, 0, 65020)
                    val descriptionModifier = a_2.p(companion, 0.0f, 0.0f, 0.0f, spacing, 7)
                    val description = AppUtils.stringResource(composer, 2131887258)
                    val bodyStyle = (typographyComposer.consume(typographyLocal) as AppTypography).bodyStyle
                    // The description is emitted after the title, so it is the column's second
                    // child; both must be emitted before end(true) closes the node.
                    Texts.Text(description, descriptionModifier, 0L, 0L, null, null, 0L, null, TextLayoutLambda(3), 0L, 0,
                        false, 0, 0, bodyStyle, composer, 48, 0, 65020)
                    // Closes the node opened by startReusableNode; an early return before it would
                    // leave the composer's groups unbalanced.
                    composerImpl.end(true)
                }
                return Unit
            }
            7 -> {
                o1 as BottomSheetScope
                val composer = o2 as Composer
                val intValue = (o3 as Number).toInt()
                if ((intValue and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                    }
                }
                return Unit
            }
            else -> {
                o1 as BottomSheetScope
                val composer = o2 as Composer
                val intValue = (o3 as Number).toInt()
                if ((intValue and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = c_2.d(ModifierCompanion.INSTANCE, 1.0f)
                    // Unlike imageCard and iconCard, this image takes the c_2.d modifier without
                    // a_2.o and passes 25016 instead of 24632 as its flag argument.
                    AnnotationUtils.Image(IconPainterProvider.painterResource(2131231499, composer, 0), null, modifier, null,
                        ContentScale.fillWidth, 0.0f, null, composer, 25016, 104)
                }
                return Unit
            }
        }
    }
}
