/*
 * Produces a label made of a date stamp followed by a number and a suffix, joined without
 * separators. The stamp is year, month and day, each written as two digits.
 */
package app.ekyc.flow;

import java.util.Locale;

public final class DateStampFormatter extends ChipStatusProvider {

    public final DateInfo date;

    public final int number;

    public final String suffix;

    @Override
    public final String getLabel() {
        Locale locale = LocaleConstants.rootLocale;
        StringBuilder sb2 = new StringBuilder("");
        StringBuilder sb3 = new StringBuilder("");
        DateInfo dateInfo = this.date;
        // Era dates use the era year, zero-padded when below 10. Other dates use the last two
        // digits of the year, so 2024 gives "24".
        if (dateInfo.era) {
            int eraYear = dateInfo.eraYear;
            sb3.append(eraYear >= 10 ? String.valueOf(eraYear) : "0".concat(String.valueOf(eraYear)));
        } else {
            sb3.append(String.format(locale, "%02d", Integer.valueOf(dateInfo.year % 100)));
        }
        int month = dateInfo.month;
        // Month and day are zero-padded below 10. For example, 2024-03-07 with number 5 and suffix
        // "A" gives "2403075A".
        sb3.append(month >= 10 ? String.valueOf(month) : "0".concat(String.valueOf(month)));
        int day = dateInfo.day;
        sb3.append(day >= 10 ? String.valueOf(day) : "0".concat(String.valueOf(day)));
        sb2.append(sb3.toString());
        sb2.append(this.number);
        sb2.append(this.suffix);
        return sb2.toString();
    }

    public DateStampFormatter(DateInfo dateInfo, int i, String str) {
        this.date = dateInfo;
        this.number = i;
        this.suffix = str;
    }
}
