// Stand-in for Cloud Functions for Firebase (com.google.firebase:firebase-functions is not served by
// Maven Central): a callable's request goes through JSON as on the wire and is answered by the
// stand-in handler registered under its name (localbackend.functions.CallableRegistry), on this
// machine. A name with no handler fails with NOT_FOUND, as an undeployed function does.
package com.google.firebase.functions

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import localbackend.functions.Call
import localbackend.functions.CallableError
import localbackend.functions.CallableRegistry
import org.json.JSONArray
import org.json.JSONObject

class FirebaseFunctions private constructor() {

    fun getHttpsCallable(name: String): HttpsCallableReference = HttpsCallableReference(name)

    /** Every callable is served on this machine, so there is no emulator to point at. */
    fun useEmulator(host: String, port: Int) = Unit

    companion object {
        private val instance = FirebaseFunctions()

        @JvmStatic
        fun getInstance(): FirebaseFunctions = instance

        @JvmStatic
        fun getInstance(regionOrCustomDomain: String): FirebaseFunctions = instance
    }
}

fun Firebase.functions(regionOrCustomDomain: String): FirebaseFunctions =
    FirebaseFunctions.getInstance(regionOrCustomDomain)

class HttpsCallableReference internal constructor(private val name: String) {

    fun call(): Task<HttpsCallableResult> = call(null)

    fun call(data: Any?): Task<HttpsCallableResult> {
        val handler = CallableRegistry.handler(name)
            ?: return Tasks.forException(FirebaseFunctionsException("NOT_FOUND", FirebaseFunctionsException.Code.NOT_FOUND, null))
        val request = try {
            fromJson(JSONObject().put("data", toJson(data)).toString())
        } catch (e: RuntimeException) {
            return Tasks.forException(e)
        }
        return try {
            val response = handler(Call(request, FirebaseAuth.getInstance().uid))
            Tasks.forResult(HttpsCallableResult(fromJson(JSONObject().put("result", toJson(response)).toString(), "result")))
        } catch (e: CallableError) {
            val details = e.details?.let { fromJson(JSONObject().put("details", toJson(it)).toString(), "details") }
            Tasks.forException(FirebaseFunctionsException(e.message ?: e.code.name, e.code, details))
        } catch (e: RuntimeException) {
            // A handler that breaks answers as a crashed function does: INTERNAL, with no details.
            Log.e("FirebaseFunctions", "Callable $name failed", e)
            Tasks.forException(FirebaseFunctionsException("INTERNAL", FirebaseFunctionsException.Code.INTERNAL, null))
        }
    }

    private fun toJson(value: Any?): Any? = when (value) {
        null -> JSONObject.NULL
        is Map<*, *> -> JSONObject().also { json -> value.forEach { (k, v) -> json.put(k.toString(), toJson(v)) } }
        is Iterable<*> -> JSONArray().also { json -> value.forEach { json.put(toJson(it)) } }
        is Array<*> -> JSONArray().also { json -> value.forEach { json.put(toJson(it)) } }
        is JSONObject, is JSONArray, is String, is Boolean, is Number -> value
        else -> throw IllegalArgumentException("Object cannot be encoded in JSON: $value")
    }

    /** Reads the JSON back as the client library does: maps, lists, Int where it fits, Long, Double. */
    private fun fromJson(text: String, key: String = "data"): Any? = decode(JSONObject(text).opt(key))

    private fun decode(value: Any?): Any? = when (value) {
        null, JSONObject.NULL -> null
        is JSONObject -> HashMap<String, Any?>().also { map -> value.keys().forEach { map[it] = decode(value.get(it)) } }
        is JSONArray -> (0 until value.length()).mapTo(ArrayList()) { decode(value.get(it)) }
        is Number -> when {
            value is Double || value is Float -> value.toDouble()
            value.toLong() in Int.MIN_VALUE..Int.MAX_VALUE -> value.toInt()
            else -> value.toLong()
        }
        else -> value
    }
}

class HttpsCallableResult internal constructor(val data: Any?)

class FirebaseFunctionsException internal constructor(
    message: String,
    val code: Code,
    val details: Any?,
) : FirebaseException(message) {

    enum class Code { INVALID_ARGUMENT, NOT_FOUND, ALREADY_EXISTS, PERMISSION_DENIED, FAILED_PRECONDITION, UNAUTHENTICATED, INTERNAL }
}
