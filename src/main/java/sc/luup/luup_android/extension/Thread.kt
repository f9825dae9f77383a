/*
 * Compares a thread with the thread that owns the main looper.
 */
package sc.luup.luup_android.extension

import android.os.Looper

fun Thread.isMainThread(): Boolean {
    return this == Looper.getMainLooper().thread
}
