/*
 * Draws a boarding and alighting port section: a caption title above a full-width panel with
 * rounded corners. The public composable takes two port labels, a device drawable, a serial number
 * and a battery drawable, and passes them down through PortsContent to PortLabels and
 * PortDeviceInfo. PortIcons takes no data and always draws the same start and destination icons
 * joined by a short vertical bar. The composables hold no state, so each recomposition depends
 * only on the arguments passed in, and the device row appears only under the start port label.
 */
package sc.luup.luup_android.ui.check_list.compose.status.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * 乗降港情報を表示するコンポーザブル
 *
 * @param startPortLabel 乗船港のラベル
 * @param endPortLabel 下船港のラベル
 * @param deviceImage 端末の画像
 * @param serialNumber シリアル番号
 * @param batteryImage バッテリーの画像
 * @param modifier 修飾子
 * @param title セクションタイトル
 */
@Composable
fun PortsGroupContent(
    startPortLabel: String,
    endPortLabel: String,
    @DrawableRes deviceImage: Int,
    serialNumber: String,
    @DrawableRes batteryImage: Int,
    modifier: Modifier = Modifier,
    title: String = stringResource(id = R.string.check_list_status_ports_title),
) {
    // The default title is read with stringResource when this is called, so it follows the current
    // locale. The 6dp top padding given to PortsContent is what separates the panel from the
    // title.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
    ) {
        // セクションタイトル
        PortsTitle(title = title)

        // セクション本体
        PortsContent(
            startPortLabel = startPortLabel,
            endPortLabel = endPortLabel,
            deviceImage = deviceImage,
            serialNumber = serialNumber,
            batteryImage = batteryImage,
            modifier = Modifier.padding(top = 6.dp)
        )
    }
}

// 乗降港情報セクションのタイトルを表示するコンポーザブル
@Composable
private fun PortsTitle(
    title: String,
    modifier: Modifier = Modifier,
) {
    // Colour and style come from LuupTheme, so this must be called inside a LuupTheme.
    Text(
        text = title,
        modifier = modifier,
        color = LuupTheme.colorToken.onBackgroundSecondary,
        style = LuupTheme.typography.caption1Regular,
    )
}

// 乗降港情報セクション本体を表示するコンポーザブル
@Composable
private fun PortsContent(
    startPortLabel: String,
    endPortLabel: String,
    @DrawableRes deviceImage: Int,
    serialNumber: String,
    @DrawableRes batteryImage: Int,
    modifier: Modifier = Modifier,
) {
    // The caller's top padding is applied before clip and background, so the 6dp gap stays
    // transparent. Clip comes before background, so the fill is cut to the 10dp rounded corners.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .fillMaxWidth()
            .background(LuupTheme.colorToken.backgroundPrimary),
        contentAlignment = Alignment.Center,
    ) {
        // Padding comes before fillMaxWidth, so the row fills the width that remains inside 16dp
        // on each side.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon column is 72dp tall (20 + 6 + 20 + 6 + 20). With 20dp above and below it is
            // 112dp, and because it has no weight it keeps that fixed width.
            PortIcons(
                modifier = Modifier
                    .padding(vertical = 20.dp)
            )
            // weight(1f) gives the labels all the width left after the icons and the 16dp start
            // gap. That limit is what lets the one-line labels end in an ellipsis. The same 20dp
            // vertical padding as the icons makes both columns start at the same height.
            PortLabels(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .padding(vertical = 20.dp)
                    .weight(1f),
                startPortLabel = startPortLabel,
                endPortLabel = endPortLabel,
                deviceImage = deviceImage,
                serialNumber = serialNumber,
                batteryImage = batteryImage,
            )
        }
    }
}

