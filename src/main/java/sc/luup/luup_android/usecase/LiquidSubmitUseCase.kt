/*
 * Submits a document of the given type for an applicant through the repository on the default
 * dispatcher, and returns the repository's string result.
 */
package sc.luup.luup_android.usecase

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.analytics.TapCyraVanDocEvent
import sc.luup.luup_android.data.repository.LiquidRepository
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault

class LiquidSubmitUseCase @Inject constructor(
    private val liquidRepository: LiquidRepository,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher,
) {
    /**
     * Passed to every submit, but nothing in this class changes it, so each call sends zero.
     */
    private var retryCount: Int = 0
    suspend operator fun invoke(applicantId: String, docType: TapCyraVanDocEvent.DocType): String =
        withContext(defaultDispatcher) {
            liquidRepository.submit(retryCount, applicantId, docType)
        }
}
