/*
 * Normalizes slash-separated birthday strings by zero-padding month and day, and checks them as
 * real, non-future dates. formatDate only reformats, while validateDate repeats the same
 * split-and-pad step, parses with the shared dateFormatter and returns formatted text only with
 * CorrectStatus.
 */
package app.profile.validation

import app.profile2.CorrectStatus
import app.profile2.EmptyStatus
import app.profile2.NotActualStatus
import app.profile2.NotPastStatus
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/**
 * Validates and formats birthday strings arranged as yyyy/MM/dd, padding month and day with leading zeros.
 */
internal object BirthdayValidator {
    internal val dateFormatter =
        DateTimeFormatter.ofPattern("yyyy/MM/dd") // DateTimeFormatter is thread-safe

    internal fun formatDate(dateString: String): String {
        if (dateString.isEmpty()) return dateString

        // Non-numeric chunks are dropped before counting, so "1990/x/5/3" still yields three
        // numbers and becomes "1990/05/03".
        val chunks = dateString.split("/").map { it.toIntOrNull() }.filterNotNull()
            .also { if (it.size != 3) return dateString }

        val year = chunks[0]
        val month = "%02d".format(chunks[1])
        val day = "%02d".format(chunks[2])

        return listOf(year, month, day).joinToString("/")
    }

    internal fun validateDate(value: String?): ProfileBirthdayValidationResult {
        val today = LocalDate.now()

        if (value.isNullOrEmpty()) return ProfileBirthdayValidationResult(
            formatted = "",
            status = EmptyStatus
        )

        val chunks = value.split("/").map { it.toIntOrNull() }.filterNotNull()
            .also { if (it.size != 3) return ProfileBirthdayValidationResult("",  NotActualStatus) }


        val year = chunks[0]
        val month = "%02d".format(chunks[1])
        val day = "%02d".format(chunks[2])

        val formatted = listOf(year, month, day).joinToString("/")

        // A month of 13 or a day of 32 makes parsing throw here.
        val date = try {
            LocalDate.parse(formatted, dateFormatter)
        } catch (e: DateTimeParseException) {
            return ProfileBirthdayValidationResult("",  NotActualStatus)
        }

        // SMART parsing clamps an overlong day, so "2001/02/30" parses as 2001-02-28, and this
        // round-trip mismatch rejects it.
        if (formatted != dateFormatter.format(date)) return ProfileBirthdayValidationResult("",  NotActualStatus)
        // Today's date itself passes, read from the system clock in the default zone.
        if (date > today) return ProfileBirthdayValidationResult("", NotPastStatus)

        return ProfileBirthdayValidationResult(
            formatted = formatted,
            status = CorrectStatus,
        )
    }
}
