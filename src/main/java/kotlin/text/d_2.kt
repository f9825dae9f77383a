/*
 * Parses decimal strings into UInt or ULong, returning null rather than throwing on empty input, a
 * lone '+', a minus sign, any other non-digit, or overflow. Both functions build the value upward,
 * guard the multiply with a bound that narrows once, and catch the add by detecting wraparound.
 */
@file:JvmName("d_2")

package kotlin.text

public fun String.a(): UInt? {
    checkRadix(10)
    // Coarse bound, narrowed to MAX_VALUE / 10 the first time it is exceeded
    val limitForMaxRadix = 119304647u
    var limitBeforeMul = limitForMaxRadix
    var result = 0u

    val len = length
    if (len == 0) return null

    var index = 0
    val firstChar = this[0]
    if (firstChar < '0') {
        // A leading '-' is rejected here, so negative input always gives null.
        if (len == 1 || firstChar != '+') return null
        index++
    }

    while (index < len) {
        val digit = Character.digit(this[index].code, 10)
        if (digit < 0) return null
        if (result > limitBeforeMul) {
            if (limitBeforeMul != limitForMaxRadix) return null
            limitBeforeMul = UInt.MAX_VALUE / 10u
            if (result > limitBeforeMul) return null
        }
        result *= 10u
        val beforeAdd = result
        result += digit.toUInt()
        // Wraparound after adding a digit shows up as a smaller result. For "4294967296",
        // 429496729 passes the narrowed bound, times 10 gives 4294967290, and adding 6 wraps to 0,
        // so the result is null.
        if (result < beforeAdd) return null

        index++
    }

    return result
}

/**
 * Same checks as a, with ULong bounds.
 */
public fun String.b(): ULong? {
    checkRadix(10)
    // Coarse bound, narrowed to MAX_VALUE / 10 the first time it is exceeded
    val limitForMaxRadix = 512409557603043100uL
    var limitBeforeMul = limitForMaxRadix
    var result = 0UL

    if (isEmpty()) return null

    var index = 0
    val firstChar = this[0]
    if (firstChar < '0') {
        if (length == 1 || firstChar != '+') return null
        index++
    }

    while (index < length) {
        val digit = Character.digit(this[index].code, 10)
        if (digit < 0) return null
        if (result > limitBeforeMul) {
            if (limitBeforeMul != limitForMaxRadix) return null
            limitBeforeMul = ULong.MAX_VALUE / 10U
            if (result > limitBeforeMul) return null

        }
        result *= 10u
        val beforeAdd = result
        result += digit.toULong()
        if (result < beforeAdd) return null

        index++
    }

    return result
}
