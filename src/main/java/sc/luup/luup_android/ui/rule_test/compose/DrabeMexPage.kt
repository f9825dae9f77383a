/*
 * Builds the traffic rule test intro screen in Jetpack Compose from a RevisedDrabeMexText and
 * three click callbacks. DrabeMexPage sets the status bar color and passes everything to
 * DrabeMexContent. DrabeMexContent lays out a Scaffold with a top bar, two full-width buttons in
 * the floating action button slot, and a scrolling body drawn by DrabeMexMainContent. The body
 * shows a fixed title, a card whose two-color heading and subtitle come from the
 * RevisedDrabeMexText, and two description strings from resources. Callbacks are passed straight
 * through, and the only state kept is the scaffold state and the scroll state.
 */
package sc.luup.luup_android.ui.rule_test.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.FabPosition
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.accompanist.systemuicontroller.rememberSystemUiController

import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButton
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButtonDefaults
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.RevisedDrabeMexText
import sc.luup.luup_android.R
import sc.luup.luup_android.ui.common.activity.LaunchedFrom
import sc.luup.luup_android.ui.common.compose.topbar.LuupTopBarLayout

/**
 * The state parameter defaults to a remembered ScaffoldState, so callers that pass none get one
 * kept across recompositions at this call site.
 */
@Composable
fun DrabeMexContent(
    revisedDrabeMexText: RevisedDrabeMexText,
    onTopBarIconClick: () -> Unit,
    onCheckRulesAdvanceButtonClick: () -> Unit,
    onStartDrabeMexButtonClick: () -> Unit,
    state: ScaffoldState = rememberScaffoldState()
) {
    // The top bar's navigation icon and action icon both call onTopBarIconClick, so the two icons
    // behave the same.
    Scaffold(
        scaffoldState = state,
        topBar = {
            LuupTopBarLayout(
                launchedFrom = LaunchedFrom.Main,
                titleResId = R.string.traffic_rule_test_title_label,
                onNavigationIconClick = onTopBarIconClick,
                onActionIconClick = onTopBarIconClick
            )
        },
        floatingActionButton = {
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            ) {
                // This primary-colored button calls onCheckRulesAdvanceButtonClick, and the second
                // button uses theme colors and calls onStartDrabeMexButtonClick.
                LuupButton(
                    onClick = onCheckRulesAdvanceButtonClick,
                    modifier = Modifier.fillMaxWidth(),
                    buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
                    colors = LuupButtonDefaults.buttonColorsPrimary()
                ) {
                    Text(stringResource(id = R.string.traffic_rule_test_check_advance_label))
                }

                // A 16.dp gap separates the two stacked buttons, which sit at the bottom of the
                // screen over the scrolling body.
                Spacer(modifier = Modifier.size(16.dp))

                LuupButton(
                    onClick = onStartDrabeMexButtonClick,
                    modifier = Modifier.fillMaxWidth(),
                    buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
                    colors = LuupButtonDefaults.buttonColorsTheme()
                ) {
                    Text(stringResource(id = R.string.traffic_rule_test_start_label))
                }
            }
        },
        floatingActionButtonPosition = FabPosition.Center,
        backgroundColor = LuupTheme.colorToken.backgroundSecondary
    ) { padding ->
        Box(
            Modifier
                .fillMaxSize()
                .padding(horizontal = 24.dp),
            contentAlignment = Alignment.TopCenter
        ) {
            // The Scaffold's inner padding is passed in as the modifier, and DrabeMexMainContent
            // applies that modifier only to the card, not to its outer column or the texts around
            // the card.
            DrabeMexMainContent(
                Modifier.padding(padding),
                revisedDrabeMexText
            )
        }
    }
}

/**
 * locale "ja" makes stringResource resolve the Japanese strings. The preview uses a default
 * RevisedDrabeMexText.
 */
@Composable
@Preview(locale = "ja")
fun DrabeMexContentPreview() {
    Surface {
        DrabeMexContent(
            revisedDrabeMexText = RevisedDrabeMexText(),
            onTopBarIconClick = {},
            onCheckRulesAdvanceButtonClick = {},
            onStartDrabeMexButtonClick = {}
        )
    }
}

/**
 * Draws the scrollable body: page title, a card with icon, two-color heading and subtitle, then
 * two description texts. Only the card reads from revisedDrabeMexText.
 */
