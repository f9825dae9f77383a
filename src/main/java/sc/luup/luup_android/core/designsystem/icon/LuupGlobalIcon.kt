/*
 * Groups an exception whose message property is overridden by a required, non-null string.
 */
package sc.luup.luup_android.core.designsystem.icon

object LuupGlobalIcon {
    class GlobalIconParseException(override val message: String) : Exception()
}
