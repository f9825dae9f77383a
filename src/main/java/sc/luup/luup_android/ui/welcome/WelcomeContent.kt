/*
 * Builds the welcome screen with two WelcomeContent overloads. The no-argument one binds the
 * actions to the Context: the two links open browser intents and the button starts
 * LocationAllowedActivity. The stateless one draws a cropped background image, with the terms text
 * and the button anchored at the bottom. The terms text is the agreement message formatted with
 * both link texts; each text is then found again in the message and given a colour span and a
 * string annotation. On a tap, ClickableText turns the offset into that annotation's tag.
 */
package sc.luup.luup_android.ui.welcome

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.welcome.WelcomeActions
import sc.luup.luup_android.R
import sc.luup.luup_android.common.LinkUrls
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButton
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.util.LocaleUtil
import sc.luup.luup_android.ui.permission.LocationAllowedActivity

/**
 * These tags only need to differ from each other; onClick uses them to tell which link was tapped.
 */
private const val TAG_TERM = "string_annotation_tag_term"
private const val TAG_PRIVACY_POLICY = "string_annotation_tag_privacy_policy"

/**
 * The welcome screen: the terms and privacy policy open in the browser, and the button starts the
 * sign-up or login, with the location permission's introduction first.
 */
@Composable
fun WelcomeContent() {
    // Read outside LuupTheme, and the action lambdas capture it to start activities later.
    val context = LocalContext.current
    LuupTheme {
        // Calls the stateless overload below with actions bound to this Context.
        WelcomeContent(
            actions = WelcomeActions(
                onTermTextClick = { context.openPage(LinkUrls.TERM_OF_USE) },
                onPrivacyPolicyTextClick = { context.openPage(LinkUrls.PRIVACY_POLICY) },
                onSignupOrLoginButtonClick = {
                    context.startActivity(LocationAllowedActivity.createIntent(context))
                },
            ),
        )
    }
}

/**
 * Index 0 is the Japanese page and index 1 the English one.
 */
private fun Context.openPage(urls: List<String>) {
    // The list needs at least two entries; a shorter one throws IndexOutOfBoundsException here.
    val url = if (LocaleUtil.isJapanese()) urls[0] else urls[1]
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

@Composable
fun WelcomeContent(actions: WelcomeActions) {
    Box(modifier = Modifier.fillMaxSize().background(LuupTheme.colorToken.backgroundPrimary)) {
        // The image is the box's first child, so the column that follows is drawn above it.
        Image(
            painter = painterResource(R.drawable.img_welcome_background),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // Bottom-aligned, so the content sits at the screen's bottom; navigationBarsPadding keeps
        // the button above the navigation bar.
        Column(
            modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().navigationBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Adds 216dp of empty space above the terms text inside the column.
            Spacer(modifier = Modifier.height(216.dp))
            TermsAndPolicyText(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                onTermTextClick = actions.onTermTextClick,
                onPrivacyPolicyTextClick = actions.onPrivacyPolicyTextClick,
            )
            Spacer(modifier = Modifier.height(26.dp))
            // The test tag lets UI tests find the button.
            LuupButton(
                onClick = actions.onSignupOrLoginButtonClick,
                modifier = Modifier.testTag("welcome_signup_or_login_button").fillMaxWidth().padding(horizontal = 20.dp),
            ) {
                Text(text = stringResource(R.string.welcome_signup_or_login_button), style = LuupTheme.typography.headline)
            }
            Spacer(modifier = Modifier.height(26.dp))
        }
    }
}

@Composable
private fun TermsAndPolicyText(
    modifier: Modifier,
    onTermTextClick: () -> Unit,
    onPrivacyPolicyTextClick: () -> Unit,
) {
    // The link texts are resolved first so that the exact strings put into the message are the
    // ones searched for below.
    val termText = stringResource(R.string.welcome_term_of_use)
    val privacyPolicyText = stringResource(R.string.welcome_privacy_policy)
    val fullText = stringResource(R.string.welcome_agreement_message, termText, privacyPolicyText)
    val linkStyle = SpanStyle(color = LuupTheme.colorToken.accentGreen)
    val annotatedText = buildAnnotatedString {
        append(fullText)
        // Each link text is both a format argument and a span target.
        listOf(TAG_TERM to termText, TAG_PRIVACY_POLICY to privacyPolicyText).forEach { (tag, text) ->
            val start = fullText.indexOf(text)
            // indexOf returns -1 when a translation omits the text, and that link is then left
            // plain and cannot be tapped. Example: in "Agree to Terms", "Terms" starts at 9, so
            // the span covers 9 to 14. Only the first occurrence is linked.
            if (start >= 0) {
                addStyle(linkStyle, start, start + text.length)
                addStringAnnotation(tag, text, start, start + text.length)
            }
        }
    }
    ClickableText(
        text = annotatedText,
        modifier = modifier,
        style = TextStyle.Default.merge(LuupTheme.typography.footnoteRegular)
            .copy(color = LuupTheme.colorToken.onBackgroundPrimary, textAlign = TextAlign.Center),
        onClick = { offset ->
            annotatedText.getStringAnnotations(offset, offset).firstOrNull()?.let {
                // A tap outside both spans finds no annotation and does nothing; only the first
                // annotation at the offset is used.
                when (it.tag) {
                    TAG_TERM -> onTermTextClick()
                    TAG_PRIVACY_POLICY -> onPrivacyPolicyTextClick()
                }
            }
        },
    )
}
