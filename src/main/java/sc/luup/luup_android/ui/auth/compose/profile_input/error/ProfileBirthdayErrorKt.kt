/*
 * Adds an equality check for whether a birthday error is the Correct object.
 */
@file:JvmName("ProfileBirthdayErrorKt")

package sc.luup.luup_android.ui.auth.compose.profile_input.error

fun ProfileBirthdayError.isCorrect() = this == ProfileBirthdayError.Correct
