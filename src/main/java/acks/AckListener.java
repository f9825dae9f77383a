/*
 * Callback interface that receives byte counts, passed as long arrays, once for reads and once for
 * writes.
 */
package acks;

public interface AckListener {

    void onRead(long[] numberOfBytes);

    void onWrite(long[] numberOfBytes);
}
