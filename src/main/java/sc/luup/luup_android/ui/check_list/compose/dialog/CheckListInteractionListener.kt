package sc.luup.luup_android.ui.check_list.compose.dialog

/**
 * Actions the check list's dialogs hand to the screen: asking for the location permission, or
 * opening the app's system settings.
 */
interface CheckListInteractionListener {

    fun requestLocationPermission()

    fun goToAppDetailsSetting()
}
