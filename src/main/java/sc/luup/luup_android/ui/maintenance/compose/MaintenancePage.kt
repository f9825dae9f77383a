/*
 * Shows a full-screen maintenance notice in Jetpack Compose: a logo, a title, a description with
 * one tappable phrase, and a card of riding guidance. MaintenancePage sets the status bar colour
 * and then hands off to MaintenanceContent. MaintenanceContent blocks back navigation and wraps
 * MaintenanceMainContent in a Scaffold under an empty-titled top bar. The tappable phrase works
 * through a string annotation tag: DescriptionText passes STRING_ANNOTATION_TAG_X to
 * addLinkSettings, and its click handler looks up that same tag at the tapped offset before
 * calling onXClick. The status bar, top bar and scaffold background all use backgroundSecondary,
 * so they read as one surface.
 */
package sc.luup.luup_android.ui.maintenance.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import sc.luup.luup_android.R
import sc.luup.luup_android.common.compose.extension.addLinkSettings
import sc.luup.luup_android.core.designsystem.compose.component.topappbar.LuupCenterAlignedTopAppBar
import sc.luup.luup_android.core.designsystem.compose.component.topappbar.LuupTopAppBarDefaults
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * DescriptionText uses this tag twice: once when it adds the link and once when it handles a
 * click. Both uses must be the same string, or a tap on the link never reaches onXClick.
 */
private const val STRING_ANNOTATION_TAG_X = "string_annotation_tag_x"

/**
 * Entry point of the screen. onXClick is passed down unchanged until it reaches DescriptionText,
 * and the tapped link is the only thing that invokes it.
 */
@Composable
fun MaintenancePage(
    onXClick: () -> Unit,
) {
    // The colour is read during composition and held in a plain value. The SideEffect lambda runs
    // after composition and only uses this captured value.
    val statusBarColor = LuupTheme.colorToken.backgroundSecondary
    val systemUiController = rememberSystemUiController()
    // SideEffect runs after every successful recomposition. So each time this page recomposes, the
    // status bar is set back to this colour, even if something else changed it in between.
    SideEffect {
        systemUiController.setStatusBarColor(
            color = statusBarColor,
            darkIcons = true,
        )
    }
    MaintenanceContent(onXClick = onXClick)
}

/**
 * scaffoldState defaults to a remembered state. A caller can pass its own state instead, and that
 * state is then the one given to the Scaffold.
 */
@Composable
fun MaintenanceContent(
    onXClick: () -> Unit,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
) {
    // Back presses are consumed and ignored while under maintenance.
    BackHandler {}
    // The top bar has an empty title and uses the same container colour as the scaffold
    // background, so there is no visible edge between them.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            LuupCenterAlignedTopAppBar(
                title = {},
                colors = LuupTopAppBarDefaults.centerAlignedTopAppBarColors(
                    containerColor = LuupTheme.colorToken.backgroundSecondary
                )
            )
        },
        backgroundColor = LuupTheme.colorToken.backgroundSecondary,
    ) { paddingValues ->
        Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            // The Box takes the Scaffold's paddingValues, so the content starts below the top bar
            // instead of underneath it.
            MaintenanceMainContent(onXClick = onXClick)
        }
    }
}

/**
 * Lays out all visible content in one column. It gets no height constraint of its own, so it
 * relies on the caller's modifier plus the vertical scroll below.
 */
