/*
 * Handles taps on port page items. Kind 0 takes a LabelItem and every other kind takes a Port2.
 * Each records an analytics event through the view model's event manager and then opens a fixed
 * web address with a VIEW intent on the given activity.
 */
package app.port

import analytics.events.TapKickboardPrepareEvent
import maps.SingletonMap
import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.model.LabelItem
import app.model.Port2
import jaltarex.JaltaRexViewModel
import collections.MapUtils
import java.util.Locale

class PortActionHandler(
    val viewModel: JaltaRexViewModel,
    val activity: Activity?,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(item: Any?) {
        when (kind) {
            0 -> {
                val labelItem = item as LabelItem
                // An empty link ends the tap with no event and no navigation.
                if (labelItem.link.length != 0) {
                    val eventManager = viewModel.eventManager
                    // The event carries the port id from the view model's args, the label text,
                    // and the style type name lowercased in the device's default locale.
                    val event = TapKickboardPrepareEvent(
                        "tap_jaltarex_notice",
                        MapUtils.mapOfPairs(
                            Pair("port_id", viewModel.args.port.portId),
                            Pair("campaign_text", labelItem.label),
                            Pair("style_type", labelItem.styleType.name.lowercase(Locale.getDefault())),
                        ),
                        0,
                    )
                    eventManager.tracker().track(event)
                    activity?.startActivity(Intent("android.intent.action.VIEW", Uri.parse(labelItem.link)))
                }
            }
            else -> {
                val port = item as Port2
                val eventManager = viewModel.eventManager
                val portId = port.portId
                // A missing port id skips only the event, and the web page below still opens.
                if (portId != null) {
                    val event = TapKickboardPrepareEvent(
                        "tap_port_incentive_ride",
                        SingletonMap.of("port_id", portId),
                        0,
                    )
                    eventManager.tracker().track(event)
                }
                // A null activity skips navigation, but any event above has already been tracked.
                activity?.startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("https://support.example/hc/articles/4409600875415"),
                    )
                )
            }
        }
    }
}
