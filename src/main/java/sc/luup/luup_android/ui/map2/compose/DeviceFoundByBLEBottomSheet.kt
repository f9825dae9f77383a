/*
 * Renders the sheet shown once a device is found over BLE: a title row with a close button, an
 * optional WebP animation chosen per device, the serial number with an optional number plate, a
 * message and a next button. Callers pick an Animation with Animation.fromDevice and put it, with
 * the serial and plate, into a DeviceFoundByBLEBottomSheetUiState. They pass that state and the
 * actions to Page, which hands both to the private Content. Content fires a one-off burst of
 * haptic feedback when it enters composition and lays everything out inside a single LazyColumn
 * item. PageCommonPreview builds a mutable state for the previews below.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import sc.luup.luup_android.core.entity.Device
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import coil.request.repeatCount
import kotlinx.coroutines.delay
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.button.LuupButtonDefaults
import sc.luup.luup_android.core.designsystem.compose.component.button.ThrottledLuupButton
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.common.compose.BottomSheetTitleSection
import sc.luup.luup_android.ui.common.compose.NoOverScrollProvider

/**
 * Preview of the bicycle animation with no number plate, so the serial number is drawn alone at
 * the taller 24 height.
 */
@Preview(locale = "ja")
@Composable
fun DeviceFoundByBLEBottomSheetPageWithCyclePreview() {
    DeviceFoundByBLEBottomSheet.PageCommonPreview(
        animation = DeviceFoundByBLEBottomSheet.Animation.Cycle,
        serialNumber = "123456",
        numberPlate = null,
    )
}

/**
 * Preview of the white kickboard animation with a plate, which moves the serial number to the
 * smaller 12 height below the plate.
 */
@Preview(locale = "ja")
@Composable
fun DeviceFoundByBLEBottomSheetPageWithKickBoardPreview() {
    DeviceFoundByBLEBottomSheet.PageCommonPreview(
        animation = DeviceFoundByBLEBottomSheet.Animation.KickBoard.White,
        serialNumber = "123456",
        numberPlate = Device.NumberPlate(
            "あ",
            "1234",
        ),
    )
}

/**
 * Preview with no animation: Content skips the 170dp animation block, so the title row is followed
 * directly by the serial number.
 */
@Preview(locale = "ja")
@Composable
fun DeviceFoundByBLEBottomSheetPageWithUnknownDevicePreview() {
    DeviceFoundByBLEBottomSheet.PageCommonPreview(
        animation = null,
        serialNumber = "123456",
        numberPlate = null,
    )
}

/**
 * Only groups the animation choice, the composables and the haptic constant; it holds no state of
 * its own.
 */
data object DeviceFoundByBLEBottomSheet {
    /**
     * Each case carries the drawable resource that WebpAnimation loads; a null Animation means the
     * sheet shows no animation at all.
     */
    sealed class Animation(@DrawableRes val resId: Int) {
        /**
         * Sealed middle level holding the two kickboard colour variants; it passes resId straight
         * through to Animation.
         */
        sealed class KickBoard(@DrawableRes resId: Int) : Animation(resId) {
            data object White : KickBoard(R.drawable.device_found_scooter_white)
            data object Black : KickBoard(R.drawable.device_found_scooter_black)
        }

        data object Cycle : Animation(R.drawable.device_found_bike)

        companion object {
            /**
             * Maps a device to its animation, or to null when none applies. The when has no else
             * branch, so a new DeviceType value will not compile until a case is added here.
             */
            fun fromDevice(device: Device): Animation? = when (device.deviceType) {
                Device.DeviceType.Lae -> {
                    // A Lae device with no lot number gets null, so no animation is shown.
                    // Otherwise lot 1, 2 or 3 gives the black kickboard, and any other lot, for
                    // example 4 or 0, gives the white one.
                    device.lotNumber?.let { lotNumber ->
                        when (lotNumber.toInt()) {
                            1, 2, 3 -> KickBoard.Black
                            else -> KickBoard.White
                        }
                    }
                }

                Device.DeviceType.Ami -> KickBoard.White

                Device.DeviceType.Ast -> Cycle

                // A device of unknown type gets no animation, which is the case the unknown-device
                // preview shows.
                null -> null
            }
        }
    }

