package ekyclog

import java.util.concurrent.CopyOnWriteArrayList
import timber.log.Timber

/**
 * The verification SDK's event log: each step the caller or a screen takes ("verifyIdDocument",
 * "activate", a request's parameters, an error) is kept in order and written to the app's log.
 */
class ResultStore {
    val entries: MutableList<String> = CopyOnWriteArrayList()

    fun logEvent(name: String) = add("event $name")

    fun logRequest(request: Any) = add("request $request")

    fun logError(name: String, detail: String) = add("error $name $detail")

    private fun add(entry: String) {
        entries += entry
        Timber.d("eKYC %s", entry)
    }
}
