/*
 * Turns effects from the concierge screen into Android navigation. ConciergeEffectCollector takes
 * ActionCompletion values: OpenActivity starts an activity chosen by its destination, and Finish
 * closes the current activity. BannerLinkEffectCollector opens a banner's link either in the
 * in-app browser or through a system VIEW intent. Intents are built with the Context, but they are
 * started through the nullable Activity, so when it is null every effect is dropped silently.
 */
package app.concierge.effects

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.cardform.CardFormMode
import app.concierge.banner.OpenBannerLink
import app.model.OpenIn
import app.shared.util.Logger2
import app.shared.util.MixedHelpers
import app.walkthrough.WalkthroughSource
import kotlinx.coroutines.flow.FlowCollector
import sc.luup.luup_android.ui.cyravan.CyraVanActivity
import sc.luup.luup_android.ui.browser.InAppBrowserActivity
import sc.luup.luup_android.ui.traffic_rule_test_2025.DrabeMexWalkthroughActivity

public class ConciergeEffectCollector(
    private val activity: Activity?,
    private val context: Context
) : FlowCollector<ActionCompletion> {
    override suspend fun emit(
        value: ActionCompletion
    ) {
        when {
            value is OpenActivity -> {
                // A destination other than the three matched below falls through with no action.
                when {
                    value.destination is CreditCardMenu -> {
                        // The card setup intent comes from a shared helper in MENU mode, and it
                        // starts only if an activity is present.
                        val intent: Intent = MixedHelpers.createCardSetupIntent(
                            context,
                            CardFormMode.MENU
                        )
                        activity?.startActivity(
                            intent
                        )
                    }

                    value.destination is CyraVan -> {
                        activity?.run {
                            val cls: Class<CyraVanActivity> = CyraVanActivity::class.java
                            startActivity(
                                Intent(
                                    context,
                                    cls
                                )
                            )
                        }
                    }

                    value.destination is DrabeMex -> {
                        activity?.run {
                            val cls: Class<DrabeMexWalkthroughActivity> = DrabeMexWalkthroughActivity::class.java
                            startActivity(
                                Intent(
                                    context,
                                    cls
                                ).apply {
                                    // Passes the entry point under the key launched_from, and the
                                    // walkthrough activity has to read that same key.
                                    putExtra(
                                        "launched_from",
                                        WalkthroughSource.RIDE_PREPARATION
                                    )
                                }
                            )
                        }
                    }
                }
            }

            value is Finish -> {
                activity?.finish()
            }
        }
    }
}

public class BannerLinkEffectCollector(
    private val context: Context,
    private val activity: Activity?
) : FlowCollector<OpenBannerLink> {
    override suspend fun emit(
        value: OpenBannerLink
    ) {
        val link = value.bannerMessage
        // Logs the whole banner message before the intent is chosen, so ignored links still show
        // up in the debug log.
        Logger2.debug("ConciergeBottomSheetEffect.openBannerLink: $link")
        // Links without a target, or marked external, open in the system browser
        val intent: Intent? = when (link.openIn) {
            OpenIn.IN_APP -> InAppBrowserActivity.createIntent(context, link.link)
            OpenIn.EXTERNAL, null -> Intent("android.intent.action.VIEW", Uri.parse(link.link))
            else -> null
        }
        // An openIn value other than IN_APP, EXTERNAL or null gives no intent, and the tap is
        // ignored.
        if (intent != null) {
            activity?.startActivity(intent)
        }
    }
}
