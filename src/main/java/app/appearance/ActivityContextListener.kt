/*
 * Runs dependency injection for one screen, picked by an integer index, when the callback `a`
 * fires. The constructor fixes the host activity and the index. `a` then casts the host to the
 * activity type mapped to that index and calls its `inject()`. Index 18 instead wires the router
 * activity by hand from its generated component. Index 28 sets up the AppCompat delegate and
 * restored state rather than injecting. If the host does not match the index, the cast throws
 * ClassCastException before any injection happens.
 */
package app.appearance

import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import activity.BaseActivity
import app.di2.ActivityComponent
import app.router.RouterActivityInjector
import dagger.internal.Preconditions
import deeplink.DeepLinkParser
import sc.luup.luup_android.ui.appearance.AppearanceActivity
import sc.luup.luup_android.ui.authentication.AuthenticationActivity
import sc.luup.luup_android.ui.browser.InAppBrowserActivity
import sc.luup.luup_android.ui.camera.LuupCameraActivity
import sc.luup.luup_android.ui.check_list.CheckListActivity
import sc.luup.luup_android.ui.contact.ContactActivity
import sc.luup.luup_android.ui.corporate_plan.CalleLinAgreementActivity
import sc.luup.luup_android.ui.end_ride.EndRideActivity
import sc.luup.luup_android.ui.gdpr.GDPRNonComplianceActivity
import sc.luup.luup_android.ui.helmet_selfie.HelmetSelfieCameraActivity
import sc.luup.luup_android.ui.liability_insurance.LiabilityInsuranceActivity
import sc.luup.luup_android.ui.maintenance.MaintenanceActivity
import sc.luup.luup_android.ui.map2.Map2Activity
import sc.luup.luup_android.ui.map2.bottom_sheet.port_detail.port_report.QuaroNorActivity
import sc.luup.luup_android.ui.notofication_setting.NotificationSettingActivity
import sc.luup.luup_android.ui.payment.CreditCardSetupActivity
import sc.luup.luup_android.ui.payment.PaymentInfoActivity
import sc.luup.luup_android.ui.qr_reader.QrReaderActivity
import sc.luup.luup_android.ui.refer_friend.ReferFriendActivity
import sc.luup.luup_android.ui.ride_history.RideHistoryActivity
import sc.luup.luup_android.ui.ride_preparation.RidePreparationActivity
import sc.luup.luup_android.ui.router.RouterActivity
import sc.luup.luup_android.ui.setting.SettingActivity
import sc.luup.luup_android.ui.subscription.SubscriptionActivity
import sc.luup.luup_android.ui.traffic_rule_test_2025.DrabeMexPassedActivity
import sc.luup.luup_android.ui.traffic_rule_test_2025.DrabeMexWalkthroughActivity
import sc.luup.luup_android.ui.traffic_rule_test_2025.DrabeMexWebviewActivity
import sc.luup.luup_android.ui.welcome.WelcomeActivity

/**
 * The host and index are fixed for the listener's lifetime and must agree, because every branch
 * except 28 casts the host to one specific subclass.
 */
class ActivityContextListener(
    private val activityHost: AppCompatActivity,
    private val screenIndex: Int,
) : i.b_2 {
    /**
     * Every branch acts on activityHost, chosen by screenIndex alone, so one listener always
     * performs the same setup each time it is called.
     */
    override fun a(activity: ComponentActivity) {
        // Any index outside 0 to 28, negative ones included, falls to the
        // CalleLinAgreementActivity branch.
        when (screenIndex) {
            0 -> (activityHost as AppearanceActivity).inject()
            1 -> (activityHost as AuthenticationActivity).inject()
            2 -> (activityHost as EndRideActivity).inject()
            3 -> (activityHost as NotificationSettingActivity).inject()
            4 -> (activityHost as CreditCardSetupActivity).inject()
            5 -> (activityHost as PaymentInfoActivity).inject()
            6 -> (activityHost as QrReaderActivity).inject()
            7 -> (activityHost as GDPRNonComplianceActivity).inject()
            8 -> (activityHost as ReferFriendActivity).inject()
            9 -> (activityHost as InAppBrowserActivity).inject()
            10 -> (activityHost as HelmetSelfieCameraActivity).inject()
            11 -> (activityHost as RideHistoryActivity).inject()
            12 -> (activityHost as LiabilityInsuranceActivity).inject()
            13 -> (activityHost as LuupCameraActivity).inject()
            14 -> (activityHost as MaintenanceActivity).inject()
            15 -> (activityHost as RidePreparationActivity).inject()
            16 -> (activityHost as Map2Activity).inject()
            17 -> (activityHost as CheckListActivity).inject()
            18 -> {
                val routerActivity = activityHost as RouterActivity
                // The flag is set before any field is assigned. A later call finds it true and
                // skips the whole block, so the router's fields are written at most once per
                // activity instance.
                if (!routerActivity.injected) {
                    routerActivity.injected = true
                    val component =
                        (routerActivity.generatedComponent() as RouterActivityInjector as ActivityComponent).singletonComponent
                    routerActivity.analyticsTracker = component.analyticsTrackerProvider.get()
                    val context = component.applicationContextModule.applicationContext
                    // Throws NullPointerException if the application context module yields null,
                    // before the parser is created.
                    Preconditions.checkNotNullFromProvides(context)
                    val pageManager = component.pageManagerProvider.get()
                    val logService = component.logServiceProvider.get()
                    // The parser is built directly instead of coming from a provider. Its context,
                    // page manager and log service are therefore assigned field by field before
                    // the activity receives it.
                    val deepLinkParser = DeepLinkParser()
                    deepLinkParser.context = context
                    deepLinkParser.pageManager = pageManager
                    deepLinkParser.logService = logService
                    routerActivity.deepLinkParser = deepLinkParser
                }
            }
            19 -> (activityHost as SettingActivity).inject()
            // This branch accepts any host that is a BaseActivity, not one exact screen class.
            20 -> (activityHost as BaseActivity).inject()
            21 -> (activityHost as SubscriptionActivity).inject()
            22 -> (activityHost as DrabeMexPassedActivity).inject()
            23 -> (activityHost as DrabeMexWalkthroughActivity).inject()
            24 -> (activityHost as DrabeMexWebviewActivity).inject()
            25 -> (activityHost as QuaroNorActivity).inject()
            26 -> (activityHost as WelcomeActivity).inject()
            27 -> (activityHost as ContactActivity).inject()
            28 -> {
                val activity = activityHost as AppCompatActivity
                val localDelegate =
                    activity.delegate
                // The delegate's view factory is installed before the saved state is consumed and
                // before `d` is called on the same delegate.
                localDelegate.installViewFactory()
                // Consuming removes the restored bundle for this key from the registry, so a later
                // consume of the same key gets null. The returned bundle is not used here.
                activity.savedStateRegistry.consumeRestoredStateForKey("androidx:appcompat")
                localDelegate.d()
            }

            else -> (activityHost as CalleLinAgreementActivity).inject()
        }
    }
}
