/*
 * Gathers Compose UI pieces and standalone helpers: buttons, map area polygons, a full-screen
 * close dialog, argument and state checks, a confirmation-to-dialog mapper, an elliptic-curve
 * lookup, an icon mapper and an attribute-map sanitizer. Button and ButtonWithContent apply a
 * minimum height and a text style, then delegate to ColoredButton, which does the actual drawing.
 * DelayedButton wraps ButtonWithContent and adds click throttling, and DialogCloseButton uses
 * ButtonWithContent for its bottom action. The remaining functions hold no shared state and can be
 * called in any order.
 */
package app.ui.components3

import android.content.Context
import android.os.UserManager
import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.model.Area
import app.model.Confirmation
import app.model.DeviceType
import app.typography.LocalAppColors
import app.typography.LocalAppTypography
import app.ui.card.CardStyles
import app.ui.closedialog.CloseDialogContents
import app.ui.components4.ButtonSizeProperty
import app.ui.components4.FourLongKey
import app.ui.components4.ThemeTokens
import app.dialog2.BaseButton
import app.ui.dialog2.ButtonStyle
import app.dialog2.ButtonsSection
import app.dialog2.CloseButtonSection
import app.ui.dialog2.DialogUiState
import app.dialog2.TextSection
import app.ui4.AdaptiveString
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.Polygon
import java.util.Locale
import kotlinx.coroutines.delay
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.x9.X9ECParameters
import org.bouncycastle.jce.spec.ECNamedCurveParameterSpec

@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    sizes: ButtonSizeProperty,
    shape: RoundedCornerShape = ThemeTokens.TEXT_STYLE,
    colors: FourLongKey,
    elevation: Dp? = Dp(ThemeTokens.BUTTON_ELEVATION),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable RowScope.() -> Unit
) {
    // Passes a null border, so this variant never draws one; the minimum height comes before the
    // caller's modifier, so size constraints from the caller are applied on top of it.
    ColoredButton(
        onClick,
        Modifier.defaultMinSize(minHeight = sizes.minHeight).then(modifier),
        enabled,
        shape,
        colors,
        elevation,
        null,
        sizes.contentPadding,
        interactionSource,
        { ProvideTextStyle(sizes.textStyle) { content() } }
    )
}

@Composable
fun AreaMarkers(
    areas: () -> List<Area>?,
    cameraPositionState: CameraPositionState,
) {

    val context = LocalContext.current
    // A null list from the lambda draws nothing; reading the lambda here makes this composable
    // read the list during composition.
    areas()?.forEach { area ->
        key(area) {
            // Throws if an area has null vertexes; each vertex contributes its accuracy value as a
            // polygon point.
            val points = area.vertexes!!.map { it.accuracy }
            // derivedStateOf recalculates only when snapshot state read inside the calculation
            // changes, and it notifies only when the resulting color differs; remember has no
            // keys, so the context and camera state captured the first time stay in use.
            val fillColor by remember {
                derivedStateOf { areaFillColor(area, context, cameraPositionState) }
            }
            val strokeColor by remember {
                derivedStateOf { areaStrokeColor(area, context, cameraPositionState) }
            }

            Polygon(
                points = points,
                fillColor = fillColor,
                strokeColor = strokeColor
            )
        }
    }
}

@Composable
fun ColoredButton(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    shape: RoundedCornerShape,
    colors: FourLongKey,
    elevation: Dp?,
    border: BorderStroke?,
    contentPadding: PaddingValues,
    interactionSource: MutableInteractionSource,
    content: @Composable RowScope.() -> Unit
) {
    // Disabled buttons take both colors from the disabled pair of the FourLongKey, not from a tint
    // of the enabled colors.
    val targetBackgroundColor = if (enabled) colors.backgroundColor else colors.disabledBackgroundColor
    val backgroundColor = rememberUpdatedState(targetBackgroundColor).value
    val targetContentColor = if (enabled) colors.contentColor else colors.disabledContentColor
    val contentColor = rememberUpdatedState(targetContentColor).value
    // A null elevation means no shadow.
    val elevationValue = elevation?.value ?: 0F
    // Setting the minimum interactive size to zero stops Material from enlarging the touch target,
    // so the button's size comes only from its modifier and the content padding.
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides 0.dp) {
        Surface(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            shape = shape,
            color = backgroundColor,
            contentColor = contentColor,
            shadowElevation = elevationValue.dp,
            border = border,
            interactionSource = interactionSource,
        ) {
            // Content is centered on both axes inside the padded row.
            Row(
                Modifier.padding(contentPadding),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                content = content
            )
        }
    }
}


