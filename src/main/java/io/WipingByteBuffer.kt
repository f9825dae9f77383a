/*
 * A byte output stream that can zero its backing array on request. It copies out only the written
 * bytes and, in mode 0, also wipes them on reset.
 */
package io

import java.io.ByteArrayOutputStream
import java.util.Arrays
import memory.ByteWiper

class WipingByteBuffer : ByteArrayOutputStream {
    @JvmField
    val mode: Int

    /**
     * The int argument sets the initial capacity passed to the stream, and mode is then fixed at
     * 5.
     */
    constructor(i: Int) : super(i) {
        this.mode = 5
    }

    constructor(mode: Int, b: Byte) : super() {
        this.mode = mode
    }

    public fun clear() {
        // This zeroes the whole backing array, including unused capacity, but leaves size()
        // unchanged.
        Arrays.fill(this.buf, 0.toByte())
    }

    public fun copyTo(bArr: ByteArray, i: Int) {
        // Exactly size() bytes are copied, so bArr needs that much room from offset i.
        System.arraycopy(this.buf, 0, bArr, i, size())
    }

    /**
     * Every mode returns the backing array itself, not a copy, and it may be longer than size().
     */
    public fun contents(): ByteArray {
        when (mode) {
            1 -> {
                return buf
            }

            2 -> {
                return this.buf
            }

            3 -> {
                return this.buf
            }

            4 -> {
                return this.buf
            }
        }

        return this.buf
    }

    override fun reset() {
        super.reset()
        // Mode 0 also wipes the backing array on reset
        if (this.mode == 0) {
            ByteWiper.wipe(this.buf)
        }
    }
}
