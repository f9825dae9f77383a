// Stand-in for the app's backend callable functions: the name of each callable the app calls,
// with the stand-in handler that answers it (one file per group beside this one). A handler gets
// the request as it came through JSON and the caller's uid (null when signed out), and answers
// from the local stores; it fails by throwing CallableError.
package localbackend.functions

import com.google.firebase.functions.FirebaseFunctionsException

typealias CallableHandler = (request: Any?, uid: String?) -> Any?

class CallableError(
    val code: FirebaseFunctionsException.Code,
    message: String,
    val details: Map<String, Any?>? = null,
) : Exception(message)

object CallableRegistry {
    private val handlers: Map<String, CallableHandler> = mapOf(
    )

    fun handler(name: String): CallableHandler? = handlers[name]
}
