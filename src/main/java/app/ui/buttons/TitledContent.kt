/*
 * Builds the body of a titled section as a two-argument function object whose arguments are never
 * read; what it draws depends only on which public constructor made it. The BannerMessage
 * constructor records kind 0, and invoke passes the stored banner, title, runner and float
 * straight to AppHelpers.BannerSection. The other constructor records kind 1, and invoke lays out
 * an optional title, optional text and optional extra content in a vertically scrolling column.
 */
package app.ui.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.capture2.ActionRunner
import app.model.BannerMessage
import app.typography.DefaultTokens
import app.typography.OpacityTokens
import app.util2.AppHelpers
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * The private primary constructor keeps kind tied to the stored types: kind 0 always carries a
 * BannerMessage and an ActionRunner, so the casts in invoke hold.
 */
internal class TitledContent private constructor(
    private val kind: Int,
    private val verticalPadding: Float,
    private val title: String?,
    private val subtitle: Any?,
    private val content: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * In this form, verticalPadding becomes the column's maximum height in dp rather than padding;
     * for example, 300f lets the column grow to 300dp and scroll past that.
     */
    constructor(
        verticalPadding: Float,
        title: String?,
        subtitle: String?,
        content: (@Composable ColumnScope.() -> Unit)?,
    ) : this(1, verticalPadding, title, subtitle, content)

    // The trailing int is accepted but not used.
    constructor(
        subtitle: BannerMessage,
        title: String?,
        content: ActionRunner,
        verticalPadding: Float,
        changed: Int,
    ) : this(0, verticalPadding, title, subtitle, content)

    override fun invoke(p1: Any?, p2: Any?) = when (kind) {
        0 -> AppHelpers.BannerSection(
            subtitle as BannerMessage,
            title,
            content as ActionRunner,
            verticalPadding,
        )

        else -> {
            val typography = OpacityTokens.tokenProvider.current
            val colors = DefaultTokens.tokensProvider.current
            // The value is stored as Any? so both constructors can share one field; in this branch
            // it holds the nullable String from the first constructor.
            val contentText = subtitle as String?
            Column(
                modifier = Modifier.fillMaxWidth().heightIn(max = verticalPadding.dp)
                    .padding(horizontal = 20.dp).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                if (title != null) {
                    Text(
                        text = title,
                        modifier = Modifier.fillMaxWidth(),
                        color = colors.onBackgroundSecondary,
                        style = typography.title3Bold,
                    )
                    // The 12dp gap appears only when both the title and the text are shown; with a
                    // title and null text, the title stands alone.
                    if (contentText != null) {
                        Spacer(modifier = Modifier.size(12.dp))
                    }
                }
                // The text comes after the title, and any content lambda is called last with the
                // column as its receiver, so its children stack below both; a null lambda adds
                // nothing.
                if (contentText != null) {
                    Text(
                        text = contentText,
                        color = colors.onBackgroundSecondary,
                        style = typography.subheadlineRegular,
                    )
                }
                (content as (@Composable ColumnScope.() -> Unit)?)?.invoke(this)
            }
        }
    }
}
