/*
 * Compares a new string with the old one, flags whether the edit touched more than one character,
 * and stamps the time of each real change.
 */
package payment

import sc.luup.luup_android.use_case.GetUserUseCase

class InputChangeTracker(private val analytics: GetUserUseCase) {

    var lastChangeTime: Long = 0
    var largeChange: Boolean = false

    fun recordChange(newValue: String, oldValue: String) {
        if (newValue == oldValue) return

        val commonLength = minOf(newValue.length, oldValue.length)
        val commonPart = newValue.take(commonLength).zip(oldValue.take(commonLength))
        val commonChanges = commonPart.count { (newChar, oldChar) -> newChar != oldChar }

        val extraChanges = Math.abs(newValue.length - oldValue.length)
        // Replaced characters count twice, added or removed ones once
        val totalChanges = commonChanges * 2 + extraChanges
        // Example: "abc" to "abd" gives 2 and sets largeChange; "abc" to "abcd" gives 1 and clears
        // it.
        largeChange = totalChanges > 1
        lastChangeTime = System.currentTimeMillis()
    }
}
