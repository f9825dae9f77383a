/*
 * Task failure listener: kinds 0 and 1 pass the exception to d_2.a.d, and any other kind drops it
 * and calls d_2.a.c with a fixed message.
 */
package app.capture2

import com.google.android.gms.tasks.OnFailureListener
import nn.d_2

class FailureLogger(
    val kind: Int
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        when (kind) {
            0 -> d_2.a.d(e)
            1 -> d_2.a.d(e)
            else -> d_2.a.c("FOP: Registration Failure")
        }
    }
}
