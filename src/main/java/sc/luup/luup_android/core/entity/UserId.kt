/*
 * Wraps a raw user identifier string in a distinct value type.
 */
package sc.luup.luup_android.core.entity

data class UserId(val rawValue: String) {
    companion object {
        fun of(rawValue:String): UserId = UserId(rawValue)
    }
}
