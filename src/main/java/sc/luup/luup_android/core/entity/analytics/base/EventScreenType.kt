/*
 * Lists five screen kinds, each carrying a lowercase string value: three support sheets and two
 * dialogs.
 */
package sc.luup.luup_android.core.entity.analytics.base

enum class EventScreenType constructor(val value: String) {
    SUPPORT_SHEET_FOR_UNLOCK(value = "support_sheet_for_unlock"),
    SUPPORT_SHEET_FOR_LOCK(value = "support_sheet_for_lock"),
    SUPPORT_SHEET_FOR_RIDE(value = "support_sheet_for_ride"),

    DIALOG_UNLOCK(value = "dialog_unlock"),
    DIALOG_LOCK(value = "dialog_lock")
}
