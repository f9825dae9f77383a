/*
 * Casts the holder's repository and runs a ReferringCodeLambda on that repository's IO dispatcher,
 * returning the call's untyped result to the caller.
 */
package app.ride

import app.api.TaggedHolder
import app.data.remote.ReferringCodeLambda
import app.data.remote.ReferringCodeRepository
import kotlinx.coroutines.withContext

suspend fun TaggedHolder.clear(): Any? {
    val repository = referringCodeRepository as ReferringCodeRepository
    return withContext(repository.ioDispatcher) {
        ReferringCodeLambda(repository).invoke(this)
    }
}
