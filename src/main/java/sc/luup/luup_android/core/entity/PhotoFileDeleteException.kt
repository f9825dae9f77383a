package sc.luup.luup_android.core.entity

/**
 * 保存した画像を削除する場合に発生するException
 */
class PhotoFileDeleteException : Exception()