// 乗船港アイコンと下船港アイコンと線を表示するコンポーザブル
@Composable
private fun PortIcons(
    modifier: Modifier = Modifier
) {
    // Centring horizontally puts the 2dp bar on the centre line of the 20dp icons.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // 乗船港アイコン
        Image(
            painter = painterResource(id = R.drawable.ic_start_port_small),
            contentDescription = "start port icon",
            modifier = Modifier
                .size(20.dp)
        )

        // 線
        Box(
            modifier = Modifier
                .padding(vertical = 6.dp)
                .size(width = 2.dp, height = 20.dp)
                .clip(RoundedCornerShape(50))
                .background(LuupTheme.colorToken.outlinePrimary),
        )

        // 下船港アイコン
        Image(
            painter = painterResource(id = R.drawable.ic_destination_port_small),
            contentDescription = "destination port icon",
            modifier = Modifier
                .size(20.dp)
        )
    }
}

// 乗船港ラベルと下船港ラベルを表示するコンポーザブル
@Composable
private fun PortLabels(
    startPortLabel: String,
    endPortLabel: String,
    @DrawableRes deviceImage: Int,
    serialNumber: String,
    @DrawableRes batteryImage: Int,
    modifier: Modifier = Modifier
) {
    // The start block (label plus device row) and the end label are stacked, with 12dp between
    // them.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        // 乗船港
        Column(horizontalAlignment = Alignment.Start) {
            // The end label below uses the same colour and style.
            Text(
                text = startPortLabel,
                color = LuupTheme.colorToken.onBackgroundPrimary,
                style = LuupTheme.typography.subheadlineBold,
                // 以下の2つのパラメータは、このテキストコンポーザブルが必要以上に大きくなることを防ぐ
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Only the start port shows device details, 2dp under its label.
            PortDeviceInfo(
                deviceImage = deviceImage,
                serialNumber = serialNumber,
                batteryImage = batteryImage,
                modifier = Modifier
                    .padding(top = 2.dp)
            )
        }

        // 下船港
        Text(
            modifier = Modifier.padding(top = 12.dp),
            text = endPortLabel,
            color = LuupTheme.colorToken.onBackgroundPrimary,
            style = LuupTheme.typography.subheadlineBold,
            // 以下の2つのパラメータは、このテキストコンポーザブルが必要以上に大きくなることを防ぐ
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

// 乗降港の端末情報を表示するコンポーザブル
@Composable
private fun PortDeviceInfo(
    @DrawableRes deviceImage: Int,
    serialNumber: String,
    @DrawableRes batteryImage: Int,
    modifier: Modifier = Modifier
) {
    // The row centres the device icon, the serial text and the battery image vertically against
    // each other.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The tint repaints the device drawable in onBackgroundPrimary, so it matches the serial
        // text whatever colour the resource has.
        Image(
            painter = painterResource(id = deviceImage),
            contentDescription = "device image",
            modifier = Modifier
                .size(16.dp),
            colorFilter = ColorFilter.tint(LuupTheme.colorToken.onBackgroundPrimary)
        )
        // Unlike the port labels, this text sets no maxLines or overflow.
        Text(
            modifier = Modifier
                .padding(start = 4.dp),
            text = serialNumber,
            color = LuupTheme.colorToken.onBackgroundPrimary,
            style = LuupTheme.typography.caption2Bold
        )
        // Only the height is fixed at 18dp, and no colour filter is applied, so the battery
        // drawable keeps its own colours.
        Image(
            modifier = Modifier
                .padding(start = 4.dp)
                .height(18.dp),
            painter = painterResource(id = batteryImage),
            contentDescription = "battery image",
        )
    }
}

/**
 * The "ja" locale makes the default title resolve from the Japanese string resources.
 */
@Preview(locale = "ja")
@Composable
private fun PortsGroupContentPreview() {
    // LuupTheme supplies the colour tokens and typography that the composables read.
    LuupTheme {
        PortsGroupContent(
            startPortLabel = "船舶のご乗船をお願いいたします。",
            endPortLabel = "01:40",
            deviceImage = R.drawable.ic_device_small,
            serialNumber = "012345",
            batteryImage = R.drawable.ic_battery_item_large
        )
    }
}
