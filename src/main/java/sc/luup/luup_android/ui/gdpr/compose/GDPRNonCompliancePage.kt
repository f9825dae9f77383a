/*
 * Shows a scrollable full-screen notice that the app is unavailable in the user's country or
 * region, with English and Japanese contact messages between a logo and an illustration.
 * GDPRNonCompliancePage colors the status bar with the theme's primary background, then delegates
 * to GDPRNonComplianceContent. That function wraps GDPRNonComplianceMainContent in a Scaffold of
 * the same background with an empty top bar. The screen has no buttons or inputs; its only state
 * is the scaffold and scroll state.
 */
package sc.luup.luup_android.ui.gdpr.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.accompanist.systemuicontroller.rememberSystemUiController

import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.R as DesignSystemR
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * あくまでコンテンツだけを描画する
 **/
@Composable
fun GDPRNonComplianceContent(
    scaffoldState: ScaffoldState = rememberScaffoldState(),
) {
    // With enabled = false this handler does not intercept back presses, so its empty block never
    // runs and back goes to the next handler.
    BackHandler(enabled = false) {}

    // This is the same token GDPRNonCompliancePage sends to the status bar, so the bar and the
    // page background match.
    val backgroundColor = LuupTheme.colorToken.backgroundPrimary

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
        },
        backgroundColor = backgroundColor,
    ) {
        GDPRNonComplianceMainContent()
    }
}

/**
 * The preview uses a light theme and the Japanese locale, but every message is a hard-coded
 * literal, so the locale does not change what appears.
 */
@Preview(locale = "ja")
@Composable
fun GDPRNonComplianceContentPreview() {
    LuupTheme(isDarkTheme = false) {
        GDPRNonComplianceContent()
    }
}

@Composable
fun GDPRNonComplianceMainContent(
    modifier: Modifier = Modifier,
) {
    // Scrolling keeps short screens from clipping the fixed layout: the spacers and logo alone
    // take 60+61+32+32+12+118 = 315 dp before the texts and illustration.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Spacer(Modifier.size(60.dp))
        Icon(
            painter = painterResource(DesignSystemR.drawable.img_new_luup_logo),
            contentDescription = null,
            tint = Color.Unspecified,
            modifier = Modifier
                .width(141.dp)
                .height(61.dp),
        )
        Spacer(Modifier.size(32.dp))
        Text(
            text = "LUUP app is currently not available \nin your country or region.",
            color = LuupTheme.colorToken.onBackgroundPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )

        Spacer(Modifier.size(32.dp))
        Text(
            text = "Please contact us if this screen appears \nwhile using the app within Japan.",
            style = LuupTheme.typography.caption1Regular,
            color = LuupTheme.colorToken.onBackgroundSecondary,
            modifier = Modifier.padding(start = 24.dp, end = 24.dp),
        )
        Spacer(Modifier.size(12.dp))
        // This is the Japanese form of the message above, and both are always shown.
        Text(
            text = "日本国内でこの画面が表示される場合は、\n大変お手数ですがお問い合わせください。",
            style = LuupTheme.typography.caption1Regular,
            color = LuupTheme.colorToken.onBackgroundSecondary,
            modifier = Modifier.padding(start = 24.dp, end = 24.dp),
        )

        Spacer(Modifier.size(118.dp))

        Icon(
            painter = painterResource(R.drawable.ic_port_illustration),
            contentDescription = null,
            tint = Color.Unspecified,
        )
    }
}

@Composable
fun GDPRNonCompliancePage() {
    val systemUiController = rememberSystemUiController()
    val backgroundColor = LuupTheme.colorToken.backgroundPrimary
    // SideEffect runs after each successful recomposition, reapplying the current background
    // color; darkIcons stays true whatever the theme.
    SideEffect {
        systemUiController.setStatusBarColor(
            color = backgroundColor,
            darkIcons = true,
        )
    }

    GDPRNonComplianceContent()
}
