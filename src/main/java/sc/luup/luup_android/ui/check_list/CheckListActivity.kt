package sc.luup.luup_android.ui.check_list

import activity.BaseActivity
import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import checklist.CheckList
import app.checklist.LocationPermissionCombination
import checklist.Response
import app.checklist.RideCheckViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.Logger
import app.device.status.PermissionChecker
import sc.luup.luup_android.ui.browser.InAppBrowserActivity

/**
 * 检查清单页。
 */
@AndroidEntryPoint
class CheckListActivity : BaseActivity() {

    @Inject lateinit var permissionRepository: PermissionChecker

    /** 最近一次发起权限请求时的定位权限状态。 */
    lateinit var currentPermissions: LocationPermissionCombination

    private val viewModel: RideCheckViewModel by viewModels()

    val defaultPermissions: LocationPermissionCombination =
        LocationPermissionCombination(
            requestFine = true,
            requestBackground = false,
            declinedFine = false,
            declinedBackground = true,
        )

    /**
     * The callback reads currentPermissions, so every launch must assign it first. Otherwise the
     * lateinit read throws UninitializedPropertyAccessException.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grantResult ->
            val requestBackground = currentPermissions.requestBackground
            // Below Android Q, bgOk is always true, so only NotGranted or Granted can result.
            val bgOk = permissionRepository.hasPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION) ||
                Build.VERSION.SDK_INT < Build.VERSION_CODES.Q

            // 请求了背景定位但未授权时需跳转设置
            val response = when {
                // Checked before the denial branch, so RequiredGoSettings wins even when other
                // results were denied. An empty result map gives Granted unless this branch
                // applies.
                requestBackground && !bgOk -> Response.RequiredGoSettings
                grantResult.values.any { !it } -> Response.NotGranted
                else -> Response.Granted
            }
            viewModel.checkPermissionHandle.send(response)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 读取远程配置，需要打开链接时交给本页处理
        viewModel.loadRemoteConfigs(onLoadUrl = { url ->
            startActivity(
                Intent(this, InAppBrowserActivity::class.java)
                    .putExtra(InAppBrowserActivity.EXTRA_LINK_PAGE, url),
            )
        })

        // ========== 传感器启动 ==========
        viewModel.initSensorManager(this)

        lifecycleScope.launch {
            viewModel.locationPermissionRequest.collectLatest {
                // Capture the pre-request state, since the result callback compares against it.
                currentPermissions = getLocationPermissions()
                permissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                    ),
                )
            }
        }

        viewModel.loadCheckItems()
        viewModel.showCorporateGuideIfNeeded()

        setContent {
            CheckList(
                viewModel = viewModel,
                permissionParams = {
                    currentPermissions = getLocationPermissions()
                    permissionLauncher.launch(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                        ),
                    )
                },
                onNavigateToReChargeSelectionMode = { finish() },
            )
        }
    }

    /**
     * onDestroy also runs on configuration changes while the view model survives, so the sensor,
     * the proceed state and the pending destination are cleared then too.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with initSensorManager in onCreate.
        viewModel.stopSensor()
        viewModel.clearProceedJustBeforeRide()
        // 清除待处理的目的地
        viewModel.navigationHandle.pendingDestination.value = null
    }

    /**
     * 当前定位权限状态：精确 / 背景定位是否已授权，以及是否应显示权限说明。
     */
    fun getLocationPermissions(): LocationPermissionCombination {
        // requestFine and requestBackground hold whether each permission is already granted.
        // declinedFine and declinedBackground hold the rationale flags.
        return LocationPermissionCombination(
            requestFine = permissionRepository.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION),
            requestBackground = permissionRepository.hasPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
            declinedFine = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION),
            declinedBackground = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
        ).also {
            Logger.d("getCurrentLocationPermissionCombination LocationPermissionCombination: $it")
        }
    }
}
