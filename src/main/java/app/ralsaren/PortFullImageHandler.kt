/*
 * Logs a view_port_fullimage event for the port stored under extra_port in the fragment's
 * arguments, given the page index.
 */
package app.ralsaren

import analytics.LogEvent
import model.Port
import app.ui.components3.b_2
import util.Pairs

class PortFullImageHandler(
    private val fragment: JaltaRexFragment
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?): Unit {
        val index = p1 as Int
        fragment.arguments?.let { args ->
            val port = b_2.n(args, "extra_port", Port::class.java)
            // Nothing is logged when there are no arguments or no port.
            if (port != null) {
                // list_no is one-based: index 0 logs 1.
                fragment.logService.log(LogEvent("view_port_fullimage", mapOf(Pairs.checkedPair(port.portId, "portId", "port_id", port.portId), "list_no" to index + 1), 0))
            }
        }
    }
}
