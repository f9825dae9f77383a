/*
 * Reads, writes and removes a boolean needProfileInput setting.
 */
package sc.luup.luup_android.data.repository

interface ProfileInputSettingRepository {
    fun getNeedProfileInput(): Boolean

    fun setNeedProfileInput(needProfileInput: Boolean)

    fun removeNeedProfileInput()
}
