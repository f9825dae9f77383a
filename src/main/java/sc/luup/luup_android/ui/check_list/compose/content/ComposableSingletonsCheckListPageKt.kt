/*
 * Builds fixed composable lambdas that render CheckListContent with sample data, one checklist
 * type per pair. Each odd-numbered lambda passes no-op back and retry callbacks, a checkListTypes
 * function returning a one-element list, an isLoading function returning false, the KICKBOARD
 * device category and a final function returning true. Each following even-numbered lambda draws
 * its predecessor inside a Surface tinted with the theme's secondary background color. The three
 * pairs cover the STATUS, GUIDE and RIDER checklist types in that order.
 */
package sc.luup.luup_android.ui.check_list.compose.content

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.ProceedJustBeforeRide
import sc.luup.luup_android.core.entity.RemainingBatteryLevel
import sc.luup.luup_android.ui.check_list.compose.content.component.CheckListType
import sc.luup.luup_android.ui.check_list.compose.guide.CheckListGuideUiState
import sc.luup.luup_android.ui.check_list.compose.rider.CheckListRiderUiState
import sc.luup.luup_android.ui.check_list.compose.status.CheckListStatusUiState

object ComposableSingletonsCheckListPageKt {
  /**
   * The STATUS entry fills every property of its anonymous state object with sample values, and
   * the two empty lambdas after that object are its remaining arguments, which do nothing.
   */
  @JvmField
  val lambda1: @Composable () -> Unit = {
    val onBackClick = {}
    val onErrorRetry = {}
    val checkListTypes = {
      listOf(
        CheckListType.STATUS(
          object : CheckListStatusUiState {
            // Sample ride details: an origin and a destination port, a pricing block of five
            // strings, two discounts and a subscription prompt; isReservation is false, so this
            // models a ride that is not a reservation.
            override val proceedJustBeforeRide: ProceedJustBeforeRide = ProceedJustBeforeRide(
              ProceedJustBeforeRide.Port(name = "_EXAMPLE PORT"),
              message = "",
              device = ProceedJustBeforeRide.Device(),
              destinationPort = ProceedJustBeforeRide.Port(name = "_サンプルポート"),
              pricing = ProceedJustBeforeRide.Pricing(
                "_時間料金",
                "",
                "_ライド基本料金",
                "_50円(税込)",
                "_1分あたり15円(税込)"
              ),
              discounts = listOf(
                ProceedJustBeforeRide.Discount("_ポート割引", "_ライド料金 25%OFF"),
                ProceedJustBeforeRide.Discount("_利用クーポン", "_ライド料金 30分無料")
              ),
              subscriptionInduction = ProceedJustBeforeRide.SubscriptionInduction(
                "_10分以上のライドにおすすめ",
                "_サブスクプラン",
                "_30分200円"
              ),
              isReservation = false
            )
            // Sample device with id 40, type Lae and code _10104, with no name or image URL given.
            override val device: Device = Device(
              id = 40L,
              deviceType = Device.DeviceType.Lae,
              name = "",
              imageUrl = "",
              code = "_10104"
            )
            // The battery level comes from RemainingBatteryLevel.default(), so this sample shows
            // whatever that factory returns.
            override val battery: RemainingBatteryLevel = RemainingBatteryLevel.default()
          },
          {},
          {}
        )
      )
    }
    val isLoading = { false }
    CheckListContent(onBackClick, onErrorRetry, checkListTypes, isLoading, Device.DeviceType.DeviceCategory.KICKBOARD, { true })
  }
  /**
   * Draws lambda1 on a Surface in the theme's secondary background color, so the content is shown
   * against the app's themed backdrop.
   */
  @JvmField
  val lambda2: @Composable () -> Unit = {
    Surface(color = LuupTheme.colorToken.backgroundSecondary, content = ComposableSingletonsCheckListPageKt.lambda1)
  }
  /**
   * Makes the same call as lambda1, but with a GUIDE entry whose state sets no URL and turns
   * JavaScript on.
   */
  @JvmField
  val lambda3: @Composable () -> Unit = {
    val onBackClick = {}
    val onErrorRetry = {}
    val checkListTypes = {
      listOf(
        CheckListType.GUIDE(
          object : CheckListGuideUiState {
            override val url: String = ""
            override val javaScriptEnabled: Boolean = true
          }
        )
      )
    }
    val isLoading = { false }
    CheckListContent(onBackClick, onErrorRetry, checkListTypes, isLoading, Device.DeviceType.DeviceCategory.KICKBOARD, { true })
  }
  /**
   * Surface wrapper for lambda3, following the same pattern as lambda2.
   */
  @JvmField
  val lambda4: @Composable () -> Unit = {
    Surface(color = LuupTheme.colorToken.backgroundSecondary, content = ComposableSingletonsCheckListPageKt.lambda3)
  }
  /**
   * RIDER entry whose state has onLoadUrl set to null, so it provides no URL-load callback; the
   * trailing true is the second RIDER argument.
   */
  @JvmField
  val lambda5: @Composable () -> Unit = {
    val onBackClick = {}
    val onErrorRetry = {}
    val checkListTypes = {
      listOf(
        CheckListType.RIDER(
          object : CheckListRiderUiState {
            override val onLoadUrl: ((String) -> Unit)? = null
            override val url: String = ""
            override val javaScriptEnabled: Boolean = true
          },
          true
        )
      )
    }
    val isLoading = { false }
    CheckListContent(onBackClick, onErrorRetry, checkListTypes, isLoading, Device.DeviceType.DeviceCategory.KICKBOARD, { true })
  }
  /**
   * Surface wrapper for lambda5, following the same pattern as lambda2.
   */
  @JvmField
  val lambda6: @Composable () -> Unit = {
    Surface(color = LuupTheme.colorToken.backgroundSecondary, content = ComposableSingletonsCheckListPageKt.lambda5)
  }
}
