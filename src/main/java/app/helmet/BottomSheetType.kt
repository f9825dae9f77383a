package app.helmet

/**
 * The feedback shown after a refused helmet check: its title, picture, message and list of hints.
 */
open class BottomSheetType(val title: Int, val icon: Int, val description: Int, val items: Int)
