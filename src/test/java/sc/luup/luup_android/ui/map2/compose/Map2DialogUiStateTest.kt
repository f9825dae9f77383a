/*
 * Each dialog ui state's `of` factory is fed one input (an exception, a device category, a launch
 * message or a port image URL) and the result is checked by its layout subtype, its purpose type
 * and its texts. The layout subtype, such as ThreeButtonLayout.Default or
 * OneButtonLayout.HeaderImage, is tested with `is`, so a change in button count or header image
 * shows up as a failed assertTrue. Texts are compared as AdaptiveString values, either a literal
 * string or a resource id with its format arguments.
 */
package sc.luup.luup_android.ui.map2.compose

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import sc.luup.luup_android.R
import sc.luup.luup_android.core.entity.CreditCardNotRegisteredException
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.ExistUnpaidRideException
import sc.luup.luup_android.core.entity.LaunchMessage
import sc.luup.luup_android.core.entity.PrepareException
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogPurposeType
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState
import sc.luup.luup_android.ui.map2.compose.dialog.LaunchMessageDialogUiState
import sc.luup.luup_android.ui.map2.compose.dialog.LockBikeDialogUiState
import sc.luup.luup_android.ui.map2.compose.dialog.ReadDeviceErrorDialogUiState
import sc.luup.luup_android.ui.map2.compose.dialog.SelectedPortConfirmationDialogUiState

/**
 * The map screen's dialogs: which layout, buttons and purpose each ui state takes from its input.
 */
class Map2DialogUiStateTest {

    @Test
    fun readDeviceErrorPicksButtonsAndPurposeFromTheError() {
        // The exception's first argument becomes the title verbatim, and the two extra buttons
        // point to the wallet and the ride history.
        val unpaid = ReadDeviceErrorDialogUiState.of(ExistUnpaidRideException("Unpaid ride", "Pay it first"))
        assertTrue(unpaid is LuupDialogUiState.ThreeButtonLayout.Default)
        // assertTrue gives the compiler no smart cast, so this explicit cast is what lets the
        // button texts of the three-button layout be read below.
        unpaid as LuupDialogUiState.ThreeButtonLayout.Default
        assertEquals(LuupDialogPurposeType.Map2.ReadDeviceError.UnsettledPayment, unpaid.purposeType)
        assertEquals(AdaptiveString("Unpaid ride"), unpaid.title)
        assertEquals(AdaptiveString(R.string.unpaid_alert_button_wallet), unpaid.primaryButtonText)
        assertEquals(AdaptiveString(R.string.unpaid_alert_button_ride_history), unpaid.secondaryButtonText)

        val notPrepared = ReadDeviceErrorDialogUiState.of(PrepareException("Prepare", "Take the test"))
        assertTrue(notPrepared is LuupDialogUiState.TwoButtonLayout.Default)
        // purposeType is read without a cast, so it is reachable from whatever type `of` returns;
        // the button texts are not.
        assertEquals(LuupDialogPurposeType.Map2.ReadDeviceError.NotPrepared, notPrepared.purposeType)

        val noCard = ReadDeviceErrorDialogUiState.of(CreditCardNotRegisteredException(null, null))
        assertTrue(noCard is LuupDialogUiState.TwoButtonLayout.Default)
        assertEquals(LuupDialogPurposeType.Map2.ReadDeviceError.CreditCardUnregistered, noCard.purposeType)
    }

    @Test
    fun readDeviceErrorFallsBackToTheCommonTextAndCloseOnly() {
        // A blank title from the server keeps the common title; a plain error gets only Close.
        val blank = ReadDeviceErrorDialogUiState.of(PrepareException(" ", null))
        // A title of only whitespace counts as blank here, not just an empty one.
        assertEquals(AdaptiveString(R.string.common_error_title), blank.title)
        // A null description falls back to the common message in the same way.
        assertEquals(AdaptiveString(R.string.common_error_message), blank.description)

        // An exception outside the three mapped types gets a single button and a GeneralError
        // purpose, and its own message is not used as the title.
        val other = ReadDeviceErrorDialogUiState.of(IllegalStateException("boom"))
        assertTrue(other is LuupDialogUiState.OneButtonLayout.Default)
        assertTrue(other.purposeType is LuupDialogPurposeType.GeneralError)
        assertEquals(AdaptiveString(R.string.common_error_title), other.title)
    }

    @Test
    fun lockBikeDialogDependsOnTheDeviceCategory() {
        // A cycle gets one button with a header image, while a kickboard gets two buttons with the
        // lock text as primary.
        val cycle = LockBikeDialogUiState.of(Device.DeviceType.DeviceCategory.CYCLE)
        assertTrue(cycle is LuupDialogUiState.OneButtonLayout.HeaderImage)
        assertEquals(LuupDialogPurposeType.Map2.LockBike.Cycle, cycle.purposeType)

        val kickboard = LockBikeDialogUiState.of(Device.DeviceType.DeviceCategory.KICKBOARD)
        assertTrue(kickboard is LuupDialogUiState.TwoButtonLayout.Default)
        assertEquals(LuupDialogPurposeType.Map2.LockBike.Kickboard, kickboard.purposeType)
        assertEquals(AdaptiveString(R.string.map_dialog_lock_primary_button), (kickboard as LuupDialogUiState.TwoButtonLayout).primaryButtonText)
    }

    @Test
    fun launchMessageAddsALinkButtonOnlyWithALinkText() {
        val plain = LaunchMessageDialogUiState.of(LaunchMessage(id = "1", title = "News", body = "Body"))
        assertTrue(plain is LuupDialogUiState.OneButtonLayout.HeaderImage)

        // The link text itself becomes the primary button, and Close moves to generalButtonText.
        val linked = LaunchMessageDialogUiState.of(LaunchMessage(id = "2", title = "News", body = "Body", linkText = "Open"))
        assertTrue(linked is LuupDialogUiState.TwoButtonLayout.HeaderImage)
        assertEquals(AdaptiveString("Open"), (linked as LuupDialogUiState.TwoButtonLayout).primaryButtonText)
        assertEquals(AdaptiveString(R.string.common_close), linked.generalButtonText)
    }

    @Test
    fun selectedPortConfirmationShowsTheImageOnlyForAUrl() {
        // Only the header-image result implements LuupDialogUiState.Image, which carries the URL,
        // and the port name is passed as the message's format argument.
        val withImage = SelectedPortConfirmationDialogUiState.of(url = "https://example.com/port.jpg", portName = "Station")
        assertTrue(withImage is LuupDialogUiState.TwoButtonLayout.HeaderImage)
        assertEquals("https://example.com/port.jpg", (withImage as LuupDialogUiState.Image).image.url)
        assertEquals(AdaptiveString(R.string.map_finish_ride_this_port_message, "Station"), withImage.description)

        // A whitespace-only URL is treated like a missing one, so the result has no image at all.
        val blank = SelectedPortConfirmationDialogUiState.of(url = " ", portName = "Station")
        assertTrue(blank is LuupDialogUiState.TwoButtonLayout.Default)
        assertTrue(blank !is LuupDialogUiState.Image)
    }
}
