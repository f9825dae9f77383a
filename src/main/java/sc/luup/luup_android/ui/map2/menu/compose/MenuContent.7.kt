package sc.luup.luup_android.ui.map2.menu.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter

import com.google.firebase.storage.StorageReference

import io.github.rosariopfernandes.firecoil.StorageReferenceFetcher
import io.github.rosariopfernandes.firecoil.StorageReferenceKeyer

import sc.luup.luup_android.R
import sc.luup.luup_android.common.Constants
import sc.luup.luup_android.core.designsystem.R as DesignSystemR
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

// Lays out the whole menu screen from its banner, menu sections and footer items.
@Composable
fun ScrollContent(
    uiState: MenuUiState,
    onReferFriendButtonClick: () -> Unit,
    onRegularPriceButtonClick: () -> Unit,
    onLongtimePassButtonClick: () -> Unit,
    onSubscriptionButtonClick: () -> Unit,
    onRidePreparationButtonClick: () -> Unit,
    onAccountSettingsButtonClick: () -> Unit,
    onPaymentInformationButtonClick: () -> Unit,
    onCouponButtonClick: () -> Unit,
    onRideHistoryButtonClick: () -> Unit,
    onBeginnersGuideButtonClick: () -> Unit,
    onHelpCenterButtonClick: () -> Unit,
    onContactUsButtonClick: () -> Unit,
    onRequestInstallPortButtonClick: () -> Unit,
    onTermsOfServiceButtonClick: () -> Unit,
    onPrivacyPolicyButtonClick: () -> Unit,
    onSpecifiedCommercialTransactionsLawButtonClick: () -> Unit,
    onLiabilityInsuranceButtonClick: () -> Unit,
    onOpenSourceLicenceButtonClick: () -> Unit,
    onOpenDebugViewClick: () -> Unit,
    onOfficialButtonClick: (String) -> Unit,
    onJobAdBannerClick: () -> Unit
) {
    // firecoil
    val imageLoader = ImageLoader.Builder(LocalContext.current)
        .components {
            // Registering the keyer and fetcher lets Coil load a StorageReference passed as the
            // image model and cache it under a key. Models of other types use Coil's default
            // components.
            add(StorageReferenceKeyer(), StorageReference::class.java)
            // The keyer and fetcher are both registered for StorageReference::class.java. If this
            // class changes, change both together.
            add(StorageReferenceFetcher.Factory(), StorageReference::class.java)
        }
        .build()
    // The whole menu scrolls as one column. Each section adds its own 36dp top padding, which
    // spaces the sections evenly.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LuupTheme.colorToken.backgroundSecondary)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // This keeps the same 36dp gap above the top banner that the sections use between each
        // other.
        Spacer(modifier = Modifier.size(36.dp))
        // Refer a friend banner
        val imageWidthPx = (LocalConfiguration.current.screenWidthDp.dp - 16.dp * 2)
        // Banner height follows its width at a fixed aspect ratio
        val imageHeightPx = (imageWidthPx.value * 0.1749271137026239).dp
        // Image width is the screen width minus the 16dp side padding used by the sections below.
        // Height is derived from that width. On a 360dp-wide screen this gives 328dp wide and
        // about 57.4dp high. Neither depends on the loaded image, so the slot keeps its size while
        // the image is still loading.
        Image(
            painter = rememberAsyncImagePainter(
                model = uiState.topBannerUrl,
                imageLoader = imageLoader
            ),
            contentDescription = null,
            modifier = Modifier
                .width(imageWidthPx)
                .height(imageHeightPx)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = rememberRipple(bounded = true),
                    onClick = onReferFriendButtonClick
                )
        )
        // Pricing plan menu
        PricingPlanMenu(
            additionalMenuItems = uiState.additionalMenuItems,
            onRegularPriceButtonClick = onRegularPriceButtonClick,
            onLongtimePassButtonClick = onLongtimePassButtonClick,
            onSubscriptionButtonClick = onSubscriptionButtonClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 36.dp, end = 16.dp)
        )
        // Account Information
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 36.dp, end = 16.dp)
                .background(
                    LuupTheme.colorToken.backgroundContainerPrimary,
                    RoundedCornerShape(8.dp)
                )
                .clip(RoundedCornerShape(8.dp)),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            MenuItem(
                text = stringResource(R.string.menu_account_setting),
                icon = DesignSystemR.drawable.ic_global_person,
                color = LuupTheme.colorToken.onBackgroundPrimary,
                onClick = onAccountSettingsButtonClick
            )
            // LeftSpacing dividers are used in the groups whose items carry icons. The group with
            // icon = null uses Center instead. Dividers sit only between items, never after the
            // last one.
            MenuDivider(dividerType = DividerType.LeftSpacing)
            MenuItem(
                text = stringResource(R.string.menu_payment_information),
                icon = DesignSystemR.drawable.ic_global_creditcard,
                color = LuupTheme.colorToken.onBackgroundPrimary,
                onClick = onPaymentInformationButtonClick
            )
            MenuDivider(dividerType = DividerType.LeftSpacing)
            // The badge is null when kickboardPreparationItem is null, so the item then shows no
            // label.
            MenuItem(
                text = stringResource(R.string.menu_ride_preparation),
                icon = R.drawable.ic_scooter,
                color = LuupTheme.colorToken.onBackgroundPrimary,
                onClick = { onRidePreparationButtonClick() },
                badge = uiState.menuStatusItems.kickboardPreparationItem?.redBoldLabel
            )
            MenuDivider(dividerType = DividerType.LeftSpacing)
            MenuItem(
                text = stringResource(R.string.menu_coupon),
                icon = DesignSystemR.drawable.ic_global_coupon,
                color = LuupTheme.colorToken.onBackgroundPrimary,
                onClick = onCouponButtonClick
            )
            MenuDivider(dividerType = DividerType.LeftSpacing)
            MenuItem(
                text = stringResource(R.string.menu_ride_history),
                icon = DesignSystemR.drawable.ic_global_clock,
                color = LuupTheme.colorToken.onBackgroundPrimary,
                onClick = onRideHistoryButtonClick
            )
        }
        // Customer descriptions
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 36.dp, end = 16.dp)
                .background(
                    LuupTheme.colorToken.backgroundContainerPrimary,
                    RoundedCornerShape(8.dp)
                )
                .clip(RoundedCornerShape(8.dp)),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            MenuItem(
                text = stringResource(R.string.menu_guide_beginners),
                icon = DesignSystemR.drawable.ic_global_guide,
                color = LuupTheme.colorToken.onBackgroundPrimary,
                onClick = onBeginnersGuideButtonClick
            )
            MenuDivider(dividerType = DividerType.LeftSpacing)
            MenuItem(
                text = stringResource(R.string.menu_help_center),
                icon = DesignSystemR.drawable.ic_global_info,
                color = LuupTheme.colorToken.onBackgroundPrimary,
                onClick = onHelpCenterButtonClick
            )
            MenuDivider(dividerType = DividerType.LeftSpacing)
            MenuItem(
                text = stringResource(R.string.menu_contact_us),
                icon = DesignSystemR.drawable.ic_global_contact,
                color = LuupTheme.colorToken.onBackgroundPrimary,
                onClick = onContactUsButtonClick
            )
        }

        // Official SNS account
        OfficialSNSAccountGroup(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 36.dp, end = 16.dp),
            onClick = onOfficialButtonClick
        )

        // Legal documents
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 36.dp, end = 16.dp)
                .background(
                    LuupTheme.colorToken.backgroundContainerPrimary,
                    RoundedCornerShape(8.dp)
                )
                .clip(RoundedCornerShape(8.dp)),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // Items in this group pass icon = null and show text only.
            MenuItem(
                text = stringResource(R.string.menu_request_install_port),
                icon = null,
                color = LuupTheme.colorToken.onBackgroundPrimary,
                onClick = onRequestInstallPortButtonClick
            )
            // Center dividers go with the icon-less items of this group. Keep one between each
            // pair of items when adding or reordering.
            MenuDivider(dividerType = DividerType.Center)
            MenuItem(
                text = stringResource(R.string.menu_terms_of_use),
                icon = null,
                color = LuupTheme.colorToken.onBackgroundPrimary,
                onClick = onTermsOfServiceButtonClick
            )
            MenuDivider(dividerType = DividerType.Center)
            MenuItem(
                text = stringResource(R.string.menu_privacy_policy),
                icon = null,
                color = LuupTheme.colorToken.onBackgroundPrimary,
                onClick = onPrivacyPolicyButtonClick
            )
            MenuDivider(dividerType = DividerType.Center)
            MenuItem(
                text = stringResource(R.string.menu_specified_commercial_transactions_law),
                icon = null,
                color = LuupTheme.colorToken.onBackgroundPrimary,
                onClick = onSpecifiedCommercialTransactionsLawButtonClick
            )
            MenuDivider(dividerType = DividerType.Center)
            MenuItem(
                text = stringResource(R.string.menu_liability_insurance_certificates),
                icon = null,
                color = LuupTheme.colorToken.onBackgroundPrimary,
                onClick = onLiabilityInsuranceButtonClick
            )
            MenuDivider(dividerType = DividerType.Center)
            MenuItem(
                text = stringResource(R.string.menu_open_source_license),
                icon = null,
                color = LuupTheme.colorToken.onBackgroundPrimary,
                onClick = onOpenSourceLicenceButtonClick
            )
        }

        // App version number
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 36.dp, end = 16.dp)
                .background(
                    LuupTheme.colorToken.backgroundContainerPrimary,
                    RoundedCornerShape(8.dp)
                )
                .clip(RoundedCornerShape(8.dp)),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // The version shown is this literal and does not come from the build, so it has to be
            // kept in step by hand.
            MenuVersionItem("1.85.2")
        }

        // The bottom banner has no top padding of its own, so this spacer gives it the same 36dp
        // gap as the sections above.
        Spacer(modifier = Modifier.size(36.dp))

        // Remembered here so the ripple state of the bottom banner survives recomposition. It is
        // separate from the top banner's source, so a press on one never shows on the other.
        val interactionSource = remember { MutableInteractionSource() }
        // FillBounds stretches the drawable to whatever bounds the layout gives it, without
        // keeping its aspect ratio. Only the width is fixed here.
        Image(
            painter = painterResource(id = R.drawable.img_banner_campaign_drive_licence),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = rememberRipple(bounded = true),
                    onClick = onJobAdBannerClick
                ),
            contentScale = ContentScale.FillBounds
        )

        // The debug entry is added only when Constants.isProductBuild() returns false, so it is
        // never laid out in a product build.
        if (!Constants.isProductBuild()) {
            // Debug
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 36.dp, end = 16.dp)
                    .background(
                        LuupTheme.colorToken.backgroundContainerPrimary,
                        RoundedCornerShape(8.dp)
                    )
                    .clip(RoundedCornerShape(8.dp)),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // This label is a literal rather than a string resource, so it is not localized.
                MenuItem(
                    text = "Open DebugView",
                    icon = null,
                    color = LuupTheme.colorToken.onBackgroundPrimary,
                    onClick = onOpenDebugViewClick,
                    badgeIcon = null
                )
            }
        }

        // This leaves the same 36dp gap below the last element when the column is scrolled to its
        // end.
        Spacer(modifier = Modifier.size(36.dp))
    }
}
