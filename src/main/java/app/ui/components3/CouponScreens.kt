/*
 * Gathers Compose building blocks for dialogs, cards, images and button rows, together with
 * Activity helpers that launch share, app-settings and map intents and helpers that build a
 * TracerManager. showConfirmDialog hosts contentCard inside ComposeDialogHost, and contentCard
 * hands its arguments on to SectionLayout inside a rounded Surface. imageCard, topBarIcon and
 * placeholderBox share one pattern: a remembered Boolean starts false and a callback flips it to
 * true, which picks a different modifier on the next recomposition. createTracer and traceSuspend
 * both build a TracerManager whose two tracer slots are filled only when the matching flag on the
 * TraceName is set.
 */
package app.ui.components3

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import Z1.o
import i1.q_2
import app.image.ImageLoader
import app.tracing3.DatadogTraceState
import app.tracing3.FirebaseTraceState
import app.tracing3.TracerManager
import app.typography.LocalAppColors
import app.typography.LocalAppTypography
import app.ui.cards.flatCardElevation
import app.ui.cards.themedCardColors
import app.ui.components4.ThemeTokens
import app.ui.components4.defaultButtonSize
import app.ui.components4.lightColors
import app.ui.components4.mediumColors
import app.ui.content.ButtonText
import app.ui.content.SectionLayout
import app.ui.dialog.ComposeDialogHost
import sc.luup.luup_android.tracer.TraceName

// Puts the value into the upper 32 bits and leaves the lower 32 bits zero.
fun packLong(value: Int): Long {
    val n = r1.a_2.n
    // The mask applied to 0L is always 0, so the lower half stays empty; for example value 3 gives
    // 3 shl 32 = 12884901888, and -1 sign-extends first but the shift pushes the extra bits out,
    // giving 0xFFFFFFFF00000000.
    return (value.toLong() shl 32) or (0L and 0xffffffffL)
}

/**
 * Arguments reach contentCard by position, so message fills its subtitle slot, subtitle fills
 * label, actionsContent fills leadingStyle and footerContent fills trailingStyle; onDismissRequest
 * goes only to the dialog host and onButtonClick only to the card.
 */
@Composable
fun showConfirmDialog(
    modifier: Modifier = Modifier,
    title: ComposableLambda? = null,
    message: String,
    subtitle: String? = null,
    actionsContent: ComposableLambda? = null,
    footerContent: ComposableLambda? = null,
    tag: String,
    onButtonClick: () -> Unit,
    onDismissRequest: () -> Unit,
    screenModifier: o = o(7)
) {
    ComposeDialogHost(onDismissRequest, screenModifier) {
        contentCard(
            modifier,
            title,
            message,
            subtitle,
            actionsContent,
            footerContent,
            tag,
            onButtonClick
        )
    }
}

@Composable
fun imageCard(imageUrl: String, aspectRatio: Float) {
    // The flag is remembered so it survives recomposition; once onLoaded sets it to true, the
    // aspectRatio constraint is dropped and only fillMaxWidth remains.
    val visible = remember { mutableStateOf(false) }

    val contentScale = x1.i_2.b

    // Until the image is loaded the card keeps the given aspect ratio.
    val modifier = if (visible.value) {
        Modifier.fillMaxWidth()
    } else {
        Modifier.fillMaxWidth().aspectRatio(aspectRatio)
    }

    // Kept in remember so ImageLoader receives the same lambda instance on every recomposition; it
    // ignores its argument and only sets the flag, so repeated calls leave it true.
    val onLoaded = remember<(Any?) -> Unit> { { visible.value = true } }

    ImageLoader(imageUrl, null, modifier, onLoaded, contentScale)
}

