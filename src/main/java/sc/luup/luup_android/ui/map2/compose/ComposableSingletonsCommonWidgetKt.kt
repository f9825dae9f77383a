/*
 * Holds fixed sample composable lambdas. Each sample renders a CommonWidget serial number or
 * number plate with hard-coded text, and each Surface field wraps the matching sample in a
 * Material 3 Surface.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

object ComposableSingletonsCommonWidgetKt {
    @JvmField
    val serialNumberSample: (@Composable () -> Unit) = {
        CommonWidget.SerialNumber(
            deviceSerialNumber = "123456",
        )
    }

    @JvmField
    val serialNumberSurface: (@Composable () -> Unit) = {
        Surface(content = serialNumberSample)
    }

    @JvmField
    val numberPlate4DigitSample: (@Composable () -> Unit) = {
        CommonWidget.NumberPlate(
            kanaText = "あ",
            numberText = "1234"
        )
    }

    @JvmField
    val numberPlate4DigitSurface: (@Composable () -> Unit) = {
        Surface(content = numberPlate4DigitSample)
    }

    /**
     * Pairs a two-character kana text with a two-digit number, unlike the single-kana, four-digit
     * plate above.
     */
    @JvmField
    val numberPlateWith2Kana2DigitSample: (@Composable () -> Unit) = {
        CommonWidget.NumberPlate(
            kanaText = "BA",
            numberText = "12"
        )
    }

    @JvmField
    val numberPlateWith2Kana2DigitSurface: (@Composable () -> Unit) = {
        Surface(content = numberPlateWith2Kana2DigitSample)
    }
}
