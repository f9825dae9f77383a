/*
 * Wraps a delegate sink so that an IOException from B, flush or close is caught, stored in failed
 * and handed to onException instead of reaching the caller. Once failed is set, later B calls pass
 * byteCount to source.d0 and return without touching the delegate. Only the c_2 constructor also
 * makes flush and close return early after a failure.
 */
package app.io

import java.io.IOException
import lh.G_2
import lh.c_2
import lh.i_2

internal class FaultHidingSink : lh.o {
    private val onException: (IOException) -> Unit

    // Only the c_2-backed sink skips flush and close once a write has failed.
    private val skipsAfterFailure: Boolean
    /**
     * Public and mutable. Any caught IOException sets it, and nothing here clears it, so a single
     * failure affects every later call.
     */
    var failed = false

    constructor(delegate: c_2, onException: (IOException) -> Unit) : super(delegate) {
        this.onException = onException
        this.skipsAfterFailure = true
    }

    constructor(delegate: G_2, onException: (IOException) -> Unit) : super(delegate) {
        this.onException = onException
        this.skipsAfterFailure = false
    }

    override fun B(source: i_2, byteCount: Long) {
        if (failed) {
            source.d0(byteCount)
            return
        }
        try {
            super.B(source, byteCount)
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }

    override fun flush() {
        // With the G_2 constructor skipsAfterFailure is false, so flush still reaches the delegate
        // after a failure and can report to onException again.
        if (skipsAfterFailure && failed) return
        try {
            super.flush()
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }

    override fun close() {
        if (skipsAfterFailure && failed) return
        try {
            super.close()
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }
}
