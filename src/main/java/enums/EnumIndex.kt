package enums

/**
 * Enum values the compiled code keeps as numbers counted from 1: ordinal(n) is the ordinal of the
 * value numbered n.
 */
object EnumIndex {
    @JvmStatic
    fun ordinal(value: Int): Int = value - 1
}
