/*
 * Holds ready-made composable lambdas, each pairing an operation object with its matching
 * PreviewContents entry. The locked and out-of-area entries build a new RideStatusState inside the
 * lambda without remember, so each recomposition rebuilds it. They set the status text, an elapsed
 * time of 00:00 and a label resource, then attach a vehicle with status VehicleLocked or
 * VehicleOutOfServiceArea.
 */
package app.map

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.location.PaymentOperation
import app.location.ReservationOperation
import app.location.ReturnOperation
import app.location.RideStatusOperation
import app.location.StandbyOperation

/** 地図画面のスロットに渡すコンポーザブル。 */
internal object PreviewSlot {
    /**
     * The icon has a null contentDescription, so accessibility services treat it as decorative.
     * Its tint follows the current app colors.
     */
    val icon: @Composable () -> Unit = {
        Icon(
            painter            = painterResource(2131231088),
            contentDescription = null,
            tint               = LocalAppColors.current.iconDefault,
        )
    }

    /**
     * The operation panels differ only in which operation object and content entry they pass.
     */
    val standby: @Composable () -> Unit = {
        OperationPanel(StandbyOperation, PreviewContents.standby)
    }

    val reservation: @Composable () -> Unit = {
        OperationPanel(ReservationOperation, PreviewContents.reservation)
    }

    val returning: @Composable () -> Unit = {
        OperationPanel(ReturnOperation, PreviewContents.returning)
    }

    val payment: @Composable () -> Unit = {
        OperationPanel(PaymentOperation, PreviewContents.payment)
    }

    // 施錠中の車両
    val locked: @Composable () -> Unit = {
        val rideStatus = RideStatusState(13)
        rideStatus.statusText = "施錠中"
        rideStatus.elapsedTime = "00:00"
        rideStatus.statusLabelRes = 2131886956
        rideStatus.update(
            vehicle = VehicleInfo(imageUrl = null, status = VehicleLocked, name = "", code = "123456")
        )
        RideStatusPanel(RideStatusOperation, rideStatus, RideStatusActions(), PreviewContents.locked)
    }

    // サービス提供エリア外の車両
    val outOfArea: @Composable () -> Unit = {
        val rideStatus = RideStatusState(13)
        rideStatus.statusText = "サービス提供エリア外"
        rideStatus.elapsedTime = "00:00"
        rideStatus.statusLabelRes = 2131886956
        rideStatus.update(
            vehicle = VehicleInfo(imageUrl = null, status = VehicleOutOfServiceArea, name = "", code = "123456")
        )
        RideStatusPanel(RideStatusOperation, rideStatus, RideStatusActions(), PreviewContents.outOfArea)
    }
}
