/*
 * Shows a full-screen page with a cropped background image, a description text with two tappable
 * link spans, one large primary button and, outside product builds, a debug button, and it routes
 * system back presses to a callback. LocationAllowedPage is the public entry point: it sets the
 * system bar colors and then composes LocalAllowedContent, which lays out the page and passes the
 * link callbacks on to DescriptionText. The file holds no state of its own. Every click and back
 * event goes straight to a lambda supplied by the caller.
 */
package sc.luup.luup_android.ui.permission.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import sc.luup.luup_android.R
import sc.luup.luup_android.common.Constants
import sc.luup.luup_android.common.compose.extension.addLinkSettings
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButton
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButtonDefaults
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.common.compose.DebugFloatingButton

/**
 * The tag strings only need to differ from each other. The click handler looks up annotations by
 * tag alone, so each tag decides which callback a tapped span triggers.
 */
private const val STRING_ANNOTATION_TAG_TERM = "string_annnotation_tag_term"

private const val STRING_ANNOTATION_TAG_PRIVACY_POLICY = "string_annnotation_tag_privacy_policy"

@Composable
private fun DescriptionText(
    modifier: Modifier = Modifier,
    textStyle: TextStyle,
    linkTextStyle: TextStyle,
    textAlign: TextAlign,
    onTermTextClick: () -> Unit,
    onPrivacyPolicyTextClick: () -> Unit,
) {
    // Only append and addLinkSettings write to this builder. Any annotation the click handler
    // finds under the two tags must therefore come from the two addLinkSettings calls below.
    val builder = AnnotatedString.Builder()
    val text = stringResource(R.string.location_allowed_description)
    builder.append(text)
    builder.addLinkSettings(
        baseText = text,
        linkText = stringResource(R.string.location_allowed_description_link_term),
        tag = STRING_ANNOTATION_TAG_TERM,
        annotation = "",
        linkTextColor = LuupTheme.colorToken.themeTheme,
        linkTextStyle = linkTextStyle,
    )

    // This call gets the same baseText as the term link, so both link texts are set up against one
    // shared description string.
    builder.addLinkSettings(
        baseText = text,
        linkText = stringResource(R.string.location_allowed_description_link_privacy_policy),
        tag = STRING_ANNOTATION_TAG_PRIVACY_POLICY,
        annotation = "",
        linkTextColor = LuupTheme.colorToken.themeTheme,
        linkTextStyle = linkTextStyle,
    )

    // The built string is kept in one value and read twice: once to draw the text and once inside
    // onClick. The click offsets then match the ranges that were drawn.
    val annotatedText = builder.toAnnotatedString()
    ClickableText(
        text = annotatedText,
        modifier = modifier,
        style = textStyle.copy(
            textAlign = textAlign,
            color = LuupTheme.colorToken.onBackgroundPrimary,
        ),
        onClick = { offset: Int ->
            val targetMessageTerm =
                annotatedText.getStringAnnotations(
                    STRING_ANNOTATION_TAG_TERM,
                    offset,
                    offset,
                ).firstOrNull()

            if (targetMessageTerm != null) {
                onTermTextClick()
            }

            val targetMessagePrivacyPolicy =
                annotatedText.getStringAnnotations(
                    STRING_ANNOTATION_TAG_PRIVACY_POLICY,
                    offset,
                    offset,
                ).firstOrNull()

            if (targetMessagePrivacyPolicy != null) {
                onPrivacyPolicyTextClick()
            }
        },
    )
}

@Composable
private fun LocalAllowedContent(
    onTermTextClick: () -> Unit,
    onPrivacyPolicyTextClick: () -> Unit,
    onButtonClick: () -> Unit,
    onBackPress: () -> Unit,
    onDebugButtonClick: () -> Unit = {},
) {
    // While this content is composed, the system back press is caught and sent to onBackPress
    // instead of the default back behavior.
    BackHandler(onBack = onBackPress)
    Surface {
        // Box stacks its children in order, so the background image fills the whole surface and
        // the Column is drawn on top of it.
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            Image(
                painterResource(id = R.drawable.bg_location_allowed),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
            // The bars are set transparent in LocationAllowedPage. systemBarsPadding keeps the
            // text and buttons out of the area under them, while the image behind still reaches
            // the screen edges.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .systemBarsPadding(),
                Arrangement.Top,
                Alignment.Start,
            ) {
                // weight(1f) gives this Box all height the button column leaves over. Aligning the
                // description to its bottom center keeps the text just above the button on any
                // screen height.
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                ) {
                    // The debug button is composed only when Constants.isProductBuild() returns
                    // false. It sits at the bottom-end corner of the same Box, 16dp from the end
                    // and 68dp up from the bottom. Because it comes first, the description text is
                    // drawn over it wherever the two overlap.
                    if (!Constants.isProductBuild()) {
                        DebugFloatingButton(
                            modifier = Modifier
                                .padding(end = 16.dp, bottom = 68.dp)
                                .size(44.dp)
                                .align(Alignment.BottomEnd),
                            onDebugButtonClick,
                        ) {
                            Text(text = "Debug")
                        }
                    }
                    DescriptionText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter)
                            .padding(bottom = 24.dp),
                        textStyle = LuupTheme.typography.caption1Regular,
                        linkTextStyle = LuupTheme.typography.caption1Bold,
                        textAlign = TextAlign.Center,
                        onTermTextClick = onTermTextClick,
                        onPrivacyPolicyTextClick = onPrivacyPolicyTextClick,
                    )
                }

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 24.dp),
                    Arrangement.Top,
                    Alignment.Start,
                ) {
                    LuupButton(
                        onClick = onButtonClick,
                        modifier = Modifier
                            .fillMaxWidth(),
                        buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
                        colors = LuupButtonDefaults.buttonColorsPrimary(),
                    ) {
                        Text(
                            text = stringResource(id = R.string.location_allowed_button_text),
                            style = LuupTheme.typography.bodyBold,
                            color = LuupTheme.colorToken.onBackgroundReverse,
                        )
                    }
                }
            }
        }
    }
}

/**
 * The preview renders with the Japanese locale, no-op callbacks and the default empty debug
 * callback.
 */
@Preview(locale = "ja")
@Composable
fun LocalAllowedContentPreview() {
    LocalAllowedContent(
        onTermTextClick = {},
        onPrivacyPolicyTextClick = {},
        onButtonClick = {},
        onBackPress = {},
    )
}

@Composable
fun LocationAllowedPage(
    onButtonClick: () -> Unit,
    onTermTextClick: () -> Unit,
    onPrivacyPolicyTextClick: () -> Unit,
    onBackPress: () -> Unit,
    onDebugButtonClick: () -> Unit = {},
) {

    val systemUiController = rememberSystemUiController()
    // SideEffect runs after every successful composition, so the bar colors are applied again on
    // each recomposition. The order matters: setSystemBarsColor also sets the navigation bar, and
    // setNavigationBarColor then replaces it with the fixed color. Swapping the two calls would
    // leave the navigation bar transparent.
    SideEffect {
        systemUiController.setSystemBarsColor(
            color = Color.Transparent,
            darkIcons = true,
        )
        systemUiController.setNavigationBarColor(
            color = Color(0xFFDAEBF6),
            darkIcons = true,
        )
    }
    // All five callbacks are passed through unchanged, including the debug callback, which the
    // preview leaves at its default.
    LocalAllowedContent(
        onTermTextClick = onTermTextClick,
        onPrivacyPolicyTextClick = onPrivacyPolicyTextClick,
        onButtonClick = onButtonClick,
        onBackPress = onBackPress,
        onDebugButtonClick = onDebugButtonClick,
    )
}
