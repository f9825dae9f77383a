/*
 * Serializable wrapper around one Menu; a missing menu field decodes to a default Menu().
 */
package sc.luup.luup_android.core.entity

import kotlinx.serialization.Serializable

@Serializable
data class ReferFriendCouponText(
    val menu: Menu = Menu()
)
