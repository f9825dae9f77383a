/*
 * Fetches the ride preparation page content and the menu status items, both through suspending
 * calls.
 */
package sc.luup.luup_android.data.repository

import sc.luup.luup_android.core.entity.MenuStatusItems
import sc.luup.luup_android.core.entity.RidePreparationPageContent

interface MenuRepository {
    suspend fun getRidePreparationPageContent(): RidePreparationPageContent
    suspend fun getStatusItem(): MenuStatusItems
}
