/*
 * Wraps one update-info value; toString labels it UpdateInfo.
 */
package app.services

data class AppUpdateInfoHolder(
    val appUpdateInfo: G9.a_2
) {
    override fun toString(): String = "UpdateInfo(appUpdateInfo=$appUpdateInfo)"
}
