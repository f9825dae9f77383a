/*
 * Creates a file through the owner's photoFileCreateUseCase, running createFile on the context
 * held in holder.second, then puts the file into the owner's uiState; any thrown error is logged
 * rather than rethrown.
 */
package app.camera

import app.shared.util.Logger2
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

public class FileResultCollector(
    private val owner: CameraViewModel
) {
    public suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        val holder = owner.photoFileCreateUseCase
        val result: Result<File> = runCatching {
            withContext(holder.second) {
                holder.createFile()
            }
        }
        result.onSuccess { file ->
            owner.uiState.update(file)
        }.onFailure {
            Logger2.error(it)
        }
    }
}
