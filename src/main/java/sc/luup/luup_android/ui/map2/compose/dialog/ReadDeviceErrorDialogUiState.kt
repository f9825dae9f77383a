/*
 * Turns a thrown error into the dialog state shown when reading a device fails, and previews that
 * dialog. `of` first takes the title and description from the throwable, then chooses button
 * labels and a purpose type by exception class. Which labels are null then decides between a
 * three-, two- or one-button layout. The previews draw the fixed-height layout once with hand-made
 * long text and once for each of three exception types.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.CreditCardNotRegisteredException
import sc.luup.luup_android.core.entity.ExistUnpaidRideException
import sc.luup.luup_android.core.entity.FirebaseFunctionsCommonException
import sc.luup.luup_android.core.entity.PrepareException
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogPurposeType
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogWithFixedHeightBottomButtonsLayout

/**
 * Holds no state, so each call to `of` builds a new anonymous state object.
 */
object ReadDeviceErrorDialogUiState {
    fun of(throwable: Throwable): LuupDialogUiState {
        // Only FirebaseFunctionsCommonException can replace the generic text; every other
        // throwable gets common_error_title and common_error_message.
        val (titleText, descriptionText) =  when (throwable) {
            is FirebaseFunctionsCommonException -> {
                var defaultTitle: AdaptiveString = AdaptiveString(R.string.common_error_title)
                var defaultMessage: AdaptiveString = AdaptiveString(R.string.common_error_message)

                // A null or blank title keeps the default, e.g. a title of "" keeps
                // common_error_title, while a non-blank title replaces it.
                throwable.title?.takeIf { it.isNotBlank() }?.let { defaultTitle = AdaptiveString(it) }
                // isNullOrBlank means a null, empty or whitespace-only message keeps
                // common_error_message.
                throwable.message.takeIf { !it.isNullOrBlank() }?.let { defaultMessage = AdaptiveString(it) }

                defaultTitle to defaultMessage
            }
            else -> {
                AdaptiveString(R.string.common_error_title) to AdaptiveString(R.string.common_error_message)
            }
        }

        // This second `when` runs apart from the text one, and its branches are tested in order,
        // so a throwable matching several classes takes the first matching branch.
        val (primaryButtonTextId, secondaryButtonTextId, purposeType) = when (throwable) {
            is ExistUnpaidRideException -> {
                Triple(
                    AdaptiveString(R.string.unpaid_alert_button_wallet),
                    AdaptiveString(R.string.unpaid_alert_button_ride_history),
                    LuupDialogPurposeType.Map2.ReadDeviceError.UnsettledPayment
                )
            }
            is PrepareException -> {
                Triple(
                    AdaptiveString(R.string.qrcode_camera_prepare_primary_button_text),
                    null,
                    LuupDialogPurposeType.Map2.ReadDeviceError.NotPrepared
                )
            }
            is CreditCardNotRegisteredException -> {
                Triple(
                    AdaptiveString(R.string.credit_card_not_registered_dialog_primary_label),
                    null,
                    LuupDialogPurposeType.Map2.ReadDeviceError.CreditCardUnregistered
                )
            }
            else -> {
                // Unmatched throwables get no labels, which sends them to the one-button layout,
                // and each call makes a new GeneralError purpose.
                Triple(null, null, LuupDialogPurposeType.GeneralError())
            }
        }

        // Both labels set gives three buttons, which only ExistUnpaidRideException produces here;
        // a primary label alone gives two buttons; every other case falls to one button.
        return  if (primaryButtonTextId != null && secondaryButtonTextId != null) {
            // 3ボタンレイアウト
            object : LuupDialogUiState.ThreeButtonLayout.Default {
                override val purposeType = purposeType
                override val title = titleText
                override val description = descriptionText
                /**
                 * The non-null check in the condition lets the nullable label be assigned to this
                 * non-null property.
                 */
                override val primaryButtonText: AdaptiveString = primaryButtonTextId
                override val secondaryButtonText: AdaptiveString = secondaryButtonTextId
                /**
                 * Each of the three layouts uses common_close for its general button.
                 */
                override val generalButtonText = AdaptiveString(R.string.common_close)
            }
        } else  if (primaryButtonTextId != null && secondaryButtonTextId == null) {
            // 2ボタンレイアウト
            object : LuupDialogUiState.TwoButtonLayout.Default {
                override val purposeType = purposeType
                override val title = titleText
                override val description = descriptionText
                override val primaryButtonText: AdaptiveString = primaryButtonTextId
                override val generalButtonText = AdaptiveString(R.string.common_close)
            }
        } else {
            // 1ボタンレイアウト
            object : LuupDialogUiState.OneButtonLayout.Default {
                override val purposeType = purposeType
                override val title = titleText
                override val description = descriptionText
                override val generalButtonText = AdaptiveString(R.string.common_close)
            }
        }
    }
}