    @Composable
    private fun Content(
        state: DeviceFoundByBLEBottomSheetUiState,
        actions: DeviceFoundByBLEBottomSheetActions,
    ) {
        val haptic = LocalHapticFeedback.current
        // Keyed on Unit, so the burst runs once when the sheet enters composition and not again on
        // recomposition; leaving composition cancels the coroutine and ends the burst early.
        LaunchedEffect(Unit) {
            performSimpleHapticFeedBack(haptic)
        }
        NoOverScrollProvider {
            LazyColumn(
                modifier = Modifier.then(
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(LuupTheme.colorToken.backgroundPrimary)
                ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // All content sits in one keyed item, so the LazyColumn treats it as a single
                // block rather than as separate rows.
                item(key = "content") {
                    BottomSheetTitleSection(
                        modifier = Modifier.bottomSheetHorizontalPadding(),
                        iconButtonAlignment = Alignment.Top,
                        onCloseClick = actions.onCloseClick,
                    )

                    // Only a non-null animation adds this fixed 170dp block; without it the sheet
                    // is that much shorter.
                    state.animation?.let { animation ->
                        Column(
                            modifier = Modifier.height(170.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            WebpAnimation(animation = animation)
                        }
                    }

                    Spacer(modifier = Modifier.height(16.dp))

                    DeviceSerialAndNumberPlate(
                        serialNumber = state.serialNumber,
                        numberPlate = state.numberPlate,
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    Text(
                        text = stringResource(R.string.map2_device_found_BLE_device_found),
                        color = LuupTheme.colorToken.onBackgroundPrimary,
                        style = LuupTheme.typography.bodyBold
                    )

                    Spacer(modifier = Modifier.height(40.dp))

                    // Button:
                    Column(
                        modifier = Modifier.padding(vertical = 12.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Calls actions.onNextClick, while the close icon in the title row calls
                        // actions.onCloseClick.
                        ThrottledLuupButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .bottomSheetHorizontalPadding(),
                            onClick = actions.onNextClick,
                            buttonSizeProperty = LuupButtonDefaults.buttonSizePropertyLarge(),
                            colors = LuupButtonDefaults.buttonColorsPrimary(),
                        ) {
                            Text(
                                text = stringResource(R.string.map2_device_found_BLE_bottom_sheet_next),
                                style = LuupTheme.typography.bodyBold,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds a fixed 60dp height whether or not a plate is shown, so the message and button below
     * stay in the same place in both cases.
     */
    @Composable
    private fun DeviceSerialAndNumberPlate(
        serialNumber: String,
        numberPlate: Device.NumberPlate?,
    ) {
        Column(
            modifier = Modifier
                .height(60.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With a plate, it is drawn above an 8dp gap and a serial number at height 12. Without
            // one, the serial number is drawn alone at height 24.
            numberPlate?.let { numberPlate ->
                CommonWidget.NumberPlate(
                    kanaText = numberPlate.kana,
                    numberText = numberPlate.serialNumber
                )
                Spacer(Modifier.height(8.dp))
                CommonWidget.SerialNumber(deviceSerialNumber = serialNumber, height = 12)
            } ?: run {
                CommonWidget.SerialNumber(deviceSerialNumber = serialNumber, height = 24)
            }
        }
    }

    /**
     * Builds a Coil ImageLoader with ImageDecoderDecoder added, so animated WebP drawables are
     * decoded as animations and not as still images.
     */
    @Composable
    private fun WebpAnimation(animation: Animation) {
        val context = LocalContext.current
        val imageLoader = ImageLoader.Builder(context)
            .components {
                add(ImageDecoderDecoder.Factory())
            }
            .build()
        Image(
            painter = rememberAsyncImagePainter(
                model = ImageRequest.Builder(context).data(animation.resId).repeatCount(0).build(),
                imageLoader = imageLoader
            ),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        )
    }

    /**
     * Number of haptic pulses; at 100ms apart, 10 pulses make a burst of about one second.
     */
    @Suppress("ConstPropertyName")
    private const val HapticFeedBackLoop = 10

    // 100ms 間隔で長押しの触覚フィードバックを繰り返す
    private suspend fun performSimpleHapticFeedBack(haptic: HapticFeedback) {
        repeat(HapticFeedBackLoop) {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            delay(100)
        }
    }

    /**
     * Entry point for hosts. It wraps Content in a Surface and, unlike PageCommonPreview, adds no
     * LuupTheme of its own.
     */
    @Composable
    fun Page(
        uiState: DeviceFoundByBLEBottomSheetUiState,
        actions: DeviceFoundByBLEBottomSheetActions,
    ) {
        Surface {
            Content(
                state = uiState,
                actions = actions
            )
        }
    }

    /**
     * Shared by the previews and the Showkase entries. It fills a
     * MutableDeviceFoundByBLEBottomSheetUiState with the given values and uses the default
     * actions, whose click handlers do nothing.
     */
    @Composable
    fun PageCommonPreview(
        animation: Animation?,
        serialNumber: String,
        numberPlate: Device.NumberPlate?,
    ) {
        LuupTheme {
            Surface {
                Content(
                    state = MutableDeviceFoundByBLEBottomSheetUiState().apply {
                        this.serialNumber = serialNumber
                        this.numberPlate = numberPlate
                        this.animation = animation
                    },
                    actions = DeviceFoundByBLEBottomSheetActions()
                )
            }
        }
    }
}
