/*
 * Runs the port image use case's run step on the caller's coroutine.
 */
package app.location

import app.dispatch3.LoadPortImageUseCase

internal suspend fun LoadPortImageUseCase.runHelperTask() {
    run()
}
