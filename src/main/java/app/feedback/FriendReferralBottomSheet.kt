/*
 * Renders the friend-referral sheet as an SVG illustration, a tappable card showing the referral
 * code and a full-width share button. Content and Screen build the same column. Content wraps it
 * in AppTheme and skips the illustration in inspection mode. Screen wraps it in a Surface and
 * reports the sheet as shown through the Hilt view model's event manager. Tapping the code copies
 * it to the clipboard first and then reports it through the actions.
 */
package app.feedback

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.R
import app.state.UiState
import app.theme.LocalAppColors
import app.ui.button.AppButtonDefaults
import app.ui.components.AppButton
import app.ui.components.AppCard
import app.ui.components.AppTheme
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.ImageRequest

data object FriendReferralBottomSheet {
    /**
     * Takes no view model, so showing this variant reports no shown event, and the same actions
     * object is passed to both sections.
     */
    @Composable
    fun Content(
        uiState: UiState,
        actions: FriendReferralBottomSheetActions
    ) {
        val isInspectionMode = LocalInspectionMode.current
        AppTheme {
            Column {
                // The SVG illustration is not loaded in previews
                if (!isInspectionMode) {
                    ReferralIllustration(modifier = Modifier)
                }
                ReferralCodeSection(
                    modifier = Modifier,
                    uiState = uiState,
                    actions = actions,
                )
                ShareReferralActions(
                    actions = actions
                )
            }
        }
    }

    /**
     * The view model defaults to hiltViewModel(), which is scoped to the nearest
     * ViewModelStoreOwner.
     */
    @Composable
    fun Screen(
        uiState: UiState,
        actions: FriendReferralBottomSheetActions,
        viewModel: FriendReferralViewModel = hiltViewModel()
    ) {
        // Keyed on Unit, so the shown event fires once when this enters composition, not on each
        // recomposition, and fires again only if the sheet leaves composition and re-enters it.
        LaunchedEffect(Unit) {
            viewModel.eventManager.onBottomSheetShown()
        }
        Surface {
            Column {
                // Unlike Content, the illustration is always loaded here, including in inspection
                // mode.
                ReferralIllustration(modifier = Modifier)
                ReferralCodeSection(
                    modifier = Modifier,
                    uiState = uiState,
                    actions = actions,
                )
                ShareReferralActions(
                    actions = actions
                )
            }
        }
    }

    @Composable
    private fun ReferralCodeSection(
        modifier: Modifier,
        uiState: UiState,
        actions: FriendReferralBottomSheetActions,
    ) {
        // Read during composition because the click lambda runs outside composition and cannot
        // read composition locals itself.
        val clipboardManager = LocalClipboardManager.current
        val border = BorderStroke(1.dp, LocalAppColors.current.borderPrimary)
        val shape = RoundedCornerShape(18.dp)
        // The caller's modifier comes first, and full width with 20dp side padding is appended
        // after it.
        AppCard(
            modifier = modifier.then(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
            ),
            shape = shape,
            border = border,
        ) {
            // The padding comes after clickable, so the whole padded row is the tap target, not
            // just the text.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { copyReferralCode(uiState, clipboardManager, actions) }
                    .padding(16.dp)
            ) {
                // Shows an empty string while either the code or its inner value is null.
                Text(text = uiState.code.value?.value.orEmpty())
            }
        }
    }

    /**
     * Does nothing when there is no code, and otherwise copies before it reports the code object.
     */
    private fun copyReferralCode(
        uiState: UiState,
        clipboardManager: ClipboardManager,
        actions: FriendReferralBottomSheetActions,
    ) {
        uiState.code.value?.let { referralCode ->
            clipboardManager.setText(AnnotatedString(referralCode.value.orEmpty()))
            actions.onReferralCodeCopied(referralCode)
        }
    }

    @Composable
    private fun ShareReferralActions(
        actions: FriendReferralBottomSheetActions
    ) {
        // The button adds another 20dp on each side, so its edges sit 40dp in from this column's
        // outer edges.
        Column(modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp)) {
            AppButton(
                onClick = actions.onSendReferralCodeClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                colors = AppButtonDefaults.primaryColors(),
                size = AppButtonDefaults.largeSize(),
            ) {
                Text(text = stringResource(R.string.referral_friend_share_action))
            }
        }
    }

    /**
     * Loads the illustration resource through Coil with SVG decoding enabled, fitted to the full
     * width.
     */
    @Composable
    private fun ReferralIllustration(modifier: Modifier) {
        val context = LocalContext.current
        // A new loader with the SVG decoder is built each time this function composes.
        val imageLoader = ImageLoader.Builder(context)
            .components { add(SvgDecoder.Factory()) }
            .build()
        val request = ImageRequest.Builder(context)
            .data(R.drawable.referral_friend_illustration)
            .crossfade(0)
            .build()
        val painter = rememberAsyncImagePainter(model = request, imageLoader = imageLoader)
        Image(
            painter = painter,
            contentDescription = "",
            modifier = modifier.then(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ),
            contentScale = ContentScale.Fit,
        )
    }
}