@Composable
fun primaryButtonRow(
    primaryButtonText: String,
    primaryButtonIcon: q_2? = null,
    primaryButtonStyle: ThemeTokens? = null,
    onPrimaryButtonClick: () -> Unit,
    secondaryButtonText: String? = null,
    secondaryButtonIcon: q_2? = null,
    secondaryButtonStyle: ThemeTokens? = null,
    onSecondaryButtonClick: (() -> Unit)? = null
) {
    // Both buttons fill the width inside 20 dp of padding and sit 8 dp apart; without a style the
    // primary button falls back to lightColors() and the secondary one to mediumColors().
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier = Modifier.fillMaxWidth().padding(20.dp)
    ) {
        Button(
            onClick = { onPrimaryButtonClick() },
            modifier = Modifier.fillMaxWidth(),
            size = defaultButtonSize(),
            style = primaryButtonStyle ?: lightColors(),
            content = { ButtonText(primaryButtonText, primaryButtonIcon) }
        )

        // The secondary button is shown only when its text is non-null; if onSecondaryButtonClick
        // is null, the safe call makes a tap do nothing.
        if (secondaryButtonText != null) {
            Button(
                onClick = { onSecondaryButtonClick?.invoke() },
                modifier = Modifier.fillMaxWidth(),
                size = defaultButtonSize(),
                style = secondaryButtonStyle ?: mediumColors(),
                content = { ButtonText(secondaryButtonText, secondaryButtonIcon) }
            )
        }
    }
}

@Composable
fun topBarIcon(iconRes: Int) {
    val visible = remember { mutableStateOf(false) }

    val onLayout = remember<(Any?) -> Unit> { { visible.value = true } }

    // Before the flag flips, the image is held at a 1.5 width-to-height ratio, so a 300 dp wide
    // image is 200 dp tall; once onLayout has set the flag, only fillMaxWidth applies.
    val modifier = androidx.compose.ui.layout.a_2.d(Modifier, onLayout)
        .then(
            if (visible.value) {
                Modifier.fillMaxWidth()
            } else {
                Modifier.fillMaxWidth().aspectRatio(1.5f)
            }
        )

    Image(
        painter = painterResource(iconRes),
        contentDescription = null,
        modifier = modifier,
        contentScale = x1.i_2.a
    )
}

/**
 * Same remembered-flag setup as topBarIcon, but drawn with x1.i_2.b as the content scale instead
 * of x1.i_2.a.
 */
@Composable
fun placeholderBox(iconRes: Int) {
    val visible = remember { mutableStateOf(false) }

    val onLayout = remember<(Any?) -> Unit> { { visible.value = true } }

    // Both branches use the same modifier.
    val modifier = androidx.compose.ui.layout.a_2.d(Modifier, onLayout)
        .then(
            if (visible.value) {
                Modifier.fillMaxWidth()
            } else {
                Modifier.fillMaxWidth()
            }
        )

    Image(
        painter = painterResource(iconRes),
        contentDescription = null,
        modifier = modifier,
        contentScale = x1.i_2.b
    )
}

/**
 * Reads screenHeightDp from LocalConfiguration, so it recomposes when the configuration changes;
 * on an 800 dp tall screen the spacing passed to SectionLayout is 320f, a plain Float rather than
 * a Dp.
 */
@Composable
fun contentCard(
    modifier: Modifier,
    title: ComposableLambda?,
    subtitle: String?,
    label: String?,
    leadingStyle: ComposableLambda?,
    trailingStyle: ComposableLambda?,
    tag: String?,
    onClick: () -> Unit
) {
    // 40% of the screen height
    val spacing = LocalConfiguration.current.screenHeightDp * 0.4f

    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp)
    ) {
        // Arguments go through by position, with the computed spacing inserted as the second one.
        SectionLayout(
            title,
            spacing,
            subtitle,
            label,
            leadingStyle,
            trailingStyle,
            tag,
            modifier,
            onClick
        )
    }
}

@Composable
fun emptyDialog(screenModifier: o) {
    // The host receives a dismiss callback that does nothing, and its content is an empty Box
    // filling the available size.
    ComposeDialogHost({}, screenModifier) {
        Box(modifier = Modifier.fillMaxSize())
    }
}

@Composable
fun titleText(modifier: Modifier, textResId: Int, maxLines: Int? = null) {
    // The caller's modifier is applied first, with fillMaxWidth and wrapContentHeight chained
    // after it.
    Card(
        modifier = modifier.then(Modifier.fillMaxWidth().wrapContentHeight()),
        shape = RoundedCornerShape(12.dp),
        elevation = flatCardElevation(),
        colors = themedCardColors(LocalAppColors.current.cardBackground, null)
    ) {
        // A null maxLines means a single line, so longer strings are clipped by Text's default
        // overflow.
        Text(
            text = stringResource(textResId),
            maxLines = maxLines ?: 1
        )
    }
}

