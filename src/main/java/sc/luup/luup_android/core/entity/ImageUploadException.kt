package sc.luup.luup_android.core.entity

/**
 * 画像のアップロード時にエラーが発生した場合に利用するException
 */
class ImageUploadException(message: String) : Exception(message, null)
