package app.profile.validation

import app.profile2.FieldValue

/**
 * [formatted] - Formatted name.
 * [status] - Validator result.
 */
internal data class ProfileNameValidationResult(val formatted: String, val status: FieldValue)
