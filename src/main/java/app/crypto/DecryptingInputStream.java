/*
 * Decrypts a wrapped stream as it is read. fillBuffer reads ciphertext in chunks of up to 512
 * bytes and runs them through the cipher; read, skip and available then work on the plaintext held
 * in buf between bufOff and maxBufOff. At end of input doFinal flushes the cipher once, and later
 * reads return -1. close closes the source and then finalises the cipher if that has not happened
 * yet, so cipher errors surface as InvalidCipherTextIOException.
 */
package app.crypto;

import java.io.DataInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

import org.bouncycastle.crypto.io.InvalidCipherTextIOException;

public final class DecryptingInputStream extends FilterInputStream {
    public final Cipher cipher;
    public final byte[] inBuf = new byte[512];
    /**
     * Last plaintext returned by update or doFinal; the bytes from bufOff up to maxBufOff are
     * still unread.
     */
    public byte[] buf;
    public int bufOff;
    public int maxBufOff;
    /**
     * Once true, doFinal returns null and fillBuffer reports end of stream without touching the
     * cipher.
     */
    public boolean finalBlockProcessed = false;

    public DecryptingInputStream(DataInputStream dataInputStream, Cipher cipher) {
        super(dataInputStream);
        this.cipher = cipher;
    }

    @Override
    public final int read() throws IOException {
        if (this.bufOff >= this.maxBufOff && this.fillBuffer() < 0) {
            return -1;
        } else {
            return this.buf[this.bufOff++] & 255;
        }
    }

    @Override
    public final int available() {
        return this.maxBufOff - this.bufOff;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        if (this.bufOff >= this.maxBufOff && this.fillBuffer() < 0) {
            return -1;
        } else {
            // Serves only what remains in the current buffer, so a call can return fewer bytes
            // than asked for even before end of stream.
            int min = Math.min(length, this.available());
            System.arraycopy(this.buf, this.bufOff, buffer, offset, min);
            this.bufOff += min;
            return min;
        }
    }

    @Override
    public final long skip(long count) {
        if (count <= 0) {
            return 0;
        }
        // Skips only bytes that are already decrypted and never refills, so the result is at most
        // available().
        int min = (int) Math.min(count, (long) this.available());
        this.bufOff += min;
        return (long) min;
    }

    @Override
    public final void close() throws IOException {
        try {
            this.in.close();
        } finally {
            if (!this.finalBlockProcessed) {
                this.doFinal();
            }
        }

        this.bufOff = 0;
        this.maxBufOff = 0;
    }

    @Override
    public final void mark(int readLimit) {
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    @Override
    public final void reset() {
    }

    public final byte[] doFinal() throws InvalidCipherTextIOException {
        try {
            if (!this.finalBlockProcessed) {
                this.finalBlockProcessed = true;
                return this.cipher.doFinal();
            }
        } catch (GeneralSecurityException e) {
            throw new InvalidCipherTextIOException("Error finalising cipher", e);
        }

        return null;
    }

    public final int fillBuffer() throws IOException {
        if (this.finalBlockProcessed) {
            return -1;
        } else {
            this.bufOff = 0;
            this.maxBufOff = 0;

            // Keep reading until the cipher yields output or the input ends.
            while (this.maxBufOff == 0) {
                int read = this.in.read(this.inBuf);
                if (read == -1) {
                    // At end of input the cipher's final output may still hold plaintext, which
                    // becomes the last buffer.
                    this.buf = this.doFinal();
                    if (this.buf == null || this.buf.length == 0) {
                        return -1;
                    }

                    return this.maxBufOff = this.buf.length;
                }

                this.buf = this.cipher.update(this.inBuf, 0, read);
                // update can return null or an empty array while a block is still incomplete;
                // maxBufOff then stays 0 and the loop reads more input.
                if (this.buf != null) {
                    this.maxBufOff = this.buf.length;
                }
            }

            return this.maxBufOff;
        }
    }
}
