/*
 * Carries an exception as an Action2, and equality compares that exception.
 */
package app.profile2

data class ShowUserProfileRegistrationError(
    val exception: Exception
) : Action2()
