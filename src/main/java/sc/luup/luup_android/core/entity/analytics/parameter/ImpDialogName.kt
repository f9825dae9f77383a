package sc.luup.luup_android.core.entity.analytics.parameter

import androidx.annotation.Keep

/**
 * Dialog Nameに利用されるenumです。
 */
@Keep
enum class ImpDialogName {
    /**
     * エラーダイアログです
     */
    ErrorDialog,

    /**
     * 警告ダイアログです
     */
    WarningDialog,
}
