/*
 * Downloads ride start messages and holds them as a mutable list of LaunchMessage.
 */
package sc.luup.luup_android.data.repository

import sc.luup.luup_android.core.entity.LaunchMessage

interface RideStartMessageRepository {
    suspend fun download()

    var rideStartMessageList: List<LaunchMessage>
}
