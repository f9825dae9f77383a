/*
 * Shows the pre-ride check list for one Device and starts the ride once precise location is
 * granted. The view model owns the UI state, dialogs and sensor, while this activity supplies the
 * platform pieces. It registers itself as the CheckListInteractionListener for permission requests
 * and the settings page, opens links in InAppBrowserActivity and reacts to state-change events. A
 * successful state change starts RidingService and replaces the task with the map. initSensor in
 * onCreate and releaseSensor in onDestroy bracket each activity instance.
 */
package sc.luup.luup_android.ui.check_list

import activity.BaseActivity
import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.isSystemInDarkTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sc.luup.luup_android.R
import sc.luup.luup_android.common.PermissionChecker
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.ui.browser.InAppBrowserActivity
import sc.luup.luup_android.ui.check_list.compose.content.CheckListPage
import sc.luup.luup_android.ui.check_list.compose.dialog.CheckListInteractionListener
import sc.luup.luup_android.ui.map2.Map2Activity
import sc.luup.luup_android.ui.map2.RidingService
import sc.luup.luup_android.use_case.GetRemoteConfigUseCase
import timber.log.Timber

/**
 * 检查清单页。
 */
@AndroidEntryPoint(BaseActivity::class)
class CheckListActivity : Hilt_CheckListActivity(), CheckListInteractionListener {

    companion object {
        private const val EXTRA_DEVICE = "extra_device"

        fun createIntent(context: Context, device: Device): Intent =
            Intent(context, CheckListActivity::class.java).putExtra(EXTRA_DEVICE, device)
    }

    @Inject lateinit var permissionChecker: PermissionChecker

    /**
     * Only remainingBatteryLevel is read from it, once in onCreate.
     */
    @Inject lateinit var remoteConfig: GetRemoteConfigUseCase

    /** 最近一次发起权限请求时的定位权限状态。 */
    lateinit var currentPermissions: LocationPermissionCombination

    private val viewModel: CheckListViewModel by viewModels()

    /**
     * Captured during composition from isSystemInDarkTheme and forwarded to changeState. It stays
     * false until the first composition of setContent runs.
     */
    private var isDarkThemeEnabled = false

    /**
     * Registered in a property initializer so the launcher exists before the activity is started,
     * as the activity result API requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grantResult ->
            Timber.d("location permission result $grantResult, before the request: $currentPermissions")
            // Precise location is what the ride needs; without it the user is sent to the settings.
            if (permissionChecker.isAllowed(Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Both this callback and onStartRidingButtonClick reach changeState only once
                // ACCESS_FINE_LOCATION is granted. A grant of coarse location alone lands in the
                // else branch.
                viewModel.changeState(isDarkThemeEnabled = isDarkThemeEnabled)
            } else {
                viewModel.dialogPresenter.showPermissionError(R.string.check_list_fine_permission_message)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set first so the view model can call back into this activity for permission requests and
        // the settings page.
        viewModel.checkListInteractionListener = this

        // 读取远程配置，需要打开链接时交给本页处理
        viewModel.initState(
            battery = remoteConfig.remainingBatteryLevel,
            onLoadUrl = { url ->
                startActivity(
                    Intent(this, InAppBrowserActivity::class.java)
                        .putExtra(InAppBrowserActivity.EXTRA_LINK_PAGE, url),
                )
            },
        )

        // ========== 传感器启动 ==========
        viewModel.initSensor(this)

        // Computed once per onCreate; the itemToCheckListTypes lambda returns this same list on
        // every recomposition.
        val checkListTypes = viewModel.consentPatternItemToCheckListTypes()
        setContent {
            // Assigned each time this block composes, so the field holds the latest theme read
            // before the user taps the start button.
            isDarkThemeEnabled = isSystemInDarkTheme()
            LuupTheme {
                CheckListPage(
                    bottomButtonEnabled = { viewModel.uiState.bottomButtonEnabled },
                    isLoading = { viewModel.uiState.isLoading },
                    event = { viewModel.uiState.event },
                    onStartRidingButtonClick = ::onStartRidingButtonClick,
                    onLastPrevButtonClick = { finish() },
                    itemToCheckListTypes = { checkListTypes },
                    onEventChangeAction = ::onCheckListEvent,
                    // An unknown device type counts as a kickboard.
                    deviceCategory = viewModel.device.deviceType?.deviceCategory ?: Device.DeviceType.DeviceCategory.KICKBOARD,
                    dialogUiState = { viewModel.dialogUiState },
                    onDialogPrimaryButtonClick = viewModel.dialogActionHandler::onPrimaryButtonClick,
                    onDialogGeneralButtonClick = viewModel.dialogActionHandler::onGeneralButtonClick,
                    onDialogDismissRequest = viewModel.dialogActionHandler::onDismissRequest,
                )
            }
        }
    }

    /**
     * The ride starts with the current location, so without precise location the guidance asks
     * for it first.
     */
    private fun onStartRidingButtonClick() {
        if (permissionChecker.isAllowed(Manifest.permission.ACCESS_FINE_LOCATION)) {
            viewModel.changeState(isDarkThemeEnabled = isDarkThemeEnabled)
        } else {
            viewModel.dialogPresenter.showGuidance()
        }
    }

    private fun onCheckListEvent(event: CheckListEvent) {
        when (event) {
            is CheckListEvent.SuccessChangeState -> {
                // The ride has started: the riding service follows it, and the map is the only
                // screen left (NEW_TASK with CLEAR_TASK removes the check list and those below).
                startForegroundService(Intent(this, RidingService::class.java))
                startActivity(
                    Map2Activity.createIntent(this)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK),
                )
            }

            is CheckListEvent.FailureChangeState -> viewModel.dialogPresenter.showGeneralError(event.throwable)
        }
    }

    /**
     * Snapshots the permission state before launching, so the result callback can log the before
     * and after together. Fine and coarse are requested together, as the platform expects when
     * asking for precise location.
     */
    override fun requestLocationPermission() {
        currentPermissions = getLocationPermissions()
        permissionLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ),
        )
    }

    /**
     * Opens this app's system details page, addressed by a package URI built from packageName,
     * where the user can grant location by hand after refusing it.
     */
    override fun goToAppDetailsSetting() {
        startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", packageName, null)),
        )
    }

    /**
     * onDestroy also runs on configuration changes while the view model survives, so the sensor
     * is registered again by the next onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with initSensor in onCreate.
        viewModel.releaseSensor()
    }

    /**
     * 当前定位权限状态：精确 / 背景定位是否已授权，以及是否应显示权限说明。
     */
    fun getLocationPermissions(): LocationPermissionCombination {
        // Each flag is queried fresh. shouldShowRequestPermissionRationale is false both before
        // the first request and after a permanent denial, so it needs the granted flag beside it
        // to be read correctly.
        return LocationPermissionCombination(
            fineLocationSelfPermission = permissionChecker.isAllowed(Manifest.permission.ACCESS_FINE_LOCATION),
            backGroundLocationSelfPermission = permissionChecker.isAllowed(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
            fineLocationShouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION),
            backGroundLocationShouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
        )
    }
}
