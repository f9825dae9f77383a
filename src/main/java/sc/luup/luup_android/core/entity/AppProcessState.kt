/*
 * Two singleton states telling the app process's background and foreground apart.
 */
package sc.luup.luup_android.core.entity

sealed class AppProcessState {
    data object Background : AppProcessState()
    data object Foreground : AppProcessState()
}
