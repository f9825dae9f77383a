/*
 * Exception that exposes string resource ids for a title and message the UI can show.
 */
package sc.luup.luup_android.core.entity

/**
 * 決済時に未対応のカードが選択された際の例外
 */
class NotSupportedCardBrandException(marker: Int) : Exception() {
    constructor() : this(0)

    val titleResId = R.string.payment_Failure_pays_not_supported_message
    val messageResId = R.string.payment_Failure_pays_not_supported_description
}
