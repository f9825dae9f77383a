/*
 * Uses one OnSuccessListener class for several targets, with kind choosing how target is cast and
 * given the result. Kinds 0, 2, 3, 4 and 6 call target as a one-argument function, and kinds above
 * 7 complete a TaskCompletionSource.
 */
package app.capture2

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.config.RemoteConfigManager

// Shared success listener; [kind] selects how [target] receives the result.
class SuccessCallback2(
    val target: Any,
    val kind: Int
) : OnSuccessListener<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        when (kind) {
            0 -> (target as (Any?) -> Unit).invoke(result)
            1 -> {
                // A target whose type does not match its kind throws ClassCastException. For kind
                // 1 the result is delivered before b() is called on the same target.
                val emitter = target as xe.c_2
                emitter.onSuccess(result)
                emitter.b()
            }
            2 -> (target as (Any?) -> Unit).invoke(result)
            3 -> (target as (Any?) -> Unit).invoke(result)
            4 -> (target as (Any?) -> Unit).invoke(result)
            5 -> FirebaseMessaging.j(target as FirebaseMessaging, result as Tb.z_2?)
            6 -> (target as (Any?) -> Unit).invoke(result)
            7 -> RemoteConfigManager.b(target as RemoteConfigManager, result as Boolean?)
            else -> (target as TaskCompletionSource<Any?>).setResult(result)
        }
    }
}
