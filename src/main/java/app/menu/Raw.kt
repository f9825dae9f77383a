/*
 * Wraps a deep link kept as a plain string value so it can be used wherever a DeepLink is
 * expected.
 */
package app.menu

import app.navigation.DeepLink

data class Raw(
    val value: String,
) : DeepLink()