/**
 * Same as Button except that the modifier defaults to Modifier, a border can be supplied and the
 * default elevation is ThemeTokens.TINY_SIZE rather than BUTTON_ELEVATION.
 */
@Composable
fun ButtonWithContent(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    sizes: ButtonSizeProperty,
    shape: RoundedCornerShape = ThemeTokens.TEXT_STYLE,
    colors: FourLongKey,
    elevation: Dp? = Dp(ThemeTokens.TINY_SIZE),
    border: BorderStroke? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable RowScope.() -> Unit
) {
    ColoredButton(
        onClick = onClick,
        Modifier.defaultMinSize(minHeight = sizes.minHeight).then(modifier),
        enabled,
        shape,
        colors,
        elevation,
        border,
        sizes.contentPadding,
        interactionSource,
        { ProvideTextStyle(sizes.textStyle) { content() } }
    )
}

@Composable
fun DialogCloseButton(modifier: Modifier, onClickCloseButton: () -> Unit) {
    // The caller's modifier is applied to the outer box and to both inner columns, and the box
    // fills the screen with the background color.
    Box(
        modifier.then(
            Modifier
                .fillMaxSize()
                .background(LocalAppColors.current.background, RectangleShape)
        )
    ) {
        // The 87dp bottom padding leaves room below the scrolling title and card so the
        // bottom-aligned button column does not cover the end of the scrolled content.
        Column(
            modifier.then(
                Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .align(Alignment.TopCenter)
                    .padding(bottom = 87.dp)
            ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(2131886129),
                modifier = Modifier
                    .padding(top = 130.dp)
                    .fillMaxWidth(),
                color = LocalAppColors.current.textPrimary,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.title
            )
            Card(
                modifier = Modifier.padding(start = 17.dp, top = 24.dp, end = 17.dp),
                shape = RoundedCornerShape(10),
                colors = CardStyles.colors(LocalAppColors.current.surface),
                elevation = CardDefaults.cardElevation(0.dp),
                content = CloseDialogContents.cardContent
            )
        }
        // Drawn after the scrolling column inside the same Box, so this column sits above it at
        // the bottom edge.
        Column(
            modifier.then(
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 16.dp)
            ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The full-width primary button is the only action and calls onClickCloseButton.
            ButtonWithContent(

                onClick = onClickCloseButton,

                modifier = Modifier.fillMaxWidth(),

                sizes = ThemeTokens.primarySizes(),

                colors = ThemeTokens.primaryColors(),

                content = CloseDialogContents.buttonContent

            )
        }
    }
}

