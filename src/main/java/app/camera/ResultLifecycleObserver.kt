/*
 * Reacts to lifecycle events in one of two ways chosen by kind, casting its untyped fields to the
 * types each mode needs. Kind 0 is the camera permission check used by RequirePermission. Any
 * other kind ties an activity result callback to an ActivityResultRegistry key. That callback is
 * registered while the owner is started, pending results are delivered on start, and the key is
 * released on destroy.
 */
package app.camera

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.MutableState
import androidx.core.os.BundleCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.io.Serializable

/**
 * The meaning of each field depends on kind; a field whose class does not match its cast fails
 * with ClassCastException on the first event.
 */
class ResultLifecycleObserver(val target: Any?, val arg: Serializable?, val callback: Any?, val extra: Any?, val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val permissions = arg as Array<String>
                val isGranted = callback as MutableState<Boolean>
                val launcher = extra as ActivityResultLauncher<Array<String>>
                // Only ON_START acts. While permission is still missing, the request is launched
                // again on every start.
                if (Lifecycle.Event.ON_START === event) {
                    val viewModel = target as CameraViewModel
                    if (viewModel.hasPermissions(*permissions)) {
                        isGranted.value = true
                    } else {
                        launcher.launch(permissions)
                    }
                }
            }

            else -> {
                val registry = target as ActivityResultRegistry
                val key = arg as String
                val callback = this.callback as ActivityResultCallback<Any?>
                val contract = extra as ActivityResultContract<*, Any?>
                if (Lifecycle.Event.ON_START == event) {
                    // Registering on start rather than at construction ties delivery to the
                    // started state.
                    registry.keyToCallback[key] = ActivityResultRegistry.CallbackAndContract(callback, contract)
                    // A result that was already parsed is removed before delivery, so it is handed
                    // over only once.
                    if (registry.parsedPendingResults.containsKey(key)) {
                        val result = registry.parsedPendingResults[key]
                        registry.parsedPendingResults.remove(key)
                        callback.onActivityResult(result)
                    }
                    // A raw ActivityResult still stored under the key is then removed and parsed
                    // through the contract. If both kinds of pending result exist, the callback is
                    // called twice.
                    val bundle = registry.pendingResults
                    val pendingResult: ActivityResult? =
                        BundleCompat.getParcelable(bundle, key, ActivityResult::class.java)
                    if (pendingResult != null) {
                        bundle.remove(key)
                        callback.onActivityResult(
                            contract.parseResult(
                                pendingResult.resultCode,
                                pendingResult.data
                            )
                        )
                    }
                } else if (Lifecycle.Event.ON_STOP == event) {
                    // On stop only the callback is dropped; the key stays registered until
                    // ON_DESTROY.
                    registry.keyToCallback.remove(key)
                } else if (Lifecycle.Event.ON_DESTROY == event) {
                    registry.unregister(key)
                }
            }
        }
    }
}
