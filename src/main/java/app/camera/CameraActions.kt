package app.camera

/**
 * 相机页面的操作回调
 * @param onNextActionClick 点击下一步时的回调
 */
internal data class CameraActions(val onNextActionClick: (Any?, Any?) -> Unit)
