/*
 * Routes each value emitted by a flow to one fixed reaction, chosen by the integer kind set at
 * construction, so a single FlowCollector class serves many screens, view models and services.
 * Each constructor pairs kind with target, the object the reaction acts on. emit casts target, and
 * usually value, to the types that kind expects, so a mismatched pair fails with
 * ClassCastException at the first emission rather than at construction. The reactions update
 * view-model state flows and Compose states, start or finish activities, build task stacks for the
 * router, and record BLE scan signals into a shared report store. Any kind other than 0 to 27
 * falls through to the menu branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.dispatch

import account.AccountSettingEffect
import account.CloseEditEvent
import account.LoggedOut
import account.OpenMachiPass
import analytics.ImpressionEvent
import analytics.PayloadEvent
import android.Manifest
import android.app.Activity
import android.app.ActivityOptions
import android.bluetooth.le.ScanResult
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.WebView
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.runtime.MutableState
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.ride.AppStateTracker
import ble.BleScanner
import checklist.CheckListEffect
import checklist.CloseCheckList
import checklist.NavigateToMap
import checklist.OpenSettings
import checklist.RequestLocationPermission
import closing.CloseScreen
import com.datadog.android.Datadog
import com.datadog.android.privacy.TrackingConsent
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import coupon.CouponRegisteredEvent
import deeplink.CouponLink
import deeplink.DeepLinkScreen
import deeplink.MapLink
import deeplink.ScreenLink
import dialog.DialogDismiss
import dialog.EffectError
import domain.AppEvent
import domain.Answer
import domain.ChoiceAnswer
import domain.StatusUpdate
import domain.TextAnswer
import app.model.ThemeMode
import domain.WheelType
import app.feedback.DeviceLockViewModel
import app.feedback.EvaluationViewModel
import app.capture2.FinishRideViewModel
import focus.FocusHandler
import focus.FocusRequesterHolder
import history.ContactSupportEvent
import input.FocusEvent
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import launchsource.InAppLaunch
import launchsource.PushLaunch
import logging.AppLogger
import app.brarobex.warning.BrarobexWarning
import ludaswarning.BrarobexWarningViewModel
import menu.MenuEffect
import menu.MenuFragment
import app.account.ui3.OpenInAppBrowser
import menu.OpenMenuItem
import menu.OpenUrl
import menuitem.ContactItem
import app.menu.CouponItem
import app.menu.LiabilityInsuranceItem
import menuitem.LicensesItem
import menuitem.PaymentInfoItem
import menuitem.RawText
import app.menu.ReferFriendItem
import menuitem.ResourceText
import menuitem.RideHistoryItem
import menuitem.RidePreparationItem
import menuitem.SettingItem
import navigation.ScreenDestination
import options.SplashOptions
import payment.CreditCardSetupSource
import payment.PaymentInfoSource
import platform.Api34Helper
import platform.LiquidSubmitUseCase
import quaronor.ReportSentEvent
import prohibition.entity.ProhibitionGuideResponse
import prohibition.guide.ProhibitionGuideBottomSheetViewModel
import push.PushType
import qrscan.DirectCardSetup
import qrscan.DirectPaymentInfo
import qrscan.DirectRideHistory
import qrscan.DirectRidePreparation
import app.ride.flow2.FinishActivityEvent
import app.ride.flow2.LoadingAction
import app.ride.flow2.OpenActivityEvent
import qrscan.OpenAppSettings
import app.cardform.PaymentScreen
import app.ride.flow2.ResetValueAndEndLoading
import app.ride.flow2.ReturnJustRideStartAction
import app.ride.flow2.UiEvent
import app.dialog.ResultHolder
import app.dialog.RideViewModel
import router.Authentication
import router.GdprNonCompliance
import router.MapDestination
import router.Navigate
import router.OpenPlayStore
import router.ReleaseSplash
import router.Retry
import router.RouterEffect
import router.StartAppUpdate
import router.UnderMaintenance
import router.Welcome
import sc.luup.luup_android.core.entity.ble.LuupBLEDevice
import sc.luup.luup_android.ui.account.AccountEditActivity
import sc.luup.luup_android.ui.account.AccountSettingActivity
import sc.luup.luup_android.ui.authentication.AuthenticationActivity
import sc.luup.luup_android.ui.browser.InAppBrowserActivity
import sc.luup.luup_android.ui.check_list.CheckListActivity
import sc.luup.luup_android.ui.contact.ContactActivity
import sc.luup.luup_android.ui.coupon.CouponListActivity
import sc.luup.luup_android.ui.coupon.CouponRegistrationActivity
import sc.luup.luup_android.ui.gdpr.GDPRNonComplianceActivity
import sc.luup.luup_android.ui.liability_insurance.LiabilityInsuranceActivity
import sc.luup.luup_android.ui.maintenance.MaintenanceActivity
import sc.luup.luup_android.ui.map2.Map2Activity
import sc.luup.luup_android.ui.map2.bottom_sheet.port_detail.port_report.QuaroNorActivity
import sc.luup.luup_android.ui.payment.CreditCardSetupActivity
import sc.luup.luup_android.ui.payment.PaymentInfoActivity
import sc.luup.luup_android.ui.refer_friend.ReferFriendActivity
import sc.luup.luup_android.ui.ride_history.RideHistoryActivity
import sc.luup.luup_android.ui.ride_preparation.RidePreparationActivity
import sc.luup.luup_android.ui.router.RouterActivity
import sc.luup.luup_android.ui.setting.SettingActivity
import sc.luup.luup_android.ui.welcome.WelcomeActivity
import scanreport.RssiLog
import scanreport.ScanRecord
import session.SessionState
import session.SessionStateHolder
import settings.openAppSettings
import app.bottomsheet.SheetOffset
import status.StatusDialogState
import web.ReloadRequest
import web.WebViewLoadRequest

// Each kind handles the emitted values of one screen or flow; target is the object it acts on.
class EffectCollector : FlowCollector<Any?> {
    /**
     * Selects the branch of emit and never changes after construction; every value outside 0 to 27
     * selects the final menu-effect branch.
     */
    val kind: Int
    /**
     * Object the selected branch casts and acts on; its required type depends on kind, for example
     * a WebView for kind 2 or a RouterActivity for kind 15.
     */
    val target: Any?

    constructor(target: FocusRequesterHolder, focusHandler: FocusHandler?) {
        // Always selects the focus branch, kind 11, whose target must be this
        // FocusRequesterHolder.
        this.kind = 11
        this.target = target
    }

    /**
     * Nothing here checks that target matches kind; a wrong pairing only surfaces as a cast
     * failure inside emit.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Runs once per emitted value on the collecting coroutine. Kind 7 can suspend while the
     * channel send waits, and kind 17 suspends until its dispatcher switch finishes; kinds 3 and 9
     * start coroutines in a view-model scope and return without waiting for them.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The value must be a Number; an Int 1, for example, becomes 1.0f before it
                // reaches the frame state's progress.
                val progress = (value as Number).toFloat()
                (target as FrameData).state.setProgress(progress)
            }

            1 -> {
                // Values of other types are ignored, and a null WebView in the state skips the
                // load, so a request that arrives before the view exists is dropped rather than
                // queued.
                if (value is WebViewLoadRequest) {
                    val webView = (target as MutableState<*>).value as WebView?
                    webView?.loadUrl(value.url, value.headers)
                }
            }

            2 -> {
                // Only ReloadRequest values reload the page; every other value is ignored.
                if (value is ReloadRequest) {
                    (target as WebView).reload()
                }
            }

            3 -> {
                // Only a destination whose route equals "EndRideCamera" starts scanning; null and
                // all other routes do nothing.
                val destination = value as ScreenDestination?
                if (destination?.route == "EndRideCamera") {
                    val viewModel = target as RideViewModel
                    val viewModelScope = viewModel.viewModelScope
                    val scanner = viewModel.bleScanner
                    // Cancelling the previous job first means a repeated navigation to this route
                    // restarts the scan instead of running two at once.
                    scanner.scanJob?.cancel(null)
                    // Clearing the records before the new scan limits the report to signals seen
                    // after this navigation.
                    scanner.reportStore.records.clear()
                    AppLogger.info("BLEScanReport : StartScan")
                    // The job is stored so the next restart can cancel it; it runs in the
                    // view-model scope and is cancelled with that scope.
                    scanner.scanJob = viewModelScope.launch { scanner.collectScanResults() }
                    // Report sending runs in a separate coroutine, concurrently with the scan
                    // rather than after it.
                    viewModel.viewModelScope.launch { viewModel.sendScanReport() }
                }
            }

            4 -> {
                if (value is EffectError) {
                    // The target is a callback that takes the DialogDismiss object; an EffectError
                    // is answered by dismissing the dialog, and other values are ignored.
                    val action = target as (DialogDismiss) -> Unit
                    action.invoke(DialogDismiss)
                }
            }

            5 -> {
                val wheelType = value as WheelType
                val mutableState = (target as DeviceLockViewModel).mutableState
                // update re-applies the copy if the state changes concurrently, so only wheelType
                // is replaced and other fields keep their latest values.
                mutableState.update {
                    it.copy(wheelType = wheelType)
                }
            }

            6 -> {
                val finishRideInfo = value as ResultHolder
                val viewModel = target as EvaluationViewModel
                // A null summary leaves the evaluation state untouched.
                val summary = finishRideInfo.rideSummary
                if (summary != null) {
                    // Builds one empty answer per question, in question order: choice questions
                    // start with no selected choices, the others with empty text. Three questions,
                    // one of them a choice, give one ChoiceAnswer and two TextAnswers.
                    val answers = summary.questionnaire.questions.map { question ->
                        val answer: Answer = if (question.isChoice) {
                            ChoiceAnswer(question, emptyList())
                        } else {
                            TextAnswer(question, "")
                        }
                        answer
                    }
                    // Answers and rideId are written in a single update, so observers never see
                    // the new answers paired with an older ride id.
                    viewModel.uiState.update {
                        it.copy(answers = answers, rideId = summary.rideId)
                    }
                }
            }

            // Forwards every value into the producer's channel, so the producer receives values in
            // emission order, and emit waits while the channel cannot accept more.
            7 -> {
                // Null values are sent as the flow library's null marker.
                (target as ProducerScope<Any>).channel.send(value ?: NULL)
            }

            8 -> {
                val data = target as LiquidSubmitUseCase
                // Registration happens only on API 34 and later; on older versions every emission
                // does nothing. The emitted value itself is never read; only the fact of an
                // emission matters.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    Api34Helper.register(data.currentState(), data.view as View)
                }
            }

            9 -> {
                val data = value as ResultHolder
                val data1 = target as FinishRideViewModel
                // isFirstResult works as a one-shot latch: only the first ResultHolder triggers
                // onRideFinished. It is cleared before the launch, so a second emission that
                // arrives while the first is running is dropped too.
                if (data1.isFirstResult) {
                    data1.isFirstResult = false
                    data1.viewModelScope.launch { data1.onRideFinished(data) }
                }
            }

            10 -> {
                // The value must be a UiEvent; events that match no branch below are ignored.
                val action = value as UiEvent
                val fragment = target as PaymentScreen
                // Opens this app's details page in system settings, building a package URI from
                // the host activity's package name.
                if (action == OpenAppSettings) {
                    val intent = Intent()
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
                    intent.setData(Uri.fromParts("package", fragment.requireActivity().packageName, null))
                    fragment.startActivity(intent)
                } else if (action is ResetValueAndEndLoading) {
                    val shouldFinish = action.withFinish
                    // Input is cleared and flagged as reset before any back navigation, and the
                    // keyboard is hidden whether or not the screen goes back.
                    fragment.inputText = ""
                    fragment.isInputReset = true
                    if (shouldFinish) {
                        // Back navigation happens only when withFinish is true.
                        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                    fragment.keyboard().setVisible(false)
                } else if (action is ReturnJustRideStartAction) {
                    fragment.onRideStartRequested(action.serialNumber)
                } else if (action is FinishActivityEvent) {
                    val ride = action.result
                    val result = Intent()
                    // The four extras carry the ride result back to the calling activity under
                    // these keys.
                    result.putExtra("extra_is_qr_code_scanned", ride.isQrCodeScanned)
                    result.putExtra("extra_start_device", ride.startDevice)
                    result.putExtra("extra_start_port", ride.startPort)
                    result.putExtra("extra_pre_ride_info", ride.preRideInfo)
                    // The result is set before finish, so the caller receives RESULT_OK together
                    // with the extras.
                    fragment.requireActivity().setResult(Activity.RESULT_OK, result)
                    fragment.requireActivity().finish()
                    // The keyboard is hidden through the fragment view's window token once the
                    // activity has been asked to finish.
                    fragment.keyboard().inputMethodManager.hideSoftInputFromWindow(fragment.requireView().windowToken, 0)
                } else if (action is LoadingAction) {
                    val repo = fragment.permissionRepository
                    // With camera permission, the camera is bound once the provider future
                    // completes, on the main-thread executor. Without it, the permission launcher
                    // is started and nothing is bound on this emission.
                    if (repo.isGranted("android.permission.CAMERA")) {
                        val scanner = fragment.qrReaderScanner
                        val context = scanner.context
                        val cameraFuture = ProcessCameraProvider.getInstance(context)
                        cameraFuture.addListener({ scanner.bindCamera(cameraFuture) }, ContextCompat.getMainExecutor(context))
                    } else {
                        fragment.cameraPermissionLauncher.launch("android.permission.CAMERA", null)
                    }
                } else if (action is OpenActivityEvent) {
                    val screen = action.destination
                    // Only the four Direct destinations are handled; any other destination throws
                    // NoWhenBranchMatchedException out of emit.
                    val intent = when (screen) {
                        DirectCardSetup -> {
                            CreditCardSetupActivity.createIntent(
                                fragment.requireContext(),
                                CreditCardSetupSource.DIRECT
                            )
                        }

                        DirectPaymentInfo -> {
                            PaymentInfoActivity.createIntent(fragment.requireContext(), PaymentInfoSource.DIRECT)
                        }

                        DirectRidePreparation -> {
                            Intent(fragment.requireContext(), RidePreparationActivity::class.java)
                                .putExtra("launched_from", InAppLaunch)
                        }

                        DirectRideHistory -> {
                            Intent(fragment.requireContext(), RideHistoryActivity::class.java)
                                .putExtra("launched_from", InAppLaunch)
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                    // After the new screen starts, input is cleared, flagged as reset and the
                    // keyboard hidden, the same way as in the reset branch.
                    fragment.startActivity(intent)
                    fragment.inputText = ""
                    fragment.isInputReset = true
                    fragment.keyboard().setVisible(false)
                }
            }

            11 -> {
                val active = value as FocusEvent
                // Logs the simple class name of every focus event before focus is requested.
                AppLogger.info("event: ${active.javaClass.simpleName}")
                if (active is FocusEvent) {
                    (target as FocusRequesterHolder).requestFocus()
                }
            }

            12 -> {
                if (value is ContactSupportEvent) {
                    // The target activity serves as the Context; the fixed support URL opens in
                    // whichever app handles ACTION_VIEW.
                    val context: Context = target as RideHistoryActivity
                    val url = "https://support.mobility.example/hc/requests/new?ticket_form_id=1500000412301"
                    if (!url.isBlank()) {
                        context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                    }
                }
            }

            13 -> {
                if (value is CloseScreen) {
                    // A null target turns both calls into no-ops; otherwise the activity finishes
                    // and reports RESULT_CANCELED.
                    val activity = target as Activity?
                    activity?.setResult(Activity.RESULT_CANCELED)
                    activity?.finish()
                }
            }

            14 -> {
                val action = value as CheckListEffect
                val activity = target as CheckListActivity
                if (action is NavigateToMap) {
                    // The two flags clear the existing task, so the map becomes the only screen on
                    // it and back does not return to the checklist.
                    val intent = Map2Activity.createIntent(activity, null, null)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    activity.startActivity(intent)
                } else if (action is RequestLocationPermission) {
                    // From API 30 on, fine and coarse location are requested; below that, fine and
                    // background location.
                    val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    } else {
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_BACKGROUND_LOCATION
                        )
                    }
                    // Keeps only permissions that are not yet granted. Except on API 29, a
                    // permission must also have shouldShowRequestPermissionRationale true to be
                    // kept. For example, on API 33 with fine location denied and rationale false,
                    // fine location is dropped.
                    val deniedPermissions = permissions.mapNotNull { permission ->
                        val isUnchecked = if (Build.VERSION.SDK_INT == 29) {
                            !activity.permissionRepository.isGranted(permission)
                        } else {
                            !activity.permissionRepository.isGranted(permission) && activity.shouldShowRequestPermissionRationale(permission)
                        }
                        if (isUnchecked) permission else null
                    }.toTypedArray()
                    // When no permission survives the filter, the user is sent to app settings
                    // instead of the system permission dialog.
                    if (deniedPermissions.isEmpty()) {
                        openAppSettings(activity)
                    } else {
                        // Only the permissions that survived the filter are requested.
                        activity.locationPermissionLauncher.launch(deniedPermissions, null)
                    }
                } else if (action is OpenSettings) {
                    openAppSettings(activity)
                } else if (action is CloseCheckList) {
                    activity.finish()
                }
            }

            15 -> {
                val action = value as RouterEffect
                AppLogger.debug("RouterActivity RouterEffect: $action")
                val activity = target as RouterActivity
                if (action is ReleaseSplash) {
                    // A condition that returns false lets the splash screen be dismissed on its
                    // next check.
                    val splash = activity.splashScreen
                    splash.setKeepOnScreenCondition { false }
                } else if (action is StartAppUpdate) {
                    // A null appUpdate, updateInfo or pendingIntent ends this branch without doing
                    // anything.
                    val appUpdate = activity.viewModel.appUpdate
                    if (appUpdate != null) {
                        activity.appUpdateManager
                        UpdateGuard.check()
                        val updateInfo = appUpdate.updateInfo
                        if (updateInfo != null) {
                            val pendingIntent = updateInfo.pendingIntent
                            // isFlowStarted is set before the start, so a repeated StartAppUpdate
                            // launches the update flow at most once per updateInfo.
                            if (pendingIntent != null && !updateInfo.isFlowStarted) {
                                updateInfo.isFlowStarted = true
                                // Starts the pending update intent for a result with request code
                                // 100, with no fill-in intent and no flag changes.
                                activity.startIntentSenderForResult(pendingIntent.intentSender, 100, null, 0, 0, 0, null)
                            }
                        }
                    }
                } else if (action is Retry) {
                    activity.restart()
                } else if (action is OpenPlayStore) {
                    try {
                        // The store page URL is built from this app's package name. If no app
                        // handles ACTION_VIEW, the error is logged and the router stays open.
                        val link = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)
                        activity.startActivity(Intent("android.intent.action.VIEW").setData(link))
                    } catch (e: ActivityNotFoundException) {
                        AppLogger.error(e)
                    }
                } else if (action is Navigate) {
                    val next = action.destination
                    // Tracking consent is granted only when the destination does not disable
                    // tracking; this branch never revokes consent.
                    if (!next.trackingDisabled) {
                        Datadog.setTrackingConsent(TrackingConsent.GRANTED)
                    }

                    if (next is MapDestination) {
                        // Splash options are applied only on API 33 and later; earlier versions
                        // start the stack with null options.
                        val activityOptions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            SplashOptions.configure(ActivityOptions.makeBasic()).toBundle()
                        } else {
                            null
                        }
                        val creator = activity.nextActivityIntentCreator
                        val intentWithData = activity.intent
                        val data = intentWithData.data
                        val context = creator.context
                        // A data URI on the launching intent takes precedence. A failure while
                        // parsing it or building its intent is logged and yields null, which falls
                        // back to the push or default stack below.
                        val deepLinkStack: TaskStackBuilder? = if (data != null) {
                            try {
                                val deepLink = creator.deepLinkParser.parse(data)
                                // The cast runs for every link type, so a screen that is not a
                                // DeepLinkScreen throws here and is caught by the handler below.
                                val screen = deepLink.screen as DeepLinkScreen
                                val nextIntent = when (deepLink) {
                                    is ScreenLink -> creator.createIntent(screen)
                                    is CouponLink -> {
                                        val intent = Intent(context, CouponRegistrationActivity::class.java)
                                        intent.putExtra("extra_coupon_code", deepLink.couponCode)
                                        intent
                                    }
                                    is MapLink -> Map2Activity.createIntent(context, deepLink.portId, null)
                                    else -> throw NoWhenBranchMatchedException()
                                }
                                // The stack is built for the link's screen, and the link's own
                                // intent is added last so that it is on top. A null intent leaves
                                // the stack as it was built.
                                val stack = creator.createTaskStack(screen)
                                if (nextIntent != null) {
                                    stack.addNextIntent(nextIntent)
                                }
                                stack
                            } catch (e: Exception) {
                                AppLogger.error(e)
                                null
                            }
                        } else {
                            null
                        }

                        // Without a usable deep link, the launching intent's extras decide. A
                        // "type" extra that matches a PushType value selects a push stack; no
                        // extras or an unmatched type give the default stack.
                        val taskStack = deepLinkStack ?: run {
                            val bundle = intentWithData.extras
                            if (bundle != null) {
                                val type = bundle.getString("type", "")
                                val pushType = PushType.entries.firstOrNull { it.value == type }
                                if (pushType == null) {
                                    creator.createTaskStack(null)
                                } else {
                                    val pushValue = pushType.value
                                    // An analytics event records the push type before the stack is
                                    // built.
                                    creator.analytics.track(
                                        PayloadEvent("open_push_notification_with_payload", mapOf("type" to pushValue), 0)
                                    )
                                    // Only three push types are handled; any other matching type
                                    // throws NoWhenBranchMatchedException out of emit.
                                    when (pushType) {
                                        PushType.COUPON_LIST -> {
                                            val stack = creator.createTaskStack(null)
                                            val intent = Intent(context, CouponListActivity::class.java)
                                            intent.putExtra("launched_from", PushLaunch)
                                            stack.addNextIntent(intent)
                                            stack
                                        }

                                        PushType.WEB_PAGE -> {
                                            // The url extra is read with an empty-string default
                                            // and opened with ACTION_VIEW on top of the default
                                            // stack.
                                            val url = bundle.getString("url", "")
                                            val stack = creator.createTaskStack(null)
                                            stack.addNextIntent(Intent("android.intent.action.VIEW", Uri.parse(url)))
                                            stack
                                        }

                                        PushType.REFER_FRIEND -> {
                                            val stack = creator.createTaskStack(null)
                                            val intent = Intent(context, ReferFriendActivity::class.java)
                                            intent.putExtra("launched_from", PushLaunch)
                                            stack.addNextIntent(intent)
                                            stack
                                        }

                                        else -> throw NoWhenBranchMatchedException()
                                    }
                                }
                            } else {
                                creator.createTaskStack(null)
                            }
                        }
                        // Every activity in the stack starts together with the options, and then
                        // the router finishes so that it is not left on the back stack.
                        taskStack.startActivities(activityOptions)
                        activity.finish()
                    } else {
                        // Other destinations each start a single activity; the MapDestination case
                        // cannot be reached here because the outer check already took that path.
                        val intent = when (next) {
                            is GdprNonCompliance -> Intent(activity, GDPRNonComplianceActivity::class.java)
                            is UnderMaintenance -> Intent(activity, MaintenanceActivity::class.java)
                            is Welcome -> Intent(activity, WelcomeActivity::class.java)
                                .putExtra("launched_from", InAppLaunch)

                            is Authentication -> Intent(activity, AuthenticationActivity::class.java)
                                .putExtra("launched_from", InAppLaunch)

                            is MapDestination -> throw IllegalArgumentException("Map2Activity should be started using startMap2Activity().")
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // The router finishes right after starting the next screen, so back does
                        // not return to it.
                        activity.startActivity(intent)
                        activity.finish()
                    }
                }
            }

            16 -> {
                // The Number is converted to Float and written straight into the sheet's offset
                // state.
                val offset = (value as Number).toFloat()
                (target as SheetOffset).offsetState.value = offset
            }

            17 -> {
                val theme = value as ThemeMode
                // The target's dispatcher is cast to CoroutineDispatcher, applyToApp runs on it,
                // and emit waits until it returns before the next value is collected.
                val dispatcher = (target as LiquidSubmitUseCase).dispatcher as CoroutineDispatcher
                withContext(dispatcher) {
                    theme.applyToApp()
                }
            }

            18 -> {
                // Every AppEvent is handed to the tracker unfiltered, in emission order.
                val event = value as AppEvent
                (target as AppStateTracker).handleEvent(event)
            }

            19 -> {
                if (value is ReportSentEvent) {
                    val activity = target as QuaroNorActivity
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }

            20 -> {
                // Only the most recent session state is kept; each emission overwrites the
                // previous one.
                val effectState = value as SessionState
                (target as SessionStateHolder).latest.set(effectState)
            }

            21 -> {
                val arg = value as ProhibitionGuideResponse
                val viewModel = target as ProhibitionGuideBottomSheetViewModel
                // The impression timer starts at the current wall-clock time expressed as a
                // Duration; for example, 5000 ms becomes five seconds.
                viewModel.impressionLogger.timer.startedAt =
                    System.currentTimeMillis().toDuration(DurationUnit.MILLISECONDS)
                // The notice id and guides are replaced together in one update.
                viewModel.uiState.update {
                    it.copy(
                        prohibitionNoticeId = arg.prohibitionNoticeId,
                        prohibitionGuides = arg.prohibitionGuides
                    )
                }
            }

            22 -> {
                if (value is CouponRegisteredEvent) {
                    val activity = target as CouponRegistrationActivity
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }

            23 -> {
                // Null updates are skipped; all others go to the dialog state's callback.
                val update = value as StatusUpdate?
                if (update != null) {
                    (target as StatusDialogState).onStatusUpdate.invoke(update)
                }
            }

            24 -> {
                // Only CloseEditEvent closes the edit screen; every other value is ignored.
                if (value is CloseEditEvent) {
                    (target as AccountEditActivity).finish()
                }
            }

            25 -> {
                val screen = value as AccountSettingEffect
                val activity = target as AccountSettingActivity
                // Logging out starts the welcome screen on a cleared task, so no account screen
                // stays reachable with back.
                if (screen is LoggedOut) {
                    val intent = Intent(activity, WelcomeActivity::class.java)
                    intent.putExtra("launched_from", InAppLaunch)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    activity.startActivity(intent)
                } else if (screen is OpenMachiPass) {
                    // The title is passed as a nullable Int extra, exactly as given.
                    val title: Int? = 2131887292
                    // The cookie string is the token prefixed with lp_wv_token=; a token abc gives
                    // lp_wv_token=abc.
                    val authToken = "lp_wv_token=" + screen.token
                    val intent = Intent(activity, InAppBrowserActivity::class.java)
                        .putExtra("EXTRA_LINK_PAGE", "https://web-prod.example/connect/machi_pass")
                        .putExtra("EXTRA_TITLE_NAME", title)
                        .putExtra("EXTRA_COOKIE_STRING", authToken)
                        .putExtra("EXTRA_JAVASCRIPT_ENABLED", true)
                    activity.startActivity(intent)
                }
            }

            26 -> {
                // The value must be a list of platform ScanResult objects; an empty list changes
                // nothing.
                val result = value as List<ScanResult>
                for (scanResult in result) {
                    val reportStore = (target as BleScanner).reportStore
                    // Results that do not map to a device are skipped.
                    val device = LuupBLEDevice.fromScanResult(scanResult) ?: continue
                    val scanInfo = RssiLog(scanResult.rssi, System.currentTimeMillis())
                    val records = reportStore.records
                    // Records are matched by peripheralInfo with a linear search, so the store
                    // holds one record per peripheral.
                    val matchingRecord = records.firstOrNull { it.device.peripheralInfo == device.peripheralInfo }
                    if (matchingRecord != null) {
                        // Only the strongest signal seen for a device is kept.
                        if (scanInfo.rssi > matchingRecord.strongestLog.rssi) {
                            // A stored -70 is replaced by a reading of -60 but not by -80; an
                            // equal reading keeps the older log.
                            matchingRecord.strongestLog = scanInfo
                        }
                    } else {
                        // The first sighting creates a record whose strongest log is this reading.
                        records.add(ScanRecord(device, scanInfo))
                    }
                }
            }

            27 -> {
                val brarobexWarning = value as BrarobexWarning
                val viewModel = target as BrarobexWarningViewModel
                // The impression timer starts at the current wall-clock time before the impression
                // event is tracked.
                viewModel.tracker.impressionTimer.startedAt =
                    System.currentTimeMillis().toDuration(DurationUnit.MILLISECONDS)
                val brarobexWarningId = brarobexWarning.id
                val tracker = viewModel.tracker
                // Tracks one impression per emitted warning, keyed by its id.
                tracker.analytics().track(
                    ImpressionEvent("imp_brarobex_warning", mapOf("brarobex_warning_id" to brarobexWarningId), 0)
                )
                // showSoftwareUpdateGuide is true when detail is null or blank; a detail of only
                // spaces also gives true.
                viewModel.uiState.update {
                    val detail = brarobexWarning.detail
                    it.copy(
                        brarobexWarning = brarobexWarning,
                        showSoftwareUpdateGuide = detail == null || detail.isBlank()
                    )
                }
            }

            else -> {
                // Every unlisted kind lands here and casts the value to MenuEffect, so a
                // mismatched kind throws ClassCastException.
                val effect = value as MenuEffect
                val fragment = target as MenuFragment
                if (effect is OpenUrl) {
                    val text = effect.text
                    // The URL is either raw text or read from the fragment's resources; any other
                    // text type throws.
                    val url = when (text) {
                        is RawText -> text.text
                        is ResourceText -> fragment.getString(text.resId)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Blank URLs are ignored instead of starting an empty VIEW intent.
                    if (!url.isBlank()) {
                        fragment.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                    }
                } else if (effect is OpenInAppBrowser) {
                    val text = effect.text
                    val url = when (text) {
                        is RawText -> text.text
                        is ResourceText -> fragment.getString(text.resId)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // A blank URL opens nothing; otherwise the in-app browser gets the URL and the
                    // effect's title.
                    if (!url.isBlank()) {
                        val context = fragment.requireContext()
                        fragment.startActivity(InAppBrowserActivity.createIntent(context, url, effect.title))
                    }
                } else if (effect is OpenMenuItem) {
                    val item = effect.item
                    val context = fragment.requireContext()
                    // Every menu item maps to one intent; an item type outside this list throws
                    // NoWhenBranchMatchedException.
                    val intent = when (item) {
                        is SettingItem -> Intent(context, SettingActivity::class.java)
                            .putExtra("launched_from", InAppLaunch)

                        is PaymentInfoItem -> PaymentInfoActivity.createIntent(context, PaymentInfoSource.MENU)
                        is RidePreparationItem -> Intent(context, RidePreparationActivity::class.java)
                            .putExtra("launched_from", InAppLaunch)

                        is RideHistoryItem -> Intent(context, RideHistoryActivity::class.java)
                            .putExtra("launched_from", InAppLaunch)

                        is CouponItem -> Intent(context, CouponListActivity::class.java)
                            .putExtra("launched_from", InAppLaunch)

                        is ReferFriendItem -> Intent(context, ReferFriendActivity::class.java)
                            .putExtra("launched_from", InAppLaunch)

                        is ContactItem -> {
                            // Passes the current ride's serial number, or an empty string when
                            // there is no current ride status.
                            val serialNumber = fragment.mainViewModel.rideStatus.current()?.serialNumber ?: ""
                            Intent(context, ContactActivity::class.java).putExtra("extra_serial_number", serialNumber)
                        }

                        is LicensesItem -> {
                            // The licenses screen title is set through a static setter, so it must
                            // happen before the activity starts.
                            OssLicensesMenuActivity.setActivityTitle(fragment.getString(2131886993))
                            Intent(context, OssLicensesMenuActivity::class.java)
                                .putExtra("launched_from", InAppLaunch)
                        }

                        is LiabilityInsuranceItem -> Intent(context, LiabilityInsuranceActivity::class.java)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The single intent chosen above starts from the fragment.
                    fragment.startActivity(intent)
                }
            }
        }
    }
}