@Composable
fun DelayedButton(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    sizes: ButtonSizeProperty = ThemeTokens.defaultSizes(),
    shape: RoundedCornerShape = ThemeTokens.TEXT_STYLE,
    colors: FourLongKey,
    elevation: Dp? = Dp(ThemeTokens.TINY_SIZE),
    border: BorderStroke? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    duration: Long = 1000L,
    content: @Composable RowScope.() -> Unit
) {
    // Seeded from enabled only on the first composition, and afterwards changed only by the click
    // lambda and the effect below.
    val isButtonEnabled = remember { mutableStateOf(enabled) }

    // Ignores further clicks until the delay has passed
    val disableButton: () -> Unit = remember(onClick) {
        {
            // With the default 1000 ms duration, a first tap runs onClick and any tap in the next
            // second is ignored; the button still looks enabled, because ButtonWithContent
            // receives enabled and not this flag.
            if (isButtonEnabled.value) {
                isButtonEnabled.value = false
                onClick()
            }
        }
    }

    // remember(onClick) rebuilds the throttling lambda when a new onClick arrives, while the flag
    // state is kept.
    ButtonWithContent(
        onClick = disableButton,
        modifier,
        enabled,
        sizes,
        shape,
        colors,
        elevation,
        border,
        interactionSource,
        content
    )

    // The effect restarts whenever the flag changes; it waits only when the flag has just turned
    // false, and setting it back to true restarts the effect once more with nothing to do.
    LaunchedEffect(key1 = isButtonEnabled.value) {
        if (!isButtonEnabled.value) {
            delay(duration)
            isButtonEnabled.value = true
        }
    }
}

/**
 * A null errorMessage yields the text "null", because Kotlin's toString on a null reference
 * returns that string.
 */
fun checkArgument(errorMessage: String?, expression: Boolean) {
    if (!expression) {
        throw IllegalArgumentException(errorMessage.toString())
    }
}

fun checkArgument(expression: Boolean) {
    if (!expression) {
        throw IllegalArgumentException()
    }
}

/**
 * value is only the label in the message and num is the number tested; for example
 * checkInRange("count", 5, 0, 3) throws "count is out of range of [0, 3] (too high)". Both bounds
 * are inclusive.
 */
fun checkInRange(value: String?, num: Int, lowerBound: Int, upperBound: Int) {
    if (num < lowerBound) {
        val locale = Locale.US
        throw IllegalArgumentException(
            "$value is out of range of [$lowerBound, $upperBound] (too low)"
        )
    }
    if (num > upperBound) {
        val locale = Locale.US
        throw IllegalArgumentException(
            "$value is out of range of [$lowerBound, $upperBound] (too high)"
        )
    }
}

/**
 * Zero passes; only negative values throw, with no message.
 */
fun checkNonNegative(value: Int) {
    if (value < 0) {
        throw IllegalArgumentException()
    }
}

/**
 * Throws NullPointerException rather than IllegalArgumentException, with "null" as the text when
 * no message is given.
 */
fun checkNotNull(reference: Any?, errorMessage: String?) {
    if (reference == null) {
        throw NullPointerException(errorMessage.toString())
    }
}

/**
 * Unlike checkArgument, the message is passed through as is, so a null message leaves the
 * exception without text.
 */
fun checkState(errorMessage: String?, expression: Boolean) {
    if (!expression) {
        throw IllegalStateException(errorMessage)
    }
}

/**
 * The body is null when bodyLabel is null; the negative label becomes the close button, and the
 * second button slot is left null, so the dialog has a single affirm button styled Primary.
 */
fun toDialogModel(confirmation: Confirmation): DialogUiState {
    val textSection = TextSection(
        title = AdaptiveString(confirmation.titleLabel),
        body = confirmation.bodyLabel?.let(::AdaptiveString)
    )

    return DialogUiState(
        textSection = textSection,
        buttonsSection = ButtonsSection(
            affirmButton = BaseButton(AdaptiveString(confirmation.affirmLabel), ButtonStyle.Primary),
            null
        ),
        closeButton = CloseButtonSection(AdaptiveString(confirmation.negativeLabel))
    )
}

fun lookupEcDomain(name: String): ECNamedCurveParameterSpec? {
    // The name is first looked up in rh.b_2.a, and a hit is cast to an object identifier.
    val oid = rh.b_2.a.get(name) as ASN1ObjectIdentifier?

    var params: X9ECParameters? = if (oid == null) null else rh.b_2.b(oid)
    // When the lookup misses or rh.b_2.b returns nothing, the name itself is tried as a dotted OID
    // string; BouncyCastle's constructor throws IllegalArgumentException for text that is not a
    // valid OID, which maps to null here.
    if (params == null) {
        try {
            params = rh.b_2.b(ASN1ObjectIdentifier(name))
        } catch (e: IllegalArgumentException) {
            return null
        }
    }
    if (params == null) {
        return null
    }

    // Copies the curve, base point, order, cofactor and seed into a named spec under the name the
    // caller passed.
    return ECNamedCurveParameterSpec(
        name,
        params.curve,
        params.g,
        params.n,
        params.h,
        params.seed
    )
}

