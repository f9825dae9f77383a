package sc.luup.luup_android.ui.map2.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * Each sample has a bare lambda and a Surface lambda that reuses it, so editing the bare one
 * changes both.
 */
object ComposableSingletonsCommonWidgetKt {
    @JvmField
    val lambda1: (@Composable () -> Unit) = {
        CommonWidget.SerialNumber(
            deviceSerialNumber = "123456",
        )
    }

    @JvmField
    val lambda2: (@Composable () -> Unit) = {
        Surface(content = lambda1)
    }

    @JvmField
    val lambda3: (@Composable () -> Unit) = {
        CommonWidget.NumberPlate(
            kanaText = "あ",
            numberText = "1234"
        )
    }

    @JvmField
    val lambda4: (@Composable () -> Unit) = {
        Surface(content = lambda3)
    }

    /**
     * A two-letter place with a two-digit classification, alongside the single-character sample
     * above.
     */
    @JvmField
    val lambda5: (@Composable () -> Unit) = {
        CommonWidget.NumberPlate(
            kanaText = "BA",
            numberText = "12"
        )
    }

    @JvmField
    val lambda6: (@Composable () -> Unit) = {
        Surface(content = lambda5)
    }
}
