/*
 * Shares one class among several map callbacks that take one argument. caseIndex, fixed at
 * construction, picks the branch, and each branch casts the argument to the type it expects, so a
 * mismatched argument throws ClassCastException. The branches act on the Map2Activity: they share
 * a port link, clear the sheet, update the selected port, or drop a stored permission
 * continuation.
 */
package app.location

import android.content.Intent
import analytics.events.ActionEvent
import app.model.Port2
import com.google.android.gms.maps.model.LatLng
import sc.luup.luup_android.ui.map2.Map2Activity

class MapActionLambda(
    val activity: Map2Activity,
    val caseIndex: Int
) : ef.q_2(1), (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (caseIndex) {
                0 -> {
                    // Share branch: records the tap, builds a link whose transition parameter is
                    // ports/ plus the port's documentId, and sends it as plain text through a
                    // system chooser, with the port name as subject and title.
                    val port = value as Port2
                    with(activity) {
                            mapViewModel.eventManager.tracker().track(
                                ActionEvent("tap_share_port_link", 0)
                            )
                            val uri = "https://share.example/TEMPLATE_ID/LINK_ID?transition=ports/${port.documentId}"
                            val intent = Intent(Intent.ACTION_SEND).apply {
                                setType("text/plain")
                                putExtra(Intent.EXTRA_TEXT, uri)
                                putExtra(Intent.EXTRA_SUBJECT, port.name.toString())
                                putExtra(Intent.EXTRA_TITLE, port.name.toString())
                            }
                            // A null title leaves the chooser's heading to the system.
                            val chooser = Intent.createChooser(intent, null as CharSequence?)
                            startActivity(chooser)
                        }
                }
                1 -> {
                    // The cast only checks the argument type; the coordinates are not used and the
                    // sheet state is reset to null.
                    value as LatLng
                    with(activity) {
                        mapViewModel.showSheetWithState(null)
                    }
                }
                // Cases 2 and 4 both call updatePort with false; only case 3 passes true.
                2 -> {
                    val port = value as Port2
                    with(activity) {
                        updatePort(port, false)
                    }
                }
                3 -> {
                    val port = value as Port2
                    with(activity) {
                        updatePort(port, true)
                    }
                }
                4 -> {
                    val port = value as Port2
                    with(activity) {
                        updatePort(port, false)
                    }
                }
                else -> {
                    // Any index above 4 lands here; the argument is only type-checked as a
                    // nullable Throwable before the continuation is cleared.
                    value as Throwable?
                    with(activity) {
                        permissionContinuation = null
                    }
                }
            }
        return Unit
    }
}
