/*
 * Renders one of several Compose previews for the text in className, chosen by screenIndex. Cases
 * 0, 1, 2 and the default case first check the changed flags and may skip. Cases 3 to 6 pass
 * updateChangedFlags(1) on to other composables. Case 0 looks up a generated provider class by
 * reflection and shows a fallback message when it is missing. The remaining cases draw className
 * as TitleText with different typography and color tokens.
 */
package app.preview

import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.image.showFadingImage
import app.showkase.ShowkaseBrowserMetadata
import app.typography.DefaultTokens
import app.typography.TypographyLocals
import app.ui.message.PrimaryMessageText
import app.ui.shared.TitleText
import app.ui.subtitle.SubtitleRow
import app.ui.text.TextBlock
import app.ui.text.TextLabel
import com.airbnb.android.showkase.models.ShowkaseProvider
import com.airbnb.android.showkase.ui.ShowkaseBrowserActivity
import kotlin.jvm.internal.Lambda

/**
 * screenIndex picks the branch in invoke. The arity 2 passed to Lambda matches the Function2
 * parameters, a Composer and the changed flags.
 */
class PreviewContentLambda(
    val className: String,
    val screenIndex: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The activity is ignored, so this constructor always selects case 0.
     */
    constructor(activity: ShowkaseBrowserActivity, className: String) : this(className, 0)
    /**
     * The middle Int is dropped; only className and screenIndex are stored.
     */
    constructor(className: String, unused: Int, screenIndex: Int) : this(className, screenIndex)

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        val className = className
        when (screenIndex) {
            0 -> {
                // When the flags mark the input as unchanged and the composer is skipping, the
                // whole group is skipped and the previous output stays on screen.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    try {
                        // For example, className "app.Foo" loads "app.FooCodegen", which needs a
                        // no-arg constructor. On success the provider is discarded and nothing is
                        // drawn. Only ClassNotFoundException is caught, so other reflection
                        // failures propagate.
                        val codegenClass: Class<*> = Class.forName("${className}Codegen")
                        codegenClass.getDeclaredConstructor().newInstance() as ShowkaseProvider
                    } catch (_: ClassNotFoundException) {
                        composer.startReplaceableGroup(-492369756)
                        // rememberedValue returns Composer.Empty only on the first composition, so
                        // the empty metadata state is created once and reused on recomposition.
                        var emptyState = composer.rememberedValue()
                        if (emptyState === Composer.Empty) {
                            emptyState = mutableStateOf(
                                ShowkaseBrowserMetadata(
                                    null,
                                    null,
                                    null,
                                    false
                                )
                            )
                            composer.updateRememberedValue(emptyState)
                        }
                        composer.endReplaceableGroup()
                        // The fallback message sits in its own group, separate from the remembered
                        // state.
                        composer.startReplaceableGroup(-1589905920)
                        PrimaryMessageText(composer, 6)
                        composer.endReplaceableGroup()
                    }
                }
            }

            1 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Cases 1 and 2 differ only in text style and background token.
                    val typography = composer.consume(TypographyLocals.typographyProvider).bodyRegular
                    val tokens = composer.consume(DefaultTokens.tokensProvider).backgroundPrimary
                    TitleText(
                        className, null, tokens, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        typography, composer, 0, 0, 65530
                    )
                }
            }

            2 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val typography = composer.consume(TypographyLocals.typographyProvider).bodyBold
                    val tokens = composer.consume(DefaultTokens.tokensProvider).backgroundSecondary
                    TitleText(
                        className, null, tokens, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        typography, composer, 0, 0, 65530
                    )
                }
            }

            3 -> {
                // These cases do no skip check of their own.
                showFadingImage(className, composer, updateChangedFlags(1))
            }

            4 -> {
                TextLabel(className, composer, updateChangedFlags(1))
            }

            5 -> {
                TextBlock(className, composer, updateChangedFlags(1))
            }

            6 -> {
                SubtitleRow(className, composer, updateChangedFlags(1))
            }

            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val typography = composer.consume(TypographyLocals.typographyProvider).caption1Regular
                    val tokens = composer.consume(DefaultTokens.tokensProvider).onBackgroundPrimary
                    // The default case covers any index outside 0 to 6, including negatives. It
                    // also adds a test tag to the text.
                    val modifier = Modifier.testTag("luup_outlined_text_field_error_text")
                    TitleText(
                        className, modifier, tokens, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        typography, composer, 48, 0, 65528
                    )
                }
            }
        }
    }
}
