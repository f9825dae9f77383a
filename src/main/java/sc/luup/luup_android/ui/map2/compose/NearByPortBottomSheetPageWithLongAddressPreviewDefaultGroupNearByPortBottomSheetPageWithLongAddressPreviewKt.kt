/*
 * Registers NearByPortBottomSheetPageWithLongAddressPreview as a Showkase browser entry under
 * "Default Group", keyed by a unique string, with a lambda that draws the preview composable.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The empty string is the component's KDoc, and the trailing null and false give no style name and
 * do not mark this as a default style.
 */
val NearByPortBottomSheetPageWithLongAddressPreviewDefaultGroupNearByPortBottomSheetPageWithLongAddressPreview = ShowkaseBrowserComponent(
    "sc.luup.luup_android.ui.map2.compose_NearByPortBottomSheetPageWithLongAddressPreview_null_DefaultGroup_NearByPortBottomSheetPageWithLongAddressPreview_0_null",
    "Default Group",
    "NearByPortBottomSheetPageWithLongAddressPreview",
    "",
    @Composable { NearByPortBottomSheetPageWithLongAddressPreview() }
,
    null,
    false
)
