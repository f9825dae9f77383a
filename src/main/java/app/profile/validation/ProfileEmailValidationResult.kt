package app.profile.validation

import app.profile2.EmailValidationStatus

/**
 * [formatted] - Formatted email.
 * [status] - Validator result.
 */
internal data class ProfileEmailValidationResult(val formatted: String, val status: EmailValidationStatus)
