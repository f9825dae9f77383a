/*
 * Checks for a file: with none, it logs a WARN for the MAINTAINER target to the internal logger;
 * otherwise it wraps this instance in a task and passes it, with DELAY_NANOS, to L6.c_2.c.
 */
package app.consent

import A1.n0_2
import java.io.File
import java.util.concurrent.TimeUnit

class FileCheckTask
    (
    val file: File?,
    val fileMover: B6.d_2,
    val internalLogger: k6.d_2,
) : Runnable {
    override fun run() {
        if (file == null) {
            G9.b_2.C(
                internalLogger,
                k6.b_2.WARN,
                k6.c_2.MAINTAINER,
                C6.d_2.d,
                null,
                56
            )
        } else {
            val task = n0_2(this, 6)
            L6.c_2.c(DELAY_NANOS, internalLogger, task)
        }
    }

    companion object {

        /**
         * 500 milliseconds expressed in nanoseconds.
         */
        @JvmField
        val DELAY_NANOS: Long = TimeUnit.MILLISECONDS.toNanos(500L)
    }
}
