/*
 * Draws two small Compose widgets: a fixed-size number plate showing kana beside a number, and a
 * QR icon followed by a device serial number. Both take their colors and text styles from
 * LuupTheme, which the previews at the end supply by wrapping each widget in it. Neither widget
 * keeps state, and each draws only from its arguments.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sc.luup.luup_android.core.designsystem.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.designsystem.compose.theme.color1A000000
import sc.luup.luup_android.core.designsystem.compose.theme.colorFF000000
import sc.luup.luup_android.core.designsystem.compose.theme.colorFFFFFFFF
import androidx.compose.ui.tooling.preview.Preview

/**
 * Groups the widgets so callers write CommonWidget.NumberPlate or CommonWidget.SerialNumber; the
 * object holds nothing but a constant.
 */
object CommonWidget {
    // MARK: - ナンバープレート番号のパディング文字
    private const val NUMBER_PLATE_PAD_CHAR = '\uFF65'    // 半角中黒

    // MARK: - ナンバープレート
    @Composable
    fun NumberPlate(
        kanaText: String,
        numberText: String,
    ) {
        // The card stays 86 by 40 dp whatever the text, so both texts below are cut to a set
        // length.
        Card(
            modifier = Modifier.size(width = 86.dp, height = 40.dp),
            shape = RoundedCornerShape(4.dp),
            border = BorderStroke(1.dp, color1A000000),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorFFFFFFFF),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Bottom alignment puts both texts on one bottom edge, and the kana's 2.5 dp
                // bottom padding then lifts it slightly above the larger number.
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Bottom,
                ) {
                    // Only the first two kana characters are shown, so "あいう" becomes "あい", while a
                    // shorter string is shown as is.
                    Text(
                        modifier = Modifier.padding(bottom = 2.5.dp),
                        text = kanaText.take(2),
                        color = colorFF000000,
                        style = LuupTheme.typography.caption1Bold.copy(
                            lineHeight = 12f.sp,
                        ),
                    )
                    Spacer(modifier = Modifier.size(4.dp))
                    // Short numbers are padded on the left with the dot character, so "12" becomes
                    // "･･12"; longer ones keep their first four characters, so "123456" becomes
                    // "1234".
                    Text(
                        // 番号は4桁に揃える
                        text = numberText.padStart(4, NUMBER_PLATE_PAD_CHAR).take(4),
                        color = colorFF000000,
                        style = LuupTheme.typography.title2Bold.copy(
                            lineHeight = 22f.sp,
                        ),
                    )
                }
            }
        }
    }

    // MARK: - デバイスのシリアルNo.表示
    @Composable
    fun SerialNumber(deviceSerialNumber: String? = null, height: Int = 20) {
        // The height argument sets both the icon size in dp and the font size and line height in
        // sp, so 20 gives a 20 dp icon beside 20 sp text.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(R.drawable.ic_global_qr),
                contentDescription = null,
                modifier = Modifier.size(height.dp),
                colorFilter = ColorFilter.tint(LuupTheme.colorToken.onBackgroundPrimary),
            )
            Spacer(modifier = Modifier.size(2.dp))
            // A null serial number shows empty text, but the icon is still drawn.
            Text(
                text = deviceSerialNumber ?: "",
                color = LuupTheme.colorToken.onBackgroundPrimary,
                style = LuupTheme.typography.title3Bold.copy(
                    fontSize = height.sp,
                    lineHeight = height.sp,
                ),
            )
        }
    }
}

@Preview(locale = "ja")
@Composable
private fun SerialNumberPreview() {
    LuupTheme {
        CommonWidget.SerialNumber("AB12345")
    }
}

/**
 * These previews draw through surfaces on ComposableSingletonsCommonWidgetKt rather than calling
 * NumberPlate directly.
 */
@Preview(locale = "ja")
@Composable
private fun NumberPlate4DigitPreview() {
    LuupTheme {
        ComposableSingletonsCommonWidgetKt.numberPlate4DigitSurface()
    }
}

@Preview(locale = "ja")
@Composable
private fun NumberPlateWith2Kana2DigitPreview() {
    LuupTheme {
        ComposableSingletonsCommonWidgetKt.numberPlateWith2Kana2DigitSurface()
    }
}
