/*
 * One-off screen effects: showing a wrapped registration exception, or redirecting to the next
 * page.
 */
package sc.luup.luup_android.ui.auth.compose.profile_input.error

sealed class ProfileInputEffect {
    data class ShowUserProfileRegistrationError(val exception: Exception): ProfileInputEffect()
    object RedirectNextPage: ProfileInputEffect()
}