@Composable
@Preview(
    locale = "ja"
)
/**
 * The long repeated title and description show how the fixed-height button layout copes with text
 * longer than the dialog.
 */
fun ReadDeviceErrorDialogPreview() {
    LuupTheme {
        val uiState = object : LuupDialogUiState.OneButtonLayout.Default{
            override val purposeType= LuupDialogPurposeType.GeneralError()
            override val title = AdaptiveString("-1スクロールが止まりません。　-2スクロールが止まりません。 -3スクロールが止まりません。-1スクロールが止まりません。　-2スクロールが止まりません。 -3スクロールが止まりません。-1スクロールが止まりません。　-2スクロールが止まりません。 -3スクロールが止まりません。-1スクロールが止まりません。　-2スクロールが止まりません。 -3スクロールが止まりません。-1スクロールが止まりません。　-2スクロールが止まりません。 -3スクロールが止まりません。-1スクロールが止まりません。　-2スクロールが止まりません。 -3スクロールが止まりません。")
            override val description = AdaptiveString("スクロールが止まりません。　スクロールが止まりません。スクロールが止まりません。スクロールが止まりません。　スクロールが止まりません。")
            override val generalButtonText =  AdaptiveString("閉じる")
        }
        LuupDialogWithFixedHeightBottomButtonsLayout(
            uiState = uiState,
            onClickGeneralButton = {},
        )
    }
}

@Preview(
    locale = "ja")
@Composable
fun ReadDeviceErrorDialogOfExistUnpaidRideExceptionPreview() {
    LuupTheme {
        // Goes through `of` with both constructor arguments null, so it shows the default title
        // and message with the three-button unpaid-ride buttons.
        LuupDialogWithFixedHeightBottomButtonsLayout(
            uiState = ReadDeviceErrorDialogUiState.of(ExistUnpaidRideException(null, null)),
            onClickGeneralButton = {}
        )
    }
}

@Preview(
    locale = "ja")
@Composable
fun ReadDeviceErrorDialogOfPrepareExceptionPreview() {
    // PrepareException gives a primary label but no secondary, so this preview shows the
    // two-button layout.
    LuupTheme {
        // 準備が完了していない
        LuupDialogWithFixedHeightBottomButtonsLayout(
            uiState = ReadDeviceErrorDialogUiState.of(PrepareException(null, null)),
            onClickGeneralButton = {}
        )
    }
}

@Preview(
    locale = "ja")
@Composable
fun ReadDeviceErrorDialogOfCreditCardNotRegisteredExceptionPreview() {
    // CreditCardNotRegisteredException also gives only a primary label, so this preview shows the
    // two-button layout with the card-registration label.
    LuupTheme {
        // クレジットカードが登録されていない
        LuupDialogWithFixedHeightBottomButtonsLayout(
            uiState = ReadDeviceErrorDialogUiState.of(CreditCardNotRegisteredException(null, null)),
            onClickGeneralButton = {}
        )
    }
}
