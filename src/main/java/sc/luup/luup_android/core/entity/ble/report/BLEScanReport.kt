package sc.luup.luup_android.core.entity.ble.report

import androidx.annotation.Keep

@Keep
data object BLEScanReport
