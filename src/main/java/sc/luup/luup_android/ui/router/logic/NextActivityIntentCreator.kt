/*
 * Turns an incoming launch intent into a back stack to start. The map screen always sits at the
 * bottom in a fresh task, and a second screen may be stacked on top of it. A deep-link URI is
 * resolved through PageManager to a page, and that page selects the second screen. When there is
 * no URI, or resolving it throws, the push extras' type key decides instead. Failing both, only
 * the map is opened.
 */
package sc.luup.luup_android.ui.router.logic

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.core.app.TaskStackBuilder
import androidx.core.net.toUri

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import sc.luup.luup_android.ui.account.AccountSettingActivity
import sc.luup.luup_android.ui.common.activity.LaunchedFrom
import sc.luup.luup_android.ui.coupon.CouponListActivity
import sc.luup.luup_android.ui.coupon.CouponRegistrationActivity
import sc.luup.luup_android.ui.map2.Map2Activity
import sc.luup.luup_android.ui.payment.RegisterCreditCardActivity
import sc.luup.luup_android.ui.payment.compose.RegisterCreditCardUiState
import sc.luup.luup_android.ui.preparation.PreparationActivity
import sc.luup.luup_android.ui.refer_friend.ReferFriendActivity
import sc.luup.luup_android.ui.ride_history.RideHistoryActivity
import sc.luup.luup_android.ui.router.page.PageInfo
import sc.luup.luup_android.ui.router.page.PageManager
import sc.luup.luup_android.ui.router.page.PageType
import sc.luup.luup_android.ui.subscription.SubscriptionActivity

import timber.log.Timber

class NextActivityIntentCreator @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val pageManager: PageManager
) {
    /**
     * Picks the screen for a plain page type. Null means the map alone is shown, and unknown types
     * are logged before returning null too.
     */
    private fun getSecondActivityIntent(pageType: PageType): Intent? {
        return when (pageType) {
            PageType.PROFILE -> {
                AccountSettingActivity.createIntent(context, LaunchedFrom.DeepLink)
            }
            PageType.COUPONS -> {
                CouponListActivity.createIntent(context, LaunchedFrom.DeepLink)
            }
            PageType.RIDES -> {
                RideHistoryActivity.createIntent(context, LaunchedFrom.DeepLink)
            }
            PageType.REFER_FRIEND -> {
                ReferFriendActivity.createIntent(context, LaunchedFrom.DeepLink)
            }
            PageType.PAYMENT_CARD_FORM -> {
                RegisterCreditCardActivity.createIntent(
                    context,
                    RegisterCreditCardUiState.ScreenType.DIRECT
                )
            }
            // Both page types open the same preparation screen.
            PageType.REVISED_RULE_TEST,
            PageType.NEW_RIDE_PREPARATION -> PreparationActivity.createIntent(context)
            PageType.SUBSCRIPTION -> {
                SubscriptionActivity.createIntent(context, LaunchedFrom.DeepLink)
            }
            PageType.MAP,
            PageType.RIDE_PREPARATION -> {
                null
            }
            PageType.TRAFFIC_ACT_TEST_RESULT -> {
                null
            }
            else -> {
                Timber.e(IllegalArgumentException("Unrecognized deep link"))
                null
            }
        }
    }

    /**
     * NEW_TASK together with CLEAR_TASK starts the map in a new task and removes any activities
     * already in it, so the built stack replaces the current one.
     */
    private fun newTaskStackBuilder(): TaskStackBuilder {
        val firstActivityIntent = Map2Activity.createIntent(context)
            .apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        return TaskStackBuilder.create(context).addNextIntent(firstActivityIntent)
    }

    /**
     * Returns the map with the page's screen on top, or the map alone when the page has no screen.
     * It returns null only when resolving throws, which lets get fall back to the extras.
     */
    private fun parse(uri: Uri): TaskStackBuilder? {
        return try {
            // For example, a CouponsRegister page gives the map with coupon registration for its
            // code on top. A JaltaRex page stacks a second map, opened at the given port document
            // id, over the first.
            val secondActivityIntent = when (val pageInfo = pageManager.getPageInfo(uri)) {
                is PageInfo.Normal -> {
                    getSecondActivityIntent(pageInfo.pageType)
                }
                is PageInfo.CouponsRegister -> {
                    CouponRegistrationActivity.createIntent(context, pageInfo.couponCode)
                }
                is PageInfo.JaltaRex -> {
                    Map2Activity.createIntent(context, portDocumentId = pageInfo.documentId)
                }
            }
                ?.let { intent ->
                    newTaskStackBuilder().addNextIntent(intent)
                }
            secondActivityIntent ?: newTaskStackBuilder()
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    /**
     * Reads the type key from push extras. A missing or unknown type lands in the default branch,
     * which opens the map alone.
     */
    private fun parseFcm(extras: Bundle): TaskStackBuilder {
        return when (extras.getString(FCM_CUSTOM_DATA_TYPE, "")) {
            // coupon: couponListActivityに遷移する。
            "coupon" -> {
                newTaskStackBuilder().apply {
                    val intent = CouponListActivity.createIntent(context, LaunchedFrom.DeepLink)
                    addNextIntent(intent)
                }
            }
            // webPage: urlの値をACTION_VIEWで開く

            "webPage" -> {
                val customUrl = extras.getString(FCM_CUSTOM_DATA_URL, "")
                newTaskStackBuilder().apply {
                    // The link is pushed over the map as ACTION_VIEW, so whichever app handles it
                    // opens above the map.
                    val viewIntent = Intent(Intent.ACTION_VIEW, customUrl.toUri())
                    addNextIntent(viewIntent)
                }
            }
            else -> {
                newTaskStackBuilder()
            }
        }
    }

    /**
     * Tries the data URI first, then the extras, then the bare map. A URI that resolves never
     * reaches the extras check, while one that throws falls through to it.
     */
    fun get(intent: Intent): TaskStackBuilder {
        val data: Uri? = intent.data
        if (data != null) {
            parse(data)?.let { return it }
        }

        val extras = intent.extras
        if (extras != null) {
            return parseFcm(extras)
        }
        return newTaskStackBuilder()
    }

    companion object {
        /**
         * Keys read from the push message's extras bundle.
         */
        private const val FCM_CUSTOM_DATA_TYPE = "type"
        private const val FCM_CUSTOM_DATA_URL = "url"
    }
}
