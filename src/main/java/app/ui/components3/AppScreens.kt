/*
 * Builds Compose screens and small helpers. CyraVanContent shows a captured bitmap above two
 * toggle cards built with ActionButton, and its submit button is enabled only while both cards are
 * selected. CouponRoute sets the status bar and passes caller state and the view model's dialog
 * actions to CouponContent. CouponContent lays out a Scaffold whose body is CouponInput, which
 * keeps its own text field value in step with the holder's coupon code. The remaining functions
 * are standalone utilities for Bundle building, identity strings, date formatting, database
 * wrapper caching and immutable list conversion.
 */
package app.ui.components3

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper.DBRefHolder
import app.cyravan.ScreenState
import app.coupon.ui.RegisterCouponViewModel
import app.dialog.DialogActions
import app.theme.AppTheme
import app.typography.DefaultTokens
import app.ui.buttons.AppButtonDefaults
import app.ui.nearby.PortStateHolder
import app.ui.components5.SectionContent
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

/**
 * Stateless card: the caller owns selected and onClick and passes both straight to SectionContent,
 * so the card changes look only when the caller's state changes. RoundedCornerShape(18) is a
 * percent of the shorter side, and the border colour is read from the current token provider.
 */
@Composable
fun ActionButton(
    modifier: Modifier,
    @StringRes titleResId: Int,
    @StringRes descriptionResId: Int,
    @DrawableRes iconResId: Int,
    selected: Boolean,
    onClick: () -> Unit,
) {
    AppCard(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(18),
        border = BorderStroke(0.5.dp, DefaultTokens.tokensProvider.current.overlayOverlay),
    ) {
        SectionContent(
            onClick = onClick,
            titleResId = titleResId,
            selected = selected,
            iconResId = iconResId,
            descriptionResId = descriptionResId
        )
    }
}

@Composable
fun CyraVanContent(
    modifier: Modifier = Modifier,
    cyraVanUiState: ScreenState,
    onRetakeButtonClick: () -> Unit,
    onSubmitButtonClick: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both flags start false, so submit starts disabled; remember keeps them across
        // recompositions of this Column but not across a configuration change.
        var shouldOpenToDeponXDialog by remember { mutableStateOf(false) }
        var showRetakeDialog by remember { mutableStateOf(false) }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(268.dp)
                .background(AppTheme.colors.backgroundSecondary)
        ) {
            // A null capturedImage leaves the fixed 268dp box empty, so the layout below does not
            // shift when the image arrives.
            cyraVanUiState.capturedImage.value?.asImageBitmap()?.let { image ->
                Image(
                    bitmap = image,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 52.dp, top = 44.dp, end = 52.dp, bottom = 32.dp)
                        .align(Alignment.Center),
                )
            }
        }
        Column(
            modifier = Modifier
                .background(AppTheme.colors.backgroundPrimary)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.please_make_sure_the_age_verification_document_is_properly_focused),
                modifier = Modifier.padding(top = 30.dp),
                color = AppTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.headline
            )
            Text(
                text = stringResource(R.string.check_the_following_points),
                color = AppTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body
            )
            // Each tap flips its own flag, so a second tap deselects the card and disables submit
            // again.
            ActionButton(
                modifier = Modifier.padding(start = 12.dp, top = 16.dp, end = 12.dp),
                titleResId = R.string.has_four_corners_from_the_document_been_shot,
                descriptionResId = R.string.check_to_see_if_the_four_corners_of_the_document_fit_in_the_frame,
                iconResId = R.drawable.check_box,
                selected = shouldOpenToDeponXDialog,
                onClick = { shouldOpenToDeponXDialog = !shouldOpenToDeponXDialog }
            )
            // Second flag, independent of the first; both must be true to submit.
            ActionButton(
                modifier = Modifier.padding(start = 12.dp, top = 4.dp, end = 12.dp),
                titleResId = R.string.whether_hand_characters_are_also_angled_the_variability_of_roll_is,
                descriptionResId = R.string.if_the_age_of_the_hair_is_not_fine_please_retake_the_photo,
                iconResId = R.drawable.warning_2,
                selected = showRetakeDialog,
                onClick = { showRetakeDialog = !showRetakeDialog }
            )
            Spacer(modifier = Modifier.height(30.dp))
        }
        Row(
            modifier = Modifier
                .background(AppTheme.colors.backgroundPrimary)
                .fillMaxWidth()
                .padding(start = 20.dp, top = 11.dp, end = 20.dp, bottom = 11.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.retake_the_photo_from_the_beginning),
                modifier = Modifier.clickable {
                    // Both checks have to be confirmed again for the new photo
                    shouldOpenToDeponXDialog = false
                    showRetakeDialog = false
                    // Runs after the flags are cleared, so whatever the callback does, the
                    // checklist is already reset.
                    onRetakeButtonClick()
                },
                color = AppTheme.colors.textLink,
                style = AppTheme.typography.link
            )
            // enabled is the AND of both flags: first card on and second off gives false, and both
            // on gives true.
            PrimaryButton(
                onClick = onSubmitButtonClick,
                enabled = shouldOpenToDeponXDialog && showRetakeDialog,
                colors = AppButtonDefaults.colors(),
                border = AppButtonDefaults.border(),
            ) {
                Text(text = stringResource(R.string.send_age_verification_requests))
            }
        }
    }
}

