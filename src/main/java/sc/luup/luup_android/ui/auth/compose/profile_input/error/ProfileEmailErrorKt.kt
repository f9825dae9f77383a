/*
 * Adds an equality check for whether an email error is the Correct object.
 */
@file:JvmName("ProfileEmailErrorKt")

package sc.luup.luup_android.ui.auth.compose.profile_input.error

fun ProfileEmailError.isCorrect() = this == ProfileEmailError.Correct
