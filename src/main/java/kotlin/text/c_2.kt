/*
 * Parses decimal strings into Int or Long without throwing, returning null on empty input, a lone
 * or unknown sign, a non-digit or overflow; g throws NumberFormatException instead. Both parsers
 * build the value as a negative number, whose range is one wider, so the minimum value parses
 * without overflow, and they negate it at the end for non-negative input.
 */
package kotlin.text

import wg.p_2

public open class c_2 : p_2 {
    constructor() : super(0)

    constructor(i: Int) : super(0)

    companion object {
        @JvmStatic
        fun h(x: String): Int? {
            checkRadix(10)
            val length = x.length
            if (length == 0) return null

            val start: Int
            val isNegative: Boolean
            val limit: Int
            val firstChar = x[0]
            // Only '+' and '-' are accepted below '0'; other non-digits are rejected later by
            // Character.digit.
            if (firstChar < '0') {
                start = 1
                if (length == 1) return null

                when (firstChar) {
                    '-' -> {
                        isNegative = true
                        limit = Int.MIN_VALUE
                    }
                    '+' -> {
                        isNegative = false
                        limit = -Int.MAX_VALUE
                    }
                    else -> return null
                }
            } else {
                start = 0
                isNegative = false
                limit = -Int.MAX_VALUE
            }

            // Coarse bound, narrowed to limit / 10 the first time it is exceeded
            val limitForMaxRadix = -59652323
            var limitBeforeMul = limitForMaxRadix
            var result = 0
            var index = start
            while (index < length) {
                // Character.digit also accepts non-ASCII Unicode decimal digits.
                val digit = Character.digit(x[index].code, 10)
                if (digit < 0) return null
                // After the bound narrows, exceeding it means multiplying by 10 would overflow.
                // For "2147483648", at result -214748364 the bound narrows to -214748364, which is
                // not exceeded.
                if (result < limitBeforeMul) {
                    if (limitBeforeMul != limitForMaxRadix) return null
                    limitBeforeMul = limit / 10
                    if (result < limitBeforeMul) return null
                }
                result *= 10
                // Checks that the subtraction stays in range before doing it: for "2147483648",
                // -2147483640 is below -2147483647 + 8, so the result is null. With a leading '-'
                // the limit is MIN_VALUE, and -2147483648 is returned.
                if (result < limit + digit) return null
                result -= digit
                index++
            }

            return if (isNegative) result else -result
        }

        @JvmStatic
        fun g(input: String): Nothing =
            throw NumberFormatException("Invalid number format: '$input'")

        @JvmStatic
        fun i(x: String): Long? {
            // Same algorithm as h, with Long bounds.
            checkRadix(10)
            val length = x.length
            if (length == 0) return null

            val start: Int
            val isNegative: Boolean
            val limit: Long
            val firstChar = x[0]
            if (firstChar < '0') {
                start = 1
                if (length == 1) return null

                when (firstChar) {
                    '-' -> {
                        isNegative = true
                        limit = Long.MIN_VALUE
                    }
                    '+' -> {
                        isNegative = false
                        limit = -Long.MAX_VALUE
                    }
                    else -> return null
                }
            } else {
                start = 0
                isNegative = false
                limit = -Long.MAX_VALUE
            }

            // Coarse bound, narrowed to limit / 10 the first time it is exceeded
            val limitForMaxRadix = -256204778801521550L
            var limitBeforeMul = limitForMaxRadix
            var result = 0L
            var index = start
            while (index < length) {
                val digit = Character.digit(x[index].code, 10)
                if (digit < 0) return null
                if (result < limitBeforeMul) {
                    if (limitBeforeMul != limitForMaxRadix) return null
                    limitBeforeMul = limit / 10
                    if (result < limitBeforeMul) return null
                }
                result *= 10
                if (result < limit + digit) return null
                result -= digit
                index++
            }

            return if (isNegative) result else -result
        }
    }
}
