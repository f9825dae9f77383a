package sc.luup.luup_android.ui.port.compose

import androidx.compose.runtime.Composable
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.LabelItem
import sc.luup.luup_android.core.entity.LabelItemStyleType
import sc.luup.luup_android.core.entity.Port

// Sample port with two devices; every action keeps its default.
@Composable
private fun portPageContentPreview() {
  // nearbyTags repeats one phrase four times to exercise a long value, and the two labels cover
  // both ALERT and COUPON styles.
  PortContent(
    PortPageUiState(
      port = Port(
        name = "サンプルポート",
        address = "架空県見本市例町1-2-3",
        nearbyTags = "建物入り口付近建物入り口付近建物入り口付近建物入り口付近",
        countPerDeviceType = emptyMap(),
        countPerDeviceTypeAggregated = emptyMap(),
        sortPriority = 3,
        distance = 5,
        travelTime = 7,
        itemList = listOf(
          LabelItem(
            "",
            "利用可能時間：8:00 - 22:00",
            LabelItemStyleType.ALERT,
          ),
          LabelItem(
            "https://service.example/news/",
            "「サンプルでワープ」キャンペーン対象ポート🎉",
            LabelItemStyleType.COUPON,
          ),
        ),
      ),
      deviceList = listOf(
        Device(
          batteryLevel = 100L,
          deviceType = Device.DeviceType.Ast,
          passCode = "1000",
          deviceImageUrlString = "",
          deviceName = "12345",
        ),
        Device(
          batteryLevel = 80L,
          deviceType = Device.DeviceType.Lae,
          passCode = "1000",
          deviceImageUrlString = "",
          deviceName = "67890",
        ),
      ),
    ),
    JaltaRexBottomSheetActions(),
  )
}

/**
 * Top-level value, so it is created once and every caller reuses the same composable lambda.
 */
internal val portPageContentPreview: @Composable () -> Unit = @Composable { portPageContentPreview() }