@Composable
fun MaintenanceMainContent(
    modifier: Modifier = Modifier,
    onXClick: () -> Unit,
) {
    // verticalScroll lets the whole column scroll, card included, when it is taller than the
    // screen. Any modifier from the caller is applied before the scroll.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Spacer.size sets both width and height. Inside this Column only the height changes the
        // vertical gap, e.g. 16dp here and 32dp below the logo.
        Spacer(modifier = Modifier.size(16.dp))
        // Color.Unspecified tells Icon not to tint, so the drawable keeps its own colours.
        // contentDescription is null, so accessibility services treat the logo as decorative.
        Icon(
            painter = painterResource(id = sc.luup.luup_android.core.designsystem.R.drawable.img_new_luup_logo),
            contentDescription = null,
            modifier = Modifier.height(61.dp).width(141.dp),
            tint = Color.Unspecified,
        )
        Spacer(modifier = Modifier.size(32.dp))
        Text(
            text = stringResource(id = R.string.maintenance_in_progress),
            modifier = Modifier.fillMaxWidth(),
            color = LuupTheme.colorToken.onBackgroundPrimary,
            textAlign = TextAlign.Center,
            style = LuupTheme.typography.title2Bold,
        )
        Spacer(modifier = Modifier.size(16.dp))
        DescriptionText(
            modifier = Modifier.fillMaxWidth(),
            textStyle = LuupTheme.typography.caption1Regular,
            linkTextStyle = LuupTheme.typography.caption1Bold,
            textAlign = TextAlign.Center,
            onXClick = onXClick,
        )
        Spacer(modifier = Modifier.size(32.dp))
        // Elevation 0dp removes the Card shadow. The 20dp horizontal padding sits outside the
        // card, while the inner Column's 16dp/24dp padding sits inside its background.
        Card(
            modifier = Modifier.padding(horizontal = 20.dp),
            shape = RoundedCornerShape(15.dp),
            backgroundColor = LuupTheme.colorToken.accentLightRed,
            elevation = 0.dp,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp)
            ) {
                // A centred red title is followed by three sections. Each section is a bold label,
                // a 4dp gap and a description, and the sections are separated by 16dp spacers.
                Text(
                    text = stringResource(R.string.maintenance_ride_in_progress_title),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    color = LuupTheme.colorToken.accentRed,
                    style = LuupTheme.typography.bodyBold
                )

                Spacer(modifier = Modifier.size(16.dp))

                Text(
                    text = stringResource(R.string.maintenance_for_riding_first_label),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Start,
                    color = LuupTheme.colorToken.onBackgroundPrimary,
                    style = LuupTheme.typography.footnoteBold
                )
                Spacer(modifier = Modifier.size(4.dp))
                Text(
                    text = stringResource(R.string.maintenance_for_riding_first_description_label),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Start,
                    color = LuupTheme.colorToken.onBackgroundPrimary,
                    style = LuupTheme.typography.caption1Regular
                )

                Spacer(modifier = Modifier.size(16.dp))

                Text(
                    text = stringResource(R.string.maintenance_for_riding_second_label),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Start,
                    color = LuupTheme.colorToken.onBackgroundPrimary,
                    style = LuupTheme.typography.footnoteBold
                )
                Spacer(modifier = Modifier.size(4.dp))
                Text(
                    text = stringResource(R.string.maintenance_for_riding_second_description_label),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Start,
                    color = LuupTheme.colorToken.onBackgroundPrimary,
                    style = LuupTheme.typography.caption1Regular
                )

                Spacer(modifier = Modifier.size(16.dp))

                Text(
                    text = stringResource(R.string.maintenance_for_riding_third_label),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Start,
                    color = LuupTheme.colorToken.onBackgroundPrimary,
                    style = LuupTheme.typography.footnoteBold
                )
                Spacer(modifier = Modifier.size(4.dp))
                Text(
                    text = stringResource(R.string.maintenance_for_riding_third_description_label),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Start,
                    color = LuupTheme.colorToken.onBackgroundPrimary,
                    style = LuupTheme.typography.caption1Regular
                )
                Spacer(modifier = Modifier.size(4.dp))

                // The third section's items are drawn as bullet rows, one per string resource.
                // Adding an item to this list adds a row with no other change needed.
                listOf(
                    R.string.maintenance_for_riding_third_item1_label,
                    R.string.maintenance_for_riding_third_item2_label,
                    R.string.maintenance_for_riding_third_item3_label,
                ).forEach { item ->
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The bullet Text has no width modifier, so it only takes its own width.
                        // The item Text after it fills the rest of the Row, which keeps wrapped
                        // lines indented past the bullet.
                        Text(
                            text = "・",
                            textAlign = TextAlign.Start,
                            color = LuupTheme.colorToken.onBackgroundPrimary,
                            style = LuupTheme.typography.caption1Regular
                        )
                        Text(
                            text = stringResource(item),
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = TextAlign.Start,
                            color = LuupTheme.colorToken.onBackgroundPrimary,
                            style = LuupTheme.typography.caption1Regular
                        )
                    }
                }
            }
        }
    }
}

/**
 * Preview forced to the Japanese locale, so stringResource resolves the ja resources. onXClick is
 * a no-op here.
 */
@Composable
@Preview(locale = "ja")
fun MaintenanceContentPreview() {
    LuupTheme {
        MaintenanceContent(onXClick = {})
    }
}

/**
 * Builds the sorry message with a styled, tappable phrase and sends taps on that phrase to
 * onXClick. Taps anywhere else in the text are ignored.
 */
@Composable
private fun DescriptionText(
    modifier: Modifier,
    textStyle: TextStyle,
    linkTextStyle: TextStyle,
    textAlign: TextAlign,
    onXClick: () -> Unit,
) {
    // buildAnnotatedString is inline, so stringResource and LuupTheme can be read inside its
    // builder while this function is composing.
    val annotatedText = buildAnnotatedString {
        val sorryMessage = stringResource(id = R.string.maintenance_sorry_message)
        // The full message is appended first. addLinkSettings then receives that same
        // sorryMessage, the link phrase, the tag and the link styling. Only the tag matters to the
        // click handler below, which ignores the annotation's value.
        append(sorryMessage)
        addLinkSettings(
            baseText = sorryMessage,
            linkText = stringResource(id = R.string.maintenance_luup_confirm_x),
            tag = STRING_ANNOTATION_TAG_X,
            annotation = "",
            linkTextColor = LuupTheme.colorToken.accentGreen,
            linkTextStyle = linkTextStyle,
        )
    }
    // The caller's textStyle is copied with the theme's primary colour and the given alignment.
    // The link styling from addLinkSettings is layered over this base style.
    ClickableText(
        text = annotatedText,
        modifier = modifier,
        style = textStyle.copy(
            color = LuupTheme.colorToken.onBackgroundPrimary,
            textAlign = textAlign,
        ),
        onClick = { offset ->
            annotatedText
                .getStringAnnotations(
                    tag = STRING_ANNOTATION_TAG_X,
                    start = offset,
                    end = offset,
                )
                .firstOrNull()?.let {
                    // With start and end both equal to the offset, getStringAnnotations returns
                    // the tagged annotations whose range covers the tapped character. For example,
                    // if the link spans characters 10 to 20, a tap at offset 15 finds one entry
                    // and onXClick runs, while a tap at offset 5 finds none and nothing happens.
                    onXClick()
                }
        },
    )
}