@Composable
fun labelledRow(modifier: Modifier = Modifier, titleRes: Int, iconRes: Int, labelRes: Int) {
    // Alignment.Start is already a Horizontal and Arrangement.Top already a Vertical, so both
    // casts always succeed.
    val horizontalAlignment = Alignment.Start as androidx.compose.ui.Alignment.Horizontal
    val verticalArrangement = Arrangement.Top as androidx.compose.foundation.layout.Arrangement.Vertical

    // Stacks title, image and label from top to bottom with 8 dp spacers between them; both texts
    // use onBackgroundPrimary, the title with bodyRegular and the label with bodyBold.
    Column(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment
    ) {
        Text(
            text = stringResource(titleRes),
            color = LocalAppColors.current.onBackgroundPrimary,
            style = LocalAppTypography.current.bodyRegular
        )

        Spacer(Modifier.height(8.dp))

        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            contentScale = x1.i_2.a
        )

        Spacer(Modifier.height(8.dp))

        Text(
            text = stringResource(labelRes),
            color = LocalAppColors.current.onBackgroundPrimary,
            style = LocalAppTypography.current.bodyBold
        )
    }
}

fun requireNonNullComponent(value: Any?) {
    // Throws only for null and otherwise returns normally, so it works as a guard on a value
    // before it is used.
    if (value == null) throw NullPointerException("Cannot return null from a non-@Nullable component method")
}

fun requireNonNullProvides(value: Any?) {
    if (value == null) throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
}

fun intsEqual(first: Int, second: Int): Boolean {
    return first == second
}

fun createTracer(traceName: TraceName): TracerManager {
    // A slot is null unless its flag is set, so a TraceName with neither flag yields a
    // TracerManager whose two slots are both null.
    return TracerManager(
        if (traceName.datadog) DatadogTraceState(traceName) else null,
        if (traceName.firebase) FirebaseTraceState(traceName) else null
    )
}

fun Activity.shareCoupon(
    title: String,
    couponCode: String,
    shareTextTemplate: String
) {
    // Every "%@" in the template is replaced with the code, so "Use %@ now" with code ABC gives
    // "Use ABC now"; a template without "%@" is shared unchanged.
    val text = shareTextTemplate.replace("%@", couponCode)
    // A plain-text send intent is wrapped in createChooser, so the user picks the target app each
    // time, with title as the chooser heading.
    val intent = Intent("android.intent.action.SEND").apply {
        type = "text/plain"
        putExtra("android.intent.extra.TEXT", text)
    }
    startActivity(Intent.createChooser(intent, title))
}

fun Activity.openAppSettings() {
    // Targets this app's own details screen in system settings through a package URI built from
    // packageName; an ActivityNotFoundException here is not caught and propagates to the caller.
    val intent = Intent().apply {
        action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        data = Uri.fromParts("package", packageName, null)
    }
    startActivity(intent)
}

fun Activity.openMap(latitude: Double, longitude: Double) {
    try {
        // The coordinates are joined through Double's toString, so 12.5 and 77.25 give
        // q=12.5,77.25, while a very small value prints in exponent form such as 1.0E-5.
        val uri = "http://maps.google." + "co.in" + "/maps?q=" + latitude + "," + longitude

        val intent = Intent("android.intent.action.VIEW", Uri.parse(uri))
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // When no activity can handle the view intent, the exception goes to nn.d_2.a.l and the
        // function returns without opening anything.
        nn.d_2.a.l(e)
    }
}

suspend fun <T> traceSuspend(
    traceName: TraceName,
    function: suspend (TracerManager) -> T
): T {
    val tracer1TracerType =
        if (traceName.datadog) DatadogTraceState(traceName) else null

    val tracer2TracerType =
        if (traceName.firebase) FirebaseTraceState(traceName) else null

    val tracerManager = TracerManager(tracer1TracerType, tracer2TracerType)

    // Builds the same tracer pair as createTracer, runs function inside runTraced and returns its
    // result; function receives the same TracerManager that wraps it.
    return tracerManager.runTraced { function(tracerManager) }
}
