/*
 * Holds a timeout in nanoseconds and a start mark measured from MonotonicClock.startNanos, and
 * reports whether the timeout has elapsed. Each constructor stores its own kind code, and only
 * kind 0 changes how toString prints. isExpired saturates its elapsed time, so an overflowed or
 * infinite start mark still compares against the timeout.
 */
package app.common

import app.threadlocal.MonotonicClock
import timing.DeadlineParts
import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class Deadline {
    @JvmField
    val kind: Int

    @JvmField
    var timeout: Long

    @JvmField
    var startNanos: Long

    /**
     * Starts the mark now, on the same origin that isExpired subtracts.
     */
    constructor(timeout: Long) {
        this.kind = 2
        this.timeout = timeout
        this.startNanos = System.nanoTime() - MonotonicClock.startNanos
    }

    constructor(parts: DeadlineParts) {
        this.kind = 1
        this.timeout = parts.timeout
        this.startNanos = parts.startNanos
    }

    constructor(timeout: Long, startNanos: Long) {
        this.kind = 0
        this.timeout = timeout
        this.startNanos = startNanos
    }

    /**
     * A start of -1 is an ordinary mark, not a saturated one, and with timeout 0 the deadline
     * counts as expired at once.
     */
    constructor() {
        this.kind = 4
        this.timeout = 0L
        this.startNanos = -1L
    }

    constructor(timeout: Long, startNanos: Long, unused: Int) {
        this.kind = 3
        this.timeout = timeout
        this.startNanos = startNanos
    }

    fun isExpired(): Boolean {
        val start = this.startNanos
        val now = System.nanoTime() - MonotonicClock.startNanos
        val unit = DurationUnit.NANOSECONDS
        val elapsed: Duration
        // This matches only Long.MAX_VALUE and Long.MIN_VALUE. A MIN_VALUE start gives infinite
        // elapsed time, so the deadline is expired, while MAX_VALUE gives negative infinity, so it
        // never expires.
        if (((start - 1L) or 1L) == Long.MAX_VALUE) {
            // A saturated start mark lies infinitely far away
            elapsed = -(if (start < 0L) -Duration.INFINITE else Duration.INFINITE)
        } else {
            val diff = now - start
            // The difference overflowed when now and start differ in sign and diff has a different
            // sign from now.
            if (((diff xor start).inv() and (diff xor now)) < 0L) {
                // The subtraction overflowed
                val millisUnit = DurationUnit.MILLISECONDS
                // The unit is always NANOSECONDS, so this branch is always taken.
                if (unit < millisUnit) {
                    val unitsPerMilli = 1L.toDuration(millisUnit).toLong(unit)
                    // Splitting into whole milliseconds of 1,000,000 ns plus a remainder keeps
                    // each part inside Long range.
                    val wholeMillis = now / unitsPerMilli - start / unitsPerMilli
                    val remainder = now % unitsPerMilli - start % unitsPerMilli
                    elapsed = wholeMillis.toDuration(millisUnit) + remainder.toDuration(unit)
                } else {
                    elapsed = -(if (diff < 0L) -Duration.INFINITE else Duration.INFINITE)
                }
            } else {
                elapsed = diff.toDuration(unit)
            }
        }
        return elapsed >= this.timeout.nanoseconds
    }

    override fun toString(): String {
        return when (this.kind) {
            // A kind 0 deadline with timeout 500 and start 42 prints "500/42".
            0 -> "${this.timeout}/${this.startNanos}"
            else -> super.toString()
        }
    }
}