/**
 * The caller's modifier goes to the input, not the Scaffold, so it combines with the Scaffold's
 * innerPadding.
 */
@Composable
fun CouponContent(
    modifier: Modifier = Modifier,
    uiState: PortStateHolder,
    dialogActions: DialogActions? = null,
    onRegistration: () -> Unit,
    onCouponChange: (String) -> Unit,
    onClose: () -> Unit,
) {
    Scaffold(
        topBar = { CouponTopBar(onClose = onClose, uiState = uiState, onRegistration = onRegistration) },
        containerColor = DefaultTokens.tokensProvider.current.surfaceSecondary
    ) { innerPadding ->
        CouponInput(
            uiState = uiState,
            onCouponChange = onCouponChange,
            modifier = modifier.padding(innerPadding)
        )
        // The dialog host is composed only when actions are provided; with null nothing extra is
        // added.
        dialogActions?.let { DialogActionsHost(it) }
    }
}

@Composable
fun CouponInput(
    uiState: PortStateHolder,
    onCouponChange: (String) -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(DefaultTokens.tokensProvider.current.surfacePrimary)
            .verticalScroll(rememberScrollState())
    ) {
        // Remembered so the same requester stays attached to the text field on every
        // recomposition.
        val focusRequester = remember { FocusRequester() }
        // The local TextFieldValue holds the cursor and selection, which the holder does not
        // store; a null coupon code starts the field empty.
        var couponText by remember {
            mutableStateOf(TextFieldValue(text = uiState.couponCode.value ?: ""))
        }
        // Unit key runs this once while the input stays in composition. Focus is requested first
        // because collect never returns, so a call placed after it would not run.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
            // Only outside changes overwrite the field. If the user types "AB" and onCouponChange
            // stores "AB", the values match and the cursor stays. If the holder later emits "XYZ",
            // the field is replaced, with a new TextFieldValue whose cursor is at the start. A
            // null emission is ignored.
            snapshotFlow { uiState.couponCode.value }.collect { code ->
                if (code != null && code != couponText.text) {
                    couponText = TextFieldValue(text = code)
                }
            }
        }
        // onValueChange updates the local value before reporting, and only the plain text reaches
        // onCouponChange, so selection stays local.
        AppTextField(
            modifier = Modifier
                .focusRequester(focusRequester)
                .padding(horizontal = 20.dp, vertical = 20.dp),
            value = couponText,
            onValueChange = {
                couponText = it
                onCouponChange(it.text)
            },
            title = stringResource(2131886355),
            placeholder = stringResource(2131886357),
            description = stringResource(2131886358),
            singleLine = true,
        )
    }
}

/**
 * Coupon state and callbacks come from the caller; only dialogActions is taken from the view
 * model, which hiltViewModel supplies by default.
 */
@Composable
fun CouponRoute(
    modifier: Modifier = Modifier,
    uiState: PortStateHolder,
    onRegistration: () -> Unit,
    onCouponChange: (String) -> Unit,
    onClose: () -> Unit,
    viewModel: RegisterCouponViewModel = hiltViewModel(),
) {
    val systemUiController = rememberSystemUiController()
    val statusBarColor = DefaultTokens.tokensProvider.current.surfacePrimary
    val darkTheme = isSystemInDarkTheme()
    // SideEffect runs after every successful composition, so the bar follows theme and token
    // changes. Dark icons are used only when the system is not in dark theme.
    SideEffect {
        systemUiController.setStatusBarColor(color = statusBarColor, darkIcons = !darkTheme)
    }
    CouponContent(
        modifier = modifier,
        uiState = uiState,
        dialogActions = viewModel.dialogActions,
        onRegistration = onRegistration,
        onCouponChange = onCouponChange,
        onClose = onClose
    )
}

/**
 * Appends "null" for null. Otherwise it appends a short class name, then '{', then the identity
 * hash in hex; for example a Foo instance with identity hash 255 appends "Foo{ff".
 */
