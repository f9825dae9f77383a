/*
 * Loads the refer-a-friend page content from its service on the default dispatcher and returns it
 * unmodified.
 */
package sc.luup.luup_android.use_case

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.ReferFriendPageContent
import sc.luup.luup_android.coroutine.ReferFriendService
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault

class GetReferFriendPageContentUseCase @Inject constructor(
    private val referFriendService: ReferFriendService,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher,
) {

    /**
     * withContext suspends the caller until the service returns and hands back its result;
     * failures propagate.
     */
    suspend operator fun invoke(): ReferFriendPageContent = withContext(defaultDispatcher) {
        referFriendService.getReferFriendPageContent()
    }
}
