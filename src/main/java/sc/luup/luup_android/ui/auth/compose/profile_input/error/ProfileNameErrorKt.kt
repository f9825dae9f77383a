/*
 * Adds an equality check for whether a name error is the Correct object.
 */
@file:JvmName("ProfileNameErrorKt")

package sc.luup.luup_android.ui.auth.compose.profile_input.error

fun ProfileNameError.isCorrect() = this == ProfileNameError.Correct
