package app.profile.validation

import app.profile2.FieldValue

/**
 * [formatted] - Birthday formatted with [BirthdayValidator.dateFormatter] (month and day padded with leading zeros) if [status] is [CorrectStatus], else empty.
 * [status] - Validator result. Can be [CorrectStatus], [EmptyStatus], [NotActualStatus] or [NotPastStatus].
 */
internal data class ProfileBirthdayValidationResult(val formatted: String, val status: FieldValue)
