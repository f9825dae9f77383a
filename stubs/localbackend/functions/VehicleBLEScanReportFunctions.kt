// Stand-in for the backend's VehicleBLEScanReport callable (see CallableRegistry.kt).
package localbackend.functions

import com.google.firebase.firestore.FieldValue

object VehicleBLEScanReportFunctions {

    /** Keeps the vehicle scan report as sent (bleScanReports). */
    fun send(call: Call): Any? {
        Db.set("bleScanReports/${Db.newId("bleScanReports")}", call.data + mapOf("uid" to call.callerUid, "receivedAt" to FieldValue.serverTimestamp()))
        return emptyMap<String, Any?>()
    }
}
