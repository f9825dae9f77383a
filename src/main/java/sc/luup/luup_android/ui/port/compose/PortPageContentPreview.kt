package sc.luup.luup_android.ui.port.compose

import androidx.compose.runtime.Composable
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.LabelItem
import sc.luup.luup_android.core.entity.LabelItemStyleType
import sc.luup.luup_android.core.entity.Port

// Sample port with two devices; every action keeps its default.
@Composable
private fun portPageContentPreview() {
  // detail repeats one phrase four times to exercise a long value, and the two labels cover
  // both ALERT and COUPON styles.
  PortContent(
    PortPageUiState(
      port = Port(
        name = "サンプルポート",
        address = "架空県見本市例町1-2-3",
        detail = "建物入り口付近建物入り口付近建物入り口付近建物入り口付近",
        labels = listOf(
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
      devices = listOf(
        Device(
          bikePower = 100L,
          deviceType = Device.DeviceType.Ast,
          imagePath = "",
          serialNumber = "12345",
          locatePortId = "",
          reservedPortId = "",
        ),
        Device(
          bikePower = 80L,
          deviceType = Device.DeviceType.Lae,
          imagePath = "",
          serialNumber = "67890",
          locatePortId = "",
          reservedPortId = "",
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
