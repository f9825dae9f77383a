package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * Previews render with the Japanese locale, so these widgets resolve any locale-specific resources
 * to their Japanese variants.
 */
@Preview(locale = "ja")
@Composable
private fun SerialNumberPreview() {
    LuupTheme {
        SerialNumber("AB12345")
    }
}

@Preview(locale = "ja")
@Composable
private fun NumberPlate4DigitPreview() {
    LuupTheme {
        // Both plate previews use the same fixed 249dp width, so they render at matching sizes for
        // comparison.
        NumberPlate4Digit("1234", Modifier.width(249.dp))
    }
}

@Preview(locale = "ja")
@Composable
private fun NumberPlateWith2Kana2DigitPreview() {
    LuupTheme {
        NumberPlateWith2Kana2Digit("1234", Modifier.width(249.dp))
    }
}
