/*
 * Runs postMobileDeviceInfoUseCase once, suspending until it finishes.
 */
package app.location

internal suspend fun LocationViewModel.processQueueTask() {
    postMobileDeviceInfoUseCase.execute()
}