@DrawableRes
fun DeviceType.getIconResId(): Int = when (type.ordinal) {
    0 -> 2131231434
    1 -> 2131231025
    else -> throw NoWhenBranchMatchedException()
}

/**
 * UserManager.isUserUnlocked reports whether the current user's credential-encrypted storage is
 * available.
 */
fun isUserUnlocked(context: Context): Boolean =
    context.getSystemService(UserManager::class.java).isUserUnlocked

fun sanitizeAttributes(
    constraints: r6.a_2,
    attributes: Map<String?, Any?>,
    keyPrefix: String?,
    defaultsMask: Int,
): LinkedHashMap<String, Any?> {
    // Bit 2 of defaultsMask drops the key prefix and bit 4 drops the group name used in the
    // overflow message; for example mask 6 clears both.
    val prefix = if ((defaultsMask and 2) != 0) null else keyPrefix
    val attributesGroupName = if ((defaultsMask and 4) != 0) null else "user extra information"
    val reserved = emptySet<String>()
    // The cast throws ClassCastException if constraints is not an r6.c_2.
    val datadogConstraints = constraints as r6.c_2
    // The prefix and the dot joining it count towards the nesting depth
    val namespaceDepth = if (prefix != null) prefix.count { it == '.' } + 1 else 0
    val sanitizedAttributes =
        attributes.entries
            .mapNotNull { entry ->
                val baseKey = entry.key
                // Null keys are dropped with the ERROR value, so they never reach the result.
                if (baseKey == null) {
                    G9.b_2.C(
                        datadogConstraints.a,
                        k6.b_2.ERROR,
                        k6.c_2.USER,
                        { "Dropped an attribute with a null key: $entry" },
                        null,
                        56
                    )
                    null
                } else {
                    reserved.contains(baseKey)
                    // With a depth of 8, the key "x.y.z" keeps its first dot (level 9) and turns
                    // its second into an underscore (level 10), giving "x.y_z".
                    var dotCount = namespaceDepth
                    // Dots past the ninth nesting level become underscores
                    val sanitizedKey = String(
                        baseKey.map { char ->
                            if (char == '.') {
                                dotCount++
                                if (dotCount > 9) '_' else char
                            } else {
                                char
                            }
                        }.toCharArray()
                    )
                    // The WARN message is produced only when at least one dot was replaced.
                    if (sanitizedKey != baseKey) {
                        G9.b_2.C(
                            datadogConstraints.a,
                            k6.b_2.WARN,
                            k6.c_2.USER,
                            { "Attribute key ${entry.key} was renamed to $sanitizedKey" },
                            null,
                            56
                        )
                    }
                    Pair(sanitizedKey, entry.value)
                }
            }
    // At most 128 attributes are kept
    val excessAttrs = sanitizedAttributes.size - 128
    if (excessAttrs > 0) {
        val errorMessage =
            if (attributesGroupName != null) {
                "Too many attributes were added for [$attributesGroupName], $excessAttrs had to be discarded."
            } else {
                "Too many attributes were added, $excessAttrs had to be discarded."
            }
        G9.b_2.C(
            datadogConstraints.a,
            k6.b_2.WARN,
            k6.c_2.USER,
            { errorMessage },
            null,
            56
        )
    }
    // take keeps the first 128 pairs in the map's iteration order; in the LinkedHashMap a later
    // duplicate key overwrites the value but keeps the first position.
    return sanitizedAttributes.take(128).toMap(LinkedHashMap())
}
