/*
 * Menu event asking the fragment to start the destination's activity class.
 */
package app.account.ui3

import app.menu.DestinationItem

data class OpenActivity(
    val activity: DestinationItem,
) : MenuEvent()
