package sc.luup.luup_android.ui.map2.menu.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

@Preview(locale = "ja")
@Composable
fun MenuContentScrollPreview() {
    // Twenty copies of one item give the list enough rows to show the scrolling case in the
    // preview.
    LuupTheme { MenuContent(credit = { Row {} }, itemsSize = 20, items = { Text("アイテム") }) }
}

// Thin full-width line inset horizontally by the divider type's paddings.
@Composable
fun MenuDivider(dividerType: DividerType) {
    // The 0.5dp height is set outside Divider, so it limits the drawn line's thickness; the start
    // and end padding only shorten it.
    Divider(
        color = LuupTheme.colorToken.outlinePrimary,
        modifier =
            Modifier.fillMaxWidth()
                .height(0.5.dp)
                .padding(start = dividerType.startPadding, end = dividerType.endPadding),
    )
}
