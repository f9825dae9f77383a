/*
 * Shows ride-support help pages in a modal bottom sheet over the given screen content, driven by
 * the nullable sheet argument. A non-null sheet is stored and the sheet animates open, while null
 * hides it. Close buttons hide the sheet from a coroutine. Whenever the sheet settles hidden, the
 * last stored sheet is passed to onDismissRequest. Each page's next-action button picks an
 * operation and hands it to onNextActionClick.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.Device

@Composable
internal fun RideSupportModalBottomSheet(
    sheet: RideSupportBottomSheetItem.ModalBottomSheet?,
    type: Device.DeviceType?,
    onDismissRequest: (RideSupportBottomSheetItem.ModalBottomSheet?) -> Unit,
    onNextActionClick: (RideSupportBottomSheetItem) -> Unit,
    content: @Composable () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // With half-expansion skipped, show() moves straight from Hidden to fully expanded.
    val state = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    // Keeps the last shown sheet even after hiding, so the page stays drawn during the hide
    // animation and the dismiss callback knows which sheet closed.
    val currentModalBottomSheet = remember {
        mutableStateOf<RideSupportBottomSheetItem.ModalBottomSheet?>(null)
    }

    LaunchedEffect(sheet) {
        if (sheet != null) {
            currentModalBottomSheet.value = sheet
            // show() suspends until the animation ends, and a new sheet value cancels this effect
            // and restarts it with the new key.
            state.show()
        } else {
            state.hide()
        }
    }

    // Report the last shown sheet once the sheet ends up hidden.
    LaunchedEffect(state.currentValue) {
        if (state.currentValue == ModalBottomSheetValue.Hidden) {
            // The state starts Hidden, so this also runs on first composition and reports null
            // before any sheet has been shown.
            onDismissRequest.invoke(currentModalBottomSheet.value)
        }
    }

    ModalBottomSheetLayout(
        sheetState = state,
        sheetShape = RoundedCornerShape(
            topStart = 24.dp,
            topEnd = 24.dp,
        ),
        sheetBackgroundColor = LuupTheme.colorToken.backgroundPrimary,
        sheetContent = {
            when (currentModalBottomSheet.value) {
                RideSupportBottomSheetItem.ModalBottomSheet.CanNotUnlock -> {
                    RideSupportUnlockAssistPage(onCloseClick = {
                        coroutineScope.launch {
                            state.hide()
                        }
                    }, onNextActionClick = {
                        onNextActionClick.invoke(RideSupportBottomSheetItem.Operation.ForceUnLock)
                    })
                }

                RideSupportBottomSheetItem.ModalBottomSheet.CanNotLock -> {
                    // With no device type, this page draws nothing inside the open sheet.
                    if (type != null) {
                        RideSupportLockAssistPage(deviceType = type, onCloseClick = {
                            coroutineScope.launch {
                                state.hide()
                            }
                        }, onNextActionClick = {
                            onNextActionClick.invoke(
                                if (type.isKickboard) {
                                    RideSupportBottomSheetItem.Operation.ForceLock
                                } else {
                                    RideSupportBottomSheetItem.Operation.ForceUnLock
                                },
                            )
                        })
                    }
                }

                RideSupportBottomSheetItem.ModalBottomSheet.CanNotRide -> {
                    RideSupportRideAssistPage(onNextActionClick = {
                        onNextActionClick.invoke(RideSupportBottomSheetItem.Operation.ReportProblemFinishRide)
                    }, onCloseClick = {
                        coroutineScope.launch {
                            state.hide()
                        }
                    })
                }

                else -> {
                    // Covers the null case before the first sheet arrives, giving the sheet
                    // content a minimal body.
                    Box(modifier = Modifier.size(1.dp))
                }
            }
        },
        content = content,
    )
}
