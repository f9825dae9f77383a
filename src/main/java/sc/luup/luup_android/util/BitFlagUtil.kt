/*
 * Treats an Int as a set of flags, one per bit position from 0 to 31; every function takes the
 * flags as input and returns a new Int, and nothing is stored.
 */
package sc.luup.luup_android.util

object BitFlagUtil {

    /** 1つのフラグを表す（対象のBit位置のみが立った）値を返す */
    private fun createSingleBit(bitPosition: Int): Int = (1 shl bitPosition)

    /**
     * 引数に渡されたフラグを解除した値を返す
     */
    private fun unsetBitAt(currentFlags: Int, bitPosition: Int) = (createSingleBit(bitPosition).inv() and currentFlags)

    /**
     * 引数に渡されたフラグを立てた値を返す
     */
    fun setBitAt(currentFlags: Int, bitPosition: Int) = ((1 shl bitPosition) or currentFlags)

    /**
     * 引数に渡されたフラグがついていたら解除し、そうでなければ追加した値を返す
     * @param isMultiBitsAllowed 複数選択を可能にするか（falseの時、既に選択されていたとしても新しい選択したインデックスのみが選択されている扱いとなる）
     */
    fun modifyBit(currentFlags: Int, bitPosition: Int, isMultiBitsAllowed: Boolean) =
        if (isMultiBitsAllowed) {
            // Multi-select flips only the given bit, so flags 0b0101 at position 2 become 0b0001.
            toggleBitAt(currentFlags, bitPosition)
        } else {
            // Single-select clears the bit if it is already set and leaves the others; otherwise
            // it keeps only the new bit, so 0b0101 at position 1 becomes 0b0010.
            if (isBitSet(currentFlags, bitPosition)) unsetBitAt(
                currentFlags,
                bitPosition
            ) else createSingleBit(
                bitPosition
            )
        }

    /**
     * 引数に渡されたフラグがついていたら解除し、そうでなければ追加した値を返す
     *
     * @param currentFlags 現在のフラグを表す値
     * @param bitPosition フラグのインデックス
     * @return 変更後のフラグの値
     */
    private fun toggleBitAt(currentFlags: Int, bitPosition: Int): Int =
        createSingleBit(bitPosition) xor currentFlags

    /** フラグが適用されているかどうかの判別値を返す */
    fun isBitSet(currentFlags: Int, bitPosition: Int): Boolean {
        val result = createSingleBit(bitPosition) and currentFlags
        return result != 0
    }

    fun getIndicesOfSetBits(flags: Int): List<Int> {
        // Checks all 32 positions in ascending order, so 0b0101 yields [0, 2]; bit 31 counts even
        // though it makes the Int negative.
        return (0..31).filter { isBitSet(flags, it) }
    }
}