@Composable
fun DrabeMexMainContent(
    modifier: Modifier = Modifier,
    revisedDrabeMexText: RevisedDrabeMexText
) {
    // The 148.dp bottom padding adds space at the end of the scroll, so the last description can
    // be scrolled above the two buttons floating over the body.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(bottom = 148.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Text(
            text = stringResource(R.string.traffic_rule_test_title_label),
            modifier = Modifier.padding(top = 22.dp),
            color = LuupTheme.colorToken.onBackgroundPrimary,
            style = LuupTheme.typography.title1Bold
        )

        // then() keeps the caller's modifier first, so the scaffold padding is applied before
        // fillMaxWidth and the 24.dp top padding.
        Card(
            modifier = modifier.then(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp)
            ),
            shape = RoundedCornerShape(10.dp),
            backgroundColor = LuupTheme.colorToken.backgroundContainerPrimary,
            elevation = 0.dp
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // Color.Unspecified leaves the drawable's own colors untinted, and a null
                // contentDescription keeps the icon out of accessibility announcements.
                Icon(
                    painter = painterResource(R.drawable.ic_traffic_rule_test),
                    contentDescription = null,
                    modifier = Modifier.padding(top = 32.dp),
                    tint = Color.Unspecified
                )
                // The theme colors are read here, outside the string builder, and the two span
                // styles below capture them.
                val accentGreen = LuupTheme.colorToken.accentGreen
                val onBackgroundPrimary = LuupTheme.colorToken.onBackgroundPrimary
                // with(title3Bold) turns lineHeight, fontSize, fontWeight and letterSpacing inside
                // the builder into that style's values, so the heading copies title3Bold except
                // for its per-span colors.
                Text(
                    modifier = Modifier.padding(top = 24.dp),
                    text = with(LuupTheme.typography.title3Bold) {
                        buildAnnotatedString {
                            // One paragraph style centers the whole heading and gives it
                            // title3Bold's line height, since the Text itself sets no alignment.
                            withStyle(
                                style = ParagraphStyle(
                                    textAlign = TextAlign.Center,
                                    lineHeight = lineHeight
                                )
                            ) {
                                // The highlight part always comes first, in accentGreen.
                                withStyle(
                                    style = SpanStyle(
                                        color = accentGreen,
                                        fontSize = fontSize,
                                        fontWeight = fontWeight,
                                        letterSpacing = letterSpacing
                                    )
                                ) {
                                    append(
                                        revisedDrabeMexText.revisedDrabeMex.highlightTitle
                                    )
                                }
                                withStyle(
                                    style = SpanStyle(
                                        color = onBackgroundPrimary,
                                        fontSize = fontSize,
                                        fontWeight = fontWeight,
                                        letterSpacing = letterSpacing
                                    )
                                ) {
                                    // Every occurrence of highlightTitle is removed from title,
                                    // and what remains follows in the primary color. For example,
                                    // title "Traffic rule test" with highlightTitle "Traffic"
                                    // gives green "Traffic" then " rule test". If the highlight
                                    // sits in the middle of the title, it moves to the front. If
                                    // the title does not contain it, the highlight is shown
                                    // followed by the whole title.
                                    append(
                                        revisedDrabeMexText.revisedDrabeMex.title.replace(
                                            revisedDrabeMexText.revisedDrabeMex.highlightTitle,
                                            ""
                                        )
                                    )
                                }
                            }
                        }
                    }
                )

                // The subtitle comes from the subTile field and uses the same 14.09.sp size and
                // -0.02.sp spacing as the first description below.
                Text(
                    modifier = Modifier.padding(
                        start = 24.dp,
                        top = 16.dp,
                        end = 24.dp,
                        bottom = 32.dp
                    ),
                    text = revisedDrabeMexText.revisedDrabeMex.subTile,
                    color = LuupTheme.colorToken.onBackgroundPrimary,
                    fontSize = 14.09.sp,
                    letterSpacing = (-0.02).sp
                )
            }
        }

        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = stringResource(R.string.traffic_rule_test_description_1_label),
            color = LuupTheme.colorToken.onBackgroundSecondary,
            fontSize = 14.09.sp,
            letterSpacing = (-0.02).sp
        )

        // A smaller 10.29.sp note. fillMaxWidth with TextAlign.Start pins it to the left edge,
        // unlike the centered items above.
        Text(
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.traffic_rule_test_description_2_label),
            color = LuupTheme.colorToken.onBackgroundSecondary,
            fontSize = 10.29.sp,
            letterSpacing = 0.01.sp,
            textAlign = TextAlign.Start
        )
    }
}

/**
 * Status bar handling lives only in this wrapper, which keeps it out of DrabeMexContent,
 * the composable the preview renders directly.
 */
@Composable
fun DrabeMexPage(
    revisedDrabeMexText: RevisedDrabeMexText,
    onTopBarIconClick: () -> Unit,
    onCheckRulesAdvanceButtonClick: () -> Unit,
    onStartDrabeMexButtonClick: () -> Unit
) {
    // The color is read during composition, so the side effect below uses the current theme value.
    val bgColor = LuupTheme.colorToken.backgroundPrimary
    val systemUiController = rememberSystemUiController()
    // SideEffect runs after every successful recomposition, so the status bar color and dark icons
    // are set again whenever this page recomposes.
    SideEffect {
        systemUiController.setStatusBarColor(
            color = bgColor,
            darkIcons = true
        )
    }

    // No scaffold state is passed, so DrabeMexContent falls back to its own remembered one.
    DrabeMexContent(
        revisedDrabeMexText = revisedDrabeMexText,
        onTopBarIconClick = onTopBarIconClick,
        onCheckRulesAdvanceButtonClick = onCheckRulesAdvanceButtonClick,
        onStartDrabeMexButtonClick = onStartDrabeMexButtonClick
    )
}