fun StringBuilder.appendValue(o: Any?) {
    when (o) {
        null -> append("null")
        else -> {
            var simpleName = o::class.java.simpleName
            // simpleName is empty for anonymous classes, so the full JVM name is used instead, cut
            // after its last dot: "a.b.Outer$1" becomes "Outer$1".
            if (simpleName.isEmpty()) {
                simpleName = o.javaClass.name
                val start = simpleName.lastIndexOf('.')
                // start is -1 when there is no dot, and the full name is then kept.
                if (start > 0) {
                    simpleName = simpleName.substring(start + 1)
                }
            }
            this.append(simpleName)
            this.append('{')
            this.append(Integer.toHexString(System.identityHashCode(o)))
        }
    }
}

/**
 * Key order is kept as given; a repeated key keeps the later value. The first unsupported value
 * throws IllegalArgumentException, and no Bundle is returned.
 */
fun bundleOf(vararg params: Pair<String, Any?>): Bundle {
    val bundle = Bundle(params.size)
    for (pair in params) {
        val key: String = pair.first
        val value = pair.second
        // A null value is stored with putString, so the key is present with a null value rather
        // than missing.
        if (value == null) {
            bundle.putString(key, null)
            continue
        }
        // Branch order decides the stored type. String is caught by CharSequence, and a Parcelable
        // that is also Serializable goes to putParcelable. Object arrays reach Array<*> before the
        // Serializable branch.
        when (value) {
            is Boolean -> bundle.putBoolean(key, value)
            is Byte -> bundle.putByte(key, value)
            is Char -> bundle.putChar(key, value)
            is Double -> bundle.putDouble(key, value)
            is Float -> bundle.putFloat(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Short -> bundle.putShort(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Parcelable -> bundle.putParcelable(key, value)

            is BooleanArray -> bundle.putBooleanArray(key, value)
            is ByteArray -> bundle.putByteArray(key, value)
            is CharArray -> bundle.putCharArray(key, value)
            is DoubleArray -> bundle.putDoubleArray(key, value)
            is FloatArray -> bundle.putFloatArray(key, value)
            is IntArray -> bundle.putIntArray(key, value)
            is LongArray -> bundle.putLongArray(key, value)
            is ShortArray -> bundle.putShortArray(key, value)

            is Array<*> -> {
                // The check uses the array's declared component type, not its elements:
                // arrayOf("a") has String and goes to putStringArray, but arrayOf<Any>("a") has
                // Object, matches no branch and throws.
                val componentType = value::class.java.componentType!!
                @Suppress("UNCHECKED_CAST") // Checked by reflection.
                when {
                    Parcelable::class.java.isAssignableFrom(componentType) -> {
                        bundle.putParcelableArray(key, value as Array<Parcelable>)
                    }
                    // Checked before CharSequence so String arrays are stored as string arrays.
                    String::class.java.isAssignableFrom(componentType) -> {
                        bundle.putStringArray(key, value as Array<String>)
                    }
                    CharSequence::class.java.isAssignableFrom(componentType) -> {
                        bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                    }
                    // Other Serializable component types store the whole array as one
                    // Serializable.
                    Serializable::class.java.isAssignableFrom(componentType) -> {
                        bundle.putSerializable(key, value)
                    }
                    else -> {
                        val valueType = componentType.canonicalName
                        throw IllegalArgumentException("Illegal value array type $valueType for key \"$key\"")
                    }
                }
            }
            is Serializable -> bundle.putSerializable(key, value)
            is IBinder -> bundle.putBinder(key, value)
            is Size -> bundle.putSize(key, value)
            is SizeF -> bundle.putSizeF(key, value)
            else -> throw IllegalArgumentException("Illegal value type ${value::class.java.canonicalName} for key \"$key\"")
        }
    }
    return bundle
}

/**
 * A new formatter is built on each call, using Japanese locale names and the default time zone; an
 * invalid pattern throws IllegalArgumentException.
 */
fun Date.toFormattedString(format: String): String =
    SimpleDateFormat(format, Locale.JAPANESE).format(this)

// Reuses the cached wrapper as long as it still wraps the same database.
fun getWrappedDb(refHolder: DBRefHolder, sqLiteDatabase: SQLiteDatabase): FrameworkSQLiteDatabase {
    val dbRef = refHolder.db
    // isDelegate decides reuse; an empty holder or a different database falls through to a new
    // wrapper.
    if (dbRef != null && dbRef.isDelegate(sqLiteDatabase)) {
        return dbRef
    }
    val wrappedDb = FrameworkSQLiteDatabase(sqLiteDatabase)
    // The holder is overwritten, so later calls with this database reuse the new wrapper. The
    // replaced wrapper is dropped here, not closed.
    refHolder.db = wrappedDb
    return wrappedDb
}

/**
 * An input that is already an ImmutableList is returned as the same instance; any other Iterable
 * is copied into a persistent list in iteration order.
 */
fun <T> Iterable<T>.toImmutableList(): ImmutableList<T> =
    this as? ImmutableList<T> ?: this.toPersistentList()
